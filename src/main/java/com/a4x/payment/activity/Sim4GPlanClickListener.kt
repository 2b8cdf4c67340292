/*
 * Handles clicks on the 4G plan screen: tag 0 opens a purchase flow, and any other tag passes the
 * clicked view, which must be non-null, to the screen's pay handler.
 */
package com.a4x.payment.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.ai.addxbase.GlobalSwap
import com.app.payment.R
import com.ixlevan.UnifiedPayCore

class Sim4GPlanClickListener(private val activity: Sim4GPlanActivity, private val tag: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (tag) {
            0 -> {
                // With Stripe payment the VIP manager opens with the 4G purchase source. Otherwise
                // a Flutter record page opens with service type 1 and the theme color as hex, so
                // 0xFF2196F3 becomes "ff2196f3".
                if (UnifiedPayCore.isStripePay()) {
                    VipManagerActivity.start(activity, 1, "4g_vip_purchase_page")
                } else {
                    GlobalSwap.FlutterPageSwapper.openFlutterPage(
                        "flutter_record_page",
                        "oemColor" to Integer.toHexString(
                            ContextCompat.getColor(
                                activity,
                                R.color.theme_color
                            )
                        ),
                        "tierServiceType" to 1
                    )
                }
            }
            else -> {
                Sim4GPlanActivity.onPayClick(activity, p0!!)
            }
        }
    }
}
