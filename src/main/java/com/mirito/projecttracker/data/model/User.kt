package com.mirito.projecttracker.data.model

/**
 * The signed-in user carried by AuthResponse; optional fields stay null.
 */
data class User(
    val id: Int = 0,
    val phone: String = "",
    val nickname: String = "",
    val email: String? = null,
    val avatar: String? = null
)
