/*
 * Click listener for WebViewFragment whose construction-time action id picks between stepping the
 * web view back in its history (0) and reloading through the fragment (any other id).
 */
package com.ai.guard.taltelor.modules

import android.view.View
import android.webkit.WebView
import com.ai.guard.taltelor.R

class WebViewNavigationListener(private val fragment: WebViewFragment, actionId: Int) : View.OnClickListener {

    private val action: Int

    init {
        action = actionId
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // getView() is null before the fragment's view exists or after it is destroyed,
                // and the click then does nothing; with no back history it also does nothing.
                val webView = this.fragment.getView()?.findViewById<WebView>(R.id.webview_)
                if (webView != null && webView.canGoBack()) {
                    val webView2 = this@WebViewNavigationListener.fragment.getView()?.findViewById<WebView>(R.id.webview_)
                    if (webView2 != null) {
                        webView2.goBack()
                    }
                }
            }

            else -> {
                this@WebViewNavigationListener.fragment.loadding()
                this@WebViewNavigationListener.fragment.loadUrl()
            }
        }
    }
}
