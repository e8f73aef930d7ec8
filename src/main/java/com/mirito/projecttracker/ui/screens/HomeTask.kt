/*
 * Immutable task record; priority and due date are held as plain strings.
 */
package com.mirito.projecttracker.ui.screens

data class HomeTask(
    val id: Int,
    val title: String,
    val priority: String,
    val dueDate: String,
    val isCompleted: Boolean
)
