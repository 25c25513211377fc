/*
 * A long press turns on selection mode with only this session selected. If selection mode is
 * already on, nothing changes, so the existing selection is kept.
 */
package com.melbetor.huchenfeng

import androidx.compose.runtime.MutableState

internal class SessionItemLongPressAction(
    private val session: ChatSession,
    private val isSelectionModeState: MutableState<Boolean>,
    private val selectedSessionIdsState: MutableState<Set<Long>>,
) : () -> Unit {
    override fun invoke() {
        if (!isSelectionModeState.value) {
            isSelectionModeState.value = true
            selectedSessionIdsState.value = setOf(session.sessionId)
        }
    }

}
