/*
 * Function object that ignores its argument and always returns null.
 */
package com.mirito.projecttracker.ui.screens

object BidsItemNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
