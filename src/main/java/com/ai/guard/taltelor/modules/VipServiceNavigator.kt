/*
 * Payment callback that tags a throwaway View with the referrer track node, so Tracker can copy
 * that node into the intent opening VipServiceActivity.
 */
package com.ai.guard.taltelor.modules

import android.view.View
import com.a4x.payment.activity.VipServiceActivity
import com.ixlevan.PayManager
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.mvvm.BaseActivity
import android.content.Intent

/**
 * After a successful V4 payment, notifies [onSuccess] and opens [VipServiceActivity]
 * with the "spmB" referrer track node.
 */
internal class VipServiceNavigator(
    private val activity: BaseActivity,
    private val spmReferrer: String,
    private val onSuccess: ((Boolean) -> Unit)?
) : PaymentCallback {

    override fun onResult(result: PaymentResult) {
        // The anchor is never attached to a layout; it only carries the track node for
        // putReferrerTrackNode.
        val anchor = View(activity)
        // Runs before the success check, so the anchor is tagged even when no navigation follows.
        Tracker.setTrackNode(anchor, TrackNode("spmB" to spmReferrer))
        // Both conditions are needed: a success outside the V4 payment flow neither calls
        // onSuccess nor navigates.
        val prevent = result.isSuccess && PayManager.get().isV4Pay

        if (prevent) {
            // When onSuccess is null, only the navigation happens.
            onSuccess?.invoke(true)
            val navIntent = Intent(activity, VipServiceActivity::class.java)
            activity.startActivity(Tracker.putReferrerTrackNode(navIntent, anchor))
        }
    }
}
