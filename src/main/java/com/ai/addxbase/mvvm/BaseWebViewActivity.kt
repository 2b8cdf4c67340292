package com.ai.addxbase.mvvm

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.BaseEntry
import com.ai.addxnet.ApiClient

/**
 * A toolbar page around one WebView: the page URL comes in the WEBVIEW_URL extra; subclasses
 * supply the layout (getLayoutResId, or getLayoutId), the views (initViews) and the WebView
 * client (initWebView).
 */
abstract class BaseWebViewActivity : BaseToolBarActivity() {

    lateinit var webView: WebView

    /** The page to load. */
    var url: String? = null

    /** The client that initWebView sets on the WebView. */
    var webViewClient: WebViewClient = WebViewClient()

    /** The log tag of the web pages. */
    val errorContainer: String = javaClass.simpleName

    open fun getLayoutResId(): Int = 0

    override fun getLayoutId(): Int = getLayoutResId()

    /** The view the WebView is placed in when the layout has none. */
    open fun getWebContainer(): View? = null

    open fun readIntentExtras(extras: Bundle?) {
        url = intent.getStringExtra("WEBVIEW_URL")
    }

    open fun hideStatesBar() {}

    open fun initViews() {}

    /** Takes over a WebView built (and loaded) before this page opened. */
    fun attachWebView(prebuilt: WebView) {
        webView = prebuilt
    }

    override fun initView() {
        readIntentExtras(intent.extras)
        hideStatesBar()
        if (!::webView.isInitialized) {
            webView = WebView(this)
            (getWebContainer() as? ViewGroup)?.addView(
                webView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        initViews()
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = webViewClient
    }

    override fun onDestroy() {
        if (::webView.isInitialized) {
            (webView.parent as? ViewGroup)?.removeView(webView)
        }
        super.onDestroy()
    }

    companion object {
        /** The request fields every cloud call carries (app, language, country, tenant...). */
        @JvmStatic
        fun createBaseEntry(): BaseEntry = ApiClient.getInstance().wrapBaseEntry(BaseEntry())

        /** The start parameters of a web page; see WebViewActivity.webBaseParams. */
        @JvmStatic
        @JvmOverloads
        fun webBaseParams(
            serialNumber: String?,
            deviceBean: DeviceBean?,
            isToken: Boolean = true,
            isThemeColor: Boolean = true,
            keepCurrentPage: Boolean = false
        ): Map<String, Any?> =
            WebViewActivity.webBaseParams(serialNumber, deviceBean, isToken, isThemeColor, keepCurrentPage)
    }
}
