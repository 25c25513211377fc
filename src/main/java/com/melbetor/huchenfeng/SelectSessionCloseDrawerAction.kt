/*
 * Suspending action that closes the drawer once a session is picked; its scope argument is not
 * used.
 */
package com.melbetor.huchenfeng

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class SelectSessionCloseDrawerAction(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }

}
