package com.mirito.projecttracker.ui.screens

class BidsItemContentType(
    private val contentType: (Bids) -> Any?,
    private val items: List<Bids>
) : (Int) -> Any? {
    /**
     * This does the same index lookup as BidsItemKey, but contentType may return null.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
