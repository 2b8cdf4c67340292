/*
 * Shows a web page in a WebView and picks what to load from intent extras: a fixed service-info
 * article, a help-center article built from a Zendesk id, or else the url already held in the
 * inherited field. initViews reads the mode, starts a simulated progress bar and calls
 * initWebView. The WebViewClient there injects CSS and app parameters when a page starts and
 * finishes, then reveals the page and completes the bar. The page calls back through the "android"
 * JavaScript bridge to close the screen with a result, open the FAQ, show a toast or toggle the
 * toolbar. The companion object builds the launch intents and the parameter map sent to pages.
 */
package com.ai.addxbase.mvvm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.AccountManager
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.R
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.NodePreferences
import com.ai.feedbackcore.FeedbackCore
import com.ai.webpage.WebViewManager
import com.alibaba.fastjson.JSON
import java.util.Locale
import org.json.JSONObject
import taltelor.prefs.AppPreferences

class WebViewActivity : BaseWebViewActivity() {
    /**
     * Assigned in initViews; animateProgressTo drives it and HideProgressOnEndListener hides it
     * once the bar reaches 100.
     */
    protected lateinit var loadingProgress: ProgressBar
    private var activityTitle: String? = null

    /**
     * When true, the toolbar title comes from the page title in onPageFinished instead of
     * EXTRA_ACTIVITY_TITLE.
     */
    private var titleFromWebSite = false
    //是否携带参数加载
    private var loadWithParams = false

    /**
     * Keeps the running animator so that each new target can cancel the previous one before
     * starting.
     */
    var loadingAnim: ValueAnimator? = null
    //是否加载完成
    private var pageFinished: Boolean = false

    //Zendesk 页面加载失败后是否已重新加载过
    private var zendeskReloaded = false

    /**
     * Read from the intent; it is 0 when the extra is absent, and it is used to build the article
     * URL and to pick the error view.
     */
    private val zendeskId by lazy {
        intent.getLongExtra(
            "START_WITH_ZENDESK_LOADING_ID",
            0L
        )
    }


    /**
     * When true, initViews builds the URL from zendeskId, header and footer are hidden by injected
     * CSS, and failures get one retry.
     */
    private val isStartWithZendeskLoading by lazy {
        intent.getBooleanExtra(
            "IS_START_WITH_ZENDESK_LOADING",
            false
        )
    }

    /**
     * When true, the fixed article URL is loaded, and this branch wins even if the Zendesk-loading
     * flag is also set.
     */
    private val isStartWithZendeskServiceInfo by lazy {
        intent.getBooleanExtra(
            "START_WITH_ZENDESK_SERVICE_INFO",
            false
        )
    }

