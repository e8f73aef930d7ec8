/*
 * Holds one notification as an immutable value, with a default for every field.
 */
package com.mirito.projecttracker.data.model

/**
 * relatedType, relatedId and relatedName default to null, so a notification need not point to any
 * item.
 */
data class Notification(
    val id: Int = 0,
    val type: String = "system",
    val title: String = "",
    val content: String = "",
    val isRead: Boolean = false,
    val relatedType: String? = null,
    val relatedId: Int? = null,
    val relatedName: String? = null,
    val createdAt: String = ""
)
