/*
 * Pairs a view with a base bottom margin in pixels, zero unless given.
 */
package com.ai.addxbase.util

import android.view.View

data class BottomMarginAnchor(
    val view: View,
    val baseBottomMarginPx: Int = 0
)
