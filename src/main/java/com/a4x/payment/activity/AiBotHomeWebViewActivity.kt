/*
 * Shows a chatbot web page in an activity through one WebView that the companion object builds and
 * loads ahead of time and that every instance shares. preBuildWebView creates the view, loads the
 * bot page and runs its callback once the main page has finished or failed. The activity then
 * takes that view through createWebView and, in injectJs, pushes user data and a
 * microphone-permission hook into the page. Link clicks are routed to the cancel handler, the
 * store, intent targets or the system browser. Microphone requests from the page are granted at
 * once or held until the native permission prompt returns, and onResume rebuilds the shared view
 * when it looks destroyed or out of step with the load flags.
 */
package com.a4x.payment.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.app.payment.R
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewUtils
import com.ai.addxbase.ABTest
import com.ai.addxbase.AccountManager
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.LocationUtils
import java.net.URISyntaxException
import unnamed.CrossPlatformUserIdCrypto

/**
 * Supplies the base web-view activity with its params, log tag, bridge, WebView and load flags,
 * all read from the companion so that the view built before launch carries over into the activity.
 */
class AiBotHomeWebViewActivity : AiBotBaseWebViewActivity() {
    private val tag2 = "AiBotHomeWebViewActivity"

    /**
     * Read once, on first access. A missing extra, or one of another type, yields a default
     * AiBotParams, so the activity still opens when launched without start().
     */
    private val params by lazy {
        (intent.getSerializableExtra("aiBotHomeParams") as? AiBotBaseWebViewActivity.Companion.AiBotParams)
            ?: AiBotBaseWebViewActivity.Companion.AiBotParams()
    }

    override val logTag: String get() {
        return tag2
    }

    override val aiBotParams: AiBotBaseWebViewActivity.Companion.AiBotParams get() {
        return params
    }

    /**
     * Publishes handlers into the companion that capture this instance: the cancel-link handler,
     * and a prompt for the native microphone permission whose outcome settles the held page
     * request through onPermissionResult. onDestroy clears them again, so page requests arriving
     * while no activity is alive find no prompt.
     */
    override fun initWebView() {
        cancelSubscriptionHandler = createCancelSubscriptionHandler()
        // Initialize permission request handler for AiBot
        permissionRequestHandler = {
            // Request microphone permission
            PermissionStepHelper.requestMicPermission(this@AiBotHomeWebViewActivity) { step, result ->
                onPermissionResult(step, result)
            }
        }
        currentActivity = this@AiBotHomeWebViewActivity
    }

    /**
     * Both flags live in the companion and are set by the shared view's client, so they describe
     * the shared view's current load rather than this instance.
     */
    override val isPreBuildFailed: Boolean get() {
        return preBuildWebViewError
    }

    /**
     * webInterface is created anew by each preBuildWebView and stays null until the first build.
     */
    override val jsBridge: AiBotBaseWebViewActivity.Companion.JsBridge? get() {
        return webInterface
    }

    override val isPreBuildFinished: Boolean get() {
        return preBuildWebViewFinish
    }

