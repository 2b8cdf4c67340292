/*
 * Handles the result of a purchase and acts only on success, according to resultType; a failure or
 * any other resultType does nothing. Type 4 opens Vip4GServiceActivity with the referrer tracking
 * node and finishes the activity, and type 5 only finishes it. Type 9 posts an event, gathers
 * tracking parameters and opens the Noonlight success page, leaving the current activity open.
 */
package com.a4x.payment.dialog

import android.content.Intent
import com.a4x.tracker_core.TrackParams
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.a4x.payment.activity.Vip4GServiceActivity
import com.blankj.rxbus.RxBus
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.a4x.ixlevan.model.response.ProductList

class PayResultCallback(private val resultType: Int,private val activity: BaseActivity,
                        private val noonlightId: Int?,
                        private val product: ProductList?):PaymentCallback
    {
    override fun onResult(payResult: PaymentResult) {
        if (payResult.isSuccess) {
            when (resultType) {
                // open the 4G service page
                4 -> {
                    val intent = Intent(activity, Vip4GServiceActivity::class.java)
                    activity.startActivity(
                        Tracker.putReferrerTrackNode(
                            intent,
                            activity.window.decorView
                        )
                    )
                    activity.finish()
                }
                // just close the page
                5 -> {
                    activity.finish()
                }
                // Noonlight purchase: show the success page
                9->{
                    // With a null noonlightId, a successful type 9 result does nothing at all.
                    if(noonlightId != null){
                        // The payload is an empty object, so the event tag carries the meaning.
                        RxBus.getDefault().post(Any(), "EVENT_BACK_MINE")
                        val trackParams = TrackParams()
                        // Fills the params from the activity's tracking node if one exists; a
                        // missing or non-string spmB is passed on as an empty string.
                        Tracker.getTrackNode(activity)?.fillTrackParams(trackParams)
                        // The price label joins currency and current price with no separator, so a
                        // currency of USD and a price of 4.99 give USD4.99.
                        NoonlightAlarmHelper.openNoonlightPaySuccessPage(
                            noonlightId,
                            trackParams["spmB"] as? String ?: "",
                            payResult.payType.name,
                            product?.productId,
                            "${product?.currency}${product?.currentPrice}"
                        )

                    }

                }
            }

        }

    }
}
