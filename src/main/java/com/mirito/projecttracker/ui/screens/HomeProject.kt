/*
 * Immutable project record; as a data class, it is compared and copied by value.
 */
package com.mirito.projecttracker.ui.screens

data class HomeProject(
    val id: Int,
    val name: String,
    val customer: String,
    val status: String,
    val progress: Int,
    val amount: Int
)
