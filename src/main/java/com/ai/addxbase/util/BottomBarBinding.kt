package com.ai.addxbase.util

/**
 * The margins a bottom bar had before any navigation-bar inset was added to them.
 */
internal data class BottomBarBinding(
    val bottomBarInitialStartMarginPx: Int,
    val bottomBarInitialEndMarginPx: Int,
    val bottomBarInitialBottomMarginPx: Int,
)
