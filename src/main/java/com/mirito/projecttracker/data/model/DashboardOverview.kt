/*
 * Bundles dashboard totals with trend, status and ranking lists; each list defaults to empty, so
 * an unfilled overview holds empty lists rather than null.
 */
package com.mirito.projecttracker.data.model

data class DashboardOverview(
    val projectCount: Int = 0,
    val activeProjects: Int = 0,
    val totalIncome: Int = 0,
    val totalExpense: Int = 0,
    val netProfit: Int = 0,
    val grossMargin: Double = 0.0,
    val incomeTrend: List<FinanceTrend> = emptyList(),
    val projectStatus: List<ProjectStatusStat> = emptyList(),
    val topCustomers: List<TopCustomer> = emptyList(),
    val topProducts: List<TopProduct> = emptyList()
)
