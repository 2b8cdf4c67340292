/*
 * Starting paddings plus two lambdas that report whether top insets and IME insets currently
 * apply.
 */
package com.ai.addxbase.util

internal data class WebViewportSafeAreaPaddingBinding(
    val initialPaddingStartPx: Int,
    val initialPaddingTopPx: Int,
    val initialPaddingEndPx: Int,
    val initialPaddingBottomPx: Int,
    val ownsTopInsets: () -> Boolean,
    val usesImeInsets: () -> Boolean
)
