package com.mirito.projecttracker.data.model

/**
 * 项目状态分布统计
 */
data class ProjectStatusStat(
    val name: String = "",
    val count: Int = 0,
    val percentage: Double = 0.0
)
