/*
 * Maps a list index to the content type of the bid at that index.
 */
package com.mirito.projecttracker.ui.screens

import com.mirito.projecttracker.data.model.Bid

class BidsItemContentType(
    private val contentType: (Bid) -> Any?,
    private val items: List<Bid>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
