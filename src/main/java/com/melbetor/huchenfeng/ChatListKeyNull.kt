package com.melbetor.huchenfeng

/**
 * Key selector that returns null for every item, whatever its value.
 */
private object ChatListKeyNull: (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