    /**
     * Builds one script and evaluates it in the page. The script declares userData, hooks
     * navigator.permissions.query so that a microphone query resolves as granted, and polls every
     * 100 ms until the page's chatbot object offers setData, setLanguageCode, open and
     * addEventListener. It then opens the bot, sets language and user data, and wires beforeClose
     * to the bridge's back call. onBotReady is sent at most once: at the first ready check, or at
     * 5000 ms if the bot is still missing, in which case polling continues and the bot is still
     * opened later without a second notice.
     */
    override fun injectJs(
        webView: WebView,
        params: AiBotBaseWebViewActivity.Companion.AiBotParams
    ) {
        trackBotJsInject()
        // devicesJson is inserted into the script unquoted, as a literal value, while the feedback
        // text sits inside a double-quoted string and is therefore escaped first.
        val devicesJson = JsonUtils.toJson(params.devices)
        val feedbackJson = params.zendeskInfo ?: ""
        val escapedFeedbackJson = escapeJson(feedbackJson)
        // getId() is reached through a safe call, so with no logged-in user the text "null" is
        // passed to encryptUserIdShort. The same result fills both account_id and customer_id.
        val userId = CrossPlatformUserIdCrypto.encryptUserIdShort(
            AccountManager.getInstance().user?.getId().toString()
        )

        LogUtils.d("AiBotHomeWebViewActivity", "feedbackJson------> $feedbackJson userId : $userId")

        // The marker flag on navigator keeps the hook from being installed twice when the script
        // runs again on the same page. Other permission names go to the original query, or resolve
        // as denied when the page has none. $language is the companion value set by the latest
        // preBuildWebView.
        val js = """
                var userData = {
                    account: {
                        account_id: "$userId"
                    },
                    subscription: {
                        customer_id: "$userId",
                        cancel_link: "https://www.company.example/manage_subscription",
                        ext_ticket_info: "$escapedFeedbackJson"
                    },
                    orders: [{
                        order_id: "${params.orderId}"
                    }],
                    devices: $devicesJson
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
                    var maxWaitTime = 5000; // 5秒超时
                    var timeoutHandled = false; // 标记是否已处理超时
                    var readyNotified = false; // 标记是否已通知就绪状态
                    
                    function checkReady() {
                        var currentTime = Date.now();
                        var elapsedTime = currentTime - startTime;
                        
                        // 检查是否超时，只处理一次
                        if (elapsedTime > maxWaitTime && !timeoutHandled) {
                            console.log('Bot ready timeout after ' + elapsedTime + 'ms');
                            window.Android.onBotReady(); // 超时时调用，返回false
                            timeoutHandled = true;
                            readyNotified = true; // 标记已通知，后续不再通知
                        }
                        
                        if (window.livexChatbot && 
                            typeof window.livexChatbot.setData === 'function' &&
                            typeof window.livexChatbot.setLanguageCode === 'function' &&
                            typeof window.livexChatbot.open === 'function' &&
                            typeof window.livexChatbot.addEventListener === 'function') {
                            window.livexChatbot.addEventListener('beforeClose', function() {
                                console.log('beforeUNLOAD!!!');
                                window.Android.back("");
                            });
                            window.livexChatbot.open()
                            window.livexChatbot.setLanguageCode("$language");
                            window.livexChatbot.setData("user", userData, 1800);
                            
                            // 只有在未通知过的情况下才通知 Android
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

        // evaluateJavascript runs asynchronously, and the null callback discards the script's
        // result.
        webView.evaluateJavascript(js, null)
    }

    /**
     * Delegates to the companion, which replaces the shared view and bridge.
     */
    override fun preBuildWebView(callback: () -> Unit) {
        AiBotHomeWebViewActivity.preBuildWebView(callback)
    }

    /**
     * Returns the companion's shared view instead of a new one. If no build has run yet, reading
     * the lateinit property throws.
     */
    override fun createWebView(): WebView {
        return preBuildWebView
    }

    /**
     * The exit transition is set right after finish so the screen slides down, the reverse of the
     * slide-in used by start().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_to_bottom)
    }

    /**
     * The handlers are static and capture this activity, so they are cleared here. A page request
     * still waiting on the native prompt is denied so that the page receives an answer.
     */
    override fun onDestroy() {
        // Clear static handlers
        cancelSubscriptionHandler = null
        permissionRequestHandler = null
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null
        currentActivity = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        
        // 检查 WebView 是否存活，如果被销毁则重新构建
        try {
            // 使用 LogUtils 记录日志
            LogUtils.d("AiBotHomeWebViewActivity", "Checking WebView state on resume")
            
            // 检查 WebView 状态的一致性
            val webViewStatus = checkWebViewStatus()
            LogUtils.d("AiBotHomeWebViewActivity", "WebView status: $webViewStatus")
            
            // INVALID and INCONSISTENT are both handled by a full rebuild, whose new load
            // loadPageInfo then shows. A failed check is treated the same way.
            when (webViewStatus) {
                WebViewStatus.INVALID -> {
                    LogUtils.w("AiBotHomeWebViewActivity", "WebView is invalid - rebuilding")
                    rebuildWebView()
                }
                WebViewStatus.INCONSISTENT -> {
                    LogUtils.w("AiBotHomeWebViewActivity", "WebView state inconsistent - rebuilding")
                    rebuildWebView()
                }
                WebViewStatus.VALID -> {
                    LogUtils.d("AiBotHomeWebViewActivity", "WebView state is valid - no action needed")
                    // WebView 状态正常，不需要重建
                }
            }
        } catch (e: Exception) {
            LogUtils.e("AiBotHomeWebViewActivity", "Error checking WebView state: ${e.message}")
            // 如果检查过程中出现异常，认为 WebView 有问题，重新构建
            rebuildWebView()
        }
    }
    
    /**
     * WebView 状态枚举
     */
    private enum class WebViewStatus {
        VALID,          // WebView 状态正常
        INVALID,        // WebView 无效，需要重建
        INCONSISTENT    // WebView 状态不一致，需要重建
    }

    companion object {
        var preBuildWebViewError = false

        /**
         * Exposed to the page as window.Android.
         */
        private var webInterface: AiBotBaseWebViewActivity.Companion.JsBridge? = null

        /**
         * The one shared WebView, built with MyApp.instance rather than with an activity, so it
         * can load before any activity opens.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var preBuildWebView: WebView

        /**
         * True only after the main bot page has finished loading with no error in the current
         * load. Reset at the start of each build.
         */
        var preBuildWebViewFinish = false

        /**
         * Guards onPageFinished so the success callback runs at most once per load. Cleared by
         * onPageStarted.
         */
        var mainPageLoaded = false

        /**
         * Decides what happens when the page navigates to the cancel link. Its Boolean is returned
         * from shouldOverrideUrlLoading, and with no handler set the navigation is consumed.
         */
        var cancelSubscriptionHandler: ((url: String) -> Boolean)? = null

        var permissionRequestHandler: (() -> Unit)? = null

        /**
         * Held while the native prompt is open. Answered and cleared by onPermissionResult, or
         * denied in onDestroy. A later request overwrites the field.
         */
        var pendingPermissionRequest: PermissionRequest? = null

        /**
         * The live instance, used by rebuildWebView to reset its jsInjected flag and to reload
         * page info once the new view is ready.
         */
        @SuppressLint("StaticFieldLeak")
        var currentActivity: AiBotHomeWebViewActivity? = null

        private fun onPermissionResult(step: PageStep, result: PageStep.PageStepResult) {
            LogUtils.df(
                "AiBotHomeWebViewActivity",
                "permission state %s",
                result.name
            )
            // Matches on the result's name string: "Success" grants every resource the page
            // listed, while "Failed" and any other name deny. With no request held, the result is
            // only logged.
            pendingPermissionRequest?.let { permission ->
                when (result.name) {
                    "Success" -> {
                        LogUtils.d("AiBotHomeWebViewActivity", "Permission granted, granting WebView microphone permission")
                        permission.grant(permission.resources)
                    }
                    "Failed" -> {
                        LogUtils.d("AiBotHomeWebViewActivity", "Permission denied, denying WebView microphone permission")
                        permission.deny()
                    }
                    else -> {
                        LogUtils.d("AiBotHomeWebViewActivity", "Unknown permission state: ${result.name}, denying WebView permission")
                        permission.deny()
                    }
                }
                // Cleared after any answer, so a later result cannot touch a request that was
                // already answered.
                pendingPermissionRequest = null
            }
        }

        /**
         * 处理网页的麦克风权限请求
         */
        private fun handlePermissionRequest(request: PermissionRequest?) {
            LogUtils.d("AiBotHomeWebViewActivity", "WebView requested permission: ${request?.resources?.joinToString()}")
            LogUtils.d("AiBotHomeWebViewActivity", "Permission request origin: ${request?.origin}")
            val hasMicPermission = ContextCompat.checkSelfPermission(
                MyApp.instance,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            LogUtils.d("AiBotHomeWebViewActivity", "App has microphone permission: $hasMicPermission")
            // When the app already holds RECORD_AUDIO, the request is granted at once with all the
            // resources it listed.
            if (hasMicPermission) {
                LogUtils.d("AiBotHomeWebViewActivity", "Pre-granting WebView microphone permission (native permission granted)")
                request?.grant(request.resources)
                LogUtils.d("AiBotHomeWebViewActivity", "WebView permission request granted")
                return
            }
            LogUtils.d("AiBotHomeWebViewActivity", "App doesn't have microphone permission, storing request and asking for permission")
            // Stored before the prompt starts so that onPermissionResult finds it. If no activity
            // has set the handler, the request stays pending.
            pendingPermissionRequest = request
            permissionRequestHandler?.invoke()
        }

        /**
         * 重建 WebView
         */
        private fun rebuildWebView() {
            try {
                // The flags are reset before the old view is released, so the resume check and the
                // base class see an unbuilt view. jsInjected is cleared on the live activity
                // because the new page has none of the injected script.
                LogUtils.d("AiBotHomeWebViewActivity", "Rebuilding WebView...")
                
                // 重置状态
                preBuildWebViewFinish = false
                preBuildWebViewError = false
                mainPageLoaded = false
                currentActivity?.jsInjected = false
                
                // 先销毁旧的WebView
                try {
                    // A failure while releasing the old view is logged and does not stop the
                    // rebuild. This includes a lateinit property that was never set.
                    ViewUtils.releaseWebview(preBuildWebView)
                } catch (e: Exception) {
                    LogUtils.w("AiBotHomeWebViewActivity", "Error destroying old WebView: ${e.message}")
                }
                
                // 重新构建 WebView; once loaded, it is attached and the chat started as on first open
                preBuildWebView {
                    // preBuildWebView returns once loading has started, so the completion log
                    // below runs before this callback. The callback also fires 200 ms after a
                    // main-page error.
                    currentActivity?.loadPageInfo()
                }
                
                LogUtils.d("AiBotHomeWebViewActivity", "WebView rebuild completed")
            } catch (e: Exception) {
                LogUtils.e("AiBotHomeWebViewActivity", "Error rebuilding WebView: ${e.message}")
            }
        }

        /**
         * 检查 WebView 状态的一致性
         */
        private fun checkWebViewStatus(): WebViewStatus {
            // Three probes each turn an exception into a failing value: settings access, a current
            // URL that is neither empty nor about:blank, and progress (-1 on failure). Example:
            // finish flag false, bot page URL and progress 100 gives INCONSISTENT. Finish flag
            // true with about:blank also gives INCONSISTENT. Flag false with progress 60 gives
            // VALID, since the load may still be running.
            return try {
                // If no build has happened yet, this read throws and the outer catch returns
                // INVALID.
                val webView = preBuildWebView
                // 检查 WebView 是否被 WebViewManager 销毁
                // 通过尝试访问 WebView 的基本属性来检测是否已销毁
                val isWebViewValid = try {
                    // 尝试访问 WebView 的基本属性，如果失败说明已被销毁
                    val settings = webView.settings
                    settings != null
                } catch (e: Exception) {
                    LogUtils.w("AiBotHomeWebViewActivity", "WebView settings access failed: ${e.message}")
                    false
                }
                
                // 检查 WebView 是否有有效的当前URL
                val hasValidUrl = try {
                    val currentUrl = webView.getUrl()
                    !currentUrl.isNullOrEmpty() && currentUrl != "about:blank"
                } catch (e: Exception) {
                    LogUtils.w("AiBotHomeWebViewActivity", "WebView URL access failed: ${e.message}")
                    false
                }
                
                // 获取 WebView 的加载进度，获取失败时为 -1
                val progress = try {
                    // 如果 WebView 已被销毁，访问 progress 会抛出异常
                    webView.getProgress()
                } catch (e: Exception) {
                    LogUtils.w("AiBotHomeWebViewActivity", "WebView progress access failed: ${e.message}")
                    -1
                }
                
                // getUrl is called again here, outside the guarded probes, so an exception from it
                // also ends in the outer catch as INVALID.
                LogUtils.d("AiBotHomeWebViewActivity", 
                    "WebView state details - URL: ${webView.getUrl()}, " +
                    "Progress: $progress, " +
                    "preBuildWebViewFinish: $preBuildWebViewFinish, " +
                    "hasValidSettings: $isWebViewValid, " +
                    "hasValidUrl: $hasValidUrl"
                )
                
                // 综合判断 WebView 状态
                when {
                    !isWebViewValid -> {
                        // WebView 的基本设置都无法访问，已被销毁
                        LogUtils.w("AiBotHomeWebViewActivity", "WebView settings invalid - marking as INVALID")
                        WebViewStatus.INVALID
                    }
                    preBuildWebViewFinish && !hasValidUrl -> {
                        // preBuildWebViewFinish 为 true，但WebView没有有效URL，状态不一致
                        LogUtils.w("AiBotHomeWebViewActivity", "State inconsistent: preBuildWebViewFinish=true but no valid URL")
                        WebViewStatus.INCONSISTENT
                    }
                    !preBuildWebViewFinish && hasValidUrl && progress == 100 -> {
                        // WebView有有效URL，进度已完成，但preBuildWebViewFinish为false，状态不一致
                        LogUtils.w("AiBotHomeWebViewActivity", "State inconsistent: preBuildWebViewFinish=false but WebView loaded")
                        WebViewStatus.INCONSISTENT
                    }
                    else -> {
                        // 其他情况都认为是有效的
                        LogUtils.d("AiBotHomeWebViewActivity", "WebView state appears consistent")
                        WebViewStatus.VALID
                    }
                }
            } catch (e: Exception) {
                // 如果发生异常，很可能是 WebView 已被销毁，返回无效状态
                LogUtils.w("AiBotHomeWebViewActivity", "Error checking WebView status: ${e.message}")
                WebViewStatus.INVALID
            }
        }

        /**
         * 使用系统默认浏览器打开URL的辅助方法
         */
        private fun launchUrlInBrowser(view: WebView?, url: String): Boolean {
            // NEW_TASK allows the start from a context that is not an activity. A null view starts
            // nothing and still returns true; only an exception from startActivity yields false.
            return try {
                val browserIntent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                view?.context?.startActivity(browserIntent)
                LogUtils.d("AiBotHomeWebViewActivity", "Successfully launched URL in browser: $url")
                true
            } catch (e: Exception) {
                LogUtils.e("AiBotHomeWebViewActivity", "Failed to launch URL: ${e.message}")
                false
            }
        }

        /**
         * 清除所有聊天会话的函数
         */
        @JvmStatic
        fun clearChatConversations() {
            // Runs on whatever page the shared view currently holds. The script checks for
            // clearConversations itself, and a view that was never built makes the lateinit read
            // throw, which is caught and logged.
            try {
                LogUtils.d("AiBotHomeWebViewActivity", "Clearing livexChatbot conversations...")
                val js = """
                    try {
                        if (window.livexChatbot && typeof window.livexChatbot.clearConversations === 'function') {
                            console.log('Clearing livexChatbot conversations...');
                            window.livexChatbot.clearConversations();
                        } else {
                            console.log('livexChatbot.clearConversations() not available');
                        }
                    } catch (e) {
                        console.error('Error clearing livexChatbot conversations:', e);
                    }
                """.trimIndent()
                
                preBuildWebView.evaluateJavascript(js, null)
            } catch (e: Exception) {
                LogUtils.e("AiBotHomeWebViewActivity", "Failed to clear chat conversations: ${e.message}")
            }
        }

        fun isPageUrl(url: String?): Boolean {
            LogUtils.d("AiBotHomeWebViewActivity", "isPageUrl url = $url")
            // Substring test against the bot page address including its agent id, so parameters
            // appended after it, such as botMode and botLanguage, still match. A null URL gives
            // false.
            return url?.contains("chatbox.copilot.livex.ai/cdn/livex-ai-agent/index.html?agentId=YOUR_AGENT_ID") == true
        }

        /**
         * Rewritten by every preBuildWebView and read by injectJs, so the script's language
         * matches the page URL of the latest build.
         */
        var language = "en"

        @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
        fun preBuildWebView(callback: () -> Unit = { }) {
            // Each call replaces the shared view and bridge, and the new client captures the given
            // callback. The callback runs once when the main page finishes without error, or 200
            // ms after a main-page error, and preBuildWebViewError tells the two cases apart.
            preBuildWebViewFinish = false

            preBuildWebView = WebView(MyApp.instance)
            preBuildWebView.apply {
                settings.apply {
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                }
                // 禁用横向滚动条
                this.isHorizontalScrollBarEnabled = false

                // 添加JavaScript接口
                webInterface = AiBotBaseWebViewActivity.Companion.JsBridge("AiBotHomeWebViewActivity")
                // Registers the bridge as window.Android, the object the injected script calls
                // onBotReady and back on.
                addJavascriptInterface(webInterface!!, "Android")

                webViewClient = object : WebViewClient() {
                    // Checks run in a fixed order and the first match returns. true keeps the
                    // WebView from loading the URL, and false lets it load inline; a null request
                    // or URL returns false.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        val url = request?.url?.toString() ?: return false
                        var isRealJump = false

                        // Handle subscription cancel URL
                        if (url.contains("https://www.company.example/manage_subscription")) {
                            LogUtils.d(
                                "AiBotHomeWebViewActivity",
                                "cancel_subscription : $url"
                            )
                            // With no handler set, the cancel link is consumed and nothing opens.
                            return cancelSubscriptionHandler?.invoke(url) ?: true
                        }

                        // Check if it's an App Store URL and redirect to Play Store
                        if (url.contains("apps.apple.com") ||
                            url.contains("itunes.apple.com")
                        ) {
                            LogUtils.d(
                                "AiBotHomeWebViewActivity",
                                "App Store URL detected, redirecting to Play Store: $url"
                            )
                            // Both attempts target the fixed package: first the market: scheme,
                            // then the web store page. If both throw, false is returned and the
                            // WebView loads the original link itself.
                            try {
                                val playStoreIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    "market://details?id=com.example.app".toUri()
                                )
                                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                view?.context?.startActivity(playStoreIntent)
                                LogUtils.d(
                                    "AiBotHomeWebViewActivity",
                                    "Successfully launched Play Store app"
                                )
                                isRealJump = true
                            } catch (_: Exception) {
                                try {
                                    val playStoreIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        "https://play.google.com/store/apps/details?id=com.example.app".toUri()
                                    )
                                    playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    view?.context?.startActivity(playStoreIntent)
                                    LogUtils.d(
                                        "AiBotHomeWebViewActivity",
                                        "Successfully launched Play Store in browser"
                                    )
                                    isRealJump = true
                                } catch (e2: Exception) {
                                    LogUtils.e(
                                        "AiBotHomeWebViewActivity",
                                        "Failed to launch Play Store: ${e2.message}"
                                    )
                                    isRealJump = false
                                }
                            }
                            return isRealJump
                        }

                        // Check if it's a Google Play Store URL
                        if (url.contains("play.google.com/store/apps")) {
                            LogUtils.d(
                                "AiBotHomeWebViewActivity",
                                "Play Store URL detected: $url"
                            )
                            // Extract package name from URL and open in Play Store app
                            val packageName = if (url.contains("id=")) {
                                // Example: details?id=com.foo.bar&hl=en gives com.foo.bar. A link
                                // without id= falls back to the fixed package.
                                url.substringAfter("id=")
                                    .substringBefore("&").substringBefore("#")
                            } else "com.example.app"

                            // If the market intent throws, the original link goes to the browser;
                            // if that fails too, false lets the WebView load it.
                            try {
                                val playStoreIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    "market://details?id=$packageName".toUri()
                                )
                                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                view?.context?.startActivity(playStoreIntent)
                                LogUtils.d(
                                    "AiBotHomeWebViewActivity",
                                    "Successfully launched Play Store app for package: $packageName"
                                )
                                isRealJump = true
                            } catch (_: Exception) {
                                // Fallback to browser
                                if (launchUrlInBrowser(view, url)) {
                                    isRealJump = true
                                }
                            }
                            return isRealJump
                        }

                        // Handle intent:// URLs
                        if (url.startsWith("intent://")) {
                            // 可以处理特定URL schemes
                            try {
                                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                if (intent != null) {
                                    // 仅允许可由浏览器启动的 Activity
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.component = null
                                    intent.selector = null
                                    // 检查是否有应用能处理这个intent
                                    val packageManager = view?.context?.packageManager
                                    // MATCH_DEFAULT_ONLY considers only activities in the DEFAULT
                                    // category, the same ones startActivity can reach with an
                                    // implicit intent.
                                    if (packageManager?.resolveActivity(
                                            intent,
                                            PackageManager.MATCH_DEFAULT_ONLY
                                        ) != null
                                    ) {
                                        // 有应用能处理，启动它
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        view?.context?.startActivity(intent)
                                        LogUtils.d(
                                            "AiBotHomeWebViewActivity",
                                            "Successfully launched intent: $url"
                                        )
                                        isRealJump = true
                                    } else {
                                        // 没有应用能处理，尝试使用浏览器fallback
                                        val fallbackUrl =
                                            intent.getStringExtra("browser_fallback_url")
                                        if (fallbackUrl != null) {
                                            if (launchUrlInBrowser(view, fallbackUrl)) {
                                                isRealJump = true
                                            }
                                        } else {
                                            LogUtils.w(
                                                "AiBotHomeWebViewActivity",
                                                "No app found to handle intent and no fallback URL provided: $url"
                                            )
                                        }
                                    }
                                }
                            } catch (e: URISyntaxException) {
                                LogUtils.e(
                                    "AiBotHomeWebViewActivity",
                                    "Failed to parse intent URI: $url, error: ${e.message}"
                                )
                            }
                            return isRealJump
                        }

                        // Handle other URLs - use system browser for external URLs
                        if (!url.contains("chatbox.copilot.livex.ai/cdn/livex-ai-agent/index.html?agentId=YOUR_AGENT_ID")) {
                            // Any URL that is not the bot page is reported through
                            // handleExternalLink under customer_support and opened in the browser.
                            // The bot page itself skips this block and stays in the WebView.
                            LogUtils.d(
                                "AiBotHomeWebViewActivity",
                                "Non-initial URL detected, opening in external browser: $url"
                            )

                            AiBotBaseWebViewActivity.handleExternalLink(
                                "customer_support",
                                url
                            )

                            if (launchUrlInBrowser(view, url)) {
                                return true
                            }
                        }

                        // Reached only for the bot page or when the browser launch failed; in both
                        // cases the WebView loads the URL.
                        return isRealJump
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        LogUtils.d("AiBotHomeWebViewActivity", "onPageStarted")
                        // A new load clears both flags so that the error or completion of an
                        // earlier load does not carry over.
                        preBuildWebViewError = false
                        mainPageLoaded = false
                    }

                    @RequiresApi(Build.VERSION_CODES.M)
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // A null request gives the text "null", which isPageUrl rejects, so only
                        // main-page failures count and failing subresources are ignored.
                        val url = request?.url.toString()
                        val logError = {
                            LogUtils.e("AiBotHomeWebViewActivity", "Error: ${error?.description}, Code: ${error?.errorCode}")
                        }
                        // Only call callback if this is the main page loading error
                        if (isPageUrl(url)) {
                            logError()
                            // The same callback as on success runs after 200 ms, so callers tell
                            // failure from success by this flag.
                            preBuildWebViewError = true
                            // Call error callback after 200ms
                            LocationUtils.handler.postDelayed({ callback() }, 200)
                        }
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        val url = request?.url.toString()
                        val logError = {
                            LogUtils.e("AiBotHomeWebViewActivity", "HTTP Error: ${errorResponse?.statusCode} ${request?.url}")
                        }
                        // HTTP error statuses on the main page are handled like the network errors
                        // above.
                        if (isPageUrl(url)) {
                            logError()
                            preBuildWebViewError = true
                            // Call error callback after 200ms
                            LocationUtils.handler.postDelayed({ callback() }, 200)
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Fires only for the bot page, once per load, and only when no error was
                        // flagged. An error earlier in the same load leaves preBuildWebViewFinish
                        // false.
                        if (isPageUrl(url) && !mainPageLoaded && !preBuildWebViewError) {
                            // 确保只调用一次
                            mainPageLoaded = true
                            LogUtils.d("AiBotHomeWebViewActivity", "AiBot WebView preload finished")
                            preBuildWebViewFinish = true
                            callback()
                        }
                    }
                }

                // 设置WebChromeClient以处理网页的权限请求
                webChromeClient = object : WebChromeClient() {
                    override fun onPermissionRequest(request: PermissionRequest?) {
                        handlePermissionRequest(request)
                    }
                }

                // The code from LanguageUtils is used as is, except that "tw" becomes "zh-TW". For
                // example, "tw" yields botLanguage=zh-TW in the page URL and in the injected
                // setLanguageCode call.
                language = LanguageUtils.getLanguage(MyApp.instance)
                if (language == "tw") {
                    language = "zh-TW"
                }
                LogUtils.d("AiBotHomeWebViewActivity", "language = $language")

                val url =
                    "https://chatbox.copilot.livex.ai/cdn/livex-ai-agent/index.html?agentId=YOUR_AGENT_ID&botMode=default&botLanguage=$language"
                loadUrl(url)
            }
        }

        @JvmStatic
        fun start(context: Context, params: AiBotBaseWebViewActivity.Companion.AiBotParams) {
            // Passes params under the key that the lazy params property reads. The slide-in
            // transition is applied only when the caller is an Activity, the type that offers
            // overridePendingTransition.
            val intent = Intent(context, AiBotHomeWebViewActivity::class.java)
            intent.putExtra("aiBotHomeParams", params)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_from_bottom, 0)
            }
        }

        fun tryPreBuildWebView(callback: () -> Unit = { }) {
            // Preloads only when both A/B flags are on. Otherwise nothing is built, and the shared
            // view stays as it was, possibly never initialized.
            if (ABTest.getInstance().isOn("home_ai_chatbot") && ABTest.getInstance()
                    .isOn("home_ai_chatbot_preload")
            ) {
                preBuildWebView(callback)
            }
        }
    }
}
