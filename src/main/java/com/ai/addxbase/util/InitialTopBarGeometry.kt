/*
 * Holds a top bar's starting height and top padding in pixels.
 */
package com.ai.addxbase.util

data class InitialTopBarGeometry(
    val heightPx: Int,
    val topPaddingPx: Int,
)
