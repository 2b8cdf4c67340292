/*
 * Hosts a chatbot page in a WebView that subclasses build ahead of time, and handles the
 * subscription-cancel links the page sends. loadPageInfo is the entry point. It starts or retries
 * the build behind a loading dialog and comes back in from the build callback or a 500 ms poll.
 * Once the build is ready, it creates the view, wires the JsBridge callbacks, adds the view to the
 * layout container and injects the page parameters once. The bot-ready callback measures time from
 * injection and posts a tracking event. createCancelSubscriptionHandler returns a URL handler that
 * sends each cancel link to one of four outcomes, posting tracking events along the way.
 */
package com.a4x.payment.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.a4x.ixlevan.model.request.CancelOrderRequest
import com.a4x.ixlevan.model.request.StripeCustomerPortalSessionsRequest
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DateUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyFullScreenSafeAreaPadding
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.app.payment.PayOprationHelper
import com.app.payment.R
import com.ixlevan.PayApiClient
import com.ixlevan.StripeReturnUrls
import com.ixlevan.UnifiedPayCore
import com.ixlevan.track.PaymentTrack
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AiBotBaseWebViewActivity : BaseToolBarActivity() {

    /**
     * Tag used by every log call made through this class.
     */
    protected abstract val logTag: String
    /**
     * Assigned only in loadPageInfo after the build has finished, so lifecycle callbacks that can
     * run earlier must check isInitialized first.
     */
    protected lateinit var webView: WebView
    /**
     * True only when onBotReady arrived within 5000 ms of injection; written through
     * botReceivedUpdate by the bot-ready handler.
     */
    private var botReadyReceived: Boolean = false
    /**
     * Set just before injectJs and used as the start point for botReadyDuration.
     */
    internal var pageStartTime: Long = 0
    internal var botReadyDuration: Long = 0
    /**
     * Guards injectJs so that any later pass through loadPageInfo does not inject into the same
     * page again.
     */
    protected var jsInjected: Boolean = false

    companion object {

        @JvmStatic
        protected fun escapeJson(feedbackJson: String): String {
            return feedbackJson
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")
        }

        @JvmStatic
        fun handleExternalLink(sourceFrom: String, url: String) {
            LogUtils.d("AiBotBaseWebViewActivity", "handleExternalLink sourceFrom: $sourceFrom url: $url")
            val trackMap = HashMap<String, Any>()
            trackMap["source_from"] = sourceFrom
            trackMap["external_url"] = url
            PaymentTrack.get().getPayCommon(trackMap)
            Tracker.postSelfEventTrack("chatbot_external_link", trackMap)
        }

        class JsBridge(private val tag: String) {
            var backHandler: (() -> Unit)? = null
            var botReadyHandler: (() -> Unit)? = null
            var acceptPromotionHandler: (() -> Unit)? = null

            @JavascriptInterface
            fun back(data: Any?) {
                LogUtils.d(tag, "back call")
                backHandler?.invoke()
            }

            @JavascriptInterface
            fun onAcceptPromotionOffer() {
                LogUtils.d(tag, "onAcceptPromotionOffer call")
                acceptPromotionHandler?.invoke()
            }

            @JavascriptInterface
            fun onBotReady() {
                LogUtils.d(tag, "onBotReady call")
                botReadyHandler?.invoke()
            }
        }

        /**
         * Every field is nullable with a null default, so a partly filled instance is valid.
         * endTime is read as seconds when the cancel success dialog formats it. A tierServiceType
         * of 0 is tracked as awareness, and any other value, including null, as 4g.
         */
        data class AiBotParams(
            val orderId: Int? = null,
            val tierName: String? = null,
            val tierId: Int? = null,
            val productId: Int? = null,
            val currency: String? = null,
            val price: String? = null,
            val tierServiceType: Int? = null,
            val devices: ArrayList<HashMap<String, String>>? = null,
            val zendeskInfo: String? = null,
            val boughtFrom: String? = null,
            val endTime: Int? = null,
        ) : Serializable
    }


    /**
     * The callback runs when the build ends, and loadPageInfo reads isPreBuildFinished and
     * isPreBuildFailed inside it to decide what to do next. onDestroy calls this with the default
     * empty callback.
     */
    protected abstract fun preBuildWebView(callback: () -> Unit = {})

    protected abstract val isPreBuildFinished: Boolean
    protected abstract val isPreBuildFailed: Boolean
    protected abstract val aiBotParams: AiBotParams

    /**
     * Called once per successful pass through loadPageInfo; the returned view may still be
     * attached to an earlier parent, which loadPageInfo detaches before adding it.
     */
    protected abstract fun createWebView(): WebView
    protected abstract val jsBridge: JsBridge?

    protected abstract fun injectJs(webView: WebView, params: AiBotParams)
    /**
     * Runs after the bridge handlers are assigned and before the view is added to the container.
     */
    protected abstract fun initWebView()

    override fun getToolBarTitle(): String = ""

    override fun getLayoutId2(): Int = R.layout.activity_aibot_webview

    /**
     * Hides the toolbar and starts the load sequence.
     */
    override fun initListener() {
        getMyToolBar().visibility = android.view.View.GONE
        loadPageInfo()
    }

    protected fun botReceivedUpdate(received: Boolean) {
        botReadyReceived = received
    }

    /**
     * Three paths. If the build failed or is not finished, it triggers the build and returns. If
     * the build is still in progress, it polls and returns. If the build is ready, it attaches the
     * view and injects the page parameters.
     */
    internal fun loadPageInfo() {
        LogUtils.d(logTag, "loadPageInfo called - preBuildWebViewFinish: $isPreBuildFinished, preBuildWebViewError: $isPreBuildFailed")

        // 处理预构建失败或未构建的情况
        if (isPreBuildFailed || (!isPreBuildFinished && !isPreBuildFailed)) {
            LogUtils.w(logTag, "WebView ${if (isPreBuildFailed) "failed, retrying" else "not pre-built, triggering"}...")

            // 显示 loading 对话框
            showLoadingDialog()

            try {
                // If the callback fires with neither flag set, neither branch runs and the loading
                // dialog stays up.
                preBuildWebView {
                    // 检查是否失败
                    if (isPreBuildFailed) {
                        LogUtils.e(logTag, "WebView load failed")
                        dismissLoadingDialog()
                        ToastUtils.showShort(R.string.network_error)
                        return@preBuildWebView
                    }

                    // 检查是否成功
                    if (isPreBuildFinished) {
                        LogUtils.d(logTag, "WebView load succeeded")
                        // 重新调用 loadPageInfo 继续处理
                        loadPageInfo()
                    }
                }
            } catch (e: Exception) {
                // Only exceptions thrown while triggering the build reach this catch. Later
                // failures are reported through isPreBuildFailed in the callback.
                LogUtils.e(logTag, "Failed to trigger preBuildWebView: $e")
                dismissLoadingDialog()
                ToastUtils.showShort(R.string.network_error)
            }
            return
        }

        // 如果 WebView 正在加载中，等待完成
        if (!isPreBuildFinished) {
            LogUtils.d(logTag, "WebView loading in progress, waiting...")

            // 确保 loading 对话框已显示
            if (!isShowingLoadingDialog) {
                showLoadingDialog()
            }

            // 等待一段时间后重试
            lifecycleScope.launch {
                // Runs on lifecycleScope, so the 500 ms polling stops when the activity is
                // destroyed.
                delay(500)
                loadPageInfo()
            }
            return
        }

        // 此时 WebView 已准备好，可以直接使用
        webView = createWebView()
        // Page JavaScript calling back closes the activity.
        jsBridge?.backHandler = {
            LogUtils.d(logTag, "back handler called")
            finish()
        }
        // Example: injection at t=1000 and ready at t=4200 give 3200 ms, which is within 5000, so
        // the event has is_bot_ready_received true and an empty error_info. Ready at t=7000 gives
        // 6000 ms, so it is false with "timeout". source_from depends on whether this instance is
        // an AiBotWebViewActivity.
        jsBridge?.botReadyHandler = {
            val currentTime = System.currentTimeMillis()
            botReadyDuration = currentTime - pageStartTime
            // 检查是否在指定时间内收到
            val receivedOnTime = botReadyDuration <= 5000
            LogUtils.d(logTag, "bot ready handler called, elapsed time: ${botReadyDuration}ms, within timeout: $receivedOnTime")

            // 设置bot ready状态
            botReceivedUpdate(receivedOnTime)

            // 根据当前页面类型确定 source_from 参数
            val sourceFrom = if (this is AiBotWebViewActivity) "churn_control" else "customer_support"
            LogUtils.d(logTag, "bot ready track sourceFrom: $sourceFrom")
            val customMap = HashMap<String, Any>()
            customMap["is_bot_ready_received"] = botReadyReceived
            customMap["duration"] = botReadyDuration
            customMap["error_info"] = if (botReadyReceived) "" else "timeout"
            customMap["source_from"] = sourceFrom
            PaymentTrack.get().getPayCommon(customMap)
            Tracker.postSelfEventTrack("chatbot_ready_result", customMap)
        }
        initWebView()

        // Insert WebView into container
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        // The view is first removed from any previous parent, because ViewGroup.addView throws if
        // the child already has one. It is then added to fill the container.
        findViewById<LinearLayout>(R.id.web_container).addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Dismiss loading dialog
        dismissLoadingDialog()
        LogUtils.d(logTag, "WebView ready, proceeding with page load")

        LogUtils.d(logTag, "loadPageInfo params = $aiBotParams")
        // The timer starts immediately before injection, so botReadyDuration covers only the time
        // from injection to the page's onBotReady call.
        if(! jsInjected) {
            // Start timing
            pageStartTime = System.currentTimeMillis()
            injectJs(webView, aiBotParams)
            LogUtils.d(logTag, "injectJS finish ${GlobalSwap.resConfig(R.string.manage_subscription_pay_cancel_btn).build()}")


            jsInjected = true
        }
    }

    /**
     * Posts chatbot_js_inject with the same source_from rule as the bot-ready event.
     */
    protected fun trackBotJsInject() {
        // 根据得是哪个页面确定source_from
        val sourceFrom = if (this is AiBotWebViewActivity) "churn_control" else "customer_support"

        LogUtils.d(logTag, "botJsInject sourceFrom: $sourceFrom")
        val customMap = HashMap<String, Any>()
        customMap["source_from"] = sourceFrom
        PaymentTrack.get().getPayCommon(customMap)
        Tracker.postSelfEventTrack("chatbot_js_inject", customMap)
    }

    /**
     * Success means a non-null response whose result is 0. errorMsg is empty when the response or
     * its msg is null.
     */
    private data class CancelOrderResult(val isSuccess: Boolean, val errorMsg: String)

    /**
     * Posts an exposure event for a dialog shown on the chatbot page, using spmC for the dialog
     * type and a new View as the view argument.
     */
    private fun trackExposure(dialogType: String) {
        val trackParams = PaymentTrack.get().getPayCommon(LinkedHashMap())
        trackParams["spmB"] = "chatbot_conversation_page"
        trackParams["spmC"] = dialogType
        trackParams["pay_method"] = PayOprationHelper.getPayMethod(aiBotParams.boughtFrom)
        Tracker.postTrack(android.view.View(this), SpmEventType.EXP, trackParams)
    }

    /**
     * The page-view parameters start from the common payment fields; onCreate adds spmB before
     * posting the PV event.
     */
    override fun getPvTrackParams(): MutableMap<String, Any> = PaymentTrack.get().getPayCommon(LinkedHashMap())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val trackParams = pvTrackParams
        trackParams["spmB"] = "chatbot_conversation_page"
        Tracker.postTrack(android.view.View(context), SpmEventType.PV, trackParams)
    }

    /**
     * The bridge handlers are cleared before teardown so that late JavaScript calls cannot finish
     * or track a destroyed activity.
     */
    override fun onDestroy() {
        jsBridge?.backHandler = null
        jsBridge?.botReadyHandler = null
        jsBridge?.acceptPromotionHandler = null
        preBuildWebView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The view exists only once the build has finished, so pausing earlier skips
        // WebView.onPause; an exception thrown by it is logged rather than propagated.
        if (::webView.isInitialized) {
            try {
                webView.onPause()
                LogUtils.d(logTag, "WebView onPause called")
            } catch (e: Exception) {
                LogUtils.e(logTag, "Error calling WebView onPause: $e")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Same guard as onPause, for resume.
        if (::webView.isInitialized) {
            try {
                webView.onResume()
                LogUtils.d(logTag, "WebView onResume called")
            } catch (e: Exception) {
                LogUtils.e(logTag, "Error calling WebView onResume: $e")
            }
        }
    }


    override fun initData() {
        super.initData()
        // 应用全屏安全区域处理
        val webContainer = findViewById<android.view.View>(R.id.web_container)
        // Applies the full-screen safe-area padding to the web container.
        applyFullScreenSafeAreaPadding(webContainer)
    }

    override fun shouldApplyTopInsets(): Boolean = false

    /**
     * 公共的cancel_subscription处理 Handler
     * 包含完整的 cancel_subscription 处理逻辑
     */
    fun createCancelSubscriptionHandler(): (String) -> Boolean = { url ->
        LogUtils.d(logTag, "cancel_subscription handler: $url boughtFrom: ${aiBotParams.boughtFrom}")

        when (CancelLinkRouter.resolve(url, aiBotParams.boughtFrom, UnifiedPayCore.isStripePay())) {
            // The handler returns true for every route, including null, because the when result is
            // discarded and the lambda ends with true. This route finishes the page and opens the
            // VIP manager with 0.
            CancelLinkRouter.Route.MANAGE_SUBSCRIPTION -> {
                // 关闭当前页面并跳转到 VIP 管理页面
                finish()
                VipManagerActivity.start(this@AiBotBaseWebViewActivity, 0)
            }
            // This route shows a one-button dialog saying that an iOS subscription cannot be
            // cancelled from Android, then posts its exposure event.
            CancelLinkRouter.Route.IOS_CANCEL -> {
                CustomLayoutDialog.Builder(activity)
                    .fullScrren(true)
                    .setInterruptBack()
                    .layout(R.layout.common_pop_dialog)
                    .setVisiable(R.id.title_text, android.view.View.GONE)
                    .text(R.id.content_text, GlobalSwap.string(R.string.unable_cancel_ios_from_android_title, activity))
                    .text(R.id.confirm, GlobalSwap.string(R.string.got_it, activity))
                    .click(R.id.confirm, IosCancelNoopClickListener())
                    .show()
                trackExposure("fail_to_cancel_ios_on_android_alert")
            }
            // This route requests a Stripe customer portal session using the portal return URL and
            // tierServiceType. A non-empty session URL is opened with ACTION_VIEW in a new task
            // and this page finishes. An empty URL or an exception dismisses the dialog and shows
            // the network error toast.
            CancelLinkRouter.Route.STRIPE_PORTAL -> {
                lifecycleScope.launch {
                    showLoadingDialog()
                    try {
                        val response = GlobalSwap.await(PayApiClient.sInstance.createStripeCustomerPortalSession(
                            StripeCustomerPortalSessionsRequest(
                                StripeReturnUrls.stripePortalReturnUrl(),
                                aiBotParams.tierServiceType,
                            )
                        ))
                        dismissLoadingDialog()
                        val url2 = response?.data?.url
                        if (url2.isNullOrEmpty()) {
                            LogUtils.e(logTag, "Stripe portal URL is empty")
                            ToastUtils.showShort(R.string.network_error)
                        } else {
                            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url2))
                            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    } catch (e: Exception) {
                        dismissLoadingDialog()
                        LogUtils.e(logTag, "Failed to open Stripe portal: $e")
                        ToastUtils.showShort(R.string.network_error)
                    }
                }
            }
            // This route posts request_cancel_subscription, asks the server to cancel
            // aiBotParams.orderId (sending -1 when it is null), shows a dialog that depends on the
            // outcome and the payment method, then posts the result event.
            CancelLinkRouter.Route.CANCEL_ORDER -> {
                lifecycleScope.launch {
                    showLoadingDialog()
                    LogUtils.d(logTag, "submitUnsubscribeTrack")
                    val trackMap1 = HashMap<String, Any>()
                    trackMap1["source"] = "from_chatbot"
                    trackMap1["pay_method"] = PayOprationHelper.getPayMethod(aiBotParams.boughtFrom)
                    trackMap1["vip_type"] =
                            if (aiBotParams.tierServiceType == 0) "awareness" else "4g"
                    PaymentTrack.get().getPayCommon(trackMap1)
                    Tracker.postSelfEventTrack("request_cancel_subscription", trackMap1)
                    // The response is reduced to a success flag and a message before the loading
                    // dialog is dismissed.
                    val cancelResult = run {
                        val response = GlobalSwap.await(PayApiClient.sInstance.cancelOrder(
                            CancelOrderRequest(aiBotParams.orderId ?: -1)
                        ))
                        CancelOrderResult(
                            isSuccess = response != null && response.result == 0,
                            errorMsg = response?.msg ?: ""
                        )
                    }
                    dismissLoadingDialog()
                    if (cancelResult.isSuccess) {
                        // 第三方支付弹出专用弹窗
                        if(PayOprationHelper.isThirdPartyPayment(aiBotParams.boughtFrom)){
                            // endTime is in seconds and is scaled to milliseconds for formatting;
                            // for example, 1700000000 becomes 1700000000000. A null endTime
                            // becomes 0.
                            val timeStr = DateUtils.formatDayTime(((aiBotParams.endTime ?: 0) *1000L))
                            LogUtils.d(logTag, "cancel_subscription_success_popup: $timeStr params.endTime: ${aiBotParams.endTime}")
                            CustomLayoutDialog.Builder(activity)
                                .fullScrren(true)
                                .setInterruptBack()
                                .layout(R.layout.common_pop_dialog)
                                .setVisiable(R.id.title_text, android.view.View.GONE)

                                .text(R.id.content_text, GlobalSwap.resConfig(R.string.cancel_subscription_success_popup).configWith(timeStr!!))
                                .text(R.id.confirm, GlobalSwap.string(R.string.done, activity))
                                .click(R.id.confirm, BaseWebExitClickListener(this@AiBotBaseWebViewActivity))
                                .show()

                            // The third-party success dialog reports the formatted end time, and
                            // its confirm button uses the exit listener.
                            trackExposure("cancel_success_alert")
                        }else{
                            // 取消成功，显示取消成功弹窗
                            CustomLayoutDialog.Builder(activity)
                                .fullScrren(true)
                                .setInterruptBack()
                                .layout(R.layout.common_pop_dialog)
                                .text(R.id.title_text, GlobalSwap.string(R.string.popup_cancel_vip_updating, activity))
                                .text(R.id.content_text, GlobalSwap.string(R.string.popup_cancel_vip_updating_descr, activity))
                                .text(R.id.confirm, GlobalSwap.string(R.string.close_btn, activity))
                                .click(R.id.confirm, BaseWebFinishClickListener(this@AiBotBaseWebViewActivity))
                                .show()
                            // The other success dialog tells the user the subscription status is
                            // updating, and its confirm button uses the finish listener.
                            trackExposure("subscription_status_updating_alert")

                        }


                    } else {
                        // 取消失败，显示失败弹窗
                        CustomLayoutDialog.Builder(activity)
                            .fullScrren(true)
                            .setInterruptBack()
                            .layout(R.layout.common_pop_dialog)
                            .text(R.id.title_text, GlobalSwap.string(R.string.unable_cancel_subscription_title, activity))
                            .text(R.id.content_text, GlobalSwap.string(R.string.unable_cancel_subscription_descr, activity))
                            .text(R.id.confirm, GlobalSwap.string(R.string.close_btn, activity))
                            .click(R.id.confirm, CancelSubscriptionFailNoopClickListener())
                            .show()

                        // The failure dialog's confirm button uses a listener named as a no-op.
                        trackExposure("cancel_fail_alert")
                    }
                    // The result event reports success or fail, with the server message (or an
                    // empty string) as error_info.
                    val errorMsg = cancelResult.errorMsg
                    LogUtils.d(logTag, "submitUnsubscribeResultTrack")
                    val trackingParams = HashMap<String, Any>()
                    trackingParams["source"] = "from_chatbot"
                    trackingParams["pay_method"] = PayOprationHelper.getPayMethod(aiBotParams.boughtFrom)
                    trackingParams["vip_type"] = if (aiBotParams.tierServiceType == 0) "awareness" else "4g"
                    trackingParams["result"] = if (cancelResult.isSuccess) "success" else "fail"
                    trackingParams["error_info"] = errorMsg
                    PaymentTrack.get().getPayCommon(trackingParams)
                    Tracker.postSelfEventTrack("request_cancel_subscription_result", trackingParams)
                }
            }
            // Unrecognised links do nothing here, but the handler still reports them as handled.
            null -> {}
        }

        true
    }
}
