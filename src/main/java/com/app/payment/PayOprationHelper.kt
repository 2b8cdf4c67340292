/*
 * Runs in-app plan purchases. startPayFlow asks IxleVanFacade for the pay type and sends the
 * PayFlowRequest to a card web page, a Stripe flow or Google billing. Every branch ends in the
 * shared success or failure dialog, which reports PaymentTrack events and, on most paths, hands a
 * PaymentResult to the caller's callback. The dialog helpers check that the activity is not
 * finishing or destroyed before they build anything. The other functions open the plan, management
 * and free-trial pages and sort subscriptions by the store they were bought from.
 */
package com.app.payment

import android.app.Activity
import com.a4x.payment.ExecuteStripePayFlowResponse
import com.a4x.payment.ExecuteStripePayLauncher
import com.a4x.payment.GooglePayErrorClickListener
import com.a4x.payment.OnVipListPaySuccessClickListener
import com.a4x.payment.VipListCompletePurchaseAction
import com.a4x.payment.activity.PayCardWebViewActivity
import com.a4x.payment.modes.PayParams
import com.ai.addxbase.BaseCoreSwap
import com.alibaba.fastjson.JSON
import com.ixlevan.PayCode
import com.ixlevan.track.PaymentTrack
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
import com.ixlevan.PayType
import com.ixlevan.UnifiedPayCore
import java.util.Locale
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.a4x.payment.activity.AiBotBaseWebViewActivity
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.activity.VipManagerActivity
import com.ai.addx.model.ProductBean
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse.ShouldReminderData
import com.ai.addxbase.GlobalSwap
import com.belvovia.common.ActivityLauncher
import unnamed.CallbackDispatcher
import kotlinx.coroutines.launch

/**
 * Holds no state; every entry point and listener lives in the companion object.
 */
class PayOprationHelper {
    /**
     * Told, when the pay page that showFreePayPage opened closes, whether a plan was bought.
     */
    interface PayResultListener {
        fun onPayResult(isSuccess: Boolean)
    }

