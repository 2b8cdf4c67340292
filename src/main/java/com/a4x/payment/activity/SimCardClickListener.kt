/*
 * Dispatches each click by actionId. Code 0 tags the thanks button for tracking, reports a pay
 * click and shows a leave-confirmation dialog; 1 starts payment; 2 jumps to the main screen; any
 * other value retries the product query. The dialog's leave button is itself a
 * SimCardClickListener with code 2, so confirming the leave goes through this same dispatch.
 */
package com.a4x.payment.activity

import android.view.View
import android.widget.TextView

import com.app.payment.R
import com.a4x.a4xlibrary.ui.GuideStepClickListener
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack

/** Click handlers for [VHSimCardActivity]; [actionId] selects the action. */
class SimCardClickListener(
    val activity: VHSimCardActivity,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // The track node is attached first, so the click report on the next line is made
                // for a view that already carries it.
                val thanksButton = activity.findViewByIdCached(activity, R.id.btn_thanks, TextView::class.java)
                Tracker.setTrackNode(thanksButton, TrackNode("spmD" to "thanks_button"))
                payClickTrack(activity.findViewByIdCached(activity, R.id.btn_thanks, TextView::class.java))
                // Confirmation dialog before leaving the page
                val dialog = CommonCornerDialog(activity)
                    .setCancelOutside(false)
                    .setTitleText(R.string.secondary_confirm_popup_title)
                    .setMessage(R.string.cam_no_data_plan_admin_user)
                    .setLeftText(R.string.cancel)
                    .setLeftClickListener(GuideStepClickListener(1))
                    .setRightText(R.string.secondary_confirm_popup_leave_btn)
                    .setRightClickListener(SimCardClickListener(activity, 2))
                // Tracking is attached only when the dialog already has a window and decor view.
                // If it has neither, tracking is skipped and the dialog still shows.
                dialog.window?.decorView?.let { decorView ->
                    Tracker.setTrackNode(
                        decorView,
                        TrackNode("spmB" to "4g_free_trial_guide_page", "spmC" to "leave_confirm_alert")
                    )
                    payTrack(decorView)
                }
                dialog.show()
            }
            1 -> VHSimCardActivity.onPayClicked(activity)
            2 -> ActivityJumper.jumpToMain(activity)
            else -> VHSimCardActivity.retryQueryProducts(activity)
        }
    }
}
