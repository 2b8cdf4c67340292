@file:JvmName("EdgeToEdgeKt")
@file:JvmMultifileClass

package com.ai.addxbase.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Grows a top bar's height and top padding by the top system-bar inset.
 *
 * The initial height and padding are captured when binding. The bar must already have
 * layout params, and its height must not be match_parent.
 */
fun applyTopBarInsets(view: View) {
    // Binding twice with the same kind does nothing; any other binding kind already on the view
    // throws.
    val existingBinding = ViewInsetsBinding.get(view)
    if (existingBinding != null) {
        ViewInsetsBinding.requireCompatible(existingBinding is TopBarBinding)
        return
    }

    val topBarLayoutParams = view.layoutParams
        ?: throw IllegalArgumentException("Top bar must have layout params before binding WindowInsets")
    // match_parent is a negative constant, so adding the inset to it would not give a pixel
    // height.
    require(topBarLayoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
        "Top bar must not use match_parent height when binding WindowInsets"
    }
    // Initial values are kept so every pass gives the same result. For example, height 56, top
    // padding 0 and inset 24 give height 80 and top padding 24 each time, never 104.
    val binding = TopBarBinding(
        initialHeightPx = topBarLayoutParams.height,
        initialPaddingStartPx = view.paddingStart,
        initialPaddingTopPx = view.paddingTop,
        initialPaddingEndPx = view.paddingEnd,
        initialPaddingBottomPx = view.paddingBottom
    )
    ViewInsetsBinding.set(view, binding)

    val onApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener {
            insetsView: View, windowInsets: WindowInsetsCompat ->
        binding.onApply(
            view = insetsView,
            topInsetPx = windowInsets
                .getInsets(WindowInsetsCompat.Type.systemBars())
                .top
        )
    }
    ViewCompat.setOnApplyWindowInsetsListener(
        view,
        onApplyWindowInsetsListener
    )

    ViewInsetsBinding.requestApplyInsetsWhenAttached(view)
}

/** The same as applySystemBarsTopPadding(view), in the receiver form that Kotlin callers use. */
@JvmName("applySystemBarsTopPaddingOn")
fun View.applySystemBarsTopPadding() = applySystemBarsTopPadding(this)

/**
 * Adds the top system-bar inset to the view's top padding without changing its height.
 */
fun applySystemBarsTopPadding(view: View) {
    val existingBinding = ViewInsetsBinding.get(view)
    if (existingBinding != null) {
        ViewInsetsBinding.requireCompatible(existingBinding is TopPaddingBinding)
        return
    }

    val binding = TopPaddingBinding(
        initialPaddingStartPx = view.paddingStart,
        initialPaddingTopPx = view.paddingTop,
        initialPaddingEndPx = view.paddingEnd,
        initialPaddingBottomPx = view.paddingBottom
    )
    ViewInsetsBinding.set(view, binding)

    val onApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener { insetsView, windowInsets ->
        binding.onApply(
            view = insetsView,
            topInsetPx = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        )
    }
    ViewCompat.setOnApplyWindowInsetsListener(
        view,
        onApplyWindowInsetsListener
    )

    ViewInsetsBinding.requestApplyInsetsWhenAttached(view)
}

private fun TopPaddingBinding.onApply(
    view: View,
    topInsetPx: Int
): WindowInsetsCompat {
    view.setPaddingRelative(
        initialPaddingStartPx,
        systemBarsTopPadding(topInsetPx, initialPaddingTopPx),
        initialPaddingEndPx,
        initialPaddingBottomPx
    )
    // Children get no insets, so a nested view cannot apply the same top inset again.
    return WindowInsetsCompat.CONSUMED
}

private fun TopBarBinding.onApply(
    view: View,
    topInsetPx: Int
): WindowInsetsCompat {
    applyTopPadding(view, topInsetPx)
    applyTopHeight(view, topInsetPx)
    // Children get no insets, so nested views do not grow by the top inset a second time.
    return WindowInsetsCompat.CONSUMED
}

private fun TopBarBinding.applyTopPadding(view: View, topInsetPx: Int) {
    view.setPaddingRelative(
        initialPaddingStartPx,
        systemBarsTopPadding(topInsetPx, initialPaddingTopPx),
        initialPaddingEndPx,
        initialPaddingBottomPx
    )
}

private fun TopBarBinding.applyTopHeight(view: View, topInsetPx: Int) {
    // If the layout params were cleared after binding, only the padding is updated.
    val layoutParams = view.layoutParams ?: return
    // A wrap_content bar already grows with its top padding, so its height is left as it is.
    if (initialHeightPx == ViewGroup.LayoutParams.WRAP_CONTENT) return
    val updatedGeometry = topBarGeometry(
        initial = InitialTopBarGeometry(
            heightPx = initialHeightPx,
            topPaddingPx = initialPaddingTopPx
        ),
        topInsetPx = topInsetPx
    )

    // Setting layoutParams requests a layout, so the assignment is skipped when the height already
    // matches. Repeated passes with the same inset then cost no layout.
    if (layoutParams.height != updatedGeometry.heightPx) {
        layoutParams.height = updatedGeometry.heightPx
        view.layoutParams = layoutParams
    }
}

internal fun maxTopInset(firstTopInsetPx: Int, secondTopInsetPx: Int): Int =
    maxOf(firstTopInsetPx, secondTopInsetPx)

// Grows both the initial bar height and its top padding by the top inset.
internal fun topBarGeometry(initial: InitialTopBarGeometry, topInsetPx: Int): TopBarGeometry =
    TopBarGeometry(
        initial.heightPx + topInsetPx,
        initial.topPaddingPx + topInsetPx
    )

/**
 * With the default of 0 the result is just the inset.
 */
internal fun systemBarsTopPadding(topInsetPx: Int, initialPaddingTopPx: Int = 0): Int =
    initialPaddingTopPx + topInsetPx
