/*
 * Carries only the phone number when asking for a code.
 */
package com.mirito.projecttracker.data.model

data class SendCodeRequest(
    val phone: String
)
