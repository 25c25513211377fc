/*
 * Disposal handle for a lifecycle observer: when the enclosing effect leaves composition, dispose
 * detaches the observer from the owner's lifecycle, so no further events reach it.
 */
package com.melbetor.huchenfeng

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class MainScreenLifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }

}
