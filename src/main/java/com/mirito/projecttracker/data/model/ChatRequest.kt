/*
 * Chat message to send; the conversation and capability are optional and default to null.
 */
package com.mirito.projecttracker.data.model

data class ChatRequest(
    val message: String,
    val conversationId: Int? = null,
    val capability: String? = null
)
