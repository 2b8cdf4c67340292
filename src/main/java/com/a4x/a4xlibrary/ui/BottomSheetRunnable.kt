/*
 * Bundles two posted actions into one Runnable, with action choosing what first and second mean.
 * One passes a finished SD card review for a device to the library toolbar's title bar listener.
 * The other caps the height of the feedback bottom sheet and expands it. The caller must pass
 * types that match action, or run fails with a cast exception.
 */
package com.a4x.a4xlibrary.ui

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.a4x.a4xlibrary.R
import com.ai.addx.model.DeviceBean
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Posted action: 0 reports a finished SD card review, any other value expands the feedback bottom sheet.
class BottomSheetRunnable(
    val action: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (action) {
            0 -> (first as `LibraryFragment$OldSdReviewCallback`).`this$0`.libraryToolbar.getTitleBarListener()
                .onSDCardReviewDone(second as DeviceBean)
            else -> {
                val sheetWrapper = first as FrameLayout
                val fragment = second as ShortSummaryFeedbackFragment
                sheetWrapper.background = null
                // Without a parent view there is no height to cap against, so the sheet is left
                // untouched.
                val coordinator = sheetWrapper.parent as? View ?: return
                val sheetBehavior = BottomSheetBehavior.from(sheetWrapper)
                val coordHeight = coordinator.height
                val insets = ViewCompat.getRootWindowInsets(sheetWrapper)
                    ?.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
                val statusBarHeight = insets?.top ?: 0
                val toolbarHeight = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.a4x_toolbar_height)
                // Example: a 2000 px coordinator, an 80 px status bar and a 150 px toolbar give a
                // 1770 px cap, and coerceAtLeast stops it going negative.
                val maxHeight = (coordHeight - statusBarHeight - toolbarHeight).coerceAtLeast(0)
                // material 1.4's BottomSheetBehavior has no maxHeight: a taller sheet gets the cap as its height.
                if (sheetWrapper.height > maxHeight) sheetWrapper.layoutParams = sheetWrapper.layoutParams.apply { height = maxHeight }
                // With the sheet hideable and collapsing skipped, dragging the expanded sheet down
                // hides it.
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheetBehavior.isHideable = true
                sheetBehavior.skipCollapsed = true
            }
        }
    }
}
