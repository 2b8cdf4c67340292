/*
 * Undoes the popup's visual state on dismiss. It turns the anchor back to 0 degrees over 200 ms
 * and restores full window opacity.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

class PopupDismissRestorer(
    val anchorView: View,
    val windowParams: WindowManager.LayoutParams,
    val fragment: CameraFragment
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        anchorView.animate().setDuration(200).rotation(0f).start()
        windowParams.alpha = 1f
        fragment.requireActivity().window.attributes = windowParams
    }
}
