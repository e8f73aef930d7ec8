/*
 * Summarizes one chat session; every field has a default, and the timestamps are plain strings.
 */
package com.mirito.projecttracker.data.model

data class ChatSession(
    val id: Int = 0,
    val title: String = "",
    val lastMessage: String = "",
    val messageCount: Int = 0,
    val createdAt: String = "",
    val updatedAt: String = ""
)
