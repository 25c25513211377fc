/*
 * Records this session's id as the one to delete, but only outside selection mode; in selection
 * mode the request is ignored.
 */
package com.melbetor.huchenfeng

import androidx.compose.runtime.MutableState

internal class SessionItemDeleteRequestAction(
    private val session: ChatSession,
    private val isSelectionModeState: MutableState<Boolean>,
    private val sessionToDeleteState: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        if (!isSelectionModeState.value) {
            sessionToDeleteState.value = session.sessionId
        }
    }

}
