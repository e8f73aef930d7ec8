/*
 * Holds the parsed details of a bid and its ParsedBidItem lines as one immutable value.
 */
package com.mirito.projecttracker.data.model

/**
 * Optional fields default to null, lists default to empty, and filledRate defaults to zero.
 */
data class ParsedBid(
    val projectName: String = "",
    val customer: String = "",
    val agency: String? = null,
    val contact: String? = null,
    val budgetAmount: Int? = null,
    val deadline: String = "",
    val bidDate: String? = null,
    val qualification: String? = null,
    val keyDates: List<String> = emptyList(),
    val items: List<ParsedBidItem> = emptyList(),
    val filledRate: Int = 0
)
