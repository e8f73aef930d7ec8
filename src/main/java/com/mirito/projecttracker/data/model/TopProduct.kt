/*
 * Holds a product's quantity and total amount as an immutable, defaulted value.
 */
package com.mirito.projecttracker.data.model

data class TopProduct(
    val id: Int = 0,
    val name: String = "",
    val qty: Int = 0,
    val totalAmount: Int = 0
)
