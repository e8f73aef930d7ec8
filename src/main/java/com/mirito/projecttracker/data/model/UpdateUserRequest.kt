/*
 * Carries nickname, email and avatar for a user update, each null by default.
 */
package com.mirito.projecttracker.data.model

data class UpdateUserRequest(
    val nickname: String? = null, val email: String? = null,
    val avatar: String? = null
)
