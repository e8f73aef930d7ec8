/*
 * Holds one customer's profile and summary figures as an immutable data value.
 */
package com.mirito.projecttracker.data.model

/**
 * Every parameter has a default, so Customer() gives blank strings, zero counts and null contact
 * details.
 */
data class Customer(
    val id: Int = 0,
    val name: String = "",
    val type: String = "",
    val level: String = "",
    val contact: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val industry: String? = null,
    val projectCount: Int = 0,
    val totalAmount: Int = 0,
    val status: String = "",
    val createdAt: String = ""
)
