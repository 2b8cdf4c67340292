/*
 * Fills one purchase-history row from a PayhistoryBean. It sets the tier name, a dated line, a
 * refund marker, the month count and an icon for the purchase source.
 */
package com.a4x.payment.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.addx.model.PayhistoryBean
import com.ai.addxbase.GlobalSwap.resConfig
import com.ai.addxbase.util.DateUtils
import com.app.payment.R

/**
 * When isFuture is true, the date line shows the next renewal time; otherwise it shows the
 * purchase time.
 */
@SuppressLint("SetTextI18n")
fun setItemInfo(c: Context, item: PayhistoryBean, itemView: View, isFuture: Boolean = false) {
    itemView.findViewById<TextView>(R.id.item_title).text = item.tierName
    itemView.findViewById<TextView>(R.id.item_content).text =
        if (isFuture) {
            // A null time yields an empty line instead of a bare label. Otherwise the label text
            // is directly followed by the date formatted by DateUtils.formatYearDaySecond.
            val nextRenewalTime = if (item.nextSubscriptionTime == null) {
                ""
            } else {
                "${R.string.purchase_history_next_renewal_time.resConfig().config()}${DateUtils.formatYearDaySecond(item.nextSubscriptionTime!!)}"
            }
            nextRenewalTime
        } else {
            val boughtTime = if (item.boughtTime == null) {
                ""
            } else {
                "${R.string.purchase_history_purchase_time.resConfig().config()}${DateUtils.formatYearDaySecond(item.boughtTime!!)}"
            }
            boughtTime
        }

    // Only orderStatus 4 shows the refunded label. Every other status writes an empty string, so
    // earlier text in the view is replaced.
    itemView.findViewById<TextView>(R.id.item_content_state).text =
        if (item.orderStatus == 4) R.string.purchase_history_refunded.resConfig().config() else ""
    itemView.findViewById<TextView>(R.id.item_bottom_count).text = item.month
    // Sources other than the four listed pass resource id 0, so no icon is set.
    itemView.findViewById<ImageView>(R.id.item_bottom_image).setImageResource(
        when (item.boughtFrom) {
            "APPLE" -> R.mipmap.ic_a4x_appstore_pay
            "ALI" -> R.mipmap.ic_a4x_alipay
            "WECHAT" -> R.mipmap.ic_a4x_wechat_pay
            "GOOGLE" -> R.mipmap.ic_a4x_playstore_pay
            else -> 0
        }
    )
}
