/*
 * Records a view's original padding on four sides and whether it owns the side edges.
 */
package com.ai.addxbase.util

internal data class BottomPaddingBinding(
    val initialPaddingStartPx: Int,
    val initialPaddingTopPx: Int,
    val initialPaddingEndPx: Int,
    val initialPaddingBottomPx: Int,
    val sideEdgesOwner: Boolean,
)
