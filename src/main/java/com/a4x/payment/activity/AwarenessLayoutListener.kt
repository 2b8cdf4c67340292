/*
 * Bans app bar scrolling once, on the first global layout pass after this listener is registered.
 */
package com.a4x.payment.activity

import android.view.ViewTreeObserver
import com.app.payment.R
import com.google.android.material.appbar.AppBarLayout

class AwarenessLayoutListener internal constructor(
    private val activity: AwarenessActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.banAppBarScroll(true)
        // Unregistering here stops the ban from repeating on every later layout pass.
        activity.findViewById<AppBarLayout>(R.id.abl_payment_bar).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
