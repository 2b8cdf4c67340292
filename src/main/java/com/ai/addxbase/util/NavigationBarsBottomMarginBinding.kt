/*
 * Records a bottom bar, its original bottom margin, extra anchors, and whether navigation-bar
 * insets go to content while the bar is hidden.
 */
package com.ai.addxbase.util

import android.view.View

internal data class NavigationBarsBottomMarginBinding(
    val bottomBar: View,
    val bottomBarInitialBottomMarginPx: Int,
    val extraAnchors: List<BottomMarginAnchor>,
    val passNavigationBarsToContentWhenBottomBarHidden: Boolean,
) {
    /**
     * Compares the bar by identity but the anchors by list equality.
     */
    fun sameOwners(otherBar: View, otherAnchors: List<BottomMarginAnchor>): Boolean =
        bottomBar === otherBar && extraAnchors == otherAnchors
}
