/*
 * Carries the four fields a registration sends; none has a default.
 */
package com.mirito.projecttracker.data.model

data class RegisterRequest(
    val phone: String,
    val code: String,
    val nickname: String,
    val password: String
)
