/*
 * Holds one task as an immutable value with a default for every field.
 */
package com.mirito.projecttracker.data.model

/**
 * Priority, status and type are unchecked strings, and completedSubtaskCount is never compared
 * with subtaskCount.
 */
data class Task(
    val id: Int = 0,
    val title: String = "",
    val description: String? = null,
    val priority: String = "medium",
    val status: String = "pending",
    val dueDate: String? = null,
    val projectId: Int? = null,
    val projectName: String? = null,
    val assigneeId: Int? = null,
    val assigneeName: String? = null,
    val type: String = "normal",
    val tags: List<String> = emptyList(),
    val subtaskCount: Int = 0,
    val completedSubtaskCount: Int = 0,
    val createdAt: String = ""
)
