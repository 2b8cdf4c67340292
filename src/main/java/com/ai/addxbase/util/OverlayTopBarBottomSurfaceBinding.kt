/*
 * Bundles three views (a top bar, a content viewport and a bottom surface) with integer padding
 * values for each side of each view, plus a top bar height.
 */
package com.ai.addxbase.util

import android.view.View

/**
 * Internal, so only code in the same module can use it; surfaceContentHeightPx is the only
 * nullable field.
 */
internal data class OverlayTopBarBottomSurfaceBinding(
    val topBar: View,
    val contentViewport: View,
    val bottomSurface: View,
    val surfaceContentHeightPx: Int?,
    val topBarInitialHeightPx: Int,
    val topBarInitialPaddingStartPx: Int,
    val topBarInitialPaddingTopPx: Int,
    val topBarInitialPaddingEndPx: Int,
    val topBarInitialPaddingBottomPx: Int,
    val viewportInitialPaddingStartPx: Int,
    val viewportInitialPaddingTopPx: Int,
    val viewportInitialPaddingEndPx: Int,
    val viewportInitialPaddingBottomPx: Int,
    val viewportVisiblePaddingBottomPx: Int,
    val bottomInitialPaddingStartPx: Int,
    val bottomInitialPaddingTopPx: Int,
    val bottomInitialPaddingEndPx: Int,
    val bottomInitialPaddingBottomPx: Int
)
