/*
 * Carries one chat message; the defaults give conversationId 0, empty text and role "assistant".
 */
package com.mirito.projecttracker.data.model

data class ChatResponse(
    val conversationId: Int = 0,
    val message: String = "",
    val role: String = "assistant"
)
