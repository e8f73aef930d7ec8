/*
 * Bid record. Budget, bid date, score, qualification and raw text may be null, and dates are kept
 * as strings. Other fields default to empty strings, zero, "purchase" or "new".
 */
package com.mirito.projecttracker.data.model

data class Bid(
    val id: Int = 0,
    val title: String = "",
    val source: String = "",
    val customer: String = "",
    val budgetAmount: Int? = null,
    val deadline: String = "",
    val bidDate: String? = null,
    val publishDate: String = "",
    val type: String = "purchase",
    val region: String = "",
    val status: String = "new",
    val matchScore: Double? = null,
    val qualification: String? = null,
    val rawText: String? = null,
    val createdAt: String = ""
)
