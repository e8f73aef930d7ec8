/*
 * Carries project fields for an update; each one is nullable and null by default, and the money
 * and progress values are whole numbers.
 */
package com.mirito.projecttracker.data.model

data class UpdateProjectRequest(
    val name: String? = null,
    val status: String? = null,
    val priority: String? = null,
    val budget: Int? = null,
    val contractAmount: Int? = null,
    val progress: Int? = null,
    val description: String? = null
)
