/*
 * Makes views inset themselves against the navigation bars, the display cutout and, in the overlay
 * layout, the top system bars, by pairing each target view with a binding that records its
 * starting padding, margins or height. Every public entry point follows the same order: look up a
 * binding for the view in ViewInsetsBinding and, if one exists, check it against the new arguments
 * and return; otherwise build a binding, store it, install a ViewCompat insets listener and
 * request an insets pass. Each listener recomputes its values from the stored bases on every
 * dispatch, so repeated passes do not stack insets. Each listener then returns the insets either
 * unchanged or with their bottom edge zeroed by consumeNavigationBarsInsets, which decides what
 * descendants of the listening view receive.
 */
@file:JvmName("EdgeToEdgeKt")
@file:JvmMultifileClass

package com.ai.addxbase.util

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative

/**
 * Offsets [bottomBar]'s start, end and bottom margins by the navigation bars, using the margins
 * captured on the first binding as the base.
 */
fun applyNavigationBarsBottomAndSideMargin(bottomBar: View) {
    // A view is bound only once. A later call on the same view passes requireCompatible whether
    // the stored binding is the kind this function makes, then returns without building a new
    // binding or listener.
    val registry = ViewInsetsBinding
    val existing = registry.get(bottomBar)
    if (existing != null) {
        registry.requireCompatible(existing is BottomBarBinding)
        return
    }
    // The three margins are read once and kept as the base the listener adds insets to, so a
    // margin already raised by an earlier pass never becomes the base.
    val binding =
        BottomBarBinding(
            bottomBarInitialStartMarginPx = bottomBar.layoutParams.toStartMargin(),
            bottomBarInitialEndMarginPx = bottomBar.layoutParams.toEndMargin(),
            bottomBarInitialBottomMarginPx = bottomBar.layoutParams.toBottomMargin(),
        )
    // Storing the binding is what makes the early return above fire on a second call for this
    // view.
    registry.set(bottomBar, binding)
    ViewCompat.setOnApplyWindowInsetsListener(
        bottomBar,
        BottomBarInsetsListener(
            bottomBar = bottomBar,
            binding = binding,
        ),
    )
    // Called last, once the listener is installed, so the insets pass it asks for is handled by
    // that listener.
    registry.requestApplyInsetsWhenAttached(bottomBar)
}

/** Side and bottom navigation-bar padding. */
fun applyNavigationBarsBottomAndSidePadding(view: View) = view.applyNavigationBarsPadding(sideEdgesOwner = true)

/** The same, in the receiver form that Kotlin callers use. */
@JvmName("applyNavigationBarsBottomAndSidePaddingOn")
fun View.applyNavigationBarsBottomAndSidePadding() = applyNavigationBarsBottomAndSidePadding(this)

/**
 * Adds the navigation-bar bottom inset to the bottom margin of [bottomBar] and of each visible
 * anchor in [extraAnchors]; hidden anchors fall back to their base margin. The inset is consumed
 * for [content] only when [ownsNavigationBarBottom] reports that the bars own the bottom edge,
 * which [passNavigationBarsToContentWhenBottomBarHidden] takes part in deciding.
 */
fun applyNavigationBarsBottomMargin(
    content: View,
    bottomBar: View,
    vararg extraAnchors: BottomMarginAnchor,
    passNavigationBarsToContentWhenBottomBarHidden: Boolean = false,
) {
    // The vararg array is copied to a list, which is stored in the binding and compared through
    // sameOwners on a repeat call.
    val anchorList = extraAnchors.toList()
    val registry = ViewInsetsBinding
    val existing = registry.get(content)
    if (existing != null) {
        // Compatible here means the same binding kind, the same bottom bar and anchors as judged
        // by sameOwners, and the same flag value as the first call.
        registry.requireCompatible(
            existing is NavigationBarsBottomMarginBinding &&
                existing.sameOwners(bottomBar, anchorList) &&
                existing.passNavigationBarsToContentWhenBottomBarHidden ==
                passNavigationBarsToContentWhenBottomBarHidden,
        )
        return
    }
    // Only the bottom bar's bottom margin is captured; each anchor carries its own base in
    // baseBottomMarginPx.
    val binding =
        NavigationBarsBottomMarginBinding(
            bottomBar,
            bottomBar.layoutParams.toBottomMargin(),
            anchorList,
            passNavigationBarsToContentWhenBottomBarHidden,
        )
    registry.set(content, binding)
    // The listener is set on content, not on the bottom bar, so the insets it returns decide what
    // content's children receive.
    ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
        applyBottomBarInsets(
            bottomBar = bottomBar,
            binding = binding,
            passNavigationBarsWhenHidden = passNavigationBarsToContentWhenBottomBarHidden,
            compat = insets,
        )
    }
    registry.requestApplyInsetsWhenAttached(content)
}

