/*
 * Close action for the subscription failed view: detaches the view from its parent, stores today's
 * start time as the grace period and clears the hold flag for the view's current type, then
 * reports a close_btn click.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View
import android.view.ViewGroup
import com.ixlevan.track.payClickTrack
import com.belvovia.common.utils.DateUtils
import com.ai.guard.taltelor.weiget.view.SubscriptionFailedView
import taltelor.prefs.AppPreferences

internal class SubscriptionFailedCloseAction(
    private val subscriptionFailedView: SubscriptionFailedView,
    private val cameraFragment: CameraFragment
) : Function0<Unit> {
    override fun invoke() {
        val parent = subscriptionFailedView.parent
        var parentGroup: ViewGroup? = null
        if (parent is ViewGroup) {
            parentGroup = parent
        }
        // A view without a ViewGroup parent is not removed, but the preference writes and tracking
        // below still run.
        parentGroup?.removeView(subscriptionFailedView)
        AppPreferences.getInstance(cameraFragment.requireActivity())
            .putPayGracePeriod(DateUtils.getTodayStartTime(), subscriptionFailedView.currentType.toString())
        AppPreferences.getInstance(cameraFragment.activity)
            .putPayHoldPeriod(false, subscriptionFailedView.currentType.toString())

        payClickTrack(
            View(cameraFragment.requireActivity()),
            *cameraFragment.collectParams()
                .plus("spmD" to ("close_btn"))
        )
    }
}
