/*
 * Hosts a payment web page in a WebView that is built and loaded ahead of time in static companion
 * state, then moved into this activity's container when it opens. preBuildWebView creates a fresh
 * WebView with a JavaScript bridge and a client; once a main page URL finishes, the client pushes
 * common app parameters into the page and sets preBuildWebViewFinish. loadPageInfo polls that
 * flag, then calls a page JavaScript function with either the change-card or the pay parameters
 * from the intent. onDestroy starts building the next WebView, and system back records a click
 * event before finishing.
 */
package com.a4x.payment.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import com.app.payment.PayJsBridge
import com.app.payment.R
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.BaseWebViewActivity
import com.ai.addxbase.util.LocationUtils
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taltelor.prefs.AppPreferences

class PayCardWebViewActivity : BaseWebViewActivity() {

    /**
     * Intent extras are read lazily on first access; buildIntent writes these keys, and a missing
     * boolean extra reads as false.
     */
    val hideStatus by lazy {
        intent.getBooleanExtra("WEB_HIDE_STATUS", false)
    }
    val payParams by lazy {
        intent.getStringExtra("WEB_PAY_PARAMS")
    }
    val changeCard by lazy {
        intent.getBooleanExtra("WEB_CHANGE_CARD", false)
    }
    val changeCardParams by lazy {
        intent.getStringExtra("WEB_CHANGE_CARD_PARAMS")
    }
    private val sourcePage by lazy {
        intent.getStringExtra("source_page")
    }
    private val slotName by lazy {
        intent.getStringExtra("slot_name")
    }

    /**
     * Enabled from creation, so every system back press is routed to handleBackPress instead of
     * the default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    private fun handleBackPress() {
        LogUtils.d(errorContainer, "handleBackPress called")
        // The click event is sent only when the tracker reports a current page id, for example
        // "smart_camera.pay" becomes spmB "pay"; finish runs either way.
        Tracker.currentSpmB()?.let { spmB ->
            val basePairs = arrayOf(
                "spmB" to spmB.removePrefix("smart_camera."),
                "spmC" to "android_system_back_btn"
            )
            // listOfNotNull drops the source and slot pairs that the intent did not carry, so the
            // event holds two to four pairs.
            val extraPairs = listOfNotNull(
                sourcePage?.let { "source_page" to it },
                slotName?.let { "slot_name" to it }
            ).toTypedArray()
            // A new View on the application instance serves as the receiver for the payClickTrack
            // extension.
            View(MyApp.instance).payClickTrack(*basePairs, *extraPairs)
        }
        finish()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_paycard_webview
    }

    override fun initView() {
        // The shared prebuilt instance is handed to the base class, and the current bridge then
        // gets this visit's tracking parameters.
        attachWebView(preBuildWebView)
        payJsBridge?.updateTrackingParams(sourcePage, slotName)
        myToolBar.visibility = View.GONE
        webView.setBackgroundColor(Color.TRANSPARENT);
        // A View can have only one parent, and the prebuilt WebView may still sit in an earlier
        // container; addView would throw IllegalStateException otherwise.
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        findViewById<ViewGroup>(R.id.web_continer).addView(
            webView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        loadPageInfo()
    }

    private fun loadPageInfo() {
        // While the prebuilt page is not ready, the loading dialog is shown once and this method
        // retries every 500 ms; the loop runs in lifecycleScope, so it ends when the activity is
        // destroyed.
        if (!preBuildWebViewFinish) {
            if (!isShowingLoadingDialog()) {
                showLoadingDialog()
            }
            lifecycleScope.launch {
                delay(500)
                loadPageInfo()
            }
            return
        }
        dismissLoadingDialog()
        LogUtils.d(errorContainer, "payParams = $payParams changeCardParams = $changeCardParams changeCard = $changeCard")
        if (changeCard) {
            webView.loadUrl("javascript:updatePayMethod('$changeCardParams')")//传给WEB页面支付方式参数
        } else {
            //添加打点统计
            val commonParams = HashMap<String, Any>().apply { sourcePage?.let { put("source_page", it) } }
            // The same map feeds both tracking calls; without a source page it is empty.
            PaymentTrack.get().getPayCommon(commonParams)
            Tracker.postSelfEventTrack("show_payment_webview", commonParams)
            webView.loadUrl("javascript:startPay('$payParams')")//传给WEB页面支付参数
        }
    }

    override fun getToolBarTitle(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // buildIntent defaults hideStatus to true, but an intent without the extra leaves the
        // status bar shown.
        if (hideStatus) {
            hideStatesBar()
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    override fun onDestroy() {
        // A new WebView is built before super.onDestroy so the next open finds a page already
        // loading; this visit's changeCard picks which route is preloaded, and the static field
        // stops referencing the WebView just shown.
        preBuildWebView(changeCard)
        super.onDestroy()
    }


    override fun getWebContainer(): View {
        return findViewById(R.id.web_continer)
    }

    companion object {

        /**
         * The static WebView uses the application context; the instance created at class load has
         * no settings or client until preBuildWebView replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        var preBuildWebView = WebView(MyApp.instance)
        var preBuildWebViewError = false
        /**
         * False from the start of each rebuild until the main page has finished and received the
         * app parameters; loadPageInfo waits on it.
         */
        var preBuildWebViewFinish = false
        /**
         * Prevents pushing the app parameters twice when onPageFinished fires more than once for a
         * main URL; every page start clears it.
         */
        var mainPageLoaded = false
        var payJsBridge: PayJsBridge? = null

