/*
 * Holds a top bar's height and top padding in pixels; as a data class, two instances are equal
 * when both values match.
 */
package com.ai.addxbase.util

data class TopBarGeometry(
    val heightPx: Int,
    val topPaddingPx: Int,
)
