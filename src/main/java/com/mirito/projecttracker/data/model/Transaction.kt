/*
 * Holds one money record as an immutable value, with optional links to a project and a customer.
 */
package com.mirito.projecttracker.data.model

/**
 * Every field has a default, so a no-argument instance is possible; its type starts as income.
 */
data class Transaction(
    val id: Int = 0,
    val title: String = "",
    val type: String = "income",
    val category: String = "",
    val amount: Int = 0,
    val date: String = "",
    val projectId: Int? = null,
    val projectName: String? = null,
    val customerId: Int? = null,
    val customerName: String? = null,
    val paymentMethod: String = "bank",
    val remark: String? = null,
    val createdAt: String = ""
)
