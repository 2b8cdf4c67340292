/*
 * Bridges events sent from Flutter pages through FlutterBoost (imported as ActivityTracker) to
 * native Android actions: WebView and help-center pages, the AI chat page, card-update and
 * subscription-management flows, RxBus broadcasts, and a device-UUID reply.
 * initializeEventListeners registers one listener per event name. "VipPageEvent" messages go to
 * dispatchFlutterEvent, which branches on the nested "eventType" value, while handleOtherEvent
 * offers a name-based entry into three of the same handlers. Work that waits on payment or network
 * calls runs in uiScope coroutines, wrapped by the shared loadingDialog. Screens are started from
 * whichever Activity FlutterBoost reports as current at call time; the constructor Context is used
 * only for strings and the device UUID.
 */
package com.ai.guard.taltelor.flutter

import ai.addx.engagement.EngagementTouchpoint
import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.core.content.ContextCompat
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker
import app.zendesk.ChatPageLauncher
import com.app.payment.PayOprationHelper
import com.app.payment.R
import com.a4x.payment.activity.AiBotBaseWebViewActivity
import com.a4x.payment.activity.AiBotWebViewActivity
import com.a4x.payment.activity.PayCardWebViewActivity
import com.ixlevan.PayApiClient
import com.ixlevan.IxleVanFacade
import com.ixlevan.UnifiedPayCore
import com.a4x.ixlevan.model.request.VipRequest
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.AccountManager
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager
import com.ai.guard.taltelor.utils.CheckUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.ApiClient
import com.ai.feedbackcore.FeedbackHelper
import com.ai.guard.taltelor.modules.HomeActivity
import com.base.resmodule.view.LoadingDialog
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Flutter 事件处理器
 * 负责处理从 Flutter 发送过来的各种事件
 */
open class FlutterEventHandler(private val context: Context) {

    /**
     * One scope shared by every coroutine this handler launches; createUiScope picks its
     * dispatcher once, at construction.
     */
    private val uiScope = createUiScope()

    companion object {
        private const val TAG = "FlutterEventHandler"

        // 主线程可用时使用 MainScope，否则退回 Unconfined
        private fun createUiScope(): CoroutineScope =
            try {
                // The return value is discarded; the call exists so that a throw here lands in the
                // catch and selects the Unconfined fallback instead of MainScope.
                Looper.getMainLooper()
                MainScope()
            } catch (e: Throwable) {
                // Unconfined starts a coroutine on the calling thread and, after the first
                // suspension, resumes on whatever thread finished the suspended call, so UI steps
                // after an await are not pinned to the main thread.
                CoroutineScope(Dispatchers.Unconfined)
            }

        // Each call asks FlutterBoost again, so two calls in one method can return different
        // Activities if the stack changes between them.
        private fun currentActivity(): Activity =
            ActivityTracker.instance().currentActivity()

        /** 将 Any? 解析为 Long，为空或解析失败时返回 -1 */
        private fun Any?.parseLong(): Long {
            if (this == null) return -1L
            return try {
                // Worked cases: Int 42 gives 42; String "12" gives 12; Double 3.9 gives 3 because
                // toLong truncates; String "3.5" or "abc" throws NumberFormatException and yields
                // -1. Callers accept only values above 0, so -1 is always rejected.
                when (this) {
                    is Long -> this
                    is Int -> this.toLong()
                    is String -> this.toLong()
                    is Double -> this.toLong()
                    is Float -> this.toLong()
                    else -> this.toString().toLong()
                }
            } catch (e: NumberFormatException) {
                LogUtils.e(TAG, "解析长整型失败: $this, 错误: ${e.message}")
                -1L
            }
        }
    }

