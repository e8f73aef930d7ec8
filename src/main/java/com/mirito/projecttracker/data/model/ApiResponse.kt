/*
 * Generic reply wrapper: status code, message and optional payload, all with defaults.
 */
package com.mirito.projecttracker.data.model

data class ApiResponse<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
)
