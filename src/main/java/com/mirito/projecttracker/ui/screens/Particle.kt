/*
 * Immutable record of four Float values; because every field is val, a change means making a copy.
 */
package com.mirito.projecttracker.ui.screens

data class Particle(
    val x: Float,
    val y: Float,
    val vx: Float,
    val vy: Float
)