    /**
     * Sent as the "from" property of the failure event in service-info mode;
     * startWithZendeskServiceInfo defaults it to "sign_in".
     */
    private val zendeskServiceInfoFrom by lazy {
        intent.getStringExtra(
            "START_WITH_ZENDESK_SERVICE_INFO_FROM"
        )
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun readIntentExtras(extras: Bundle?) {
        super.readIntentExtras(extras)
        activityTitle = intent.getStringExtra("EXTRA_ACTIVITY_TITLE")
        titleFromWebSite = intent.getBooleanExtra("WEB_VIEW_TITLE_SOURCE", false)
        // The "data" extra turns on loadColor, which pushes the theme color and app parameters
        // into each page.
        loadWithParams = intent.getBooleanExtra("data", false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        loadingProgress = findViewById(R.id.loading_progress)

        val disableToolbar = intent.getBooleanExtra("EXTRA_DISABLE_TOOLBAR", false)
        if (disableToolbar) {
            loadingProgress.visibility = View.GONE
        }
        if (!titleFromWebSite) {
            myToolBar.setTitle(activityTitle ?: "")
        }
        // If the layout has no such WebView, the method returns before the progress bar is started
        // or any URL is loaded.
        webView = findViewById<WebView>(R.id.webview_) ?: return
        myToolBar.visibility = if (disableToolbar) View.GONE else View.VISIBLE
        // Insets are requested on the WebView's parent so that it gets window insets dispatched
        // again after the toolbar visibility changes.
        val bottomView = findViewById<View>(R.id.webview_)?.let { view ->
            if (view is WebView) view.parent as? View else view
        }
        bottomView?.let { ViewCompat.requestApplyInsets(it) }

        loadingProgress.visibility = View.VISIBLE
        // The bar moves to 20 in one second. If the page has not finished one second later, it
        // moves slowly to 90 over a minute. If the page then finishes at, say, 45, onPageFinished
        // animates 45 to 100 in one second.
        animateProgressTo(20, 1000)
        webView.postDelayed({
            if (!pageFinished) {
                // 超时后最多把进度拉到 90%
                animateProgressTo(90, 60000)
            }
        }, 1000)

        if (isStartWithZendeskServiceInfo) {
            url = "https://support.example/hc/en-us/articles/32663124484251"
            initWebView()
        } else if (isStartWithZendeskLoading) {
            // The locale comes from the language saved in the app. Only the retry in
            // onLoadUrlFailed falls back to Locale.US.
            val local = LanguageUtils.getSupportLocalBySaveLocal()
            url = FeedbackCore.getInstance().buildZendeskUrl(
                zendeskId,
                local
            )
            initWebView()
        } else {
            initWebView()
        }
    }

    /**
     * Moves the bar only forward. The previous animator is cancelled before the check, so a lower
     * target just freezes the bar. For example, at 45 during the 90 crawl, a call with target 20
     * stops the crawl and leaves 45. No call has any effect once the bar is no longer VISIBLE.
     */
    private fun animateProgressTo(targetProgress: Int, durationMillis: Long) {
        if (loadingProgress.visibility != View.VISIBLE) return

        loadingAnim?.cancel()

        val currentProgress = loadingProgress.progress
        if (currentProgress >= targetProgress) return

        val animator = ValueAnimator.ofInt(currentProgress, targetProgress).apply {
            addUpdateListener { animation ->
                loadingProgress.progress = animation.animatedValue as Int
            }
            addListener(HideProgressOnEndListener(targetProgress, this@WebViewActivity))
            duration = durationMillis
        }

        loadingAnim = animator
        loadingAnim?.start()
    }

    //Zendesk 页面隐藏头部和底部
    private fun removeZendeskTargetTags() {
        // Adds a style element that hides the page's .header and .foot-container. It runs from
        // both onPageStarted and onPageFinished, and only in Zendesk-loading mode.
        if (isStartWithZendeskLoading) {
            val js =
                "(function() { var style = document.createElement('style');" + "style.innerHTML = '.header { display: none; } .foot-container { display: none; }';" + "document.head.appendChild(style);" + "})();"
            webView.evaluateJavascript(js, null)
        }
    }

    //向页面传递主题色和初始参数
    private fun loadColor() {
        // Runs on every page start and finish, but only when the "data" extra was true.
        if (!loadWithParams) return
        // toHexString of an opaque ARGB color gives eight hex digits, and substring(2) drops the
        // alpha pair. For example, 0xFF1A73E8 becomes "ff1a73e8", then "1a73e8", and setThemeColor
        // is "#1a73e8".
        var color =
            Integer.toHexString(resources.getColor(R.color.theme_color)).substring(2)
        val setThemeColor = "#$color"
        LogUtils.d(
            errorContainer,
            "setThemeColor : $setThemeColor"
        )
        // The call assumes the page defines a global fetchThemeColor function. loadUrl with a
        // javascript: scheme runs it in the current page.
        webView.loadUrl("javascript:fetchThemeColor('$setThemeColor')")

        val stringExtra =
            intent?.getStringExtra("DEVICE_SERIAL_NO")
        val extraParam =
            intent.getSerializableExtra("DEVICE_BEAN")
        val extraBean: DeviceBean? = extraParam as? DeviceBean
        val extra =
            intent.getBooleanExtra("EXTRA_KEEP_CURRENT_PAGE_AFTER_COMPLEMENT", false)
        // The serial number comes first from the DeviceBean extra, then from DEVICE_SERIAL_NO, and
        // otherwise is empty.
        val serialNum: String = extraBean?.serialNumber ?: stringExtra ?: ""
        val params = webBaseParams(
            serialNum, extraBean,
            keepCurrentPage = extra
        )
        val webviewPrams = JSON.toJSONString(params)
        LogUtils.d(
            errorContainer,
            "webviewPrams  = " + JSON.toJSONString(params - "token")
        )
        // The JSON text is placed inside single quotes, so fetchAppParam on the page gets it as a
        // string to parse.
        webView.loadUrl("javascript:fetchAppParam('$webviewPrams')")
    }

    /**
     * In Zendesk mode, the first failure rebuilds the URL with Locale.US and the stored
     * help-center base URL and reloads it. A second failure shows the error view and tracks the
     * event only for this one hard-coded article id. In service-info mode, every failure shows the
     * error view and tracks it. Other modes ignore failures.
     */
    private fun onLoadUrlFailed(isError: Boolean) {
        if (isStartWithZendeskLoading) {
            if (!zendeskReloaded) {
                // Set before reloading, so a failure of the reload goes to the else branch and
                // cannot loop.
                zendeskReloaded = true
                val zendeskUrl = AppPreferences.getInstance(MyApp.getInstance()).zendeskUrl
                url = FeedbackCore.getInstance().buildZendeskUrl(
                    zendeskId,
                    Locale.US,
                    zendeskUrl!!
                )
                LogUtils.w(
                    errorContainer,
                    "reLoadZendeskUrl $url"
                )
                webView.loadUrl(url!!)
            } else {
                if (zendeskId == 32663124484251L) {
                    findViewById<View>(R.id.feedback_service_error_root).visibility =
                        View.VISIBLE
                    trackCustom(
                        "zen_faq_fail",
                        mutableMapOf("from" to "binding")
                    )
                }
            }
        } else if (isStartWithZendeskServiceInfo) {
            findViewById<View>(R.id.feedback_service_error_root).visibility =
                View.VISIBLE
            trackCustom(
                "zen_faq_fail",
                mutableMapOf("from" to zendeskServiceInfoFrom)
            )
        }
    }

    private fun onSetted() {
        setResult(RESULT_OK)
        finish()
    }

    override fun initWebView() {
        super.initWebView()
        webView.isHorizontalScrollBarEnabled = false
        // The page stays hidden until onPageFinished, so it is not shown before the injected CSS
        // and parameters are applied.
        webView.visibility = View.INVISIBLE
        // Exposes the methods marked @JavascriptInterface to page scripts as window.android.
        webView.addJavascriptInterface(this, "android")
        webViewClient = object : WebViewClient() {

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The injections also run here so that they take effect as early as possible.
                // onPageFinished repeats them once the document is complete.
                removeZendeskTargetTags()
                loadColor()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                removeZendeskTargetTags()
                loadColor()
                LogUtils.d(
                    errorContainer, "onPageFinished" + "--" +
                            "mTitleSourceFromWebSite:$titleFromWebSite" + "--" +
                            "title:${view?.title}"
                )
                if (titleFromWebSite) {
                    // Replaces any title set in initViews, but only when the title source is the
                    // website.
                    myToolBar.setTitle(view?.title ?: "")
                }
                // Completing to 100 makes HideProgressOnEndListener hide the bar when this
                // animation ends.
                animateProgressTo(100, 1000)
                webView.visibility = View.VISIBLE
                pageFinished = true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                LogUtils.e(
                    errorContainer,
                    "error?.errorCode:" + error
                )
                // This callback can also fire for subresources, so a failing image or script can
                // also trigger the Zendesk retry or the error view.
                if (error != null) {
                    onLoadUrlFailed(true)
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, error)
                LogUtils.e(
                    errorContainer,
                    "error?.errorCode:" + error?.statusCode
                )
                // Of all HTTP error statuses, only 404 counts as a failed load.
                if (error != null && error.statusCode == 404) {
                    onLoadUrlFailed(false)
                }
            }
        }
        LogUtils.d(errorContainer, "webview url :$url")
        webView.webViewClient = webViewClient
        webView.loadUrl(url!!)
    }

    /**
     * Called from page script. The data is JSON such as {"keepCurrentPage":true}, which only
     * closes this screen with RESULT_OK. If data is null, malformed or has no such key,
     * shouldFinish stays true, so the app also jumps to the main screen, clearing the task, before
     * this activity finishes.
     */
    @JavascriptInterface
    fun complement(data: String?) {
        LogUtils.d(errorContainer, "complement")
        var shouldFinish = true
        if (data != null) {
            try {
                val jsonObject = JSONObject(data)
                val isKeepCurrentPage = jsonObject.getBoolean("keepCurrentPage")
                shouldFinish = !isKeepCurrentPage
            } catch (e: Exception) {
            }
        }

        if (shouldFinish) {
            // 清空任务栈，跳回主页
            LogUtils.i(errorContainer, "complement: clearing task stack and navigating to HomeActivity")
            ActivityJumper.jumpToMainClearTask(this@WebViewActivity)
        }
        setResult(RESULT_OK)
        finish()
    }

    @JavascriptInterface
    fun goFAQ(data: Any?) {
        LogUtils.d(errorContainer, "go FAQ")
        WebViewManager.getInstance()
            .showArticles(this, WebViewManager.Article.RINGTONE_SETTING)
    }

    @JavascriptInterface
    fun complementAlarm(data: Any?) {
        LogUtils.d(errorContainer, "finish call complementAlarm 1")
        setResult(RESULT_OK)
        finish()
    }

    @JavascriptInterface
    fun back(data: Any?) {
        LogUtils.d(errorContainer, "back call")
        setResult(RESULT_CANCELED)
        finish()
    }

    @JavascriptInterface
    fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    /**
     * Bridge methods run on a background thread, so the view change is posted to the UI thread.
     * Only a case-insensitive "true" shows the toolbar. Null or any other text hides it.
     */
    @JavascriptInterface
    fun showToolBar(isShow: String?) {
        runOnUiThread {
            myToolBar.visibility = if (isShow?.toBoolean() == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * A nested class that gets the activity explicitly. Its end callback also runs when an
     * animator is cancelled, so a cancelled 100 animation still hides the bar.
     */
    private class HideProgressOnEndListener(
        private val targetProgress: Int,
        private val activity: WebViewActivity
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (targetProgress == 100) {
                activity.loadingProgress.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Empty because the title is set directly on myToolBar in initViews and onPageFinished.
     */
    override fun getToolBarTitle(): String {
        return ""
    }

    //监听系统状态变化
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the night bits of uiMode are tested. The page is told to switch theme through
        // window.setNativeTheme, and an undefined mode changes nothing.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                Log.d("ThemeChange", "Switched to Dark Mode")
                webView.evaluateJavascript("window.setNativeTheme('dark');", null)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                Log.d("ThemeChange", "Switched to Light Mode")
                webView.evaluateJavascript("window.setNativeTheme('light');", null)
            }

            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                //获取失败
            }
        }
    }

    companion object {
        /*拼接web的所有初始参数*/
        @JvmStatic
        fun webBaseParams(
            serialNumber: String?,
            deviceBean: DeviceBean?,
            isToken: Boolean = true,
            isThemeColor: Boolean = true,
            keepCurrentPage: Boolean = false
        ): Map<String, Any?> {
            // With isThemeColor false, the color is sent as bare hex without "#". For example,
            // "1a73e8" instead of "#1a73e8".
            var color = Integer.toHexString(
                MyApp.getInstance().resources.getColor(R.color.theme_color)
            ).substring(2)
            if (isThemeColor) {
                color = "#$color"
            }

            // One specific tenant id gets its version code under "appVersion". Every other tenant
            // gets it under "version".
            val version = if (BaseSdk.getInstance().getmTenantId().equals("vicoo")) "appVersion" else "version"
            // themeMode always starts as "light" whatever the system mode is. Later changes reach
            // the page only through onConfigurationChanged.
            val params = hashMapOf<String, Any?>(
                "themeColor" to color,
                "themeMode" to "light"
            )
            params["bundle"] = LocationUtils.getAppPackageName()
            params["channelId"] = 1000
            params["appBuild"] = "a9d60f"
            params["appName"] = com.ai.guard.taltelor.utils.AppUtils.getAppName()
            params["tenantId"] = BaseSdk.getInstance().getmTenantId()
            params[version] = com.ai.guard.taltelor.utils.AppUtils.getAppVersionCode()
            params["appType"] = "Android"
            if (isToken) {
                // With no signed-in user, the token is sent as an empty string rather than
                // omitted.
                var token: String? = AccountManager.getInstance().user?.token?.token ?:""
                params["token"] =token
            }
            params["language"] = BaseSdk.getInstance().language
            // Current epoch milliseconds as text, so each call yields a fresh value.
            params["requestId"] = System.currentTimeMillis().toString()

            serialNumber?.let {
                params["serialNumber"] = it
            }

            params["countryNo"] = BaseSdk.getInstance().countryNo
            val baseUrl: String =
                NodePreferences.getInstance(MyApp.getInstance()).baseUrl ?: ""
            params["baseUrl"] = baseUrl
            // Device fields are added only when a bean is given, with boolean flags encoded as the
            // strings "1" and "0".
            deviceBean?.let { bean ->
                params["modelNo"] = bean.modelNo ?: ""
                params["isDoorbell"] = if (bean.doorbellDevice()) "1" else "0"
                params["supportAutoPowerOn"] = if (bean.isSupportChargeAutoPowerOn) "1" else "0"
            }
            params["httpBaseParams"] = BaseWebViewActivity.createBaseEntry()
            params["keepCurrentPage"] = keepCurrentPage
            return params
        }

        //拼接普通参数
        @JvmStatic
        fun buildParamsIntent(
            context: Activity,
            url: String,
            title: String?,
            intent: Intent
        ): Intent {
            // Fills in the caller's intent, so extras already in it, such as DEVICE_SERIAL_NO or
            // DEVICE_BEAN, are kept. It always hides the toolbar and turns on parameter loading.
            intent.setClass(context, WebViewActivity::class.java)
            intent.putExtra("WEBVIEW_URL", url)
            intent.putExtra("EXTRA_ACTIVITY_TITLE", title)
            //是否展示顶部导航布局
            intent.putExtra("EXTRA_DISABLE_TOOLBAR", true)
            //是否携带参数进行加载
            intent.putExtra("data",true)

            return intent
        }


        @JvmStatic
        fun start(context: Context, url: String, title: String?) {
            // Loads without app parameters, because "data" is false.
            start(context, url, title, false)
        }

        @JvmStatic
        fun startResult(
            context: Activity, url: String, title: String?, requestCode: Int,
            intent: Intent
        ) {
            // Unlike startResultWithLoadParams, this sets no "data" extra, so loadColor does
            // nothing unless the caller's intent already carries it.
            intent.setClass(context, WebViewActivity::class.java)
            intent.putExtra("WEBVIEW_URL", url)
            intent.putExtra("EXTRA_ACTIVITY_TITLE", title)
            intent.putExtra("EXTRA_DISABLE_TOOLBAR", true)
            context.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startResultWithLoadParams(
            context: Activity, url: String, title: String?, requestCode: Int,
            intent: Intent
        ) {
            context.startActivityForResult(buildParamsIntent(context,url,title, intent), requestCode)
        }

        @JvmStatic
        fun start(context: Context, url: String, title: String?, data: Boolean) {
            // Takes a plain Context and starts without a request code, so the caller gets no
            // result.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("WEBVIEW_URL", url)
            intent.putExtra("EXTRA_ACTIVITY_TITLE", title)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }


        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            url: String,
            title: String?,
            disableToolbar: Boolean,
            deviceBean: DeviceBean?
        ) {
            // Always turns on parameter loading and passes the DeviceBean through. If activity is
            // null, nothing is started.
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("WEBVIEW_URL", url)
            intent.putExtra("EXTRA_ACTIVITY_TITLE", title)
            intent.putExtra("EXTRA_DISABLE_TOOLBAR", disableToolbar)
            intent.putExtra("data", true)
            intent.putExtra("DEVICE_BEAN", deviceBean)
            activity?.startActivity(intent)
        }

        @JvmStatic
        fun startWithZendeskLoading(
            context: Context,
            zendeskId: Long
        ) {
            // No URL extra is needed, because initViews builds the URL from the id.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                "IS_START_WITH_ZENDESK_LOADING",
                true
            )
            intent.putExtra(
                "START_WITH_ZENDESK_LOADING_ID",
                zendeskId
            )
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithZendeskServiceInfo(
            context: Context,
            from: String?
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                "START_WITH_ZENDESK_SERVICE_INFO",
                true
            )
            // A null source is recorded as "sign_in" in the failure event.
            intent.putExtra(
                "START_WITH_ZENDESK_SERVICE_INFO_FROM",
                from ?: "sign_in"
            )
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The WebView is released before the activity's own teardown runs.
        ViewUtils.releaseWebview(webView)
        super.onDestroy()
    }

    fun trackCustom(event: String, properties: Map<String, Any?>?) {
        // Copies the properties into a new HashMap, so the tracker never gets the caller's map.
        // Null properties become an empty map.
        Tracker.postSelfEventTrack(
            event,
            HashMap<String, Any?>(properties ?: LinkedHashMap())
        )
    }
}
