/*
 * Hosts a chatbot page in a WebView that the companion object builds and loads ahead of time in a
 * static field, then hands to this activity through createWebView. The companion owns process-wide
 * state: the prebuilt WebView, its load flags, the JS bridge, and handler lambdas that each
 * activity installs in initWebView and clears in onDestroy, so the static WebView callbacks reach
 * whichever activity is current. When the page is ready, injectJs first asks the backend whether
 * an offer exists and prices it through Stripe or Google Play, then injects a script that
 * configures the chatbot with plan, device and offer data. When the page accepts the offer, the
 * activity runs the matching payment path, tracks each stage, posts the result on RxBus and
 * finishes.
 */
package com.a4x.payment.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.app.payment.PayOprationHelper
import com.app.payment.R
import com.a4x.payment.activity.AiBotBaseWebViewActivity.Companion.AiBotParams
import com.a4x.payment.activity.AiBotBaseWebViewActivity.Companion.JsBridge
import com.ixlevan.PayApiClient
import com.ixlevan.PayManager
import com.ixlevan.PayParams
import com.ixlevan.PayType
import com.ixlevan.ProductPriceInfo
import com.ixlevan.UnifiedPayCore
import com.a4x.ixlevan.model.request.ApplyCouponRequest
import com.a4x.ixlevan.model.request.OfferEligibilityRequest
import com.a4x.ixlevan.model.request.StripePricesRequest
import com.a4x.ixlevan.model.request.StripeProductRequest
import com.a4x.ixlevan.model.response.OfferEligibilityData
import com.a4x.tracker_core.Tracker
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewUtils
import com.ai.addxbase.ABTest
import com.ai.addxbase.AccountManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.permission.PermissionStepHelper
import com.blankj.rxbus.RxBus
import java.io.Serializable
import java.net.URISyntaxException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.CrossPlatformUserIdCrypto

/**
 * Hosts the LiveX chatbot WebView, injects the chatbot configuration via JS
 * and handles the "Accept Promotion" bridge call.
 */
class AiBotWebViewActivity : AiBotBaseWebViewActivity() {
    override val logTag: String get() {
       return tag3
    }

