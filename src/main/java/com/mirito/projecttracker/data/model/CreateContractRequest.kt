/*
 * Holds the fields for a new contract; only type and totalAmount default to non-null values, so
 * callers can omit everything else.
 */
package com.mirito.projecttracker.data.model

data class CreateContractRequest(
    val projectId: Int? = null,
    val customerId: Int? = null,
    val type: String = "sales",
    val totalAmount: Int = 0,
    val signDate: String? = null,
    val expireDate: String? = null,
    val warrantyPeriod: String? = null,
    val terms: String? = null,
    val remark: String? = null
)
