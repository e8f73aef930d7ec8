/*
 * Holds one quote as a flat record: project and customer appear as nullable ids plus names, money
 * fields are whole-number Ints, and profitRate alone is a Double.
 */
package com.mirito.projecttracker.data.model

/**
 * Every field has a default, so Quote() yields an empty equipment quote in draft status.
 */
data class Quote(
    val id: Int = 0,
    val quoteNo: String = "",
    val projectId: Int? = null,
    val projectName: String = "",
    val customerId: Int? = null,
    val customerName: String = "",
    val contactName: String? = null,
    val contactPhone: String? = null,
    val type: String = "equipment",
    val status: String = "draft",
    val itemCount: Int = 0,
    val equipmentAmount: Int = 0,
    val constructionFee: Int = 0,
    val transportFee: Int = 0,
    val otherFee: Int = 0,
    val discount: Int = 0,
    val tax: Int = 0,
    val totalAmount: Int = 0,
    val totalCost: Int = 0,
    val totalProfit: Int = 0,
    val profitRate: Double = 0.0,
    val validUntil: String? = null,
    val remark: String? = null,
    val createdAt: String = ""
)
