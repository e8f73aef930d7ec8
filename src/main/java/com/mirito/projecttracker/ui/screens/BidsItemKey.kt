/*
 * Maps a list index to the key computed for the bid at that index.
 */
package com.mirito.projecttracker.ui.screens

import com.mirito.projecttracker.data.model.Bid

class BidsItemKey(
    private val key: (Bid) -> Any,
    private val items: List<Bid>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
