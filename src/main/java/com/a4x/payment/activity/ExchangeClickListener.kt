/*
 * Dispatches clicks on the exchange screen by action id to back, scan, next, later, a tracked
 * cancel, or a close that notifies Flutter. Each branch hands off to ExchangeActivity, the tracker
 * or FlutterBoost, and the listener keeps no state of its own.
 */
package com.a4x.payment.activity

import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker

class ExchangeClickListener(
    private val activity: ExchangeActivity,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                ExchangeActivity.onScanClick(activity)
            }
            2 -> {
                ExchangeActivity.handleNextClick(activity)
            }
            3 -> {
                ExchangeActivity.onLaterClick(activity)
            }
            4 -> {
                // Only records the cancel click for the repeated-redeem popup; nothing is closed
                // in this branch.
                Tracker.postTrack(
                    View(activity.context),
                    SpmEventType.CLK,
                    mapOf<String, Any?>("spmB" to "get_redeem_code_page", "spmC" to "repeated_redeem_popup", "spmD" to "cancel_btn")
                )
            }
            else -> {
                // Any id outside 0 to 4 finishes the activity and sends a redeemCode event with
                // subType later to the Flutter side.
                activity.finish()
                com.idlefish.flutterboost.FlutterBoost.instance().sendEventToFlutter(
                    "flutter",
                    mutableMapOf<String, Any?>("eventType" to "redeemCode", "subType" to "later")
                )
            }
        }
    }
}
