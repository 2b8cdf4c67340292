/*
 * Builds a blank View tagged with the fetch_products_failed_alert track node and adds it to
 * page_root, and each call adds another view.
 */
package com.a4x.payment.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.payment.R
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode

internal fun PaymentFreeFragment.productLoadFailedDialogTrackView(): View {
    return View(context).apply {
        val spm = TrackNode("spmC" to "fetch_products_failed_alert")
        Tracker.setTrackNode(this, spm)
        // requireView throws if the fragment's view does not exist yet.
        requireView().findViewById<ConstraintLayout>(R.id.page_root).addView(this)
    }
}
