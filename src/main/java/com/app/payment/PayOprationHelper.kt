package com.app.payment

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.a4x.payment.activity.VipServiceActivity
import com.ixlevan.ApiResponse
import com.ixlevan.PayManager
import com.ixlevan.PaymentCallback
import com.ixlevan.IxleVanFacade
import com.ixlevan.PaymentResult
import kotlinx.coroutines.launch

class PayOprationHelper {
    companion object {

        fun startPayFlow(request: PayFlowRequest) {
            // The coroutine is bound to the activity's lifecycleScope, so the whole flow is
            // cancelled if the activity is destroyed mid-payment.
            request.context.lifecycleScope.launch {
                request.context.showLoadingDialog()

                val payType = IxleVanFacade.initializeAndGetPayType()
                // A null pay type is reported to the user as a network error.
                if (payType == null) {

                    // The loading dialog must be dismissed before returning, or it stays on
                    // screen.
                    request.context.dismissLoadingDialog()
                    ToastUtils.showShort(
                        ContextCompat.getString(
                            request.context,
                            R.string.network_error
                        )
                    )
                    return@launch
                }

                // Only 1 and 2 pick card or Stripe; every other value, including 0 or negatives,
                // goes to Google payment.
                when (payType) {
                    1 -> startCardPay(request)
                    2 -> startStripePay(request)
                    else -> {

                        val googleRsp = IxleVanFacade.startGooglePayment(
                            IxleVanFacade.GooglePayStartParams(
                                request.context,
                                request.productId,
                                request.subscriptionGroupId,
                                request.isSub,
                                request.source,
                                request.offerId
                            )
                        )

                        // The activity can finish while the Google call is suspended, so the
                        // result is dropped rather than handled against a dead activity.
                        if (request.context.isFinishing || request.context.isDestroyed) return@launch
                        handlePayResult(
                            request.context,
                            googleRsp,
                            request.productId,
                            request.price,
                            request.source,
                            request.callback,
                            request.trackParams,
                            request.isNoonlight
                        )
                    }
                }
            }
        }

        /**
         * As a data class with an Array field, equals and hashCode compare trackParams by
         * reference, not by contents.
         */
        data class PayFlowRequest(
            val context: BaseActivity,
            val productId: String,
            val subscriptionGroupId: String,
            val isSub: Boolean,
            val source: Int,
            val offerId: String,
            val price: String,
            val callback: PaymentCallback,
            val trackParams: Array<Pair<String, String>>,
            val isNoonlight: Boolean
        )

        private suspend fun startCardPay(request: PayFlowRequest) {
        }

        private suspend fun startStripePay(request: PayFlowRequest) {
        }

        private suspend fun startStripePayRequest(params: IxleVanFacade.StripeStartPaymentParams): ApiResponse<IxleVanFacade.StripeFlowData> {
            return IxleVanFacade.startStripePaymentFlow(params)
        }

        fun handlePayResult(
            context: BaseActivity,
            googleRsp: ApiResponse<*>,
            productId: String,
            price: String,
            source: Int,
            callback: PaymentCallback,
            trackParams: Array<Pair<String, String>>,
            isNoonlight: Boolean
        ) {

        }

        class PayResultListener(private val activity: BaseActivity) : PaymentCallback {
            override fun onResult(result: PaymentResult) {
                // Both a successful result and V4 pay are required; any other result leaves the
                // current screen as it is.
                if (result.isSuccess() && PayManager.get().isV4Pay()) {
                    val intent = Intent(activity, VipServiceActivity::class.java)
                    // The intent returned here, carrying the referrer node from the decor view, is
                    // the one launched.
                    val originIntent = Tracker.putReferrerTrackNode(intent, activity.window.decorView)
                    activity.startActivity(originIntent)
                    // Finishing after the launch keeps back navigation from returning to this
                    // screen.
                    activity.finish()
                }
            }
        }

        class PayDialogClickListener : CustomLayoutDialog.ClickListener {
            override fun onClick(v: View, dialog: Dialog) {
            }
        }

        class PayDialogClickListenerAlt : CustomLayoutDialog.ClickListener {
            override fun onClick(v: View, dialog: Dialog) {
            }
        }

    }
}
