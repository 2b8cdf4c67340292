/*
 * Keeps a bottom bar clear of the navigation bar and display cutout by widening its start, end and
 * bottom margins each time insets arrive. It then passes on to descendants only the top part of
 * the navigation, status and caption bar insets. The bar's layout params must be
 * MarginLayoutParams, or the update cast fails.
 */
package com.ai.addxbase.util

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

internal class BottomBarInsetsListener(
    private val bottomBar: View,
    private val binding: BottomBarBinding,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Asking for navigation bars and cutout together gives one Insets where each edge is the
        // larger of the two.
        val navInsets = compat.getInsets(
            WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val relativeInsets = relativeHorizontalInsets(
            leftPx = navInsets.left,
            rightPx = navInsets.right,
            isRtl = bottomBar.layoutDirection == View.LAYOUT_DIRECTION_RTL
        )
        // Margins are rebuilt from the initial values kept in the binding, not from the current
        // ones, so repeated dispatches never add the inset twice; an initial start of 16 px with a
        // 48 px start inset gives marginStart 64 px on every pass.
        bottomBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = binding.bottomBarInitialStartMarginPx + relativeInsets.startPx
            marginEnd = binding.bottomBarInitialEndMarginPx + relativeInsets.endPx
            bottomMargin = anchoredBottomMargin(
                insetBottomPx = navInsets.bottom,
                baseMarginPx = binding.bottomBarInitialBottomMarginPx,
            )
        }
        val navigationInsets = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
        val statusInsets = compat.getInsets(WindowInsetsCompat.Type.statusBars())
        val captionInsets = compat.getInsets(WindowInsetsCompat.Type.captionBar())

        // Only the top insets are passed on; the bottom bar has taken the sides and bottom. Each
        // type within systemBars is set on its own, as setting systemBars would give them all one
        // value.
        return WindowInsetsCompat.Builder(compat)
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, navigationInsets.top, 0, 0))
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, statusInsets.top, 0, 0))
            .setInsets(WindowInsetsCompat.Type.captionBar(), Insets.of(0, captionInsets.top, 0, 0))
            .build()
    }
}
