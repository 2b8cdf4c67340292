package com.ai.addxbase.util

// Converts physical left and right insets for the current layout direction.
internal fun relativeHorizontalInsets(
    leftPx: Int,
    rightPx: Int,
    isRtl: Boolean
): RelativeHorizontalInsets =
    if (isRtl) {
        // In RTL the right edge is the start edge: left 10 and right 30 give start 30 and end 10.
        RelativeHorizontalInsets(startPx = rightPx, endPx = leftPx)
    } else {
        RelativeHorizontalInsets(startPx = leftPx, endPx = rightPx)
    }

// Copies the insets with the bottom edge set to zero.
internal fun zeroBottomInset(insets: InsetEdges): InsetEdges =
    insets.copy(bottomPx = 0)

// True when the navigation bar bottom is excluded or the outer bottom insets were not consumed.
internal fun ownsNavigationBarBottom(
    excludeNavigationBarBottom: Boolean,
    outerBottomInsetsConsumed: Boolean
): Boolean =
    excludeNavigationBarBottom || !outerBottomInsetsConsumed
