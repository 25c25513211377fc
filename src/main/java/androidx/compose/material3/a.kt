@file:JvmName("a")

package androidx.compose.material3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import unnamed.ChipShape
import unnamed.ChipTextStyle
import unnamed.ClickAction

/** A selectable option drawn as a material3 radio button row; the whole row takes the click. */
@Composable
fun a(selected: Boolean, onClick: ClickAction, shape: ChipShape, enabled: Boolean, style: ChipTextStyle) {
    Row(
        Modifier.clip(shape.shape).selectable(selected, enabled, onClick = onClick::click),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected, null, enabled = enabled)
        Text(style.label, style = style.style)
    }
}
