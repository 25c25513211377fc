package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
class tm(@JvmField val label: String)

object ChipComponents {
    /** A material3 filter chip, checked when selected. */
    @JvmStatic
    @Composable
    fun chip(selected: Boolean, onClick: ClickAction, shape: ChipShape, enabled: Boolean, label: tm) {
        FilterChip(selected, onClick::click, { Text(label.label) }, enabled = enabled, shape = shape.shape)
    }
}
