/*
 * Hosts a Stripe checkout or customer-portal page in an in-app WebView and turns the page's
 * custom-scheme redirects into an activity result for the caller. buildIntent packs the launch
 * parameters into extras, and onCreate reads them back to load the page and send page-view and
 * load-start events. Redirects that handleStripeRedirect matches end the activity with RESULT_OK
 * or RESULT_CANCELED. Whether the intent carries a session or subscription id decides whether
 * events go out as payment events or as portal events. Load outcome is reported at most once per
 * instance, guarded by loadReported.
 */
package com.a4x.ixlevan.webview

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.util.applyFullScreenSafeAreaPadding
import com.ixlevan.R
import com.ixlevan.track.PaymentEventReporter
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payPVTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker

/**
 * 支付 WebView Activity
 * 使用系统 WebView 加载 Stripe 支付页面
 */
class StripePaymentWebViewActivity : AppCompatActivity() {
    /**
     * The result extras of this page, as the launching flow reads them.
     */
    object Launcher {
        /**
         * This value is the same string as the input extra key for the session id, so callers read
         * the result under the same name they passed in.
         */
        const val RESULT_CHECKOUT_SESSION_ID = "stripe_checkout_session_id"
        const val RESULT_SUBSCRIPTION_ID = "stripe_subscription_id"
        const val RESULT_CANCELED = "stripe_canceled"
    }

    companion object Companion {
        /**
         * 启动 WebView 支付页面所需的参数
         */
        data class LaunchParams(
            val checkoutUrl: String,
            val checkoutSessionId: String?,
            val subscriptionId: String?,
            val paymentType: String? = null,
            val productId: String? = null,
            val source: String? = null,
            val tierServiceType: String? = null,
            val offerId: String? = null,
            val deviceList: ArrayList<String>? = null,
            val homeList: ArrayList<Int>? = null
        )

        /**
         * Stripe payment success return URL template.
         */
        fun stripeSuccessUrl(): String =
            "${"demoapp".ifBlank { "demooapp" }}://stripe/payment/success?status=success"

        /**
         * Stripe payment cancellation return URL template.
         */
        fun stripeCancelUrl(): String =
            "${"demoapp".ifBlank { "demooapp" }}://stripe/payment/cancel?status=cancel"

        /**
         * Stripe customer portal return URL.
         */
        fun stripePortalReturnUrl(): String =
            "${"demoapp".ifBlank { "demooapp" }}://stripe/portal/return?status=return"

        /**
         * Stripe customer portal success URL.
         */
        fun stripePortalSuccessUrl(): String =
            "${"demoapp".ifBlank { "demooapp" }}://stripe/portal/success?status=portal_success"

        /**
         * 构建启动意图
         */
        fun buildIntent(context: Activity, params: LaunchParams): Intent {
            // The full checkout URL is written to the debug log.
            LogUtils.d("StripePaymentWebView", "buildIntent url=${params.checkoutUrl}")
            // Null optional fields are still put, so a missing value reads back as null from the
            // extras rather than as an absent key.
            return Intent(context, StripePaymentWebViewActivity::class.java).apply {
                putExtra("WEBVIEW_URL", params.checkoutUrl)
                putExtra("stripe_checkout_url", params.checkoutUrl)
                putExtra("stripe_checkout_session_id", params.checkoutSessionId)
                putExtra("stripe_subscription_id", params.subscriptionId)
                putExtra("stripe_payment_type", params.paymentType)
                putExtra("stripe_product_id", params.productId)
                putExtra("stripe_source", params.source)
                putExtra("stripe_tier_service_type", params.tierServiceType)
                putExtra("stripe_offer_id", params.offerId)
                putStringArrayListExtra("stripe_device_list", params.deviceList)
                putIntegerArrayListExtra("stripe_home_list", params.homeList)
            }
        }
    }

    private lateinit var webView: WebView
    /**
     * Public so code outside this class can reach the progress ring; it holds the ProgressBar set
     * in onCreate.
     */
    var loadingView: View? = null
    
    // 埋点相关字段
    private var startTimeMs: Long = 0
    /**
     * Shared by the success and failure reporters. Only the first of them to run sends an event;
     * if a failure is reported and success is called later, the later call returns at once.
     */
    private var loadReported: Boolean = false
    /**
     * Set just before loadUrl, so load_duration covers only the page load and not layout or setup
     * time.
     */
    private var webViewLoadStartMs: Long = 0