/** Bottom-only navigation-bar padding. */
fun applyNavigationBarsBottomPadding(view: View) = view.applyNavigationBarsPadding(sideEdgesOwner = false)

/**
 * Pads [bottomSurface] by the navigation-bar inset while it is visible; with [surfaceContentHeightPx]
 * set, its height becomes that content height plus the inset.
 */
fun applyNavigationBarsBottomSurface(
    content: View,
    bottomSurface: View,
    surfaceContentHeightPx: Int? = null,
    passNavigationBarsToContentWhenSurfaceHidden: Boolean = false,
) {
    val registry = ViewInsetsBinding
    val existing = registry.get(content)
    if (existing != null) {
        // Besides the binding kind, the surface (compared by identity), the content height and the
        // flag must all match the first call.
        registry.requireCompatible(
            existing is NavigationBarsBottomSurfaceBinding &&
                existing.bottomSurface === bottomSurface &&
                existing.surfaceContentHeightPx == surfaceContentHeightPx &&
                existing.passNavigationBarsToContentWhenSurfaceHidden ==
                passNavigationBarsToContentWhenSurfaceHidden,
        )
        return
    }
    // All four paddings are captured so the listener can restore start, top and end exactly and
    // rebuild bottom as base plus inset.
    val binding =
        NavigationBarsBottomSurfaceBinding(
            bottomSurface = bottomSurface,
            surfaceContentHeightPx = surfaceContentHeightPx,
            initialPaddingStartPx = bottomSurface.paddingStart,
            initialPaddingTopPx = bottomSurface.paddingTop,
            initialPaddingEndPx = bottomSurface.paddingEnd,
            initialPaddingBottomPx = bottomSurface.paddingBottom,
            passNavigationBarsToContentWhenSurfaceHidden =
                passNavigationBarsToContentWhenSurfaceHidden,
        )
    registry.set(content, binding)
    ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
        applyBottomSurfaceInsets(
            bottomSurface = bottomSurface,
            binding = binding,
            passNavigationBarsWhenHidden = passNavigationBarsToContentWhenSurfaceHidden,
            compat = insets,
        )
    }
    registry.requestApplyInsetsWhenAttached(content)
}

/**
 * Pads [topBar] by the top and side system-bar insets, growing its fixed height by the top inset.
 * While [bottomSurface] is visible, [contentViewport] and [bottomSurface] are padded by the bottom
 * inset and the navigation bars are consumed.
 */
