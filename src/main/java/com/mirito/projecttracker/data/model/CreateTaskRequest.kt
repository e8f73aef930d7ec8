/*
 * Holds task-creation fields; only title is required, others default to null, medium priority,
 * normal type or no tags.
 */
package com.mirito.projecttracker.data.model

data class CreateTaskRequest(
    val title: String,
    val description: String? = null,
    val priority: String = "medium",
    val dueDate: String? = null,
    val projectId: Int? = null,
    val assigneeId: Int? = null,
    val type: String = "normal",
    val tags: List<String> = emptyList()
)
