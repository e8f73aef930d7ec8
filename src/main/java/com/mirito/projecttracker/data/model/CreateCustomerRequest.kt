/*
 * Carries the data for creating a customer; name is the only required field, and type and level
 * fall back to defaults.
 */
package com.mirito.projecttracker.data.model

data class CreateCustomerRequest(
    val name: String,
    val type: String = "enterprise",
    val level: String = "normal",
    val contact: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val industry: String? = null
)
