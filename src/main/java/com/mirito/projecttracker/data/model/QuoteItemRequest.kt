/*
 * One quote line item; only productId and name must be given.
 */
package com.mirito.projecttracker.data.model

data class QuoteItemRequest(
    val productId: Int,
    val name: String,
    val spec: String? = null,
    val unit: String = "台",
    val qty: Int = 1,
    val price: Int = 0,
    val costPrice: Int = 0
)
