/*
 * Turns window insets into view padding for two kinds of screens: a full-screen view, and a web
 * viewport whose top and keyboard handling are decided by callbacks. Each entry point saves the
 * view's padding in a binding kept in ViewInsetsBinding, installs an insets listener, and calls
 * requestApplyInsetsWhenAttached. On every insets pass, the listener adds the current insets to
 * those saved values, so repeated passes replace the padding instead of stacking it. The listener
 * then returns a copy of the insets with the parts it used zeroed.
 */
package com.ai.addxbase.util

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal fun applyFullScreenSafeAreaPadding(view: View) {
    val registry = ViewInsetsBinding
    // Returning early keeps the first binding; binding again would save padding that already
    // includes insets, and they would be added twice.
    val existingBinding = registry[view]
    if (existingBinding != null) {
        registry.requireCompatible(existingBinding is FullScreenSafeAreaPaddingBinding)
        return
    }

    // Captured before any insets are applied; every later pass adds to these baselines.
    val binding = FullScreenSafeAreaPaddingBinding(
        view.paddingStart,
        view.paddingTop,
        view.paddingEnd,
        view.paddingBottom
    )
    registry[view] = binding

    // ViewCompat keeps a single listener per view, so this replaces any listener set earlier.
    ViewCompat.setOnApplyWindowInsetsListener(view) { insetsView, compat ->
        insetsView.applyFullScreenInsets(binding, compat)
    }
    registry.requestApplyInsetsWhenAttached(view)
}

internal fun applyWebViewportSafeAreaPadding(
    view: View,
    ownsTopInsets: () -> Boolean,
    usesImeInsets: () -> Boolean
) {
    val registry = ViewInsetsBinding
    val existingBinding = registry[view]
    if (existingBinding != null) {
        registry.requireCompatible(existingBinding is WebViewportSafeAreaPaddingBinding)
        return
    }

    // The two lambdas are stored rather than evaluated, so each insets pass reads their current
    // answers.
    val binding = WebViewportSafeAreaPaddingBinding(
        view.paddingStart,
        view.paddingTop,
        view.paddingEnd,
        view.paddingBottom,
        ownsTopInsets,
        usesImeInsets
    )
    registry[view] = binding

    ViewCompat.setOnApplyWindowInsetsListener(view) { insetsView, compat ->
        insetsView.applyWebViewportInsets(binding, compat)
    }
    registry.requestApplyInsetsWhenAttached(view)
}

internal fun View.applyFullScreenInsets(
    binding: FullScreenSafeAreaPaddingBinding,
    compat: WindowInsetsCompat
): WindowInsetsCompat {
    // Despite its name, this holds only the status bar insets.
    val systemBarsInsets = compat.getInsets(WindowInsetsCompat.Type.statusBars())
    val navBarsInsets = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
    val displayCutoutInsets = compat.getInsets(WindowInsetsCompat.Type.displayCutout())
    val imeInsets = compat.getInsets(WindowInsetsCompat.Type.ime())
    // The physical left and right values go in with the layout direction, so the result can be fed
    // to setPaddingRelative as start and end; for example, a nav bar left of 0 and a cutout left
    // of 80 give leftPx 80.
    val horizontalInsets = relativeHorizontalInsets(
        leftPx = maxOf(navBarsInsets.left, displayCutoutInsets.left),
        rightPx = maxOf(navBarsInsets.right, displayCutoutInsets.right),
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    )

    // Overlapping sources take the max rather than the sum; for example, initial top 16, status 24
    // and cutout 32 give 48, and a 300px keyboard over a 48px nav bar adds 300 at the bottom.
    setPaddingRelative(
        binding.initialPaddingStartPx + horizontalInsets.startPx,
        binding.initialPaddingTopPx + maxOf(systemBarsInsets.top, displayCutoutInsets.top),
        binding.initialPaddingEndPx + horizontalInsets.endPx,
        binding.initialPaddingBottomPx + maxOf(navBarsInsets.bottom, displayCutoutInsets.bottom, imeInsets.bottom)
    )

    // The full-screen form always uses the keyboard inset, so it always consumes it.
    return compat.consumeSystemInsets(consumeIme = true)
}

internal fun View.applyWebViewportInsets(
    binding: WebViewportSafeAreaPaddingBinding,
    compat: WindowInsetsCompat
): WindowInsetsCompat {
    val ownsTopInsets = binding.ownsTopInsets()
    val usesImeInsets = binding.usesImeInsets()
    val systemBarsInsets = compat.getInsets(WindowInsetsCompat.Type.statusBars())
    val navBarsInsets = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
    val displayCutoutInsets = compat.getInsets(WindowInsetsCompat.Type.displayCutout())
    // Insets.NONE drops the keyboard out of the bottom max, and consumeIme is then false, so the
    // keyboard inset passes through untouched.
    val imeInsets = if (usesImeInsets) {
        compat.getInsets(WindowInsetsCompat.Type.ime())
    } else {
        Insets.NONE
    }
    val horizontalInsets = relativeHorizontalInsets(
        leftPx = maxOf(navBarsInsets.left, displayCutoutInsets.left),
        rightPx = maxOf(navBarsInsets.right, displayCutoutInsets.right),
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    )

    setPaddingRelative(
        binding.initialPaddingStartPx + horizontalInsets.startPx,
        binding.initialPaddingTopPx +
            if (ownsTopInsets) maxOf(systemBarsInsets.top, displayCutoutInsets.top) else 0,
        binding.initialPaddingEndPx + horizontalInsets.endPx,
        binding.initialPaddingBottomPx + maxOf(navBarsInsets.bottom, displayCutoutInsets.bottom, imeInsets.bottom)
    )

    return compat.consumeSystemInsets(consumeIme = usesImeInsets)
}

private fun WindowInsetsCompat.consumeSystemInsets(
    consumeIme: Boolean
): WindowInsetsCompat {
    val statusBarsInsets = getInsets(WindowInsetsCompat.Type.statusBars())
    val navBarsInsets = getInsets(WindowInsetsCompat.Type.navigationBars())
    val imeInsets = getInsets(WindowInsetsCompat.Type.ime())
    // The builder starts from these insets and overrides only the listed types: the status bar top
    // is zeroed, nav bar sides and bottom are zeroed while their top is kept, the cutout is
    // cleared, and the keyboard bottom is zeroed only when consumeIme is true.
    return WindowInsetsCompat.Builder(this)
        .setInsets(
            WindowInsetsCompat.Type.statusBars(),
            Insets.of(statusBarsInsets.left, 0, statusBarsInsets.right, statusBarsInsets.bottom)
        )
        .setInsets(
            WindowInsetsCompat.Type.navigationBars(),
            Insets.of(0, navBarsInsets.top, 0, 0)
        )
        .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.NONE)
        .setInsets(
            WindowInsetsCompat.Type.ime(),
            if (consumeIme) {
                // Only the bottom is cleared, because that is the only keyboard side turned into
                // padding above.
                Insets.of(imeInsets.left, imeInsets.top, imeInsets.right, 0)
            } else {
                imeInsets
            }
        )
        .build()
}
