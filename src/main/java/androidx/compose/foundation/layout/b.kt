@file:JvmName("b")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding(start, top, end, bottom) in dp; a side whose bit is set in mask takes its default, 0.dp. */
fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
    val sides = floatArrayOf(start, top, end, bottom).mapIndexed { i, v -> if (mask shr i and 1 != 0) 0.dp else v.dp }
    return modifier.padding(sides[0], sides[1], sides[2], sides[3])
}
