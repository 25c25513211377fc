package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

/** A compiled Kotlin lambda of the given arity. */
abstract class LambdaBase(arity: Int) : Lambda<Any?>(arity)

/** A lambda of two arguments: a composable content lambda takes the composer and its changed flags. */
interface Invokable : (Any?, Any?) -> Any?

/** What a selectable option does when it is clicked. */
fun interface ClickAction {
    fun click()
}

/** The shape of a selectable option. */
class ChipShape(@JvmField val shape: Shape)

/** The label of an option drawn as a radio row, and its text style. */
class ChipTextStyle(@JvmField val label: String, @JvmField val style: TextStyle)

/** The label of an option drawn as a filter chip. */
class ChipLabel(@JvmField val label: String)

object ChipComponents {
    /** A material3 filter chip, checked when selected. */
    @JvmStatic
    @Composable
    fun chip(selected: Boolean, onClick: ClickAction, shape: ChipShape, enabled: Boolean, label: ChipLabel) {
        FilterChip(selected, onClick::click, { Text(label.label) }, enabled = enabled, shape = shape.shape)
    }

    /** A material3 radio button and its label in one row; the whole row takes the click. */
    @JvmStatic
    @Composable
    fun radioOption(selected: Boolean, onClick: ClickAction, shape: ChipShape, enabled: Boolean, style: ChipTextStyle) {
        Row(
            Modifier.clip(shape.shape).selectable(selected, enabled, onClick = onClick::click),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected, null, enabled = enabled)
            Text(style.label, style = style.style)
        }
    }
}