    /**
     * Legacy card-update path, reached from the "showChangeCardWebView" branch only after
     * IxleVanFacade reports subCode -9501. It needs the page prebuilt by
     * "initWebViewWithChangeCard" and forwards the nested "args" map plus the userId.
     */
    private fun handleAirwallexChangeCardWebView(key: String, args: Map<String, Any?>?) {
        // Returns early when CheckUtils.isFastClick(500) reports a repeat within its window.
        if (CheckUtils.isFastClick(500)) return
        val cardWebViewCompanion = PayCardWebViewActivity.Companion
        if (cardWebViewCompanion.preBuildWebViewError) {
            // A failed prebuild shows a network-error dialog instead; its retry callback rebuilds
            // the WebView under the loading dialog.
            PayOprationHelper.showErrorNetPay(currentActivity()) { dialog ->
                showLoadingDialog()
                cardWebViewCompanion.preBuildWebView(true) {
                    dismissLoadingDialog()
                    // The dialog stays open when the rebuild fails again, allowing another retry.
                    // On success the event is re-dispatched with the same key and args, which
                    // restarts the whole flow, including the IxleVanFacade attempt.
                    if (!cardWebViewCompanion.preBuildWebViewError) {
                        dialog.dismiss()
                        dispatchFlutterEvent(key, args)
                    }
                }
            }
            return
        }
        // When "args" is missing or is not a HashMap, mapData is null and no userId is added.
        val eventArgs =
            args?.get("args") as? HashMap<String, Any?>
        val mapData = eventArgs?.toMutableMap()
        mapData?.put("userId", AccountManager.getInstance().userId)
        LogUtils.d(TAG, "mapData:$mapData")
        val launcher = ActivityLauncher.newInstance(currentActivity())
        val intent = PayCardWebViewActivity.buildIntent(
            currentActivity(),
            true,
            JsonUtils.toJson(mapData),
            true,
            JsonUtils.toJson(mapData)
        )
        // The close result is handed to onPageClose, which decides whether to show a failure
        // toast.
        launcher.startActivityForResult(intent) { result -> onPageClose(result) }
    }

    /** The card page opened by handleAirwallexChangeCardWebView has closed. */
    internal fun onPageClose(result: ActivityLauncher.PageCloseEvent) {
        // Acts only on RESULT_OK while the current Activity is alive. Any "code" other than 0
        // shows the failure toast: a missing extra gives -1, and null data gives a null code,
        // which also differs from 0.
        if (result.resultCode == Activity.RESULT_OK && !currentActivity().isFinishing && !currentActivity().isDestroyed) {
            val code = result.data?.getIntExtra("code", -1)
            LogUtils.d(TAG, "changeCardWebView code:$code")
            if (code != 0) {
                ToastUtils.showShort(R.string.card_update_failed_toast)
            }
        }
    }

    /**
     * The UUID is returned asynchronously as a separate "deviceUuidResult" event. On an exception,
     * only a log line is written and Flutter receives no reply.
     */
    private fun sendDeviceUuid() {
        try {
            val deviceUuid = BaseSdk.getInstance().getDeviceUuid(context)
            // 返回设备 UUID 给 Flutter
            val eventData = hashMapOf(
                "deviceUuid" to deviceUuid
            )

            ActivityTracker.instance().sendEventToFlutter("deviceUuidResult", eventData)
            LogUtils.d(TAG, "Flutter 请求设备 UUID，已返回：$deviceUuid")

        } catch (e: Exception) {
            LogUtils.e(TAG, "处理设备 UUID 事件时发生错误: ${e.message}")
        }
    }

    private fun handleCmsEvent(args: Map<String, Any?>?) {
        // This reads the key "event_type", unlike the "eventType" key read by
        // dispatchFlutterEvent. A missing or non-string value becomes "" and falls to the warning
        // branch.
        val eventType = args?.get("event_type") as? String ?: ""
        LogUtils.d(TAG, "handleCmsEvent: eventType=$eventType")
        when (eventType) {
            "navigateToHomePage" -> {
                HomeActivity.jumpAndSelectIndex(currentActivity(), 11111001)
            }

            "paymentSuccess" -> {
                LogUtils.d(TAG, "[BadgeRefreshDbg] cmsEvent.paymentSuccess args=$args")
                // The initialize call is launched without being awaited, so the conversion report
                // below runs before it finishes.
                uiScope.launch { UnifiedPayCore.initialize(true) }
                val slotName = args?.get("slotName") as? String
                val paywallId = args?.get("paywallId") as? String
                // 仅在 slotName 与 paywallId 均有值时上报转化
                if (args != null && !slotName.isNullOrEmpty() && !paywallId.isNullOrEmpty()) {
                    // Attribution fields come from the top level of args, the same map that holds
                    // slotName and paywallId, not from a nested "args" map.
                    val attribution = buildNotifyConvertedAttribution(args)
                    EngagementTouchpoint.notifyConverted(slotName, paywallId, attribution)
                }
            }

            else -> LogUtils.w(TAG, "未知的 cmsEvent 类型: $eventType")
        }
    }

