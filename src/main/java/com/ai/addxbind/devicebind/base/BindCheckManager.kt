/*
 * Polls a server bind-check endpoint for a device-binding operation, turns each returned step into
 * a BindState, passes it to registered observers and reports network changes while a bind flow is
 * open. A single shared instance holds all state: the polling job, operation ids, observers, Wi‑Fi
 * credentials keyed by operation id, and the originating page and scanned SN. The expected order
 * is initBindCheckIfNeed to record the page and register for network events, then startBindCheck.
 * Its coroutine repeatedly calls executeBindCheck and handleBindCheckResult, which routes results
 * through dispatchBindStep. clearIfNeed or clear then tears everything down.
 */
package com.ai.addxbind.devicebind.base

import android.os.SystemClock
import android.text.TextUtils
import android.util.Pair
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.NetworkUtils
import com.ai.addx.model.WiFiBean
import com.ai.addx.model.request.CheckBindEntry
import com.ai.addx.model.response.CheckBindResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.BindCoreRigister
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.BindType
import com.ai.addxbind.devicebind.BindUtil
import com.ai.addxbind.devicebind.SmartBindLogger
import com.ai.addxnet.ApiClient
import taltelor.prefs.AppPreferences
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 管理设备绑定状态检测（BindCheck）的核心类。
 * 提供轮询检测、状态分发（BindState）、生命周期管理（Net/InitPage）。
 */
class BindCheckManager private constructor() : NetStateChangeHelper.NetStateListener {
    /**
     * Holds at most one polling coroutine; startBindCheck cancels the running one before assigning
     * a new job here.
     */
    private var bindCheckJob: Job? = null
    //存放ops id
    private val bindCheckIds = CopyOnWriteArraySet<String>()
    //观察者集（有序无重复）：状态变更时遍历通知
    private val observers: CopyOnWriteArraySet<BindCheckObserver> = CopyOnWriteArraySet<BindCheckObserver>()
    // 维护 requestId 与 SSID 密码的映射
    private val wifiCredentialsByOpId = ConcurrentHashMap<String, android.util.Pair<String, String>>()

    companion object {
        // Synchronized lazy init creates exactly one manager on the first get(), even if several
        // threads call it at once.
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BindCheckManager() }

        @JvmStatic
        fun get(): BindCheckManager = instance