fun applyOverlayTopBarAndNavigationBarsBottomSurface(
    content: View,
    topBar: View,
    contentViewport: View,
    bottomSurface: View,
    surfaceContentHeightPx: Int? = null,
) {
    val registry = ViewInsetsBinding
    val existing = registry.get(content)
    if (existing != null) {
        registry.requireCompatible(
            existing is OverlayTopBarBottomSurfaceBinding &&
                existing.topBar === topBar &&
                existing.contentViewport === contentViewport &&
                existing.bottomSurface === bottomSurface &&
                existing.surfaceContentHeightPx == surfaceContentHeightPx,
        )
        return
    }
    // Checked before layoutParams.height is read below, so a view without params fails with this
    // message instead of a null dereference.
    require(topBar.layoutParams != null) {
        "Top bar must have layout params before binding WindowInsets"
    }

    // MATCH_PARENT (-1) is rejected. WRAP_CONTENT (-2) is accepted and later skipped by the height
    // check in applyOverlayTopBarInsets, which leaves the top inset to padding alone.
    val binding =
        OverlayTopBarBottomSurfaceBinding(
            topBar = topBar,
            contentViewport = contentViewport,
            bottomSurface = bottomSurface,
            surfaceContentHeightPx = surfaceContentHeightPx,
            topBarInitialHeightPx = topBar.layoutParams.height.also { heightPx ->
                require(heightPx != ViewGroup.LayoutParams.MATCH_PARENT) {
                    "Top bar must not use match_parent height when binding WindowInsets"
                }
            },
            topBarInitialPaddingStartPx = topBar.paddingStart,
            topBarInitialPaddingTopPx = topBar.paddingTop,
            topBarInitialPaddingEndPx = topBar.paddingEnd,
            topBarInitialPaddingBottomPx = topBar.paddingBottom,
            viewportInitialPaddingStartPx = contentViewport.paddingStart,
            viewportInitialPaddingTopPx = contentViewport.paddingTop,
            viewportInitialPaddingEndPx = contentViewport.paddingEnd,
            viewportInitialPaddingBottomPx = contentViewport.paddingBottom,
            viewportVisiblePaddingBottomPx = contentViewport.paddingBottom.coerceAtLeast(
                surfaceContentHeightPx ?: contentViewport.paddingBottom,
            ),
            bottomInitialPaddingStartPx = bottomSurface.paddingStart,
            bottomInitialPaddingTopPx = bottomSurface.paddingTop,
            bottomInitialPaddingEndPx = bottomSurface.paddingEnd,
            bottomInitialPaddingBottomPx = bottomSurface.paddingBottom,
        )
    registry.set(content, binding)
    ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
        applyOverlayTopBarInsets(binding, insets)
    }
    registry.requestApplyInsetsWhenAttached(content)
}

/** Bottom margin that places a view above the navigation-bar inset. */
fun anchoredBottomMargin(insetBottomPx: Int, baseMarginPx: Int = 0): Int = baseMarginPx + insetBottomPx

/**
 * Shared by both padding entry points. With sideEdgesOwner true, start and end take the side
 * insets and bottom takes the inset only while the view is visible; with false, only bottom
 * changes, whether the view is visible or not.
 */
private fun View.applyNavigationBarsPadding(sideEdgesOwner: Boolean) {
    val registry = ViewInsetsBinding
    val existing = registry.get(this)
    if (existing != null) {
        registry.requireCompatible(
            existing is BottomPaddingBinding && existing.sideEdgesOwner == sideEdgesOwner,
        )
        return
    }
    val binding =
        BottomPaddingBinding(
            initialPaddingStartPx = paddingStart,
            initialPaddingTopPx = paddingTop,
            initialPaddingEndPx = paddingEnd,
            initialPaddingBottomPx = paddingBottom,
            sideEdgesOwner = sideEdgesOwner,
        )
    registry.set(this, binding)
    // The view is both the listener and the target, so the consumed insets it returns are what its
    // own children get.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemBars =
            insets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout(),
            )
        // The left and right insets go to relativeHorizontalInsets together with whether the view
        // lays out right to left; its startPx and endPx are what get added to start and end
        // padding.
        val sideInsets =
            relativeHorizontalInsets(
                leftPx = systemBars.left,
                rightPx = systemBars.right,
                isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL,
            )
        // Top is reset to its base on every pass. Example: base bottom 8 and navigation-bar bottom
        // 48 give 56 on every pass, not 104 on the second, because the base comes from the binding
        // rather than the current padding. A hidden view with sideEdgesOwner true falls back to 8.
        view.updatePaddingRelative(
            start = binding.initialPaddingStartPx + if (binding.sideEdgesOwner) sideInsets.startPx else 0,
            top = binding.initialPaddingTopPx,
            end = binding.initialPaddingEndPx + if (binding.sideEdgesOwner) sideInsets.endPx else 0,
            bottom =
                binding.initialPaddingBottomPx + if (!binding.sideEdgesOwner || view.isVisible) systemBars.bottom else 0,
        )

        // The insets are consumed whether or not the padding took the bottom inset; the cutout is
        // left for children.
        insets.consumeNavigationBarsInsets(consumeDisplayCutout = false)
    }
    registry.requestApplyInsetsWhenAttached(this)
}

