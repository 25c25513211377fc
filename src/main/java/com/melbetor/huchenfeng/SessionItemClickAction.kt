/*
 * Handles a tap on a session row in one of two modes, chosen by the shared selection-mode state.
 * In selection mode the tap only toggles this session's id in the selected set. Otherwise the tap
 * loads the session into the view model and launches a coroutine that closes the drawer.
 */
package com.melbetor.huchenfeng

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class SessionItemClickAction(
    private val session: ChatSession,
    private val vm: ChatViewModel,
    private val scope: CoroutineScope,
    private val isSelectionModeState: MutableState<Boolean>,
    private val selectedSessionIdsState: MutableState<Set<Long>>,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        if (isSelectionModeState.value) {
            val checked = selectedSessionIdsState.value.contains(session.sessionId)
            // The new set replaces the old one; for example, {1, 2} tapped on id 2 gives {1}.
            val nextSelection =
                if (checked) {
                    selectedSessionIdsState.value - session.sessionId
                } else {
                    selectedSessionIdsState.value + session.sessionId
                }
            selectedSessionIdsState.value = nextSelection
            return
        }

        // Loading starts first; closing the drawer then suspends in its own coroutine.
        vm.loadSession(session.sessionId)
        scope.launch(block = SelectSessionCloseDrawerAction(drawerState))
    }

}
