/*
 * Holds one contract record; since every field has a default, a bare instance is a sales draft
 * with zero amounts.
 */
package com.mirito.projecttracker.data.model

/**
 * The project and customer ids may be null, while their names default to empty; unpaidAmount is
 * stored as given, not computed from the other amounts.
 */
data class Contract(
    val id: Int = 0,
    val contractNo: String = "",
    val projectId: Int? = null,
    val projectName: String = "",
    val customerId: Int? = null,
    val customerName: String = "",
    val type: String = "sales",
    val status: String = "draft",
    val totalAmount: Int = 0,
    val paidAmount: Int = 0,
    val unpaidAmount: Int = 0,
    val signDate: String? = null,
    val expireDate: String? = null,
    val warrantyPeriod: String? = null,
    val partyA: String? = null,
    val partyB: String? = null,
    val manager: String? = null,
    val terms: String? = null,
    val remark: String? = null,
    val createdAt: String = ""
)