    /**
     * key is only logged and passed on to the legacy card path; the branch is chosen by
     * args["eventType"], compared with each literal by equality. A missing value becomes "", and
     * an unmatched value does nothing because there is no else branch.
     */
    internal fun dispatchFlutterEvent(key: String, args: Map<String, Any?>?) {
        LogUtils.d(TAG, "收到 Flutter 事件: $key")
        when (val eventType = args?.get("eventType") ?: "") {
            "showChangeCardWebView" -> {
                uiScope.launch {
                    try {
                        // A success, or a failure with any subCode except -9501, ends the
                        // coroutine here. An exception also ends it, so only -9501 reaches the
                        // WebView fallback.
                        val result = IxleVanFacade.openPaymentMethodUpdate(currentActivity())
                        if (result.isSuccess) return@launch
                        // 仅 subCode 为 -9501 时回退旧 WebView
                        if (result.subCode != -9501) return@launch
                    } catch (e: Throwable) {
                        LogUtils.e(TAG, "changeCard stripe flow exception: ${e.message}")
                        return@launch
                    }
                    handleAirwallexChangeCardWebView(key, args)
                }
            }

            "initWebViewWithChangeCard" -> {
                // Warm-up only. The prebuilt page and its preBuildWebViewError flag are later read
                // by handleAirwallexChangeCardWebView.
                PayCardWebViewActivity.Companion.preBuildWebView(true)
            }

            "initWevViewWithChangePay" -> {
                PayCardWebViewActivity.Companion.preBuildWebView()
            }

            "jumpToAiChat" -> {
                // This shadows the outer args with the nested "args" map. Each field uses a safe
                // cast, so a value of another type, such as a Long where Int is expected, becomes
                // null. tierServiceType falls back to 0.
                val args = args?.get("args") as? HashMap<String, Any?>
                val mapData = args?.toMutableMap()
                LogUtils.d(TAG, "mapData:$mapData")
                val orderId = mapData?.get("orderId") as? Int
                val tierName = mapData?.get("tierName") as? String
                val tierId = mapData?.get("tierId") as? Int
                val productId = mapData?.get("productId") as? Int
                val currency = mapData?.get("currency") as? String
                val price = mapData?.get("price") as? String
                val tierServiceType = mapData?.get("tierServiceType") as? Int ?: 0
                val boughtFrom = mapData?.get("boughtFrom") as? String
                val endTime = mapData?.get("endTime") as? Int
                // Both lists are filled later inside the coroutine and stay empty when the VIP
                // lookup yields no matching tier.
                val devices = ArrayList<HashMap<String, String>>()
                val userSnList = ArrayList<String>()

                var zendeskInfo = ""
                LogUtils.d(
                    TAG,
                    "orderId------>$orderId tierName----->$tierName tierId---->$tierId currency---->$currency price---->$price tierServiceType---->$tierServiceType boughtFrom---->$boughtFrom endTime----->$endTime"
                )

                // Two requests run in sequence under one loading dialog: the VIP service lookup
                // for tierServiceType, then encryption of feedback data that carries the collected
                // serial numbers. A null response, a non-zero result or an exception in either
                // step shows the error toast, closes the dialog and stops before the chat page
                // opens.
                uiScope.launch {
                    showLoadingDialog()
                    try {
                        val vipServiceResponse = GlobalSwap.await(
                            PayApiClient.sInstance.getVipUserServiceInfo(
                                VipRequest(tierServiceType)
                            )
                        )
                        // A success with null data or a null serviceActiveDevice still continues,
                        // just with empty device lists.
                        if (vipServiceResponse != null && vipServiceResponse.result == 0) {
                            val serviceActiveDevice =
                                vipServiceResponse.data?.serviceActiveDevice
                            if (serviceActiveDevice != null) {
                                LogUtils.d(TAG, "getVipUserServiceInfo success")
                                // Devices are gathered only when the server's active tier matches
                                // the tierId Flutter sent; otherwise the chat opens without device
                                // details.
                                if (tierId == serviceActiveDevice.tierId) {
                                    serviceActiveDevice.activeDeviceList?.forEach { data ->
                                        val bean = DeviceManager.getInstance().get(data.serialNumber)
                                        if (bean != null) {
                                            devices.add(hashMapOf("device_category" to bean.deviceCategory))
                                            userSnList.add(bean.serialNumber ?: "")
                                        }
                                    }
                                }
                            }
                        } else {
                            LogUtils.d(TAG, "getVipUserServiceInfo error")
                            ToastUtils.showShort(
                                context.getString(R.string.other_error_with_code)
                            )
                            dismissLoadingDialog()
                            return@launch
                        }

                        val info = FeedbackHelper.collectFeedbackData()
                        // Serial numbers must be set before encryption, because the encrypted
                        // result becomes zendeskInfo for the chat page.
                        info.userSnList = userSnList
                        val response =
                            GlobalSwap.await(ApiClient.getInstance().encryptTicketInfo(info))
                        if (response != null && response.result == 0) {
                            LogUtils.d(TAG, "encryptTicketInfo success")
                            zendeskInfo = response.data
                        } else {
                            LogUtils.d(TAG, "encryptTicketInfo error")
                            ToastUtils.showShort(
                                context.getString(R.string.other_error_with_code)
                            )
                            dismissLoadingDialog()
                            return@launch
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort(
                            context.getString(R.string.other_error_with_code)
                        )
                        dismissLoadingDialog()
                        LogUtils.e(TAG, "Network request error: ${e.message}")
                        return@launch
                    }
                    // Reached only when both requests succeeded, so zendeskInfo holds the
                    // encrypted response data.
                    dismissLoadingDialog()
                    val params = AiBotBaseWebViewActivity.Companion.AiBotParams(
                        orderId,
                        tierName,
                        tierId,
                        productId,
                        currency,
                        price,
                        tierServiceType,
                        devices,
                        zendeskInfo,
                        boughtFrom,
                        endTime
                    )
                    AiBotWebViewActivity.start(currentActivity(), params)
                }
            }

            "paySuccessAlert" -> {
                // Both posts carry an empty Any payload, so subscribers can tell them apart only
                // by tag.
                LogUtils.d(TAG, "[BadgeRefreshDbg] paySuccessAlert → post REFRESH_DEVICE_LIST + PAY_PURCHASE_SUCCESS")
                // 通过 RxBus 通知刷新设备列表与购买成功
                RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")
                RxBus.getDefault().post(Any(), "PAY_PURCHASE_SUCCESS")
            }

            "subscriptionManagement" -> {
                uiScope.launch {
                    // Read from the nested "args" map and defaults to 0; the same value is passed
                    // on to the fallback page.
                    val tierServiceType = args.parseTireServiceType()
                    try {
                        val result = IxleVanFacade.openSubscriptionManagement(currentActivity(), tierServiceType)
                        if (result.isSuccess) return@launch
                        // 仅 subCode 为 -9501 时回退旧 openFlutterPage
                        if (result.subCode != -9501) return@launch
                    } catch (e: Throwable) {
                        LogUtils.e(TAG, "subscriptionManagement stripe flow exception: ${e.message}")
                        return@launch
                    }
                    // Fallback taken only for subCode -9501; it opens the Flutter subscription
                    // page through GlobalSwap.
                    openFlutterPage("flutter_manage_subscription_page", "tierServiceType" to tierServiceType)
                }
            }
        }
    }

    /**
     * 通用事件分发：openZendeskPage / getDeviceUuid / cmsEvent。
     * 支付相关命令见 [dispatchFlutterEvent]。
     */
    fun handleOtherEvent(eventName: String, args: Map<String, Any?>?) {
        // Reaches the same handlers that initializeEventListeners wires up, but selects them by a
        // caller-supplied name instead of a FlutterBoost listener.
        when (eventName) {
            "openZendeskPage" -> handleZendeskPageEvent(args)
            "getDeviceUuid" -> sendDeviceUuid()
            "cmsEvent" -> handleCmsEvent(args)
            else -> LogUtils.w(TAG, "未知的事件类型: $eventName")
        }
    }

    /**
     * 把 cmsEvent.paymentSuccess 的 args 转为 [EngagementTouchpoint.NotifyConvertedAttribution]。
     * 缺少的 touchpointType / slotType 取 ""，其余字段取 null。
     */
    internal fun buildNotifyConvertedAttribution(args: Map<String, Any?>): EngagementTouchpoint.NotifyConvertedAttribution =
        EngagementTouchpoint.NotifyConvertedAttribution(
            args["touchpointType"] as? String ?: "",
            args["slotType"] as? String ?: "",
            args["solutionId"] as? String,
            args["experimentKey"] as? String,
            (args["variationId"] as? Number)?.toInt(),
            args["experienceKey"] as? String,
            args["fatigueKey"] as? String,
            args["sourceDeviceSn"] as? String,
        )

    /**
     * Open so that a subclass can supply the AppUrlManager consulted by
     * handleOpenNativeWebViewEvent.
     */
    internal open fun getAppUrlManager(): AppUrlManager = AppUrlManager.getInstance()

    /**
     * 打开原生 WebView 页面（接收跳转 URL）
     */
    internal fun handleOpenNativeWebViewEvent(key: String, args: Map<String, Any?>?) {
        LogUtils.d(TAG, "收到 Flutter 事件: $key")
        if (args == null) return
        // The URL is chosen by args["eventType"], not by the listener key. For example,
        // {eventType: "openPrivacyPolicyPage"} resolves to the privacy-policy URL, while a missing
        // or unknown eventType gives "" and nothing opens.
        val url = args.parseWebViewUrl(getAppUrlManager())
        if (url.isEmpty()) return
        val title = args["title"] as? String
        // 跳转至原生 Webview
        openWebView(url, title)
    }

    /**
     * 调用 Flutter 打开页面
     */
    internal open fun openFlutterPage(pageName: String, vararg params: Pair<String, Any?>) {
        // The vararg pairs are spread straight through to GlobalSwap.
        GlobalSwap.openFlutterPage(pageName, *params)
    }

    /**
     * 初始化 Flutter 事件监听器。
     */
    fun initializeEventListeners() {
        LogUtils.d(TAG, "开始初始化 Flutter 事件监听器")

        // Every call registers another set of listeners with FlutterBoost.
        ActivityTracker.instance().addEventListener("openZendeskPage") { _, args ->
            handleZendeskPageEvent(args)
        }
        ActivityTracker.instance().addEventListener("getDeviceUuid") { key, _ ->
            LogUtils.d(TAG, "收到 Flutter 事件: $key")
            sendDeviceUuid()
        }

        // 支付命令：切换支付方式、订阅管理等
        ActivityTracker.instance().addEventListener("VipPageEvent") { key, args ->
            dispatchFlutterEvent(key!!, args)
        }

        ActivityTracker.instance().addEventListener("openNativeWebViewPage") { key, args ->
            handleOpenNativeWebViewEvent(key, args)
        }

        ActivityTracker.instance().addEventListener("cmsEvent") { key, args ->
            LogUtils.d(TAG, "收到 Flutter 事件: $key, args: $args")
            handleCmsEvent(args)
        }

        // 携带 supplementalTerms 时打开补充条款页面
        ActivityTracker.instance().addEventListener("smartPushPlusEvents") { _, args ->
            if (args != null && args.containsKey("supplementalTerms")) {
                // Only the presence of the "supplementalTerms" key matters; its value is never
                // read.
                WebViewActivity.start(
                    currentActivity(),
                    AppUrlManager.getInstance().shortSummarySupplementalTerms,
                    null
                )
            }
        }

        LogUtils.d(TAG, "Flutter 事件监听器初始化完成")
    }

    /**
     * 在原生 WebView 中打开 URL
     */
    internal open fun openWebView(url: String, title: String?) {
        // Open so that a subclass can replace how the WebView page is started.
        WebViewActivity.start(currentActivity(), url, title)
    }

    /**
     * 显示加载对话框：当前 Activity 变化时重新创建 LoadingDialog。
     */
    private var loadingDialog: LoadingDialog? = null
    fun showLoadingDialog(): LoadingDialog? {
        // A dialog is tied to the window of the Activity it was built with, so a new one is
        // created whenever the current Activity has changed since the last call.
        if (loadingDialog == null || loadingDialog?.context != currentActivity()) {
            loadingDialog = LoadingDialog(currentActivity())
        }
        loadingDialog?.show()
        return loadingDialog
    }

    /** 关闭加载对话框 */
    fun dismissLoadingDialog() {
        // Dismisses only a dialog that is showing; nothing happens when none has been created yet.
        if (loadingDialog != null && loadingDialog!!.isShowing && !currentActivity().isDestroyed) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 从 Flutter 消息的 args 中解析 tierServiceType，缺省为 0。
     */
    internal fun Map<String, Any?>?.parseTireServiceType(): Int {
        // Worked cases: {"args": {"tierServiceType": 2.0}} gives 2 through Number.toInt; a String
        // "2", a missing nested map or a missing key gives 0.
        return this?.get("args")?.let { it as? Map<String, Any?> }?.toMap()?.get("tierServiceType")?.let { it as? Number }?.toInt()
            ?: 0
    }

    /**
     * 按 eventType 解析要打开的 WebView URL（openNativeWebViewPage / openPrivacyPolicyPage / openAwarenessServiceAgreementPage）。
     * 入参 appUrlManager：用于获取拼接好的 url 地址。
     */
    internal fun Map<String, Any?>?.parseWebViewUrl(appUrlManager: AppUrlManager): String {
        if (this == null) return ""
        // "openNativeWebViewPage" takes the URL from args["url"], while the two agreement pages
        // take prebuilt URLs from appUrlManager; any other eventType yields "".
        val eventType = this["eventType"] as? String ?: ""
        return when (eventType) {

            "openPrivacyPolicyPage" -> appUrlManager.privacyPolicy

            "openNativeWebViewPage" -> this["url"] as? String ?: ""

            "openAwarenessServiceAgreementPage" -> appUrlManager.awarenessServiceAgreement

            else -> ""
        }
    }

    /**
     * 打开原生 Zendesk 页面（接收 articleId / categoryId / sectionId 任一）
     */
    fun handleZendeskPageEvent(args: Map<String, Any?>?) {
        if (args == null) {
            LogUtils.w(TAG, "handleZendeskPageEvent: args is null")
            return
        }
        try {
            // Only the first present key is used, in the order articleId, categoryId, sectionId.
            // For example, with both articleId and sectionId present, only the article opens, even
            // when articleId is invalid.
            when {
                args.containsKey("articleId") -> {
                    val articleId = args["articleId"].parseLong()
                    // parseLong returns -1 for null or unparsable values, so "abc", "0" and
                    // negative numbers all take the invalid-id branch.
                    if (articleId > 0) {
                        LogUtils.i(TAG, "准备打开 Zendesk 文章页面，articleId: $articleId")
                        // 带加载框跳转到指定文章
                        val currentActivity = ActivityTracker.instance().currentActivity()
                        // The current Activity is read here with a safe call, so a null result
                        // skips the launch but still writes the success log line below.
                        currentActivity?.let {
                            WebViewActivity.startWithZendeskLoading(it, articleId)
                        }
                        LogUtils.d(TAG, "打开 Zendesk 文章页面，articleId: $articleId")
                    } else {
                        LogUtils.e(TAG, "无效的 articleId: ${args["articleId"]}")
                    }
                }
                args.containsKey("categoryId") -> {
                    val categoryId = args["categoryId"].parseLong()
                    if (categoryId > 0) {
                        LogUtils.i(TAG, "准备打开 Zendesk 分类页面，categoryId: $categoryId, sectionId: ${null}")
                        // 跳转到帮助中心指定分类
                        val currentActivity = ActivityTracker.instance().currentActivity()
                        currentActivity?.let {
                            // Positional arguments: a category id with no section id; the section
                            // branch passes the reverse.
                            ChatPageLauncher.getInstance().showHelpCenter(it, categoryId, null, null)
                        }
                        LogUtils.d(TAG, "打开 Zendesk 分类页面，categoryId: $categoryId")
                    } else {
                        LogUtils.e(TAG, "无效的 categoryId: ${args["categoryId"]}")
                    }
                }
                args.containsKey("sectionId") -> {
                    val sectionId = args["sectionId"].parseLong()
                    if (sectionId > 0) {
                        LogUtils.i(TAG, "准备打开 Zendesk 章节页面，sectionId: $sectionId")
                        // 跳转到帮助中心指定章节
                        val currentActivity = ActivityTracker.instance().currentActivity()
                        currentActivity?.let {
                            ChatPageLauncher.getInstance().showHelpCenter(it, null, sectionId, null)
                        }
                        LogUtils.d(TAG, "打开 Zendesk 章节页面，sectionId: $sectionId")
                    } else {
                        LogUtils.e(TAG, "无效的 sectionId: ${args["sectionId"]}")
                    }
                }
                else -> {
                    LogUtils.w(TAG, "handleZendeskPageEvent: 未找到有效的 articleId、categoryId 或 sectionId")
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the launches are logged and swallowed, so Flutter gets no
            // failure signal.
            LogUtils.e(TAG, "处理 Zendesk 页面事件时发生错误: ${e.message}")
        }
    }
}
