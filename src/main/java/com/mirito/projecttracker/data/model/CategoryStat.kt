/*
 * One category's name, amount and percentage share, all defaulting to empty or zero.
 */
package com.mirito.projecttracker.data.model

data class CategoryStat(
    val name: String = "",
    val amount: Int = 0,
    val percentage: Double = 0.0
)
