/*
 * Suspending action that closes the given drawer and ignores the scope it receives.
 */
package com.melbetor.huchenfeng

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class MainScreenCloseDrawerAction(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }

}
