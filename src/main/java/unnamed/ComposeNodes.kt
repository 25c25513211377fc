package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** The composition locals in force where a node is emitted. */
data class LocalValueMap(@JvmField val map: CompositionLocalMap)

/** The empty Modifier that modifier chains start from. */
class ModifierRoot private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val EMPTY = ModifierRoot()
    }
}

/** A modifier chain handed to a node. */
data class UiModifier(@JvmField val modifier: Modifier) : Modifier by modifier

/** A layout node's measure policy. */
data class LayoutMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy

/** Where the typing indicator row and the thinking box place their content. */
object Alignments {
    @JvmField
    val indicatorAlignment = Alignment.CenterStart

    @JvmField
    val boxAlignment = Alignment.CenterStart

    @JvmField
    val contentAlignment = Alignment.CenterStart
}

/** Creates a layout node. */
class NodeFactory(factory: () -> Any) : () -> Any by factory

/** Sets one property of a layout node: (node, value) -> Unit. */
@Suppress("UNCHECKED_CAST")
class NodeSetter(block: Function2<*, *, Unit>) {
    @JvmField
    val block = block as Any.(Any?) -> Unit
}

/** Updater.set: applies a value to the current node when it is new or differs from the last one. */
object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, setter: NodeSetter, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter.block)
        }
    }
}

object CompositionHelpers {
    /** Remembers the key hash and sets it on the current node. */
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: NodeSetter) {
        composer.updateRememberedValue(remembered)
        composer.apply(hash, setter.block)
    }
}