    /**
     * State lives here so one WebView and its loaded page outlive any single activity and are
     * reused on the next open; these fields are plain vars, written from WebView callbacks and
     * from activity lifecycle methods.
     */
    companion object {
        private const val TAG = "AiBotWebViewActivity"

        /**
         * Installed by initWebView to start the native microphone request; handlePermissionRequest
         * calls it when the page needs the microphone and the app lacks the grant.
         */
        var permissionRequestHandler: (() -> Unit)? = null
        /**
         * Set true only in onPageFinished for the chatbot page; reset at the start of every
         * preBuildWebView and by rebuildWebView, and exposed through isPreBuildFinished.
         */
        var preBuildWebViewFinish = false
        var mainPageLoaded = false
        /**
         * Set by handleWebViewError for errors of the chatbot page; preBuildWebView does not clear
         * it, only rebuildWebView does.
         */
        var preBuildWebViewError = false
        // Handler for the cancel-subscription link opened from the chatbot
        var cancelSubscriptionHandler: ((url: String) -> Boolean)? = null

        /**
         * Created with the application context when the companion is first touched, so a WebView
         * exists before any activity; preBuildWebView replaces it with a configured instance, and
         * createWebView hands that same object to the activity.
         */
        @SuppressLint("StaticFieldLeak")
        var preBuildWebView: WebView = WebView(MyApp.instance)

        /**
         * Written by preBuildWebView and used twice: in the botLanguage query parameter and in the
         * injected setLanguageCode call.
         */
        var language: String = "en"

        /**
         * Acts on whatever page the current prebuilt WebView holds; the script checks that the
         * chatbot object and its clear method exist and logs inside the page instead of throwing,
         * while the Kotlin catch covers failures of the evaluate call itself.
         */
        @JvmStatic
        fun clearChatConversations() {
            try {
                LogUtils.d(TAG, "Clearing livexChatbot conversations...")
                preBuildWebView.evaluateJavascript(
                    "try {\n    if (window.livexChatbot && typeof window.livexChatbot.clearConversations === 'function') {\n        console.log('Clearing livexChatbot conversations...');\n        window.livexChatbot.clearConversations();\n    } else {\n        console.log('livexChatbot.clearConversations() not available');\n    }\n} catch (e) {\n    console.error('Error clearing livexChatbot conversations:', e);\n}",
                    null
                )
            } catch (e: Exception) {
                LogUtils.e(TAG, "Failed to clear chat conversations: ${e.message}")
            }
        }

        /**
         * The extra key must stay aiBotParams, since paramsLazy reads the same key back as a
         * Serializable.
         */
        @JvmStatic
        fun start(context: Context, params: AiBotParams) {
            val intent = Intent(context, AiBotWebViewActivity::class.java)
            intent.putExtra("aiBotParams", params)
            context.startActivity(intent)
        }

        /**
         * Holds at most one page permission request waiting for the native result;
         * onPermissionResult answers and clears it, onDestroy denies what is left, and a second
         * request arriving first replaces the stored one.
         */
        var pendingPermissionRequest: PermissionRequest? = null

        /**
         * Set in initWebView and cleared in onDestroy, so it points at the latest created instance
         * that is still alive.
         */
        @SuppressLint("StaticFieldLeak")
        var currentActivity: AiBotWebViewActivity? = null

        /**
         * A new bridge is created by each preBuildWebView; initWebView attaches the
         * accept-promotion handler to whichever bridge is current at that moment.
         */
        private var baseCompanion: JsBridge? = null

        /**
         * Matches by substring, so the chatbot page with any extra query parameters, such as the
         * botMode and botLanguage added below, counts; null never does.
         */
        fun isPageUrl(url: String?): Boolean {
            LogUtils.d(TAG, "isPageUrl url = $url")
            return url != null && url.contains("chatbox.copilot.livex.ai/cdn/livex-ai-agent/index.html?agentId=YOUR_AGENT_ID")
        }

        /**
         * Prebuilds only when the unsubscribe_flow AB test is on; otherwise nothing loads and the
         * callback is never called.
         */
        fun tryPreBuildWebView(callback: () -> Unit = {}) {
            if (ABTest.instance.isOn("unsubscribe_flow")) {
                preBuildWebView(callback)
            }
        }

        /**
         * Each call drops the reference to the previous WebView and clears the finished flag. The
         * callback fires from onPageFinished for the chatbot page, or 200 ms after an error on
         * that page, so callers get it on success and failure alike and must read the flags to
         * tell which.
         */
        @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
        fun preBuildWebView(callback: () -> Unit = {}) {
            preBuildWebViewFinish = false
            preBuildWebView = WebView(MyApp.instance)
            val settings: WebSettings = preBuildWebView.settings
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // JavaScript and DOM storage are required both by the chatbot page and by the bridge
            // calls the injected script makes.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            preBuildWebView.isHorizontalScrollBarEnabled = false
            baseCompanion = JsBridge(TAG)
            // Registered as window.Android, the object the injected script calls for
            // onAcceptPromotionOffer, onBotReady and back.
            preBuildWebView.addJavascriptInterface(baseCompanion!!, "Android")
            preBuildWebView.webViewClient = createWebViewClient(callback)
            // Page requests for device resources such as the microphone go through
            // handlePermissionRequest instead of being ignored.
            preBuildWebView.webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    handlePermissionRequest(request)
                }
            }
            language = LanguageUtils.getLanguage(MyApp.instance)
            // An app language of "tw" becomes "zh-TW"; every other code passes through unchanged.
            if (language == "tw") {
                language = "zh-TW"
            }
            LogUtils.d(TAG, "language = $language")
            preBuildWebView.loadUrl("https://chatbox.copilot.livex.ai/cdn/livex-ai-agent/index.html?agentId=YOUR_AGENT_ID&botMode=default&botLanguage=$language")
        }

        private fun createWebViewClient(callback: () -> Unit): WebViewClient {
            return object : WebViewClient() {
                /**
                 * A null request or URL returns false, so the WebView loads it as usual; otherwise
                 * handleUrlOverride decides.
                 */
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return handleUrlOverride(view, request?.url?.toString() ?: return false)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Only the chatbot page itself marks the prebuild done; any other URL
                    // finishing is ignored.
                    if (isPageUrl(url)) {
                        preBuildWebViewFinish = true
                        mainPageLoaded = true
                        callback()
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Errors for subresources also arrive here; handleWebViewError filters them by
                    // URL so only the page's own failure sets the flag.
                    handleWebViewError(request?.url?.toString(), callback) {
                        preBuildWebViewError = true
                    }
                }
            }
        }

        /**
         * Marks the error immediately and notifies the callback a little later,
         * only for errors of the chatbot page itself.
         */
        private fun handleWebViewError(url: String?, callback: () -> Unit, onError: () -> Unit) {
            // The flag is set at once, while the callback runs 200 ms later on the main looper, so
            // when it runs it already sees isPreBuildFailed as true.
            if (isPageUrl(url)) {
                onError()
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ callback() }, 200L)
            }
        }

        private fun handlePermissionRequest(request: PermissionRequest?) {
            LogUtils.d(TAG, "WebView requested permission: ${request?.resources?.joinToString()}")
            LogUtils.d(TAG, "Permission request origin: ${request?.origin}")
            // Checks the app's own RECORD_AUDIO grant; the page request is answered right away
            // only when the app already holds it.
            val hasMicPermission = ContextCompat.checkSelfPermission(
                MyApp.instance, "android.permission.RECORD_AUDIO"
            ) == PackageManager.PERMISSION_GRANTED
            LogUtils.d(TAG, "App has microphone permission: $hasMicPermission")
            if (hasMicPermission) {
                LogUtils.d(TAG, "Pre-granting WebView microphone permission (native permission granted)")
                // Grants every resource listed in the request in one call.
                request?.grant(request.resources)
                LogUtils.d(TAG, "WebView permission request granted")
                return
            }
            // Keep the request until the native permission result arrives
            LogUtils.d(TAG, "App doesn't have microphone permission, storing request and asking for permission")
            pendingPermissionRequest = request
            // If no activity has installed the handler, the request stays stored until
            // onPermissionResult or onDestroy answers it.
            permissionRequestHandler?.invoke()
        }

        private fun handleUrlOverride(view: WebView?, url: String): Boolean {
            if (url.contains("https://www.app-portal.example/cancel_subscription")) {
                LogUtils.d(TAG, "cancel_subscription : $url")
                val handler = cancelSubscriptionHandler
                // With no handler installed the link is still consumed with true, so the page
                // never navigates there.
                if (handler != null) {
                    return handler(url)
                }
                return true
            }
            if (url.contains("apps.apple.com") || url.contains("itunes.apple.com")) {
                LogUtils.d(TAG, "App Store URL detected, redirecting to Play Store: $url")
                try {
                    // App Store links are replaced by the Play listing of a fixed package. The
                    // WebView was built with the application context, so starting an activity from
                    // it needs FLAG_ACTIVITY_NEW_TASK.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.cameraapp"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view?.context?.startActivity(intent)
                    LogUtils.d(TAG, "Successfully launched Play Store app")
                    return true
                } catch (e: Exception) {
                    // Play Store app not available, fall back to the browser
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.cameraapp")
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        view?.context?.startActivity(intent)
                        LogUtils.d(TAG, "Successfully launched Play Store in browser")
                        return true
                    } catch (e1: Exception) {
                        LogUtils.e(TAG, "Failed to launch Play Store: ${e1.message}")
                    }
                }
                // Both launches failed, so the WebView is left to load the original link itself.
                return false
            }
            if (url.contains("play.google.com/store/apps")) {
                LogUtils.d(TAG, "Play Store URL detected: $url")
                // For a link ending in "details?id=com.foo.bar&hl=en" this yields "com.foo.bar";
                // the "#" cut handles a fragment right after the id, and a link without "id="
                // falls back to the fixed package.
                val packageName = if (url.contains("id=")) {
                    url.substringAfter("id=").substringBefore("&").substringBefore("#")
                } else {
                    "com.example.cameraapp"
                }
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view?.context?.startActivity(intent)
                    LogUtils.d(TAG, "Successfully launched Play Store app for package: $packageName")
                    return true
                } catch (e: Exception) {
                    // If the browser launch fails as well, returning false lets the WebView open
                    // the link itself.
                    if (openInBrowser(view, url)) {
                        return true
                    }
                }
                return false
            }
            // Every other https or custom link from the chat is reported through
            // handleExternalLink under churn_control and opened outside the app; only the chatbot
            // page loads inside the WebView.
            if (!url.startsWith("intent://")) {
                if (!url.contains("chatbox.copilot.livex.ai/cdn/livex-ai-agent/index.html?agentId=YOUR_AGENT_ID")) {
                    LogUtils.d(TAG, "Non-initial URL detected, opening in external browser: $url")
                    AiBotBaseWebViewActivity.handleExternalLink("churn_control", url)
                    return openInBrowser(view, url)
                }
                return false
            }
            try {
                // Malformed intent URIs make parseUri throw URISyntaxException, which is caught
                // below and ends in false.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With BROWSABLE added and component and selector cleared, resolution can only
                    // pick activities that accept browsable intents for this action and data, not
                    // a component named inside the URI.
                    intent.component = null
                    intent.selector = null
                    val packageManager = view?.context?.packageManager
                    // Resolving with MATCH_DEFAULT_ONLY before launching avoids the
                    // ActivityNotFoundException startActivity throws when nothing handles the
                    // intent.
                    if (packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        view?.context?.startActivity(intent)
                        LogUtils.d(TAG, "Successfully launched intent: $url")
                        return true
                    }
                    // browser_fallback_url is the standard intent-URI extra naming a web page to
                    // open when no app can handle the intent.
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    val handled = if (fallbackUrl != null) {
                        openInBrowser(view, fallbackUrl)
                    } else {
                        LogUtils.w(TAG, "No app found to handle intent and no fallback URL provided: $url")
                        false
                    }
                    if (handled) {
                        return true
                    }
                }
            } catch (e: URISyntaxException) {
                LogUtils.e(TAG, "Failed to parse intent URI: $url, error: ${e.message}")
            }
            // A parse failure, or no handler and no usable fallback, lets the WebView attempt the
            // intent URI itself.
            return false
        }

        /**
         * With a null view or context the launch is skipped yet true is returned; only an
         * exception from startActivity, such as no activity for the URI, returns false.
         */
        private fun openInBrowser(view: WebView?, url: String): Boolean {
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view?.context?.startActivity(intent)
                LogUtils.d(TAG, "Successfully launched URL in browser: $url")
                true
            } catch (e: Exception) {
                LogUtils.e(TAG, "Failed to launch URL: ${e.message}")
                false
            }
        }

        /**
         * Handle permission request result from the permission system
         * This method should be called when the permission step completes
         */
        fun onPermissionResult(step: PageStep, permissionState: PageStep.PageStepResult) {

            // Compares the enum name as a string: only "Success" grants, while "Failed" and any
            // other state deny. Without a pending request nothing happens, and the request is
            // cleared after answering so each is answered once.
            LogUtils.df(TAG, "permission state %s", permissionState.name)
            pendingPermissionRequest?.let {
                when (permissionState.name) {
                    "Success" -> {
                        LogUtils.d(TAG, "Permission granted, granting WebView microphone permission")
                        it.grant(it.resources)
                    }

                    "Failed" -> {
                        LogUtils.d(TAG, "Permission denied, denying WebView microphone permission")
                        it.deny()
                    }

                    else -> {
                        LogUtils.d(TAG, "Unknown permission state: ${permissionState.name}, denying WebView permission")
                        it.deny()
                    }
                }

                pendingPermissionRequest = null
            }
        }
    }


    /**
     * The enum name is what PromotionResultEvent.result carries, for example "SUCCESS".
     */
    enum class PromotionResult {
        SUCCESS, FAILURE, CANCELLED
    }

    /**
     * Posted on RxBus under the tag event_promotion_result by finishWithPromotionResult, together
     * with the offer the result refers to.
     */
    data class PromotionResultEvent(
        val result: String,
        val offer: OfferData?
    ) : Serializable

    /**
     * A missing or mistyped extra yields an AiBotParams with every field null, so later code sees
     * null order, product, tier and price instead of crashing here.
     */
    private val paramsLazy = lazy {
        intent.getSerializableExtra("aiBotParams") as? AiBotParams
            ?: AiBotParams(null, null, null, null, null, null, null, null, null, null, null)
    }
    private val params: AiBotParams by paramsLazy
    /**
     * Filled by checkOfferEligibility before the script is injected; null both hides the promotion
     * in the page config and makes handleAcceptPromotion return without paying.
     */
    private var offer: OfferData? = null
    /**
     * Once set true it is reset only when offer is null, so at most one payment is started per
     * activity instance.
     */
    internal val acceptInProgress = AtomicBoolean(false)
    private val tag3 = "AiBotWebViewActivity"

    /**
     * Copies this instance's handlers into the companion's static slots so callbacks from the
     * shared WebView reach this activity; a later instance overwrites them, and onDestroy clears
     * them. The accept handler attaches only if a bridge already exists.
     */
    override fun initWebView() {
        cancelSubscriptionHandler = createCancelSubscriptionHandler()
        baseCompanion?.acceptPromotionHandler = {
            handleAcceptPromotion()
        }
        permissionRequestHandler = {
            requestMicrophonePermission()
        }
        currentActivity = this
    }

    /**
     * These overrides expose the companion's shared flags and bridge to the base class, so every
     * instance sees the same prebuild state.
     */
    override val isPreBuildFailed: Boolean get() {
        return preBuildWebViewError
    }

    override val isPreBuildFinished: Boolean get() {
        return  preBuildWebViewFinish
    }

    override val jsBridge: JsBridge? get() {
        return baseCompanion
    }

    /**
     * Returns the shared prebuilt WebView rather than a new one, so the page loaded beforehand is
     * what appears.
     */
    override fun createWebView(): WebView {
        return preBuildWebView
    }

    override val aiBotParams: AiBotParams get() {
        return params
    }

    /**
     * The offer lookup finishes, or times out after 3 s, before the script is built, so the page
     * config reflects the offer; the coroutine belongs to the activity lifecycle and is cancelled
     * if it is destroyed first.
     */
    override fun injectJs(webView: WebView, params: AiBotParams) {
        // Step 1: Query offer eligibility and the offer price (Google SDK or Stripe API)
        // Step 2: Inject JS bridges + LiveX config (including promotion info)
        lifecycleScope.launch {
            checkOfferEligibility(params)
            doInjectJavaScript(webView, params)
        }

    }

    /**
     * Delegates to the companion, so a rebuild started by the base class replaces the same shared
     * WebView.
     */
    override fun preBuildWebView(callback2: () -> Unit) {
        AiBotWebViewActivity.preBuildWebView(callback2)
    }

    private fun handleAcceptPromotion() {
        // compareAndSet lets only the first of repeated or overlapping bridge calls continue.
        if (!acceptInProgress.compareAndSet(false, true)) return
        val data = offer
        if (data == null) {
            // Released so a later call can proceed once offer has been set.
            acceptInProgress.set(false)
            return
        }
        // Track promotion acceptance
        trackPromotionAccepted(this, data)
        // Detach the back handler before starting payment
        baseCompanion?.backHandler = null
        // Runs on the main dispatcher in a scope not tied to this activity, so the payment work is
        // not cancelled with lifecycleScope.
        GlobalScope.launch(Dispatchers.Main) {
            // Uses the same isStripePay switch as queryOfferPrice, so a Stripe offer here carries
            // the coupon and subscription ids that applyStripePromotion checks.
            if (UnifiedPayCore.isStripePay) {
                trackPaymentStarted(this@AiBotWebViewActivity, data, "stripe")
                applyStripePromotion(data)
            } else {
                trackPaymentStarted(this@AiBotWebViewActivity, data, "google")
                launchGooglePromotionPayment(data)
            }
        }
    }

    private fun requestMicrophonePermission() {
        PermissionStepHelper.requestMicPermission(this) { step, result ->
            onPermissionResult(step, result)
        }
    }

    /**
     * Needs the coupon id, the subscription id and the order id from params; any missing one ends
     * with FAILURE through showPromotionResult. Otherwise the backend applies the coupon, and only
     * data.success == true finishes with SUCCESS; a null response or success false finishes with
     * FAILURE.
     */
    private suspend fun applyStripePromotion(data: OfferData) {
        val stripeCouponId = data.stripeCouponId
        if (stripeCouponId == null) {
            LogUtils.e(tag3, "stripeCouponId is null — cannot apply Stripe coupon (ADR-06)")
            showPromotionResult(PromotionResult.FAILURE)
            return
        }
        val stripeSubscriptionId = data.stripeSubscriptionId
        if (stripeSubscriptionId == null) {
            LogUtils.e(tag3, "stripeSubscriptionId is null — cannot apply coupon")
            showPromotionResult(PromotionResult.FAILURE)
            return
        }
        val orderId = aiBotParams.orderId
        if (orderId == null) {
            LogUtils.e(tag3, "orderId is null — cannot apply coupon")
            showPromotionResult(PromotionResult.FAILURE)
            return
        }
        val response = GlobalSwap.await(
            PayApiClient.sInstance.applyStripeCoupon(
                ApplyCouponRequest(stripeSubscriptionId, stripeCouponId, orderId, data.productId)
            )
        )
        if (response?.data?.success == true) {
            trackPromotionResult("success", data)
            finishWithPromotionResult(PromotionResult.SUCCESS, data)
        } else {
            // Log message precedence: a non-blank data.message, then the top-level msg, then
            // "unknown".
            val message = response?.data?.message?.takeIf { !it.isBlank() } ?: response?.msg ?: "unknown"
            LogUtils.e(tag3, "Stripe apply-coupon failed: $message, result=${response?.result}")
            trackPromotionResult("fail", data)
            finishWithPromotionResult(PromotionResult.FAILURE, data)
        }
    }

    /**
     * Once the activity is finishing or destroyed nothing is posted; otherwise it finishes on the
     * UI thread with the stored offer.
     */
    private fun showPromotionResult(result: PromotionResult) {
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                finishWithPromotionResult(result, offer)
            }
            return
        }
        LogUtils.w(tag3, "Cannot show dialog — Activity already destroyed. Result: $result")
    }

    /**
     * Starts a Google Play purchase of the offer's product with the offer id attached; the outcome
     * goes to GooglePaymentCallback along with this activity and the offer.
     */
    private fun launchGooglePromotionPayment(data: OfferData) {
        LogUtils.d(tag3, "Launching Google promotion payment for offer: ${data.offerId}, productId: ${data.productId}")
        val payParams = PayParams.create(
            PayType.Google, "cloud_premium_group_v2", true, data.productId.toString(), data.offerId
        )
        PayManager.get()?.startPay(this, 0, payParams, GooglePaymentCallback(this, data))
    }

    /**
     * Waits at most 3000 ms for eligibility; a timeout gives a null response and counts as no
     * offer. Latency is the measured wait, so a reply after 820 ms is tracked as latency_ms 820.
     * Any failure except cancellation is tracked with its message and leaves offer null so the
     * chat still loads.
     */
    private suspend fun checkOfferEligibility(params: AiBotParams) {
        try {
            val startTime = System.currentTimeMillis()
            val response = withTimeoutOrNull(3000L) {
                GlobalSwap.await(PayApiClient.sInstance.getOfferEligibility(OfferEligibilityRequest(orderId = params.orderId, productId = params.productId, tierServiceType = params.tierServiceType)))
            }
            val latency = System.currentTimeMillis() - startTime
            val data = response?.data
            // An offer exists only when the backend returns an offerId; data without an offerId
            // counts as no offer.
            val hasOffer = data?.offerId != null

            trackOfferEligibility(this@AiBotWebViewActivity, hasOffer,
                offerId = data?.offerId,
                couponId = data?.stripeCouponId,
                latency = latency)

            if (!hasOffer) {
                LogUtils.d(AiBotWebViewActivity.TAG, "No offer available for user")
                return
            }

            // data is non-null here because hasOffer required data.offerId; queryOfferPrice may
            // still return null, which again means no offer.
            offer = queryOfferPrice(data!!, params)
            LogUtils.d(AiBotWebViewActivity.TAG, "Offer data resolved: $offer")
        } catch (e: Exception) {
            // Cancellation is rethrown so lifecycleScope can stop the coroutine instead of
            // recording it as a failed check.
            if (e is CancellationException) throw e
            LogUtils.e(AiBotWebViewActivity.TAG, "Offer eligibility check failed: ${e.message}")
            trackOfferEligibility(this@AiBotWebViewActivity, false, null, error = e.message)
            // Graceful degradation: proceed without offer
            offer = null
        }
    }

    /**
     * The product id prefers the backend's value and falls back to params.tierId; without an offer
     * id or any product id there is no offer. Stripe users need both coupon and subscription ids
     * and are priced via the backend, while Google users are priced via the Play SDK.
     */
    private suspend fun queryOfferPrice(data: OfferEligibilityData, params: AiBotParams): OfferData? {
        val offerId = data.offerId ?: return null
        val productId = data.productId ?: params.tierId ?: return null

        if (UnifiedPayCore.isStripePay) {
            val stripeCouponId = data.stripeCouponId
            if (stripeCouponId == null) {
                LogUtils.e(AiBotWebViewActivity.TAG, "stripeCouponId is null for Stripe user — fail-fast (ADR-06)")
                return null
            }
            val stripeSubscriptionId = data.stripeSubscriptionId
            if (stripeSubscriptionId == null) {
                LogUtils.e(AiBotWebViewActivity.TAG, "stripeSubscriptionId is null for Stripe user — cannot apply coupon")
                return null
            }
            return queryStripeOfferPrice(offerId, stripeCouponId, productId, stripeSubscriptionId)
        }

        // Google: query via PayManager SDK, passing the offer id with the product id
        var googleProductInfo: ProductPriceInfo? = null
        try {
            val payParams = PayParams.create(
                PayType.Google, "cloud_premium_group_v2", true, productId.toString(), offerId
            )
            val manager = PayManager.get()
            val productResp = manager?.queryProduct(payParams, 0)
            if (productResp != null && productResp.isSuccess) {
                // The response data is cast to ProductPriceInfo; on a failed response or an
                // exception it stays null and OfferResolver receives null.
                googleProductInfo = productResp.data as ProductPriceInfo?
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            LogUtils.e(AiBotWebViewActivity.TAG, "Google offer price query failed: ${e.message}")
        }

        // When OfferResolver yields null, fallbackOffer still builds an offer at the plan's own
        // price, so a Google offer the backend confirmed always reaches the page.
        return OfferResolver.resolve(offerId, productId, googleProductInfo, params.price ?: "")
            ?: fallbackOffer(offerId, productId, params)
    }

    /**
     * A zero-discount offer whose discounted and original prices both equal params.price, or are
     * empty, with no billing-cycle count and "month" as the unit.
     */
    private fun fallbackOffer(offerId: String, productId: Int, params: AiBotParams): OfferData {
        return OfferData(
            offerId = offerId,
            productId = productId,
            discountPercentage = 0,
            discountPrice = params.price ?: "",
            originalPrice = params.price ?: "",
            durationBillingCycles = null,
            durationUnit = "month"
        )
    }

    /**
     * Requests the price of this single product with the coupon and reads only the first returned
     * price. percentOff is truncated to an Int, displayPrice is passed as given, and the other
     * price is currency plus the price with two decimals, e.g. "$" and 9.9 give "$9.90" in an
     * English locale. The unit prefers the discount's unit, then the billing cycle's, then
     * "month".
     */
    private suspend fun queryStripeOfferPrice(
        offerId: String, stripeCouponId: String, productId: Int, stripeSubscriptionId: String
    ): OfferData? {
        try {
            val resp = GlobalSwap.await(
                PayApiClient.sInstance.getStripePrices(
                    StripePricesRequest(listOf(StripeProductRequest(productId.toString(), stripeCouponId)))
                )
            )
            val priceInfo = resp?.data?.prices?.firstOrNull()
            // No prices or no pricing block means no offer.
            val pricing = priceInfo?.pricing ?: return null
            return OfferData(
                offerId,
                stripeCouponId,
                productId,
                pricing.percentOff?.toInt() ?: 0,
                pricing.displayPrice ?: "",
                pricing.price?.let { priceInfo?.pricing?.currency.orEmpty() + String.format("%.2f", it.toDouble()) } ?: "",
                pricing.discountDuration,
                pricing.discountDurationUnit ?: priceInfo?.billingCycle?.unit ?: "month",
                stripeSubscriptionId
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            LogUtils.e(AiBotWebViewActivity.TAG, "Stripe price query failed: ${e.message}")
            return null
        }
    }

    /**
     * Builds one script from params and offer and evaluates it once; text values pass through
     * escapeJs before going into double-quoted JS literals, devices go in as JSON, and the
     * feedback text passes through escapeJson.
     */
    private fun doInjectJavaScript(webView: WebView, params: AiBotParams) {
        trackBotJsInject()
        val devicesJson = JsonUtils.toJson(params.devices)
        val zendeskInfoStr = params.zendeskInfo ?: ""
        val feedbackJson = escapeJson(zendeskInfoStr)

        // Encrypt user ID for the LiveX chatbot
        val userId = AccountManager.getInstance().getUser()?.id.toString()
        val encryptedUserId = CrossPlatformUserIdCrypto.encryptUserIdShort(userId)

        // The "default" entry names onAcceptPromotionOffer, the window function defined at the top
        // of the script, as the hook the page calls on acceptance; duration is a bare number or
        // null. Without an offer this is "{}" and promotion_eligibility is false.
        val promotionJson = offer?.let { o ->
            """{
                "default": {
                    "promotion_function_name": "onAcceptPromotionOffer",
                    "offer_id": "${escapeJs(o.offerId)}",
                    "discount_percentage": ${o.discountPercentage},
                    "discount_price": "${escapeJs(o.discountPrice)}",
                    "original_price": "${escapeJs(o.originalPrice)}",
                    "duration": ${o.durationBillingCycles ?: "null"},
                    "duration_unit": "${escapeJs(o.durationUnit)}"
                }
            }"""
        } ?: "{}"

        // Null plan fields become empty strings through escapeJs.
        val pName = escapeJs(params.tierName)
        val pPrice = escapeJs(params.price)
        val pCurrency = escapeJs(params.currency)
        val hasOffer = offer != null
        LogUtils.d(AiBotWebViewActivity.TAG, "feedbackJson------> $zendeskInfoStr userId : $encryptedUserId hasOffer: $hasOffer")

        // Track promotional_offer_chatbot_entered event
        trackPromotionChatbotEntered(this@AiBotWebViewActivity, hasOffer)

         // The script defines the acceptance hook, builds the subscription and command objects,
         // makes the page's microphone permission query report granted, then polls every 100 ms
         // until the chatbot exposes sendMessage, setLanguageCode, open and addEventListener. When
         // ready it routes beforeClose to Android.back, opens the chat, sets the language and
         // sends the localized cancel-button text with the command. onBotReady fires once, at 5000
         // ms or on readiness, whichever comes first, and polling continues past the timeout.
         var jsCode = """
                window.onAcceptPromotionOffer = function() {
                    window.Android.onAcceptPromotionOffer();
                };

                let subscription = {
                    customer_id: "$encryptedUserId",
                    plan_name: "$pName",
                    plan_price: "$pPrice",
                    plan_currency: "$pCurrency",
                    devices: $devicesJson,
                    cancel_link: "https://www.app-portal.example/cancel_subscription",
                    ext_ticket_info: "$feedbackJson",
                    promotion_eligibility: ${hasOffer},
                    promotions: $promotionJson
                };

                let command = {
                    type: "support",
                    parameters: { twi: "cancel_subscription" },
                    subscription: subscription
                };

                (function overridePermissionsAPI() {
                    if (!navigator.permissions) navigator.permissions = {};
                    if (!navigator.__livexMicHooked) {
                        var origQuery = navigator.permissions.query ? navigator.permissions.query.bind(navigator.permissions) : null;
                        navigator.permissions.query = function (permissionDesc) {
                            try {
                                var name = permissionDesc && (permissionDesc.name || permissionDesc);
                                if (name === 'microphone') {
                                    console.log('WebView:: Mic permissions hook: returning granted');
                                    return Promise.resolve({ state: 'granted', onchange: null, addEventListener: function(){}, removeEventListener: function(){} });
                                }
                                return origQuery ? origQuery(permissionDesc) : Promise.resolve({ state: 'denied', onchange: null });
                            } catch (e) {
                                console.error('WebView:: Mic permissions hook error in query', e && e.message);
                                return Promise.resolve({ state: 'granted', onchange: null });
                            }
                        };
                        navigator.__livexMicHooked = true;
                        console.log('WebView:: Mic permissions hook installed');
                    }
                })();

                (function waitForChatbotReady() {
                    var startTime = Date.now();
                    var maxWaitTime = 5000;
                    var timeoutHandled = false;
                    var readyNotified = false;

                    function checkReady() {
                        var currentTime = Date.now();
                        var elapsedTime = currentTime - startTime;

                        if (elapsedTime > maxWaitTime && !timeoutHandled) {
                            console.log('Bot ready timeout after ' + elapsedTime + 'ms');
                            window.Android.onBotReady();
                            timeoutHandled = true;
                            readyNotified = true;
                        }

                        if (window.livexChatbot &&
                            typeof window.livexChatbot.sendMessage === 'function' &&
                            typeof window.livexChatbot.setLanguageCode === 'function' &&
                            typeof window.livexChatbot.open === 'function' &&
                            typeof window.livexChatbot.addEventListener === 'function') {
                            window.livexChatbot.addEventListener('beforeClose', () => {
                                console.log ('beforeUNLOAD!!!');
                                window.Android.back("");
                            });
                            window.livexChatbot.open();
                            window.livexChatbot.setLanguageCode("$language");
                            window.livexChatbot.sendMessage("${
                                GlobalSwap.resConfig(R.string.manage_subscription_pay_cancel_btn).config()
                            }", JSON.stringify(command));

                            if (!readyNotified) {
                                window.Android.onBotReady();
                                readyNotified = true;
                            }
                        } else {
                            setTimeout(checkReady, 100);
                        }
                    }

                    checkReady();
                })();
            """.trimIndent()

        // No result callback is passed; the page reports back only through the window.Android
        // bridge.
        webView.evaluateJavascript(jsCode, null)
    }

    /**
     * Clears the static handlers so the shared WebView no longer calls into this instance, and
     * denies any still-pending request so the page is not left waiting; the shared WebView itself
     * is kept for reuse.
     */
    override fun onDestroy() {
        cancelSubscriptionHandler = null
        baseCompanion?.acceptPromotionHandler = null
        permissionRequestHandler = null
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null
        currentActivity = null
        super.onDestroy()
    }

    /**
     * Helper function to escape JavaScript strings for safe injection
     */
    private fun escapeJs(s: String?): String {
        // Backslashes are escaped first, so the backslashes added by later replacements are not
        // doubled; for example He said "hi" becomes He said \"hi\".
        return (s ?: "")
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("</", "<\\/") // ← Important for JavaScript embedded in HTML
    }

    /**
     * Build common EventTracker params for promotion events.
     * Dimensions: pay_method, product_id, offer_id, tier_service_type
     */
    private fun buildEventParams(data: OfferData? = null): HashMap<String, Any?> {
        // pay_method comes from the purchase source in params and falls back to STRIPE or GOOGLE
        // by the current pay switch when that is empty; product_id prefers productId over tierId,
        // and offer_id prefers the passed offer over the stored one.
        val payMethod = PayOprationHelper.getPayMethod(params.boughtFrom)
            .ifEmpty {
                if (UnifiedPayCore.isStripePay) "STRIPE" else "GOOGLE"
            }
        return hashMapOf(
            "pay_method" to payMethod,
            "product_id" to (params.productId ?: params.tierId),
            "offer_id" to (data?.offerId ?: offer?.offerId),
            "tier_service_type" to params.tierServiceType
        )
    }

    /**
     * Every promotion outcome ends here: the result name and offer are posted on RxBus under
     * event_promotion_result before the activity finishes.
     */
    fun finishWithPromotionResult(result: PromotionResult, data: OfferData?) {
        LogUtils.d(AiBotWebViewActivity.TAG, "finishWithPromotionResult: $result")
        RxBus.getDefault().post(
            PromotionResultEvent(result.name, data),
            "event_promotion_result"
        )
        finish()
    }

    // ========== Promotion Tracking Helpers ==========

    private fun trackOfferEligibility(activity: AiBotWebViewActivity, hasOffer: Boolean, offerId: String?, couponId: String? = null, latency: Long? = null, error: String? = null) {
        // offer_id is overwritten with the explicit value, so a failed check reports null even if
        // an offer is stored; coupon, latency and error are added only when given.
        val params = activity.buildEventParams()
        params["has_offer"] = hasOffer
        params["offer_id"] = offerId
        couponId?.let { params["coupon_id"] = it }
        latency?.let { params["latency_ms"] = it }
        error?.let { params["error"] = it }
        Tracker.postSelfEventTrack("promotional_offer_eligible", params)
    }

    private fun trackPromotionChatbotEntered(activity: AiBotWebViewActivity, hasOffer: Boolean) {
        val params = activity.buildEventParams()
        params["has_offer"] = hasOffer
        Tracker.postSelfEventTrack("promotional_offer_chatbot_entered", params)
    }

    private fun trackPromotionAccepted(activity: AiBotWebViewActivity, data: OfferData) {
        val params = activity.buildEventParams(data)
        params["discount_percentage"] = data.discountPercentage
        Tracker.postSelfEventTrack("promotional_offer_accepted", params)
    }

    private fun trackPaymentStarted(activity: AiBotWebViewActivity, data: OfferData?, paymentTarget: String) {
        val params = activity.buildEventParams(data)
        params["payment_target"] = paymentTarget
        Tracker.postSelfEventTrack("promotional_offer_payment_started", params)
    }

    /**
     * Called with "success" or "fail" by applyStripePromotion, and reachable within the module.
     */
    internal fun trackPromotionResult(result: String, data: OfferData) {
        val params = buildEventParams(data)
        params["result"] = result
        params["discount_percentage"] = data.discountPercentage
        Tracker.postSelfEventTrack("promotional_offer_result", params)
    }

    /**
     * Reset WebView when it becomes invalid or inconsistent
     */
    private fun rebuildWebView() {
        // Resets every load flag, including the base class's jsInjected, releases the old WebView,
        // then loads a new one; unlike tryPreBuildWebView this does not check the AB test, and
        // loadPageInfo runs when the new page finishes or errors.
        try {
            LogUtils.d(AiBotWebViewActivity.TAG, "Rebuilding WebView...")

            // Reset internal state
            preBuildWebViewFinish = false
            preBuildWebViewError = false
            mainPageLoaded = false
            jsInjected = false

            // Destroy old WebView completely
            try {
                ViewUtils.releaseWebview(preBuildWebView)
            } catch (e: Exception) {
                LogUtils.w(AiBotWebViewActivity.TAG, "Error destroying old WebView: ${e.message}")
            }

            // Create new WebView; once loaded, it is attached and the chat started as on first open
            AiBotWebViewActivity.preBuildWebView {
                loadPageInfo()
            }
            LogUtils.d(AiBotWebViewActivity.TAG, "WebView rebuild completed")

        } catch (e: Exception) {
            LogUtils.e(AiBotWebViewActivity.TAG, "Error rebuilding WebView: ${e.message}")
        }
    }

    override fun onResume() {
        super.onResume()

        // Check WebView state validity on resume
        try {
            LogUtils.d(AiBotWebViewActivity.TAG, "Checking WebView state on resume")

            // Runs on every resume, including the first, so a WebView found in a bad state is
            // replaced before the user interacts.
            val webViewStatus = getWebViewStatus()
            LogUtils.d(AiBotWebViewActivity.TAG, "WebView status: $webViewStatus")

            when (webViewStatus) {
                WebViewStatus.VALID -> {
                    LogUtils.d(AiBotWebViewActivity.TAG, "WebView state is valid - no action needed")
                }
                // Invalid and inconsistent states both rebuild. The rebuild resets all three
                // flags, and preBuildWebView starts a new load that loadPageInfo then shows.
                WebViewStatus.INVALID -> {
                    LogUtils.w(AiBotWebViewActivity.TAG, "WebView is invalid - rebuilding")
                    rebuildWebView()
                }
                WebViewStatus.INCONSISTENT -> {
                    LogUtils.w(AiBotWebViewActivity.TAG, "WebView state inconsistent - rebuilding")
                    rebuildWebView()
                }
            }

        } catch (e: Exception) {
            LogUtils.e(AiBotWebViewActivity.TAG, "Error checking WebView state: ${e.message}")
            // Fallback: rebuild WebView on any error
            rebuildWebView()
        }
    }

    /**
     * Check WebView status and validity
     */
    private fun getWebViewStatus(): WebViewStatus {
        // Each probe is wrapped on its own, so a throwing getter only marks that probe false or
        // -1. Cases in order: no settings is INVALID; finished flag with no URL or about:blank is
        // INCONSISTENT; not finished but a URL at progress 100 is INCONSISTENT; anything else,
        // such as a load still under way, is VALID.
        return try {
            val webView = preBuildWebView

            // Check if WebView is basically functional
            val isBasicallyFunctional = try {
                webView.settings != null
            } catch (e: Exception) {
                false
            }

            // Check if WebView has content
            val hasContent = try {
                val url = webView.url
                !url.isNullOrEmpty() && url != "about:blank"
            } catch (e: Exception) {
                false
            }

            val progress = try {
                webView.progress
            } catch (e: Exception) {
                -1
            }

            when {
                !isBasicallyFunctional -> WebViewStatus.INVALID
                // Loading is marked finished but there is no URL
                preBuildWebViewFinish && !hasContent -> WebViewStatus.INCONSISTENT
                // Page is fully loaded but not marked finished
                !preBuildWebViewFinish && hasContent && progress == 100 -> WebViewStatus.INCONSISTENT
                else -> WebViewStatus.VALID
            }

        } catch (e: Exception) {
            LogUtils.w(AiBotWebViewActivity.TAG, "Error checking WebView status: ${e.message}")
            // Any unexpected failure counts as INVALID, which onResume answers with a rebuild.
            WebViewStatus.INVALID
        }
    }

    /**
     * WebView status enum
     */
    private enum class WebViewStatus {
        VALID,      // WebView is valid and consistent
        INVALID,    // WebView is not functional
        INCONSISTENT // WebView state is inconsistent
    }

}
