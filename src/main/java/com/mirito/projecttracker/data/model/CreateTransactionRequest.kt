/*
 * Holds transaction-creation fields; only title and amount lack defaults, otherwise type is income
 * and payment method is bank.
 */
package com.mirito.projecttracker.data.model

data class CreateTransactionRequest(
    val title: String,
    val type: String = "income",
    val category: String = "",
    val amount: Int,
    val date: String? = null,
    val projectId: Int? = null,
    val customerId: Int? = null,
    val paymentMethod: String = "bank",
    val remark: String? = null
)