private fun applyBottomBarInsets(
    bottomBar: View,
    binding: NavigationBarsBottomMarginBinding,
    passNavigationBarsWhenHidden: Boolean,
    compat: WindowInsetsCompat,
): WindowInsetsCompat {
    // Only the navigation bars are read, so the display cutout never enters these margins.
    val systemBars = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
    (bottomBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // The bar's margin is raised whether or not the bar is visible. Example: base 16 and inset
        // 48 give 64. The cast needs MarginLayoutParams and throws ClassCastException otherwise.
        bottomMargin =
            anchoredBottomMargin(
                insetBottomPx = systemBars.bottom,
                baseMarginPx = binding.bottomBarInitialBottomMarginPx,
            )
        // Reassigning the params, rather than only mutating them, is what makes the view request a
        // new layout.
        bottomBar.layoutParams = this
    }
    binding.extraAnchors.forEach { anchor ->
        (anchor.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A hidden anchor gets its base margin back, so an anchor raised while visible drops
            // again on the next pass after it is hidden.
            bottomMargin =
                if (anchor.view.isVisible) {
                    anchoredBottomMargin(systemBars.bottom, anchor.baseBottomMarginPx)
                } else {
                    anchor.baseBottomMarginPx
                }
            anchor.view.layoutParams = this
        }
    }
    // excludeNavigationBarBottom is true while the bar or any anchor is visible. Its answer,
    // together with the hidden-bar flag, alone picks between the two returns below.
    val ownsBottomEdge =
        ownsNavigationBarBottom(
            excludeNavigationBarBottom = bottomBar.isVisible || binding.extraAnchors.any { it.view.isVisible },
            outerBottomInsetsConsumed = passNavigationBarsWhenHidden,
        )
    return if (!ownsBottomEdge) {
        compat
    } else {
        // The cutout stays in the returned insets, matching the margins above, which used only the
        // navigation-bar inset.
        compat.consumeNavigationBarsInsets(consumeDisplayCutout = false)
    }
}

private fun applyBottomSurfaceInsets(
    bottomSurface: View,
    binding: NavigationBarsBottomSurfaceBinding,
    passNavigationBarsWhenHidden: Boolean,
    compat: WindowInsetsCompat,
): WindowInsetsCompat {
    // Visibility is read once, so the height, the padding and the consume decision below all use
    // the same value.
    val surfaceVisible = bottomSurface.isVisible
    // With two types combined, each side is the larger of the navigation-bar and cutout insets.
    val systemBars =
        compat.getInsets(
            WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout(),
        )
    if (surfaceVisible) {
        // The height is set only while the surface is visible and is never reset when it is
        // hidden, so a hidden surface keeps its last height. Example: content height 56 and inset
        // 48 request 104.
        binding.surfaceContentHeightPx?.let { contentHeightPx ->
            val requestedHeightPx = contentHeightPx + systemBars.bottom
            // Skips reassigning the params, and the layout request that brings, when the height
            // already matches.
            if (bottomSurface.layoutParams.height != requestedHeightPx) {
                bottomSurface.updateLayoutParams { height = requestedHeightPx }
            }
        }
    }
    // Unlike the height, the padding is rebuilt when hidden too, dropping back to the captured
    // base.
    bottomSurface.updatePaddingRelative(
        start = binding.initialPaddingStartPx,
        top = binding.initialPaddingTopPx,
        end = binding.initialPaddingEndPx,
        bottom = binding.initialPaddingBottomPx + if (surfaceVisible) systemBars.bottom else 0,
    )
    val ownsBottomEdge =
        ownsNavigationBarBottom(
            excludeNavigationBarBottom = surfaceVisible,
            outerBottomInsetsConsumed = passNavigationBarsWhenHidden,
        )
    return if (!ownsBottomEdge) {
        compat
    } else {
        // The cutout's bottom is zeroed as well, matching the merged inset read above.
        compat.consumeNavigationBarsInsets(consumeDisplayCutout = true)
    }
}

