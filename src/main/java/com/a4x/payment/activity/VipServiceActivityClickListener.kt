/*
 * Routes clicks in VipServiceActivity by the actionId fixed at construction: 0 tracks the click
 * and then opens the purchase page, 1 goes back, 2 opens the VIP manager, and any other value
 * calls openVipManager.
 */
package com.a4x.payment.activity

import android.view.View
import android.widget.TextView
import com.app.payment.PurchaseHelper
import com.app.payment.R
import com.ixlevan.track.payClickTrack

internal class VipServiceActivityClickListener(
    val activity: VipServiceActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.apply {
            when (actionId) {
                0 -> {
                    // The click is tracked against the change-plan text view, not the clicked view
                    // v, and tracking runs before the purchase page opens.
                    payClickTrack(findViewById<TextView>(R.id.tv_change_plan), "vip_type" to "awareness")
                    PurchaseHelper.openPurchasePage(
                        activity,
                        callback = purchaseCallback(activity, v)
                    )
                }

                1 -> {
                    onBackPressedDispatcher.onBackPressed()
                }

                2 -> {
                    // In this branch the screen starts before the click is tracked.
                    VipManagerActivity.start(activity, source = "my_service_page")
                    payClickTrack(findViewById<TextView>(R.id.vip_detail))
                }

                else -> VipServiceActivity.openVipManager(activity)
            }
        }
    }
}
