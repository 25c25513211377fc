@file:JvmName("IconComposables")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Icon for the composable bodies; the tint left at its default is the content colour. */
@JvmName("icon")
@Composable
fun icon(image: VectorImage, contentDescription: String?, modifier: Modifier? = null, tint: Color = LocalContentColor.current) {
    Icon(image.imageVector, contentDescription, modifier ?: Modifier, tint)
}