internal fun applyOverlayTopBarInsets(
    binding: OverlayTopBarBottomSurfaceBinding,
    compat: WindowInsetsCompat,
): WindowInsetsCompat {
    // systemBars includes the status, navigation and caption bars; combined with the cutout, each
    // side takes the largest of them.
    val systemBars =
        compat.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
        )
    val sideInsets =
        relativeHorizontalInsets(
            leftPx = systemBars.left,
            rightPx = systemBars.right,
            isRtl = binding.topBar.layoutDirection == View.LAYOUT_DIRECTION_RTL,
        )

    // Only fixed heights grow, because WRAP_CONTENT is negative. Example: height 56 with top inset
    // 24 becomes 80, and padding top also grows by 24, so the content keeps 56 px below the inset.
    if (binding.topBarInitialHeightPx >= 0) {
        binding.topBar.updateLayoutParams<ViewGroup.LayoutParams> {
            height = binding.topBarInitialHeightPx + systemBars.top
        }
    }
    binding.topBar.updatePaddingRelative(
        start = binding.topBarInitialPaddingStartPx + sideInsets.startPx,
        top = binding.topBarInitialPaddingTopPx + systemBars.top,
        end = binding.topBarInitialPaddingEndPx + sideInsets.endPx,
        bottom = binding.topBarInitialPaddingBottomPx,
    )

    val bottomVisible = binding.bottomSurface.isVisible
    val viewportBottomPadding =
        if (bottomVisible) {
            // Example: captured paddingBottom 8 and surfaceContentHeightPx 56 give
            // viewportVisiblePaddingBottomPx 56, so with inset 48 the viewport pads 104 at the
            // bottom. With a null content height the visible base stays 8, giving 56.
            binding.viewportVisiblePaddingBottomPx + systemBars.bottom
        } else {
            binding.viewportInitialPaddingBottomPx
        }
    // Unlike applyBottomSurfaceInsets, the height is set on every pass, returning to the bare
    // content height while the surface is hidden.
    binding.surfaceContentHeightPx?.let { contentHeightPx ->
        binding.bottomSurface.updateLayoutParams<ViewGroup.LayoutParams> {
            height = contentHeightPx + if (bottomVisible) systemBars.bottom else 0
        }
    }
    binding.contentViewport.updatePaddingRelative(
        start = binding.viewportInitialPaddingStartPx,
        top = binding.viewportInitialPaddingTopPx,
        end = binding.viewportInitialPaddingEndPx,
        bottom = viewportBottomPadding,
    )
    binding.bottomSurface.updatePaddingRelative(
        start = binding.bottomInitialPaddingStartPx,
        top = binding.bottomInitialPaddingTopPx,
        end = binding.bottomInitialPaddingEndPx,
        bottom = binding.bottomInitialPaddingBottomPx + if (bottomVisible) systemBars.bottom else 0,
    )

    // No ownsNavigationBarBottom check here: the surface's visibility alone decides, and the top
    // and side insets are never consumed.
    return if (bottomVisible) {
        compat.consumeNavigationBarsInsets(consumeDisplayCutout = true)
    } else {
        compat
    }
}

private fun WindowInsetsCompat.consumeNavigationBarsInsets(consumeDisplayCutout: Boolean): WindowInsetsCompat {
    val navigationBars = getInsets(WindowInsetsCompat.Type.navigationBars())
    val statusBars = getInsets(WindowInsetsCompat.Type.statusBars())
    val captionBar = getInsets(WindowInsetsCompat.Type.captionBar())
    // Only the bottom edge is zeroed; left, top and right stay so children still see side and top
    // insets. Each type within systemBars is cleared separately, because systemBars includes the
    // navigation bars, and a child reading systemBars would otherwise still get the bottom inset.
    return WindowInsetsCompat.Builder(this)
        .setInsets(
            WindowInsetsCompat.Type.navigationBars(),
            Insets.of(navigationBars.left, navigationBars.top, navigationBars.right, 0),
        )
        .setInsets(
            WindowInsetsCompat.Type.statusBars(),
            Insets.of(statusBars.left, statusBars.top, statusBars.right, 0),
        )
        .setInsets(
            WindowInsetsCompat.Type.captionBar(),
            Insets.of(captionBar.left, captionBar.top, captionBar.right, 0),
        )
        .apply {
            // The padding and bottom-bar paths pass false; the surface and overlay paths pass
            // true.
            if (consumeDisplayCutout) {
                // The cutout is read from the incoming insets, and only its bottom is zeroed;
                // left, top and right are kept.
                val cutout = getInsets(WindowInsetsCompat.Type.displayCutout())
                setInsets(
                    WindowInsetsCompat.Type.displayCutout(),
                    Insets.of(cutout.left, cutout.top, cutout.right, 0),
                )
            }
        }
        .build()
}