        /**
         * 网络状态变化上报：
         * - 通过协议层 report 事件“network change”，将“是否连接”和“类型或 SSID”等信息上报。
         * - success 为布尔入参，最终以字符串 true/false 上报；msg 为 SSID（Wi‑Fi 情况）或网络类型。
         */
        private fun reportNetworkChange(success: Boolean) {
            // Nothing is reported when no protocol is registered.
            BindCoreRigister.get().bindCoreProtocol?.let {
                val extra = hashMapOf<String, Any>()
                extra["result"] = success.toString()
                val ssid = NetworkUtils.getWifiInfo(MyApp.getInstance())?.ssid
                // Uses the Wi‑Fi SSID when one is available, otherwise the network type converted
                // to a string.
                extra["msg"] = ssid ?: NetworkUtil.getNetworkType(MyApp.getInstance()).toString()
                it.report("dev_bind_network_change", extra)
            }
        }
    }

    /**
     * 定义观察者接口，每当检测结果更新时由调用方实现来响应变化。
     */
    interface BindCheckObserver {
        /**
         * Also called for negative steps and for the synthetic timeout step -9, so a call means a
         * result arrived, not that binding succeeded.
         */
        fun onCheckSuccess(
            state: BindState,
            data: CheckBindResponse.Data?
        )
    }

    //绑定检测使用的主线程协程域
    var mMainScope: CoroutineScope = MainScope()
    // 当前绑定检测流程的“发起页路由”（页面级别标识），用于过滤其它无关页面的触发。
    var sInitBindCheckPage: String = ""
    //扫码获取的localSN
    var sLocalSNFromScanQR: String? = null
    //与 localSN 对应的 requestId
    var sLocalSNRequestid: String? = null

    /**
     * 停止当前绑定检测并清理数据：
     * - 停止轮询；
     * - 清空观察者和 ops 列表；
     * - 上报 bindSDKSelfTrack 状态（status="0"）。
     */
    fun stopBindCheckAndClearData() {
        SmartBindLogger.INSTANCE.d("BindCheckManager", "stopBindCheck ids ${bindCheckIds.size}")
        // Only the job is cancelled; mMainScope stays alive, so a later startBindCheck can launch
        // a new loop.
        bindCheckJob?.cancel("bind check cancel by user")
        SmartBindLogger.INSTANCE.d("BindCheckManager", "clearBindCheckData   ids ${bindCheckIds.size}")
        observers.clear()
        bindCheckIds.clear()
        // Status "0" pairs with the status "1" event sent by startBindCheck.
        BindUtil.bindSDKSelfTrack("bind_get_bind_info_5s_loop", "status" to "0")
    }

    /**
     * 清理配置信息：停止检测并清理缓存、SN、绑定码等。
     */
    fun clear() {
        SmartBindLogger.INSTANCE.d("BindCheckManager", "clear ids ${bindCheckIds.size}")
        // Unregisters before sInitBindCheckPage is reset, so the next initBindCheckIfNeed can
        // register again without adding the listener twice.
        NetStateChangeHelper.getInstance().removeListener(this)
        stopBindCheckAndClearData()
        wifiCredentialsByOpId.clear()
        // An empty page re-opens initBindCheckIfNeed, which acts only when this is empty.
        sInitBindCheckPage = ""
        sLocalSNFromScanQR = null
        sLocalSNRequestid = null
        BindCodeHolder.resetBindCode()
        BindCodeHolder.bindDeviceInfo = null
        BindCodeHolder.bindType = BindType.UNKNOWN
    }

    /**
     * 开始检测绑定状态：
     * - 将 operation id 加入本地集合；
     * - 取消上一个轮询任务；
     * - 启动新的轮询任务（6s 间隔、上限 30 次、单次请求超时 6 秒）。
     */
    fun startBindCheck(optionIds: String? = null, ssid: String? = null, pwd: String? = null, isQrBind: Boolean = false) {
        SmartBindLogger.INSTANCE.i("BindCheckManager", "startBindCheck optionIds:" + optionIds)
        BindUtil.bindSDKSelfTrack("bind_get_bind_info_5s_loop", "status" to "1")
        // With a null id, only the tracking event is sent; no loop starts and any running job
        // keeps going.
        if (optionIds != null) {
            bindCheckIds.add(optionIds)
            // 保存 SSID + PWD
            if (!ssid.isNullOrBlank() && pwd != null) {
                wifiCredentialsByOpId[optionIds] = Pair(ssid, pwd)
            }
            // Cancelling first keeps a single loop polling. Ids from earlier calls stay in
            // bindCheckIds.
            stopActiveBindCheckJob()
            bindCheckJob = mMainScope.launch {
                val totalLoopNumber = 30
                if (!isActive) return@launch
                //防止相邻循环抖动，或接口耗时小于间隔时总是立即触发，使间隔“近似固定”；
                //把单次检测与等待解耦：每次尽力做一次检测，然后根据剩余时间补足到 interval，减少相邻两次请求的抖动和总是立即触发的情况；
                var startTime = SystemClock.elapsedRealtime()
                // The first check runs immediately, without an initial delay.
                var checkResult = executeBindCheck(optionIds)
                var loopNumber = 0
                while (isActive) {
                    // Each processed result counts, including timed-out (null) ones, toward the
                    // cap of 30.
                    loopNumber++
                    if (handleBindCheckResult(checkResult, loopNumber, totalLoopNumber, isQrBind)) {
                        break
                    }
                    // 计算当前循环耗时
                    val elapsed = SystemClock.elapsedRealtime() - startTime
                    // 补足延迟，保证总间隔
                    val remainingDelay = 6000L - elapsed
                    if (remainingDelay > 0) delay(remainingDelay)
                    // Stops before issuing another request if the job was cancelled.
                    if (!isActive) break
                    startTime = SystemClock.elapsedRealtime()
                    checkResult = executeBindCheck(optionIds)
                }
            }
        }
    }

    /**
     * 单次绑定检测请求，6 秒内无结果时返回 null。
     */
    private suspend fun executeBindCheck(optionIds: String?): CheckBindResponse? {
        // On timeout this returns null. handleBindCheckResult skips null because its result is not
        // 0.
        return withTimeoutOrNull(6000L) {
            val client = ApiClient.getInstance()
            val entry = CheckBindEntry().apply { setOperationId(optionIds) }
            BaseCoreSwap.await(client.bindCheck(entry))
        }
    }

    private fun dispatchBindStep(data: CheckBindResponse.Data?) {
        // A missing or non-numeric step becomes null. It is not reported and falls to the warning
        // branch below.
        val step = data?.deviceBindStep?.toIntOrNull()
        // 上报绑定状态
        if (step != null) {
            // Any unlisted value, including negatives such as -9, is reported as NOT_REDAY.
            val bindState = when (step) {
                1 -> BindState.WIFI_OK
                2 -> BindState.DEVICE_OK
                3 -> BindState.REGISTER_CLOUD_OK
                4 -> BindState.DEVICE_INITED_OK
                else -> BindState.NOT_REDAY
            }
            BindCoreRigister.get().bindCoreProtocol?.let {
                val extra = hashMapOf<String, Any>()
                // "true" only for step 4. For example, step 2 reports result "false" with status
                // DEVICE_OK.
                extra["result"] = (bindState == BindState.DEVICE_INITED_OK).toString()
                extra["status"] = bindState
                extra["msg"] = bindState
                it.report("dev_get_bind_info_5s_loop", extra)
            }
        }

        // 分发事件
        when (step) {
            // If parseState returns null for one of these steps, observers are not notified and no
            // credentials are saved.
            1,
            2,
            3,
            4,
            //分发非法字段给外面判断
            -1, -2, -3, -9011 -> {
                BindState.parseState(step)?.let { state ->
                    SmartBindLogger.INSTANCE.i("BindCheckManager", "bind check success, state:$state, step:$step")
                    // Iterates a snapshot of the set, so an observer may remove itself during the
                    // callback.
                    observers.forEach { it.onCheckSuccess(state, data) }
                    // 本地保存上次配网成功的ssid和pwd
                    data?.opretionId?.let { requestId ->
                        wifiCredentialsByOpId[requestId]?.let { pair ->
                            val app = MyApp.getInstance()
                            // Saves only when the response's opretionId matches an id whose
                            // credentials startBindCheck stored. This can run on every poll that
                            // reaches these steps.
                            if (AppPreferences.getInstance(app).shouldSaveWifi()) {
                                AppPreferences.getInstance(app).saveOrDeleteWifi(WiFiBean().apply { password = pair.second; this.ssid = pair.first }, false)
                            }
                        }
                    }
                }
            }

            -9 -> {
                // Reached by the synthetic -9 built in handleBindCheckResult at the cap, or by a
                // server step of -9.
                BindState.parseState(step)?.let { state ->
                    SmartBindLogger.INSTANCE.i("BindCheckManager", "bind check timeout, state:$state")
                    observers.forEach { it.onCheckSuccess(state, data) }
                }
            }

            else -> {
                // Covers a null step and values such as 0 or 5.
                SmartBindLogger.INSTANCE.w("BindCheckManager", "unexpected bind check step:$step")
            }
        }
    }

    /**
     * 处理绑定检测结果：
     * - 当 result==0 时，根据 deviceBindStep 分发到观察者；
     * - 达到轮询上限且不是扫码绑定时，标记超时并分发。
     *返回是否停止循环
     */
    private fun handleBindCheckResult(checkResult: CheckBindResponse?, loopNumber: Int, totalLoopNumber: Int, isQrBind: Boolean): Boolean {
        SmartBindLogger.INSTANCE.d("BindCheckManager", "check pass result step:${checkResult?.data?.deviceBindStep}, result:$checkResult, loopNumber:$loopNumber")
        // Non-zero or null results are ignored but still count as a loop.
        if (checkResult?.result == 0) {
            dispatchBindStep(checkResult.data)
        }
        // At loop 30 the real result is dispatched first, then the timeout. Observers may get, for
        // example, DEVICE_OK and then the timeout state in the same call.
        if (loopNumber >= totalLoopNumber && !isQrBind) {
            SmartBindLogger.INSTANCE.w("BindCheckManager", "bind check timeout after $loopNumber loops")
            //超时之后分发超时事件
            dispatchBindStep(CheckBindResponse.Data().apply {
                deviceBindStep = "-9"
            })
            return true
        }
        return false
    }


    /**
     * 添加观察者监听绑定检测结果（自动去重与遍历通知）。
     */
    fun addBinCheckObserver(listener: BindCheckObserver) {
        // The set ignores an observer that is already registered.
        observers.add(listener)
    }


    /**
     * 停止当前绑定检测轮询。
     */
    fun stopBindCheck() {
        // Unlike stopBindCheckAndClearData, this keeps observers, ids and credentials.
        stopActiveBindCheckJob()
    }

    private fun stopActiveBindCheckJob() {
        // A null or already-finished job is only logged.
        if (bindCheckJob?.isActive == true) {
            SmartBindLogger.INSTANCE.i("BindCheckManager", "stopping active bind check job")
            bindCheckJob?.cancel("bind check cancel by user")
        } else {
            SmartBindLogger.INSTANCE.w("BindCheckManager", "bind check looper not active, no need to stop")
        }
    }

    /**
     * 移除一个绑定检测观察者监听。
     */
    fun removeObserver(listener: BindCheckObserver) {
        observers.remove(listener)
    }

    /**
     * 在当前配网页面内刷新本地 SN 与 requestId 信息。
     *
     * @param sn 设备 SN；
     * @param requestId 对应的配置请求 requestId。
     */
    fun updateSNIfInBindFlow(sn: String, requestId: String?) {
        // The SN is stored only while a flow is open, between initBindCheckIfNeed and clear.
        if (!TextUtils.isEmpty(sInitBindCheckPage)) {
            sLocalSNFromScanQR = sn
            sLocalSNRequestid = requestId
        }
    }

    /**
     * 在需要时初始化绑定检测流程并注册 Net 监听：
     * - 仅在 sInitBindCheckPage 为空时生效；
     * - 注册 Net 监听并记录发起页面。
     */
    fun initBindCheckIfNeed(page: String) {
        // The first page wins. Later pages are ignored until clear resets the page, so the
        // listener is added once per flow.
        if (sInitBindCheckPage.isEmpty()) {
            sInitBindCheckPage = page
            SmartBindLogger.INSTANCE.d("BindCheckManager", "initBindCheck page $page")
            NetStateChangeHelper.getInstance().addListener(this)
        }
    }

    /**
     * 每当发起检测的页面离开时：如果 page 相等则视为该页面未完成检测，清空配置信息。
     */
    fun clearIfNeed(page: String) {
        // Only the page that opened the flow can tear it down; other pages leave the state intact.
        if (page == sInitBindCheckPage) {
            SmartBindLogger.INSTANCE.d("BindCheckManager", "clearBindCheck page $page")
            clear()
        }
    }

    override fun onNetConnected(type: Int) {
        // These callbacks arrive only while registered, from initBindCheckIfNeed until clear.
        reportNetworkChange(true)
    }

    override fun onNetDisconnected() {
        reportNetworkChange(false)
    }
}