    companion object {

        /**
         * Runs in the activity's lifecycleScope, so the suspend steps are cancelled when the
         * activity is destroyed. Pay type 1 goes to the card page, 2 goes to Stripe, and any other
         * non-null value goes to Google billing. A null pay type is treated as a network error: it
         * only shows a toast, and the callback is never called.
         */
        fun startPayFlow(request: PayFlowRequest) {
            request.context.lifecycleScope.launch {
                request.context.showLoadingDialog()

                val payType = IxleVanFacade.initializeAndGetPayType()
                if (payType == null) {

                    request.context.dismissLoadingDialog()
                    ToastUtils.showShort(request.context.getString(R.string.network_error))
                    return@launch
                }

                when (payType) {
                    1 -> startCardPay(request)
                    2 -> startStripePay(request)
                    else -> {

                        // The loading dialog stays up for the whole billing call; handlePayResult
                        // dismisses it afterwards.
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

                        // Google billing can outlive the activity. If the activity has finished or
                        // been destroyed, the result is dropped, so no dialog is shown and no
                        // callback runs.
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
         * Carries one purchase through every branch unchanged. price is used only for tracking and
         * by the dialog listeners. payParams is the base the card flow copies the fetched prices
         * into, and the Stripe flow reads devices, homes, trial and currency from it.
         * closeActivityOnSuccess matters only on the Stripe success path.
         */
        data class PayFlowRequest(
            val context: BaseActivity,
            val productId: String,
            val subscriptionGroupId: String = "",
            val isSub: Boolean = true,
            val source: Int = 0,
            val offerId: String? = null,
            val price: String? = null,
            val callback: PaymentCallback? = null,
            val trackParams: Array<out Pair<String, Any?>> = emptyArray(),
            val isNoonlight: Boolean = false,
            val payParams: PayParams = PayParams(),
            val closeActivityOnSuccess: Boolean = false
        )

        /**
         * The current pay channel as PaymentTrack names it: 1 is a third-party (card) payment,
         * every other pay type is Google.
         */
        fun getPayMethodType(): String =
            (if (UnifiedPayCore.currentPayType() == 1) PayType.thirdPay else PayType.Google).name

        /**
         * Property form of getPayMethodType, recomputed on every read. The JvmName keeps its JVM
         * getter from clashing with the getPayMethodType function.
         */
        val payMethodType: String
            @JvmName("payMethodTypeValue") get() = getPayMethodType()

        /**
         * The store a subscription was bought from (APPLE, GOOGLE, ALI, WECHAT, STRIPE ...) as the
         * pay_method of tracking; empty when unknown.
         */
        fun getPayMethod(boughtFrom: String?): String = boughtFrom?.trim()?.uppercase(Locale.US).orEmpty()

        /**
         * Case and surrounding spaces are ignored, so " apple " becomes APPLE and matches. A null
         * value becomes an empty string and gives false.
         */
        fun isApplePurchase(boughtFrom: String?): Boolean = getPayMethod(boughtFrom) == "APPLE"

        /**
         * Bought outside the phone stores (Google Play, App Store), so the app itself can cancel it.
         */
        fun isThirdPartyPayment(boughtFrom: String?): Boolean =
            getPayMethod(boughtFrom).let { it.isNotEmpty() && it != "APPLE" && it != "GOOGLE" }

        /**
         * Card payment: the card page needs the store prices of the product, so they are looked
         * up first and handed to the page with the order.
         */
        private suspend fun startCardPay(request: PayFlowRequest) {
            // A failed call or missing data goes to the shared failure dialog as a card_pay
            // failure. The caller's callback is not called on that path.
            val prepared = IxleVanFacade.prepareCardPayData(
                IxleVanFacade.CardPayPrepareParams(request.productId, request.subscriptionGroupId, request.offerId, request.source)
            )
            // Dismissed before the result check, so neither the failure dialog nor the card page
            // opens over the loading indicator.
            request.context.dismissLoadingDialog()
            val data = prepared.data
            if (!prepared.isSuccess || data == null) {
                // onGooglePayError takes an ApiResponse<Int>, so the prepared response is rebuilt
                // with its code, message and subCode copied over.
                onGooglePayError(request.context, ApiResponse<Int>(prepared.code, prepared.message).apply { subCode = prepared.subCode },
                    request.productId, PayType.card_pay, request.price, request.source, request.trackParams)
                return
            }
            // copy keeps the caller's remaining PayParams fields and overwrites only the product,
            // offer and fetched price and period fields. The whole object then goes to the page as
            // a JSON string.
            val payParams = request.payParams.copy(
                productId = request.productId,
                offerId = request.offerId,
                commodityPrice = data.commodityPrice,
                originalAmount = data.originalAmount,
                localizedPrice = data.localizedPrice,
                currency = data.currency,
                periodUnit = data.periodUnit,
                periodNumberOfUnits = data.periodNumberOfUnits,
                thirdPayNewStyle = data.thirdPayNewStyle
            )
            // The card page's result (code, msg, provider codes) is handled by CallbackDispatcher 18.
            ActivityLauncher.newInstance(request.context).startActivityForResult(
                PayCardWebViewActivity.buildIntent(request.context, payParams = JSON.toJSONString(payParams)),
                CallbackDispatcher(request, 18)
            )
        }

        /**
         * The plan purchase page: Stripe users get the native plan page, the others the Flutter one.
         */
        fun openPayPage(activity: Activity, view: View?) {
            Tracker.putReferrerTrackNode(activity.intent, view)
            if (UnifiedPayCore.isStripePay()) {
                VipManagerActivity.start(activity, 0, "vip_purchase_product_page")
            } else {
                // The theme color is sent as raw hex including alpha. For example, opaque
                // 0xFF3366CC becomes "ff3366cc". tierServiceType 0 is always passed here.
                GlobalSwap.openFlutterPage(
                    "flutter_record_page",
                    "oemColor" to Integer.toHexString(ContextCompat.getColor(activity, R.color.theme_color)),
                    "tierServiceType" to 0,
                )
            }
        }

        /**
         * Subscription management: the Stripe portal, or the Flutter page for other pay types.
         */
        fun openPayPurchaseListPage(activity: FragmentActivity, view: View?) {
            Tracker.putReferrerTrackNode(activity.intent, view)
            activity.lifecycleScope.launch {
                // On Stripe, openSubscriptionManagement opens the portal itself. Only the -9501
                // failure falls back to Flutter; any other failure shows nothing.
                val result = IxleVanFacade.openSubscriptionManagement(activity, 0)
                // -9501: not a Stripe pay type.
                if (!result.isSuccess && result.subCode == -9501) {
                    GlobalSwap.openFlutterPage("flutter_manage_subscription_page", "tierServiceType" to 0)
                }
            }
        }

        fun openVipManager(activity: Activity) {
            VipManagerActivity.start(activity)
        }

        /**
         * The free-trial pay page; the listener hears whether it closed with a purchase.
         */
        fun showFreePayPage(activity: Activity, listener: PayOprationHelper.PayResultListener?, source: Int,
                            data: ShouldReminderData?) {
            // The page's activity result is routed to CallbackDispatcher with code 19 and the
            // listener, which may be null.
            ActivityLauncher.newInstance(activity).startActivityForResult(
                PaymentFreeActivity.buildIntent(activity, source, data), CallbackDispatcher(listener, 19)
            )
        }

        /**
         * Pays the plan chosen in the cloud-storage product list.
         */
        fun startListPayNormal(activity: BaseActivity, product: ProductBean, callback: PaymentCallback?) {
            // Relies on the PayFlowRequest defaults: a subscription, source 0, no offer and an
            // empty group id. A null productId becomes "". price joins currency and currentPrice,
            // so "$" and "4.99" give "$4.99", and a null part is left out.
            startPayFlow(
                PayFlowRequest(
                    context = activity,
                    productId = product.productId?.toString() ?: "",
                    price = "${product.currency ?: ""}${product.currentPrice ?: ""}",
                    callback = callback
                )
            )
        }

        /**
         * The renewal note under the product list: the price per period, ending in the privacy
         * policy link. The tiers do not change the note.
         */
        fun buildVipListDescText(productBean: ProductBean, context: Context, usingTier: Any?, currentTier: Any?): String? {
            // With no current price there is no note. The currency is prefixed the same way as in
            // startListPayNormal.
            val price = productBean.currentPrice ?: return null
            val priceSum = "${productBean.currency ?: ""}$price"
            // month "6" and "12" pick the half-year and annual wording. Any other value, null
            // included, falls back to the monthly note.
            val note = when (productBean.month) {
                "6" -> R.string.price_note_renew_6_months
                "12" -> R.string.price_note_renew_annually
                else -> R.string.price_note_renew_monthly
            }
            // configWith fills the price into the chosen string, then a space and the privacy
            // policy text are appended.
            return BaseCoreSwap.resConfig(note).configWith(priceSum) + " " + context.getString(R.string.privacy_policy)
        }

        /**
         * Completes the purchase; this build has no Gen3 consent page to show before it.
         */
        fun checkGen3ConsentFlow(activity: BaseActivity, productId: String, completePurchase: () -> Unit) {
            // If the activity has finished or been destroyed, the purchase is dropped instead of
            // completed.
            if (activity.isFinishing || activity.isDestroyed) return
            completePurchase()
        }

        /**
         * The AI assistant page's parameters from the user's current subscription; null when the
         * subscriptions can't be read.
         */
        suspend fun parserAiBotParams(activity: BaseActivity): AiBotBaseWebViewActivity.Companion.AiBotParams? {
            // A null list returns null. An empty list still returns params with every field null.
            // Only the first subscription is read, and the five middle arguments are always null.
            val subscriptions = PayManager.get().querySubscriptionList() ?: return null
            val item = subscriptions.firstOrNull()
            return AiBotBaseWebViewActivity.Companion.AiBotParams(
                item?.orderId, item?.tierName, item?.tierId, item?.productId,
                null, null, null, null, null, item?.boughtFrom, item?.endTime
            )
        }

        private suspend fun startStripePay(request: PayFlowRequest) {
            // Uses the same parameter mapping and result handling as startForceStripePay; only the
            // facade entry point differs.
            handleStripeResult(request, startStripePayRequest(stripeParams(request)))
        }

        /**
         * Stripe payment that skips the pay type check, for products only Stripe sells.
         */
        suspend fun startForceStripePay(request: PayFlowRequest) {
            handleStripeResult(request, IxleVanFacade.startForceStripePaymentFlow(stripeParams(request)))
        }

        /**
         * Launched in the activity's lifecycleScope, so the suspend flow is cancelled along with
         * the activity.
         */
        fun startForceStripePayFlow(request: PayFlowRequest) {
            request.context.lifecycleScope.launch { com.a4x.payment.startForceStripePayFlow(request) }
        }

        /**
         * Maps the request onto the facade's Stripe parameters, taking the device list, home list,
         * trial and currency from payParams. onVerifyStart runs ExecuteStripePayFlowResponse for
         * this same request whenever the facade calls it.
         */
        private fun stripeParams(request: PayFlowRequest) = IxleVanFacade.StripeStartPaymentParams(
            activity = request.context,
            productId = request.productId,
            offerId = request.offerId,
            source = request.source,
            tierDeviceList = request.payParams.snList,
            homeList = request.payParams.homeList,
            freeTrial = request.payParams.freeTrial,
            freeTrialDay = request.payParams.freeTrialDay,
            currency = request.payParams.currency,
            tierServiceType = request.payParams.tierServiceType,
            onVerifyStart = { ExecuteStripePayFlowResponse(request).invoke() }
        )

        private fun handleStripeResult(request: PayFlowRequest, result: ApiResponse<IxleVanFacade.StripeFlowData>) {
            // The loading dialog closes first on every outcome. After that, a finished or
            // destroyed activity drops the result, and the callback is skipped too.
            request.context.dismissLoadingDialog()
            if (request.context.isFinishing || request.context.isDestroyed) return
            if (result.isSuccess) {
                handleStripeSuccess(request, PayType.stripe_pay)
                return
            }
            // The checks run in this order: success, then a cancel that handleStripeError absorbs
            // silently, then the retry offer, and only then a reported failure.
            if (handleStripeError(request.context, result.subCode, result.message, request.payParams.tierServiceType)) return
            // A verification that can be tried again offers the retry; other failures are reported.
            val retryToken = result.data?.retryToken
            if (retryToken != null) {
                showErrorNetPay(request.context) { dialog ->
                    dialog.dismiss()
                    // The flow resumes with the same request and the token that came back. The
                    // network dialog was already dismissed by the retry lambda.
                    ExecuteStripePayLauncher(request, retryToken, PayType.stripe_pay).invoke()
                }
                return
            }
            // When there is no message, the text "stripe pay failed" is reported instead.
            reportPayFailure(request, PayType.stripe_pay, result.message ?: "stripe pay failed", result.subCode)
        }

        private suspend fun startStripePayRequest(params: IxleVanFacade.StripeStartPaymentParams): ApiResponse<IxleVanFacade.StripeFlowData> {
            return IxleVanFacade.startStripePaymentFlow(params)
        }

        /**
         * The activity is finished only after onVipListPaySuccess has either shown its dialog or
         * completed the purchase directly.
         */
        fun handleStripeSuccess(request: PayFlowRequest, payType: PayType) {
            onVipListPaySuccess(request.context, request.productId, payType, request.price, request.source,
                request.callback, request.trackParams, request.isNoonlight)
            if (request.closeActivityOnSuccess) request.context.finish()
        }

        /**
         * A cancelled checkout needs no message. Returns whether the error was handled here.
         */
        fun handleStripeError(activity: BaseActivity, subCode: Int?, message: String?, tierServiceType: Int?): Boolean {
            // Only STRIPE_CANCELED counts as handled, and a null subCode returns false. The
            // activity, message and tierServiceType do not change the answer.
            return subCode == STRIPE_CANCELED
        }

        /**
         * Code 3010 is fixed for these failures. The callback gets subCode, or -1 when it is null.
         */
        fun reportPayFailure(request: PayFlowRequest, payType: PayType, message: String, subCode: Int?) {
            onGooglePayError(request.context, ApiResponse<Int>(3010, message).apply { this.subCode = subCode },
                request.productId, payType, request.price, request.source, request.trackParams)
            request.callback?.onResult(PaymentResult(PayCode.Failed, payType, subCode ?: -1, message))
        }

        fun handlePayResult(
            activity: BaseActivity,
            result: ApiResponse<Int>,
            productId: String,
            price: String?,
            source: Int,
            callback: PaymentCallback? = null,
            trackParams: Array<out Pair<String, Any?>> = emptyArray(),
            isNoonlight: Boolean = false
        ) {
            // Success goes to the shared dialog as a Google purchase. On failure, the failure
            // dialog shows and the callback also gets Failed with subCode, or -1 when it is null.
            activity.dismissLoadingDialog()
            if (result.isSuccess) {
                onVipListPaySuccess(activity, productId, PayType.Google, price, source, callback, trackParams, isNoonlight)
            } else {
                onGooglePayError(activity, result, productId, PayType.Google, price, source, trackParams)
                callback?.onResult(PaymentResult(PayCode.Failed, PayType.Google, result.subCode ?: -1, result.message))
            }
        }

        /**
         * The plan is active: the user confirms, then the purchase completes (refresh events and
         * the caller's callback).
         */
        fun onVipListPaySuccess(
            activity: BaseActivity,
            productId: String,
            payType: PayType,
            price: String?,
            source: Int,
            callback: PaymentCallback?,
            trackParams: Array<out Pair<String, Any?>>? = null,
            isNoonlight: Boolean = false
        ) {
            // The success event is reported even when the activity is gone.
            PaymentTrack.TrackEvent("subscribe_result_alert_show").with("type", "payment_success")
                .with("product_id", productId).with("price", price ?: "").with("source", source).report()
            // With no activity to show a dialog, VipListCompletePurchaseAction completes the
            // purchase at once. Otherwise completion waits for the confirm tap, which
            // OnVipListPaySuccessClickListener handles.
            if (activity.isFinishing || activity.isDestroyed) {
                VipListCompletePurchaseAction(callback, payType).invoke()
                return
            }
            CustomLayoutDialog.Builder(activity).fullScrren(true).setInterruptBack()
                .layout(R.layout.common_pop_dialog)
                .text(R.id.title_text, BaseCoreSwap.string(R.string.plan_activated_alert_title, activity))
                .text(R.id.content_text, BaseCoreSwap.string(R.string.plan_activated_alert_descr, activity))
                .text(R.id.confirm, BaseCoreSwap.string(R.string.confirm, activity))
                .click(R.id.confirm, OnVipListPaySuccessClickListener(callback, payType, activity, productId))
                .show()
        }

        /**
         * A failed payment or verification: an order that came back can be verified again.
         */
        fun onGooglePayError(
            activity: BaseActivity,
            resp: ApiResponse<Int>,
            productId: String,
            payType: PayType,
            price: String?,
            source: Int,
            trackParams: Array<out Pair<String, Any?>>
        ) {
            // sub_code is tracked as -1 when it is absent. Unlike the success event, the failure
            // event carries no price.
            PaymentTrack.TrackEvent("subscribe_result_alert_show").with("type", "payment_failure")
                .with("product_id", productId).with("sub_code", resp.subCode ?: -1).with("source", source).report()
            if (activity.isFinishing || activity.isDestroyed) return
            val builder = CustomLayoutDialog.Builder(activity).fullScrren(true).setInterruptBack()
                .layout(R.layout.common_pop_dialog)
                .text(R.id.title_text, BaseCoreSwap.string(R.string.payment_fail_alert_title, activity))
                .text(R.id.content_text, BaseCoreSwap.string(R.string.payment_fail_alert_descr, activity))
            // A response that carries an order gets a Retry button through
            // GooglePayErrorClickListener, with null tracking values turned into the text "null".
            // Without an order, the button only closes the dialog.
            if (resp.order != null) {
                builder.text(R.id.confirm, BaseCoreSwap.string(R.string.retry2, activity))
                    .click(R.id.confirm, GooglePayErrorClickListener(activity, resp, productId, price ?: "", source,
                        trackParams.map { (k, v) -> k to (v ?: "null") }.toTypedArray()))
            } else {
                builder.text(R.id.confirm, BaseCoreSwap.string(R.string.close_btn, activity))
                    .click(R.id.confirm, PayDialogClickListener())
            }
            builder.show()
        }

        /**
         * The no-network dialog of the pay pages; retry gets the dialog to close it.
         */
        fun showErrorNetPay(activity: Activity?, retry: (Dialog) -> Unit) {
            // A null, finishing or destroyed activity shows nothing, and retry is never called.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            CustomLayoutDialog.Builder(activity).fullScrren(true)
                .layout(R.layout.common_pop_dialog)
                .text(R.id.title_text, BaseCoreSwap.string(R.string.network_error, activity))
                .text(R.id.content_text, BaseCoreSwap.string(R.string.phone_no_net, activity))
                .text(R.id.confirm, BaseCoreSwap.string(R.string.retry2, activity))
                .click(R.id.confirm, object : CustomLayoutDialog.ClickListener {
                    // Tapping does not close the dialog on its own; retry decides, as
                    // handleStripeResult does by dismissing before it relaunches.
                    override fun onClick(v: View, dialog: Dialog) = retry(dialog)
                })
                .show()
        }

        // The cancel subCode of the Stripe flow (IxleVanFacade).
        private const val STRIPE_CANCELED = 1

        /**
         * On a successful result while PayManager reports V4 pay, opens VipServiceActivity with
         * the referrer node attached and finishes the current activity. Failures and other pay
         * versions do nothing.
         */
        class PayResultListener(private val activity: BaseActivity) : PaymentCallback {
            override fun onResult(result: PaymentResult) {
                if (result.isSuccess && PayManager.get().isV4Pay()) {
                    val intent = Intent(activity, VipServiceActivity::class.java)
                    val originIntent = Tracker.putReferrerTrackNode(intent, activity.window.decorView)
                    activity.startActivity(originIntent)
                    activity.finish()
                }
            }
        }

        /**
         * The Close button of the failure dialog when the response has no order to retry.
         */
        class PayDialogClickListener : CustomLayoutDialog.ClickListener {
            override fun onClick(v: View, dialog: Dialog) {
                dialog.dismiss()
            }
        }

        class PayDialogClickListenerAlt : CustomLayoutDialog.ClickListener {
            override fun onClick(v: View, dialog: Dialog) {
            }
        }

    }
}
