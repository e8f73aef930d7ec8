/*
 * Describes a project to create; only name is required, customerId may stay null, and budget
 * defaults to zero.
 */
package com.mirito.projecttracker.data.model

data class CreateProjectRequest(
    val name: String,
    val customerId: Int? = null,
    val type: String = "equipment",
    val priority: String = "medium",
    val budget: Int = 0,
    val startDate: String? = null,
    val endDate: String? = null,
    val manager: String? = null,
    val description: String? = null
)
