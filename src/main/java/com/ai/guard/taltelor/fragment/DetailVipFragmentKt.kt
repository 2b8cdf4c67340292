/*
 * Fills one purchase-history row from a PayhistoryBean: the tier name as the title, a dated
 * content line, a refund state, the month text and an icon for the payment source. isSubItem
 * switches the content line between the next renewal time and the purchase time. When the chosen
 * time is null, the line is set to empty text, so a reused view keeps no old date.
 */
@file:JvmName("DetailVipFragmentKt")

package com.ai.guard.taltelor.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.addx.model.PayhistoryBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.DateUtils
import com.ai.guard.taltelor.R

fun setItemInfo(c: Context, item: PayhistoryBean, itemView: View, isSubItem: Boolean = false) {

    with(itemView) {
        findViewById<TextView>(R.id.item_title).text = item.tierName
        // A subscription row shows the renewal label followed by DateUtils.formatYearDaySecond of
        // nextSubscriptionTime; other rows use boughtTime with the purchase label.
        if (isSubItem) {
            item.nextSubscriptionTime?.let {
                findViewById<TextView>(R.id.item_content).text =
                    GlobalSwap.resConfig(R.string.purchase_history_next_renewal_time).config() + DateUtils.formatYearDaySecond(
                        it
                    )
            } ?: {
                findViewById<TextView>(R.id.item_content).text =
                    ""
            }()
        } else {
            item.boughtTime?.let {
                findViewById<TextView>(R.id.item_content).text =
                    GlobalSwap.resConfig(R.string.purchase_history_purchase_time).config() + DateUtils.formatYearDaySecond(
                        it
                    )
            } ?: {
                findViewById<TextView>(R.id.item_content).text =
                    ""
            }()
        }
        // Only orderStatus 4 shows the refunded text. Any other status, including null, gives an
        // empty string.
        findViewById<TextView>(R.id.item_content_state).text = ("" + when (item.orderStatus) {
            4 -> GlobalSwap.resConfig(R.string.purchase_history_refunded).config()
            else -> ""
        }).also {}
        findViewById<TextView>(R.id.item_bottom_count).text = item.month
        // GOOGLE, ALI, APPLE and WECHAT each map to their own icon. Any other value, or null,
        // passes resource id 0.
        findViewById<ImageView>(R.id.item_bottom_image).setImageResource(
            when (item.boughtFrom) {
                "GOOGLE" -> R.mipmap.ic_a4x_playstore_pay
                "ALI" -> R.mipmap.ic_a4x_alipay
                "APPLE" -> R.mipmap.ic_a4x_appstore_pay
                "WECHAT" -> R.mipmap.ic_a4x_wechat_pay
                else -> 0
            }
        )

    }
}
