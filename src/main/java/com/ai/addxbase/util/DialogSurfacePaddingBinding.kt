/*
 * Holds a view's original relative padding, in pixels, for dialog inset handling.
 */
package com.ai.addxbase.util

internal data class DialogSurfacePaddingBinding(
    val initialPaddingStartPx: Int,
    val initialPaddingTopPx: Int,
    val initialPaddingEndPx: Int,
    val initialPaddingBottomPx: Int,
)
