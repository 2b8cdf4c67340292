/*
 * Immutable record of a top bar's starting height and its four edge paddings, in pixels.
 */
package com.ai.addxbase.util

internal data class TopBarBinding(
    val initialHeightPx: Int,
    val initialPaddingStartPx: Int,
    val initialPaddingTopPx: Int,
    val initialPaddingEndPx: Int,
    val initialPaddingBottomPx: Int,
)
