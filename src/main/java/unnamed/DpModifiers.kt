@file:JvmName("DpModifiers")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.size(width.dp, height.dp). */
fun size(modifier: Modifier, width: Float, height: Float) = UiModifier(modifier.size(width.dp, height.dp))

/** Modifier.size(size.dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.padding(start, top, end, bottom) in dp; a side whose bit is set in mask takes its default, 0.dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
    val sides = floatArrayOf(start, top, end, bottom).mapIndexed { i, v -> if (mask shr i and 1 != 0) 0.dp else v.dp }
    return modifier.padding(sides[0], sides[1], sides[2], sides[3])
}
