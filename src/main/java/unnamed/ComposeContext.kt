@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package unnamed

import androidx.compose.runtime.Composer

/** A Composer that hands every call on to the runtime's composer. */
abstract class ComposeContext(@JvmField val composer: Composer) : Composer by composer
