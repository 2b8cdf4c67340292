/*
 * Shows a web page in a WebView with a toolbar and a loading/error overlay. newInstance puts the
 * URL and title into the arguments, onCreate reads them back, onViewCreated sets up the toolbar,
 * and the first onResume after each view creation calls loadUrl. loadUrl shows the loading
 * overlay, configures the WebView and its client, and starts the load. When a page finishes, the
 * overlay is hidden and the toolbar's visibility and back arrow follow the page's back history.
 * onDestroyView releases the WebView and clears the load flag, so a recreated view loads again.
 */
package com.ai.guard.taltelor.modules

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewUtils
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.util.applySystemBarsTopPadding
import com.ai.guard.taltelor.R
import com.base.resmodule.view.MyToolBar

class WebViewFragment : BaseFragment() {
    /**
     * Filled in by onCreate or setUrl; loadUrl dereferences it with !!, so it must be non-null
     * before the first onResume.
     */
    private var url: String? = null
    private var pageTitle: String? = null
    private lateinit var myToolBar: MyToolBar

    /**
     * Makes loadUrl run at most once per view: set in onResume and cleared in onDestroyView.
     */
    @Volatile
    private var urlLoaded = false

    companion object {
        @JvmStatic
        fun newInstance(url: String, title: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("WEBVIEW_URL", url)
                    putString("EXTRA_ACTIVITY_TITLE", title)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web_view_junan

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        // Runs from onViewCreated, so the view exists here; the !! fails if the layout has no
        // toolbar.
        myToolBar = view?.findViewById(R.id.my_tool_bar)!!
        requireView().applySystemBarsTopPadding()
        myToolBar.setBgColor(Color.WHITE).setLeftDrawable(R.mipmap.ic_arrow_black)
            .setRightShowDrawable(false)
            .setTitle(if (TextUtils.isEmpty(pageTitle)) "" else pageTitle!!)
            .setOnLeftClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The back button closes the whole host activity, not just this fragment.
                    activity?.finish()
                }
            })
        myToolBar.titleToMiddle()
        // The back arrow starts hidden; onPageFinished shows it once the WebView has history.
        myToolBar.setLeftShowDrawable(false)
    }

    fun loadFail() {
        // Skips the view updates once the fragment is destroyed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val imageView: ImageView? = view?.findViewById(R.id.loadding)
        if (imageView != null) {
            imageView.visibility = View.GONE
        }
        // Swaps the connecting text set by loadding for the timeout message and shows the retry
        // button, whose click listener calls loadUrl again.
        requireView().findViewById<TextView>(R.id.tv_error_msg)
            .setText(getString(R.string.connect_sever_timeout))
        val textView1: TextView? = view?.findViewById(R.id.ll_tv_error_retry)
        if (textView1 != null) {
            textView1.visibility = View.VISIBLE
        }
    }

    fun loadUrl() {
        // The overlay and retry listener are set up before the WebView is configured, so they are
        // in place even if the load fails at once.
        loadding()
        val webSetting = view?.findViewById<WebView>(R.id.webview_)?.settings
        // LOAD_CACHE_ELSE_NETWORK uses cached content when there is any, even if it has expired,
        // and only goes to the network otherwise.
        webSetting?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSetting?.javaScriptEnabled = true
        webSetting?.domStorageEnabled = true
        webSetting?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        view?.findViewById<WebView>(R.id.webview_)?.isHorizontalScrollBarEnabled = false
        view?.findViewById<WebView>(R.id.webview_)?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                LogUtils.e(
                    TAG,
                    "WebViewFragment===onPageFinished==$url===${this@WebViewFragment.url}}===" + url
                )
                // Client callbacks can arrive after the fragment is gone; the view lookups below
                // are skipped in that case.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return
                }
                this@WebViewFragment.view?.findViewById<LinearLayout>(R.id.ll_error_container_junan)?.visibility =
                    View.GONE
                val webView = this@WebViewFragment.view?.findViewById<WebView>(R.id.webview_)
                // With no back history, the toolbar is hidden only when both titles are empty (for
                // example, pageTitle null and page title "") and the arrow stays hidden. With
                // history, the toolbar and arrow are always shown.
                if (webView != null && !webView.canGoBack()) {
                    if (TextUtils.isEmpty(pageTitle) && TextUtils.isEmpty(view.title)) {
                        myToolBar.visibility = View.GONE
                    }
                    myToolBar.setLeftShowDrawable(false)
                } else {
                    myToolBar.visibility = View.VISIBLE
                    myToolBar.setLeftShowDrawable(true)
                }
                // The page's own title replaces the title passed in newInstance, even when that
                // one was set.
                myToolBar.setTitle(view.title)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.e(TAG, "WebViewFragment===onPageStarted==" + "=====" + url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
            ): Boolean {
                // The default result lets the WebView load every link itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(
                view: WebView, request: WebResourceRequest, error: WebResourceError
            ) {
                // Load errors are only logged; the overlay keeps its current state.
                LogUtils.e(TAG, "WebResourceError=======" + error.description)
                LogUtils.e(TAG, "WebViewFragment===WebResourceError=======")
            }

            override fun onReceivedHttpError(
                view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                LogUtils.e(TAG, "WebViewFragment===onReceivedHttpError=")
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError
            ) {
                LogUtils.e(TAG, "WebViewFragment===onReceivedSslError=======")
                // Cancelling stops the load on any certificate error; nothing is shown to the
                // user.
                handler.cancel()
            }
        }
        LogUtils.e(TAG, "loadUrl=====" + url)
        view?.findViewById<WebView>(R.id.webview_)?.loadUrl(url!!)
    }

    fun loadding() {
        // Shows the overlay with a spinning loading image and the connecting text, and hides the
        // retry button.
        view?.findViewById<LinearLayout>(R.id.ll_error_container_junan)?.visibility =
            View.VISIBLE
        val imageView: ImageView? = view?.findViewById(R.id.loadding)
        imageView!!.startAnimation(AnimationUtils.loadAnimation(context, com.ai.addxbase.R.anim.loading))
        if (imageView != null) {
            imageView.visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tv_error_msg)
            .setText(getString(R.string.connect_server))
        val textView1: TextView? = view?.findViewById(R.id.ll_tv_error_retry)
        if (textView1 != null) {
            textView1.visibility = View.GONE
        }
        // The retry click calls loadUrl, which calls this method again and resets the listener
        // each time.
        requireView().findViewById<TextView>(R.id.ll_tv_error_retry).setOnClickListener {
            loadUrl()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("WEBVIEW_URL")
            pageTitle = it.getString("EXTRA_ACTIVITY_TITLE")
        }
    }

    override fun onDestroyView() {
        // The WebView is released before super tears down the view; resetting the flag makes the
        // next view's onResume load again.
        ViewUtils.releaseWebview(view?.findViewById<WebView>(R.id.webview_))
        urlLoaded = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Keeps a resume after pausing from reloading a page that is already shown.
        if (!urlLoaded) {
            urlLoaded = true
            loadUrl()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Only changes which URL the next loadUrl call opens; it does not reload the page.
     */
    fun setUrl(url: String?) {
        this.url = url
    }
}
