/*
 * Holds one parsed bid line item, with defaults for unit and qty.
 */
package com.mirito.projecttracker.data.model

data class ParsedBidItem(
    val name: String = "",
    val spec: String? = null,
    val note: String? = null,
    val unit: String = "台",
    val qty: Int = 0
)
