/*
 * Carries finance totals, receivables and payables plus trend and category lists, defaulting to
 * zeros and empty lists.
 */
package com.mirito.projecttracker.data.model

data class FinanceOverview(
    val totalIncome: Int = 0,
    val totalExpense: Int = 0,
    val netProfit: Int = 0,
    val grossMargin: Double = 0.0,
    val receivable: Int = 0,
    val payable: Int = 0,
    val trend: List<FinanceTrend> = emptyList(),
    val categoryStats: List<CategoryStat> = emptyList()
)