    internal fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    // 处理 Stripe 回跳地址，返回 true 表示已拦截
    fun handleStripeRedirect(url: String): Boolean {
        // The parser is given all four return URLs, so the same custom scheme serves checkout and
        // portal flows. Success and portal success both finish with RESULT_OK through
        // handleCheckoutResult; both cancel kinds finish with RESULT_CANCELED. UNKNOWN returns
        // false and leaves the URL to the WebView.
        return when (
            StripeRedirectParser.parse(
                url,
                stripeSuccessUrl(),
                stripeCancelUrl(),
                stripePortalSuccessUrl(),
                stripePortalReturnUrl()
            )
        ) {
            StripeRedirectParser.RedirectResult.SUCCESS -> {
                handleCheckoutResult(Uri.parse(url))
                true
            }
            StripeRedirectParser.RedirectResult.CANCEL -> {
                finishWithCancel()
                true
            }
            StripeRedirectParser.RedirectResult.PORTAL_SUCCESS -> {
                // total_duration is measured from startTimeMs, which onCreate sets, so it spans
                // the whole visit to this page.
                PaymentEventReporter.reportPortalEventWithParams(
                    "stripe_portal_success",
                    buildSourceParams(),
                    "open_type" to "webview",
                    "total_duration" to (System.currentTimeMillis() - startTimeMs)
                )
                handleCheckoutResult(Uri.parse(url))
                true
            }
            StripeRedirectParser.RedirectResult.PORTAL_CANCEL -> {
                PaymentEventReporter.reportPortalEventWithParams(
                    "stripe_portal_cancel",
                    buildSourceParams(),
                    "open_type" to "webview"
                )
                finishWithCancel()
                true
            }
            StripeRedirectParser.RedirectResult.UNKNOWN -> false
        }
    }

    // 加载结果只上报一次
    fun reportWebViewLoadFailedIfNeeded(errorCode: Int, errorMessage: String?, errorDomain: String?) {
        if (loadReported) return
        loadReported = true
        val loadDuration = System.currentTimeMillis() - webViewLoadStartMs
        // With no session or subscription id the page is treated as the customer portal, and the
        // event goes out under the portal name with only source and tier_service_type.
        if (isCheckoutIdMissing()) {
            PaymentEventReporter.reportPortalEventWithParams(
                "stripe_portal_webview_load_failed",
                buildSourceParams(),
                "load_duration" to loadDuration,
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "error_domain" to errorDomain
            )
            return
        }
        PaymentEventReporter.reportPaymentEventWithParams(
            "stripe_webview_load_failed",
            buildPaymentEventParams(),
            "load_duration" to loadDuration,
            "error_code" to errorCode,
            "error_message" to errorMessage,
            "error_domain" to errorDomain
        )
    }

    fun reportWebViewLoadSuccessIfNeeded() {
        if (loadReported) return
        loadReported = true
        val loadDuration = System.currentTimeMillis() - webViewLoadStartMs
        if (isCheckoutIdMissing()) {
            PaymentEventReporter.reportPortalEventWithParams(
                "stripe_portal_webview_load_success",
                buildSourceParams(),
                "load_duration" to loadDuration
            )
            return
        }
        PaymentEventReporter.reportPaymentEventWithParams(
            "stripe_webview_load_success",
            buildPaymentEventParams(),
            "load_duration" to loadDuration
        )
    }

    /**
     * Missing extras fall back to an empty source and to "cloud" for tier_service_type, the same
     * defaults that buildPaymentEventParams uses.
     */
    private fun buildSourceParams(): Map<String, Any> {
        val source = intent.getStringExtra("stripe_source") ?: ""
        val tierServiceType = intent.getStringExtra("stripe_tier_service_type") ?: "cloud"
        return mapOf(
            "source" to source,
            "tier_service_type" to tierServiceType
        )
    }