        fun buildIntent(
            context: Activity,
            hideStatus: Boolean = true,
            payParams: String,
            changeCard: Boolean = false,
            changeParams: String = "",
            sourcePage: String? = null,
            slotName: String? = null
        ): Intent {
            return Intent(context, PayCardWebViewActivity::class.java).apply {
                putExtra("WEBVIEW_URL", "https://service.payment.example/payment/")
                putExtra("WEB_HIDE_STATUS", hideStatus)
                putExtra("WEB_CHANGE_CARD", changeCard)
                putExtra("WEB_CHANGE_CARD_PARAMS", changeParams)
                putExtra("WEB_PAY_PARAMS", payParams)
                sourcePage?.let {
                    putExtra("source_page", it)
                }
                slotName?.let {
                    putExtra("slot_name", it)
                }
            }
        }

        /**
         * Exact string equality against the two routes loaded by preBuildWebView, so a null URL or
         * any added query or suffix returns false.
         */
        fun isPageUrl(url: String?): Boolean {
            LogUtils.d(PayCardWebViewActivity::class.java.simpleName, "isPageUrl url = $url")
            return url == "https://service.payment.example/payment/#/cards"
                || url == "https://service.payment.example/payment/#/"
        }

        @SuppressLint("QueryPermissionsNeeded")
        fun openExternalBrowser(url: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A fixed browser package is tried first; if it does not resolve, the package is
                // cleared and a chooser is shown. NEW_TASK is required because the start comes
                // from the application context, and any exception is only logged.
                intent.setPackage("com.android.chrome")
                if (intent.resolveActivity(MyApp.instance.packageManager) != null) {
                    MyApp.instance.startActivity(intent)
                } else {
                    intent.setPackage(null)
                    val chooser = Intent.createChooser(intent, "choose WebView")
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    MyApp.instance.startActivity(chooser)
                }
            } catch (e: Exception) {
                LogUtils.e(PayCardWebViewActivity::class.java.simpleName, "Error opening browser", e)
            }
        }

        /**
         * callback runs after the main page is ready, or 200 ms after an error on a main URL, in
         * which case preBuildWebViewFinish stays false.
         */
        class PreBuildWebViewClient(private val callback: () -> Unit) : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isPageUrl(url)) {
                    if (mainPageLoaded) {
                        return
                    }
                    mainPageLoaded = true
                    val webBasePrams = BaseWebViewActivity.webBaseParams(null, null)
                    val webViewBasePrams: String? = JSON.toJSONString(webBasePrams)
                    LogUtils.d(PayCardWebViewActivity::class.java.simpleName, "webViewBasePrams  = $webViewBasePrams")
                    preBuildWebView.loadUrl("javascript:fetchAppParam('$webViewBasePrams')")//给WEB页面传递公共参数
                    preBuildWebViewFinish = true
                    callback.invoke()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.d(PayCardWebViewActivity::class.java.simpleName, "onPageStarted")
                preBuildWebViewError = false
                mainPageLoaded = false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A null request becomes the string "null", which never matches; errors on
                // subresources are ignored.
                if (isPageUrl(request?.url.toString())) {
                    LogUtils.e(PayCardWebViewActivity::class.java.simpleName, "Error: " + error?.description + ", Code: " + error?.errorCode)
                    LocationUtils.handler.postDelayed({ callback.invoke() }, 200)
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (isPageUrl(request?.url.toString())) {
                    LogUtils.e(PayCardWebViewActivity::class.java.simpleName, "HTTP Error: " + errorResponse?.statusCode + " " + request?.url)
                    LocationUtils.handler.postDelayed({ callback.invoke() }, 200)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Without a request or URL, returning false lets the WebView load as usual.
                val url = request?.url?.toString() ?: return false
                LogUtils.d(PayCardWebViewActivity::class.java.simpleName, "url = $url")
                return when {
                    "pay.google.com/" in url -> {
                        openExternalBrowser(url)
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }

        }

        fun tryPreBuildWebView(changeCard: Boolean = false, callback: () -> Unit = {}) {
            //只有支付类型为1时才预构建webView
            val typeInfo = AppPreferences.getInstance(MyApp.instance).payTypeInfo
            // Only when the stored pay type is 1; otherwise nothing is built and callback never
            // runs.
            if (typeInfo == 1) {
                preBuildWebView(changeCard, callback)
            }
        }

        @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
        fun preBuildWebView(changeCard: Boolean = false, callback: () -> Unit = {}) {
            // Cleared first so an activity opened during the rebuild waits for the new page rather
            // than the old one.
            preBuildWebViewFinish = false
            preBuildWebView = WebView(MyApp.instance)
            preBuildWebView.settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                domStorageEnabled = true
                // LOAD_NO_CACHE makes each rebuild fetch the page again.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // A new bridge is created on each rebuild and exposed to page scripts as "android";
            // initView passes tracking parameters to whichever bridge is current.
            payJsBridge = PayJsBridge()
            payJsBridge?.let { preBuildWebView.addJavascriptInterface(it, "android") }
            preBuildWebView.apply {
                webViewClient = PreBuildWebViewClient(callback)
            }
            // Both routes match isPageUrl, so either one can complete the prebuild.
            if (changeCard) {
                preBuildWebView.loadUrl("https://service.payment.example/payment/#/cards")
            } else {
                preBuildWebView.loadUrl("https://service.payment.example/payment/#/")
            }
        }
    }
}
