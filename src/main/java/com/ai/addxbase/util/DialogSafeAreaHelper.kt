/*
 * Keeps a dialog's surface view clear of navigation bars, display cutouts and the keyboard while
 * its window draws edge to edge. On the first call, applyDialogSafeAreaPadding stores the view's
 * padding in a binding held on the view. It then installs an insets listener that rebuilds the
 * padding from that stored base each time insets arrive, so repeated dispatches never stack up.
 * The listener hands children insets without the side and bottom parts the surface already padded
 * for, so they don't pad for them again.
 */
package com.ai.addxbase.util

import android.view.View
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun applyDialogSafeAreaPadding(view: View) {
    val existingBinding = ViewInsetsBinding.get(view)
    // A repeat call on an already bound view returns without reinstalling anything; if the view
    // holds a different kind of binding, such as a top-bar one, require throws
    // IllegalArgumentException.
    if (existingBinding != null) {
        ViewInsetsBinding.requireCompatible(existingBinding is DialogSurfacePaddingBinding)
        return
    }

    // Captured once, before any insets arrive; every later dispatch adds the insets to these
    // values instead of to the current padding.
    val boundInitialPadding = DialogSurfacePaddingBinding(
        initialPaddingStartPx = view.paddingStart,
        initialPaddingTopPx = view.paddingTop,
        initialPaddingEndPx = view.paddingEnd,
        initialPaddingBottomPx = view.paddingBottom
    )
    ViewInsetsBinding.set(view, boundInitialPadding)

    ViewCompat.setOnApplyWindowInsetsListener(view) { insetsView, windowInsets ->
        boundInitialPadding.onApplyDialogInsets(
            view = insetsView,
            windowInsets = windowInsets
        )
    }
    // Requests insets now if the view is attached, or once when it attaches, so the listener runs
    // without waiting for an unrelated insets change.
    ViewInsetsBinding.requestApplyInsetsWhenAttached(view)
}

// Enables edge-to-edge drawing on the dialog window and applies safe-area padding to the surface.
fun bindEdgeToEdgeDialogSurface(window: Window, surface: View) {
    enableDialogEdgeToEdge(window)
    applyDialogSafeAreaPadding(surface)
}

// Takes the larger of the navigation bar and display cutout insets on each edge;
// the bottom edge also accounts for the IME.
internal fun dialogSafeAreaInsets(
    navigationBars: InsetEdges,
    displayCutout: InsetEdges,
    ime: InsetEdges = InsetEdges(0, 0, 0, 0)
): InsetEdges =
    InsetEdges(
        leftPx = maxOf(navigationBars.leftPx, displayCutout.leftPx),
        topPx = maxOf(
            navigationBars.topPx,
            displayCutout.topPx
        ),
        rightPx = maxOf(navigationBars.rightPx, displayCutout.rightPx),
        bottomPx = maxOf(
            navigationBars.bottomPx,
            displayCutout.bottomPx,
            ime.bottomPx
        )
    )

internal fun DialogSurfacePaddingBinding.onApplyDialogInsets(
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    // The bottom takes the largest inset rather than a sum: a navigation bar bottom of 48 and an
    // IME bottom of 300 give 300, not 348.
    val safeAreaInsets = dialogSafeAreaInsets(
        navigationBars = windowInsets.navigationBarInsets(),
        displayCutout = windowInsets.displayCutoutInsets(),
        ime = windowInsets.imeInsets()
    )
    // In RTL a left cutout of 80 becomes end padding of 80.
    val horizontalSafeAreaInsets = relativeHorizontalInsets(
        leftPx = safeAreaInsets.leftPx,
        rightPx = safeAreaInsets.rightPx,
        isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    )

    // Start, end and bottom are padded by the safe area; the top padding keeps its initial value.
    view.setPaddingRelative(
        initialPaddingStartPx + horizontalSafeAreaInsets.startPx,
        initialPaddingTopPx,
        initialPaddingEndPx + horizontalSafeAreaInsets.endPx,
        initialPaddingBottomPx + safeAreaInsets.bottomPx
    )
    // Starting from the incoming insets lets status bar and other inset types pass through
    // unchanged.
    var builder = WindowInsetsCompat.Builder(windowInsets)
    // Only the top navigation bar and cutout insets are passed on to children.
    builder = builder.setInsets(
        WindowInsetsCompat.Type.navigationBars(),
        Insets.of(
            0,
            windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                .top,
            0,
            0
        )
    )
    builder = builder.setInsets(
        WindowInsetsCompat.Type.displayCutout(),
        Insets.of(
            0,
            windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout()).top,
            0,
            0
        )
    )
    // The IME bottom inset is handled by the bottom padding.
    builder = builder.setInsets(
        WindowInsetsCompat.Type.ime(),
        Insets.of(
            windowInsets.getInsets(WindowInsetsCompat.Type.ime()).left,
            windowInsets.getInsets(WindowInsetsCompat.Type.ime()).top,
            windowInsets.getInsets(WindowInsetsCompat.Type.ime()).right,
            0
        )
    )

    // The returned insets, not the incoming ones, are what descendants receive.
    return builder.build()
}

private fun WindowInsetsCompat.navigationBarInsets(): InsetEdges =
    getInsets(WindowInsetsCompat.Type.navigationBars()).toInsetEdges()

private fun WindowInsetsCompat.displayCutoutInsets(): InsetEdges =
    getInsets(WindowInsetsCompat.Type.displayCutout()).toInsetEdges()

private fun WindowInsetsCompat.imeInsets(): InsetEdges =
    getInsets(WindowInsetsCompat.Type.ime()).toInsetEdges()

private fun Insets.toInsetEdges(): InsetEdges =
    InsetEdges(leftPx = left, topPx = top, rightPx = right, bottomPx = bottom)
