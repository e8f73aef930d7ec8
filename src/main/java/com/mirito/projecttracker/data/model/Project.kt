package com.mirito.projecttracker.data.model

/**
 * 项目数据模型
 */
data class Project(
    val id: Int = 0,
    val name: String = "",
    val customerId: Int? = null,
    val customerName: String = "",
    val type: String = "",
    val status: String = "",
    val priority: String = "",
    val budget: Int = 0,
    val contractAmount: Int = 0,
    val startDate: String? = null,
    val endDate: String? = null,
    val manager: String? = null,
    val description: String? = null,
    val progress: Int = 0,
    val itemCount: Int = 0,
    val createdAt: String = "",
    val updatedAt: String = ""
)
