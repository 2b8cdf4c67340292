/*
 * Holds four starting paddings in pixels, compared by value as a data class.
 */
package com.ai.addxbase.util

internal data class TopPaddingBinding(
    val initialPaddingStartPx: Int,
    val initialPaddingTopPx: Int,
    val initialPaddingEndPx: Int,
    val initialPaddingBottomPx: Int,
)
