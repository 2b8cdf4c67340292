package com.ai.addxbase.util

import android.view.View

/**
 * Internal description of the chosen bottom surface for navigation-bars insets.
 */
internal data class NavigationBarsBottomSurfaceBinding(
    val bottomSurface: View,
    val surfaceContentHeightPx: Int?,
    val initialPaddingStartPx: Int,
    val initialPaddingTopPx: Int,
    val initialPaddingEndPx: Int,
    val initialPaddingBottomPx: Int,
    val passNavigationBarsToContentWhenSurfaceHidden: Boolean
)
