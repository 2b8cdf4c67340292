/*
 * One listener class serves several inset policies: kind picks a branch, which casts source to its
 * binding type and applies the insets as padding, height or a callback. Padding set directly here
 * is always rebuilt from the binding's initial values, so each dispatch gives the same result.
 * Branches 1, 5, 6 and the fallback return the incoming insets unchanged, so descendants still
 * receive them.
 */
package com.ai.addxbase.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

class InsetsListener(
    private val source: Any,
    private val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // kind decides which binding type source holds and how the insets are applied
        return when (kind) {
            // A source of the wrong type for its kind makes the cast throw ClassCastException.
            0 -> {
                applyOverlayTopBarInsets(source as OverlayTopBarBottomSurfaceBinding, compat)
            }
            1 -> {
                val binding = source as BottomPaddingBinding
                val navInsets = compat.getInsets(
                    WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout()
                )
                // When the binding does not own the side edges, no horizontal padding is added and
                // only the bottom inset is applied.
                val relativeInsets = if (binding.sideEdgesOwner) {
                    relativeHorizontalInsets(
                        leftPx = navInsets.left,
                        rightPx = navInsets.right,
                        isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    )
                } else {
                    RelativeHorizontalInsets(startPx = 0, endPx = 0)
                }
                // With an initial bottom padding of 8 px and a 48 px navigation inset, the bottom
                // padding becomes 56 px.
                view.setPaddingRelative(
                    binding.initialPaddingStartPx + relativeInsets.startPx,
                    binding.initialPaddingTopPx,
                    binding.initialPaddingEndPx + relativeInsets.endPx,
                    binding.initialPaddingBottomPx + navInsets.bottom,
                )
                compat
            }
            2 -> {
                view.applyWebViewportInsets(source as WebViewportSafeAreaPaddingBinding, compat)
            }
            3 -> {
                view.applyFullScreenInsets(source as FullScreenSafeAreaPaddingBinding, compat)
            }
            4 -> {
                (source as DialogSurfacePaddingBinding).onApplyDialogInsets(view, compat)
            }
            5 -> {
                val binding = source as InsetsObserverBinding
                // The observer gets only the insets of its own type mask and cannot change what is
                // passed on.
                binding.observer(compat.getInsets(binding.typeMask))
                compat
            }
            6 -> {
                val binding = source as TopBarBinding
                val barInsets = compat.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                val relativeInsets = relativeHorizontalInsets(
                    leftPx = barInsets.left,
                    rightPx = barInsets.right,
                    isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                )
                // A negative initial height, such as MATCH_PARENT or WRAP_CONTENT, leaves the
                // height alone; a 56 px height with a 24 px top inset becomes 80 px, and the same
                // 24 px goes into top padding so content sits below the bars.
                if (binding.initialHeightPx >= 0) {
                    view.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = binding.initialHeightPx + barInsets.top
                    }
                }
                view.setPaddingRelative(
                    binding.initialPaddingStartPx + relativeInsets.startPx,
                    binding.initialPaddingTopPx + barInsets.top,
                    binding.initialPaddingEndPx + relativeInsets.endPx,
                    binding.initialPaddingBottomPx,
                )
                compat
            }
            else -> {
                // Any kind outside 0 to 6 lands here; only the top system bar inset is added, with
                // no cutout or side handling.
                val binding = source as TopPaddingBinding
                val barInsets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPaddingRelative(
                    binding.initialPaddingStartPx,
                    binding.initialPaddingTopPx + barInsets.top,
                    binding.initialPaddingEndPx,
                    binding.initialPaddingBottomPx,
                )
                compat
            }
        }
    }
}
