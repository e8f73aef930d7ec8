package com.mirito.projecttracker.ui.screens

class BidsItemKey(
    private val key: (Bids) -> Any,
    private val items: List<Bids>
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
