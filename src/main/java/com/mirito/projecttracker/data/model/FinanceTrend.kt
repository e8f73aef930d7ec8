/*
 * One dated point in a finance trend series, pairing income with expense.
 */
package com.mirito.projecttracker.data.model

data class FinanceTrend(
    val date: String = "",
    val income: Int = 0,
    val expense: Int = 0
)
