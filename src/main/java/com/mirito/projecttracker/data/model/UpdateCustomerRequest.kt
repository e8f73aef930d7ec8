/*
 * Carries customer fields for an update; each one is nullable and defaults to null.
 */
package com.mirito.projecttracker.data.model

data class UpdateCustomerRequest(
    val name: String? = null,
    val level: String? = null,
    val contact: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null
)
