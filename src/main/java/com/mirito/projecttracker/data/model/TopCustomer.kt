/*
 * Holds a customer's project count, amount and percentage as an immutable, defaulted value.
 */
package com.mirito.projecttracker.data.model

data class TopCustomer(
    val id: Int = 0,
    val name: String = "",
    val projectCount: Int = 0,
    val totalAmount: Int = 0,
    val percentage: Double = 0.0
)
