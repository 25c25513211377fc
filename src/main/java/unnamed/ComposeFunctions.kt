package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** A composable lambda `@Composable () -> Unit` in its compiled form. */
interface TwoArgFunction : (Composer, Int) -> Unit

/** A composable lambda with one argument or receiver, `@Composable A.() -> Unit`. */
interface ThreeArgFunction : (Any?, Composer, Int) -> Unit

/** A composable lambda with a receiver and one argument, `@Composable A.(B) -> Unit`. */
interface FourArgFunction : (Any?, Any?, Composer, Int) -> Unit

/** The RowScope that a button hands to its content. */
class ButtonContentScope(@JvmField val scope: RowScope)

/** The LazyItemScope of a lazy list item. */
class ItemContentScope(@JvmField val scope: LazyItemScope)

/** The AnimatedContentScope of AnimatedContent's content. */
class AnimatedScope(@JvmField val scope: AnimatedContentScope)

/** What the composable bodies return: Unit. */
object UnitValue