    private fun handleCheckoutResult(uri: Uri) {
        // The id is chosen in priority order. For a redirect ending in ?session_id=abc with no
        // checkout_session_id parameter, sessionId is "abc". The launch extra is used only when
        // both query parameters are absent.
        val sessionId = uri.getQueryParameter("checkout_session_id")
            ?: uri.getQueryParameter("session_id")
            ?: intent.getStringExtra("stripe_checkout_session_id")
        val subscriptionId = uri.getQueryParameter("subscription_id")
            ?: intent.getStringExtra("stripe_subscription_id")
        // Either id may still be null here; the caller then gets null under that result key.
        val resultIntent = Intent().apply {
            putExtra(Launcher.RESULT_CHECKOUT_SESSION_ID, sessionId)
            putExtra(Launcher.RESULT_SUBSCRIPTION_ID, subscriptionId)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun buildPaymentEventParams(): Map<String, Any> {
        return mapOf(
            "source" to (intent.getStringExtra("stripe_source") ?: ""),
            "type" to (intent.getStringExtra("stripe_payment_type") ?: ""),
            "product_id" to (intent.getStringExtra("stripe_product_id") ?: ""),
            "tier_service_type" to (intent.getStringExtra("stripe_tier_service_type") ?: "cloud"),
            "session_id" to (intent.getStringExtra("stripe_checkout_session_id")
                ?: intent.getStringExtra("stripe_subscription_id")
                ?: ""),
            "offer_id" to (intent.getStringExtra("stripe_offer_id") ?: ""),
            "device_list" to (intent.getStringArrayListExtra("stripe_device_list") ?: emptyList<String>()),
            "home_list" to (intent.getIntegerArrayListExtra("stripe_home_list") ?: emptyList<Int>())
        )
    }

    private fun isCheckoutIdMissing(): Boolean {
        val sessionId = intent.getStringExtra("stripe_checkout_session_id")
        val subscriptionId = intent.getStringExtra("stripe_subscription_id")
        // This is true only when both ids are null or empty. For example, a session id of "" with
        // a null subscription id counts as missing, and the portal event path is used.
        return sessionId.isNullOrEmpty() && subscriptionId.isNullOrEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window draws behind the system bars, which is why the container later gets safe-area
        // padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        startTimeMs = System.currentTimeMillis() // 开始计时
        setContentView(R.layout.activity_stripe_payment_webview)

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true

        val webContainer = findViewById<ViewGroup>(R.id.web_continer)
        // 根据系统窗口 insets 调整容器内边距
        applyFullScreenSafeAreaPadding(webContainer)

        // Stripe 专用的加载圆环，使用主题色着色
        val bar = findViewById<ProgressBar>(R.id.stripe_loading)
        // getIdentifier returns 0 when no color with that name exists; the ring then keeps its
        // default tint.
        val themeColorId = bar.resources.getIdentifier("theme_color", "color", packageName)
        if (themeColorId != 0) {
            val green = ContextCompat.getColor(this, themeColorId)
            bar.indeterminateTintList = ColorStateList.valueOf(green)
        }
        loadingView = bar

        // The WebView is created in code and added to the container below, instead of being
        // inflated from the layout.
        webView = WebView(this)
        
        // 配置 WebView 设置
        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            // 允许页面在没有用户手势时播放媒体
            mediaPlaybackRequiresUserGesture = false
        }
        
        // 尝试启用 Payment Request API（如果支持）: the served androidx.webkit (1.4.0) has no such
        // switch (WebSettingsCompat.setPaymentRequestEnabled came with 1.14), so the API stays off.
        LogUtils.w("StripePaymentWebView", "Payment Request API not supported")
        
        // Page callbacks are handled by PaymentWebViewClient, which receives this activity.
        webView.webViewClient = PaymentWebViewClient(this@StripePaymentWebViewActivity)
        webView.setBackgroundColor(Color.WHITE)
        webContainer.addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // With no checkout URL the activity finishes before any tracking runs or any page loads.
        // The WebView is already created at this point, and onDestroy still cleans it up.
        val url = intent.getStringExtra("stripe_checkout_url").orEmpty()
        if (url.isEmpty()) {
            finish()
            return
        }

        // 设置 Tracker 节点
        Tracker.setTrackNode(this, TrackNode("spmB" to "stripe_payment_webview_page"))
        
        // 埋点：支付页面 PV
        payPVTrack(
            "type" to (intent.getStringExtra("stripe_payment_type") ?: ""),
            "product_id" to (intent.getStringExtra("stripe_product_id") ?: "")
        )
        
        // 有 checkout/subscription id 时上报加载开始事件
        if (!isCheckoutIdMissing()) {
            // Portal launches, which carry no id, send no load-start event.
            PaymentEventReporter.reportPaymentEventWithParams(
                "stripe_webview_load_start",
                buildPaymentEventParams()
            )
        }

        // The callback is enabled from the start, so every back press cancels payment and closes
        // the page. It never steps back through the WebView's own history.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 设置完整的 TrackNode（包含 spmC 和 spmD）
                Tracker.setTrackNode(window.decorView, TrackNode(
                    "spmB" to "stripe_payment_webview_page",
                    "spmC" to "navigation_bar",
                    "spmD" to "close_button"
                ))
                // 埋点：取消支付点击
                window.decorView.payClickTrack(
                    "type" to (intent.getStringExtra("stripe_payment_type") ?: ""),
                    "product_id" to (intent.getStringExtra("stripe_product_id") ?: "")
                )

                // 通知调用方取消
                finishWithCancel()
            }
        })
        
        // The timer is set immediately before loading so that both load reporters measure from the
        // same point.
        webViewLoadStartMs = System.currentTimeMillis() // 记录 WebView 加载开始时间
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        // The guard covers an onCreate that did not reach the WebView assignment, where reading
        // the lateinit field would throw. The view is detached from its parent and stopped before
        // destroy is called.
        if (::webView.isInitialized) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.stopLoading()
            webView.destroy()
        }
        super.onDestroy()
    }
}
