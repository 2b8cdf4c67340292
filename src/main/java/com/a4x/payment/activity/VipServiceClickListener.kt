/*
 * Dispatches clicks on the 4G service page by actionId. Code 0 opens VIP management tagged
 * my_service_page, 1 opens the 4G plan screen and reports the change-plan click, and any other
 * value defers to handleClick.
 */
package com.a4x.payment.activity

import android.view.View
import android.widget.TextView

import com.app.payment.R
import com.ixlevan.track.payClickTrack

/** Click handlers for [Vip4GServiceActivity]; [actionId] selects the action. */
class VipServiceClickListener(
    val activity: Vip4GServiceActivity,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> VipManagerActivity.start(activity, 1, "my_service_page")
            1 -> {
                // startByTrackView gets the clicked view, while the click report below uses the
                // cached change-plan text view.
                Sim4GPlanActivity.startByTrackView(activity.activity, v)
                val changePlanView = activity.findViewByIdCached(activity, R.id.tv_change_plan, TextView::class.java)
                payClickTrack(changePlanView, "vip_type" to "4g")
            }
            else -> Vip4GServiceActivity.handleClick(activity)
        }
    }
}
