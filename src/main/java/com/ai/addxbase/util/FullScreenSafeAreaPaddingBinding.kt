package com.ai.addxbase.util

// Initial padding of a view bound to full-screen safe-area insets.
internal data class FullScreenSafeAreaPaddingBinding(
    val initialPaddingStartPx: Int,
    val initialPaddingTopPx: Int,
    val initialPaddingEndPx: Int,
    val initialPaddingBottomPx: Int
)
