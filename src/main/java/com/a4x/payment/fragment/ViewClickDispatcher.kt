/*
 * Runs one click action per kind, casting target to the type that kind expects. A kind and target
 * that don't match throw ClassCastException only when clicked, not at construction. Kinds 0 and 1
 * reach the same overseas pay init through the target's fragment, kind 2 opens a purchase page, 3
 * runs a Runnable, and 4 to 5 close their screen.
 */
package com.a4x.payment.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.app.payment.R
import com.a4x.payment.activity.VipManagerActivity
import com.ixlevan.UnifiedPayCore
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper

// Shared click listener; `kind` selects which screen's action runs on `target`.
class ViewClickDispatcher(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val t = target as PaymentFreeBottomBar
                t.fragment.initOverseaPayForAllAB()
            }
            1 -> {
                val t = target as PaymentFreeBottomView
                t.fragment.initOverseaPayForAllAB()
            }
            2 -> {
                val fragment = target as AwarenessV2Fragment
                // The tracking referrer goes on the host activity's intent before navigating. This
                // step is skipped when there is no activity or intent.
                fragment.activity?.intent?.let {
                    Tracker.putReferrerTrackNode(it, view)
                }
                when {
                    UnifiedPayCore.isStripePay() -> {
                        VipManagerActivity.start(fragment.requireActivity(), 0, "vip_purchase_product_page")
                    }
                    AppFuntionHelper.isKIWIBIT() -> {
                        fragment.jumpToPage(
                            DetailVipFragment()
                        )
                    }
                    else -> {
                        GlobalSwap.openFlutterPage(
                            "flutter_record_page",
                            "oemColor" to Integer.toHexString(
                                ContextCompat.getColor(fragment.requireActivity(), R.color.theme_color)
                            ),
                            "tierServiceType" to 0,
                        )
                    }
                }
            }
            3 -> {
                val runnable = target as Runnable
                runnable.run()
            }
            4 -> {
                val t = target as CloudSaveFragment
                t.onBackPressed()
            }
            5 -> {
                val t = target as DetailVipFragment
                t.onDismiss()
            }
            else -> {
                // Any kind outside 0 to 5 lands here, so the target must then be a
                // VipServiceOldActivity.
                val t = target as VipServiceOldActivity
                t.jumpToPage(VipManagerFragment())
            }
        }
    }
}
