/*
 * Holds quote-creation fields; all have defaults, so a bare call yields an equipment-type quote
 * with no items.
 */
package com.mirito.projecttracker.data.model

data class CreateQuoteRequest(
    val projectId: Int? = null,
    val customerId: Int? = null,
    val type: String = "equipment",
    val contactName: String? = null,
    val contactPhone: String? = null,
    val validUntil: String? = null,
    val remark: String? = null,
    val items: List<QuoteItemRequest> = emptyList()
)
