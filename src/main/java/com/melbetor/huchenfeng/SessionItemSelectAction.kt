/*
 * Toggles this session's id in the selected set while selection mode is on, and does nothing
 * otherwise.
 */
package com.melbetor.huchenfeng

import androidx.compose.runtime.MutableState

internal class SessionItemSelectAction(
    private val session: ChatSession,
    private val isSelectionModeState: MutableState<Boolean>,
    private val selectedSessionIdsState: MutableState<Set<Long>>,
) : () -> Unit {
    override fun invoke() {
        if (isSelectionModeState.value) {
            val checked = selectedSessionIdsState.value.contains(session.sessionId)
            // The new set replaces the old one; for example, {3, 7} toggled with 7 gives {3}, and
            // toggled with 5 gives {3, 5, 7}.
            val nextSelection =
                if (checked) {
                    selectedSessionIdsState.value - session.sessionId
                } else {
                    selectedSessionIdsState.value + session.sessionId
                }
            selectedSessionIdsState.value = nextSelection
        }
    }

}
