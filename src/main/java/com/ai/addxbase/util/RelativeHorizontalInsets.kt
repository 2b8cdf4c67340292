/*
 * Holds a start and an end integer inset as one immutable value.
 */
package com.ai.addxbase.util

/**
 * As a data class, two instances with the same start and end compare equal.
 */
data class RelativeHorizontalInsets(
    val startPx: Int,
    val endPx: Int
)
