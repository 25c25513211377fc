@file:JvmName("c")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.UiModifier

/** Modifier.fillMaxSize(). */
@JvmField
val c = Modifier.fillMaxSize()

/** Modifier.size(width.dp, height.dp). */
fun i(modifier: Modifier, width: Float, height: Float) = UiModifier(modifier.size(width.dp, height.dp))

/** Modifier.size(size.dp). */
fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
