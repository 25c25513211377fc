/*
 * Key function that returns null for any item it is given.
 */
package com.melbetor.huchenfeng

internal object MainScreenListKeyNull : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
