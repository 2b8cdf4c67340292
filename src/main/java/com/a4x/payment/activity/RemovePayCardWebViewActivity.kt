/*
 * Shows a full-screen web page for managing payment cards. start launches it with the page URL in
 * the "WEBVIEW_URL" extra. initView finds the web view, reads the extras, then calls initWebView.
 * That adds a JS bridge, installs a client and loads the URL. Each finished page gets the app's
 * base params as JSON, and an HTTP error on the card-management URL offers a reload. onDestroy
 * prepares a web view for PayCardWebViewActivity.
 */
package com.a4x.payment.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowCompat
import com.app.payment.PayJsBridge
import com.app.payment.PayOprationHelper
import com.app.payment.R
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.BaseWebViewActivity
import com.alibaba.fastjson.JSON

/**
 * 删除支付卡
 */
class RemovePayCardWebViewActivity : BaseWebViewActivity()
{
    companion object
    {
        @JvmStatic
        fun start(context: Context)
        {
            val intent = Intent(context, RemovePayCardWebViewActivity::class.java)
            // The same URL is matched in onReceivedHttpError and reloaded on retry, so all three
            // must stay equal.
            intent.putExtra("WEBVIEW_URL", "https://pay-service.example/payment/#/card-management")
            context.startActivity(intent)
        }
    }

    override fun getToolBarTitle(): String
    {
        // Empty title; onCreate hides the toolbar anyway.
        return ""
    }

    override fun hideStatesBar()
    {
        window.statusBarColor = Color.TRANSPARENT
        // Dark status-bar icons so they stay visible over the transparent bar.
        WindowCompat.getInsetsController(window,window.decorView)?.isAppearanceLightStatusBars = true
    }

    @SuppressLint("JavascriptInterface")
    override fun initWebView()
    {
        super.initWebView()

        webView.isHorizontalScrollBarEnabled = false
        // onPageFinished or onReceivedHttpError dismisses this dialog.
        showLoadingDialog()

        // Page scripts reach the bridge as window.android.
        webView.addJavascriptInterface(PayJsBridge(), "android")

        val webClient: WebViewClient = object : WebViewClient()
        {
            override fun onPageCommitVisible(view: WebView?, url: String?)
            {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?)
            {
                super.onPageFinished(view, url)
                dismissLoadingDialog()

                var webBaseParams =
                    JSON.toJSONString(BaseWebViewActivity.webBaseParams(null, null))

                LogUtils.d(this@RemovePayCardWebViewActivity.tag, "webViewBasePrams  = $webBaseParams")

                // Runs after every finished load and hands the page's fetchAppParam function the
                // params as a JSON string.
                webView.loadUrl("javascript:fetchAppParam('$webBaseParams')")

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
            {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            )
            {
                super.onReceivedHttpError(view, request, errorResponse)
                // WebView reports this for subresources too, so only the card-management URL below
                // opens the retry dialog.
                LogUtils.e(tag, "HTTP Error: ${errorResponse?.statusCode} ${request?.url}")
                dismissLoadingDialog()

                // A null request gives "null" here, which never matches.
                if (request?.url.toString() == "https://pay-service.example/payment/#/card-management")
                {
                    PayOprationHelper.showErrorNetPay(this@RemovePayCardWebViewActivity)
                    {
                        it.dismiss()
                        // Retry reloads the fixed URL, not the url read from the extras.
                        webView.loadUrl("https://pay-service.example/payment/#/card-management")
                    }
                }
            }
        }

        webViewClient = webClient

        LogUtils.d(tag, "webview url :${url}")
        // The client installed is the page's webViewClient, just set to webClient.
        webView.webViewClient = webViewClient
        // Nothing loads when url is null.
        url?.let {
            webView.loadUrl(it)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The toolbar is hidden so the page fills the screen.
        myToolBar.visibility = View.GONE

        hideStatesBar()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Prepares a web view for PayCardWebViewActivity after this screen is gone.
        PayCardWebViewActivity.preBuildWebView()

    }

    fun showBackButton(): Boolean
    {
        return true
    }

    override fun getLayoutResId(): Int = R.layout.activity_remove_paycard_webview

    override fun initView()
    {
        webView = findViewById(R.id.webview)
        // initWebView loads url at its end, so the extras are read first.
        readIntentExtras(intent.extras)
        initWebView()
    }

    override fun getWebContainer(): View = findViewById(R.id.webview)

    /**
     * Always false: this page offers no refresh.
     */
    fun supportsRefresh(): Boolean = false
}
