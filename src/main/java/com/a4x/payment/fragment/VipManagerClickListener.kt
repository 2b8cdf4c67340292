/*
 * Maps a click to a VipManagerFragment action by kind: 0 updates position with true, 1 left, 2
 * edit, 3 dismiss, and any other value retries.
 */
package com.a4x.payment.fragment

import android.view.View

class VipManagerClickListener(private val fragment: VipManagerFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.updatePosition(true)
            }
            1 -> VipManagerFragment.onLeftClick(fragment)
            2 -> VipManagerFragment.onEditClick(fragment)
            3 -> fragment.onDismiss()
            else -> VipManagerFragment.onRetry(fragment)
        }
    }
}
