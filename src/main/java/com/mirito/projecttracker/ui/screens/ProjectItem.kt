/*
 * Immutable project record; status, priority and both dates are plain strings, and all numeric
 * fields are Int.
 */
package com.mirito.projecttracker.ui.screens

data class ProjectItem(
    val id: Int,
    val name: String,
    val customer: String,
    val status: String,
    val priority: String,
    val progress: Int,
    val budget: Int,
    val itemCount: Int,
    val startDate: String,
    val endDate: String
)
