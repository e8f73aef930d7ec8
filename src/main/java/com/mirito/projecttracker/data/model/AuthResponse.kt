/*
 * Login result: a token pair and a user, which may be absent.
 */
package com.mirito.projecttracker.data.model

data class AuthResponse(
    val token: String = "",
    val refreshToken: String = "",
    val user: User? = null
)
