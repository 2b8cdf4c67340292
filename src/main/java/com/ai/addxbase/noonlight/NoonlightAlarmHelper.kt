package com.ai.addxbase.noonlight

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.module.NoonlightAlarmStatus
import com.ai.addx.model.module.toNoonlightStatus
import com.ai.addx.model.request.SerialAndTraceId
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.GlobalSwap.await
import com.ai.addxbase.GlobalSwap.findActivity
import com.ai.addxbase.R
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.ApiClient
import com.ai.guard.taltelor.notification.NotifyBean
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Noonlight 报警工具类
 * 提供报警相关的 UI 处理、事件处理、数据获取、导航等功能
 */
object NoonlightAlarmHelper {

    // ========== UI 处理相关 ==========
    
    /**
     * 报警UI回调接口
     * 用于处理报警 UI 的显示和隐藏
     */
    interface AlarmUiCallback {
        /** 取消所有定时器和协程 */
        fun cancelTimerAndJobs(traceId: String)
        /** 隐藏所有报警相关UI */
        fun hideUI(traceId: String)
        /** 显示延迟报警和读秒 */
        fun showAlarmCountdown(delayTimeStamp: Long, duration: Long, remaining: Long, traceId: String)
        /** 显示直接报警（跳过读秒） */
        fun showAlarming(delayTimeStamp: Long, duration: Long, traceId: String)
        /** 处理 Noonlight 完全报警状态（CALLING/PSAP_CONNECTED） */
        fun handleNoonlightVisible(notifyBean: NotifyBean, noonlightStatus: NoonlightAlarmStatus, traceId: String)
    }

    /**
     * 处理报警通知（统一入口）
     * 根据 msgType 和 alarmStatus 决定如何处理 UI 显示/隐藏
     * @param notifyBean 通知 Bean
     * @param isShowAlarmCountdown 是否支持读秒显示
     * @param callback UI 回调接口，用于处理 UI 逻辑
     */
    fun processAlarmNotification(
        notifyBean: NotifyBean,
        isShowAlarmCountdown: Boolean,
        callback: AlarmUiCallback?
    ) {
        // A null callback returns before logging, so ignored notifications leave no log line.
        if (callback == null) return
        val now = System.currentTimeMillis() / 1000
        // A missing delay or duration becomes 0, so for 501 and 502 the sum is 0 and never exceeds
        // now, which hides the UI.
        val delayTimeStamp = notifyBean.alarmDelayTimeStamp ?: 0L
        val duration = notifyBean.alarmDuration ?: 0L
        val traceId = notifyBean.traceId ?: ""
        
        LogUtils.d("NoonlightAlarmUIHelper", "processAlarmNotification: ${JSON.toJSONString(notifyBean)}")
        
        // Any other msgType value is ignored.
        when (notifyBean.msgType) {
            501 -> {
                // Without countdown support a 501 is dropped entirely. It neither shows nor hides
                // anything, and timers keep running.
                if (!isShowAlarmCountdown) {
                    return
                }

                // Times are in seconds, and the end is exclusive. With delayTimeStamp 1000 and
                // duration 60: at now 990 the countdown shows 10 seconds left, at 1030 the alarm
                // shows, and at 1060 the UI hides.
                if ((delayTimeStamp + duration) <= now) {
                    callback.hideUI(traceId)
                } else if (delayTimeStamp > now) {
                    callback.showAlarmCountdown(delayTimeStamp, duration, delayTimeStamp - now, traceId)
                } else {
                    callback.showAlarming(delayTimeStamp, duration, traceId)
                }
            }
            502 -> {
                // Unlike 501, a 502 always stops running timers first, so a countdown from an
                // earlier 501 cannot fire after this.
                callback.cancelTimerAndJobs(traceId)
                if ((delayTimeStamp + duration) <= now) {
                    callback.hideUI(traceId)
                } else {
                    callback.showAlarming(delayTimeStamp, duration, traceId)
                }
            }
            503, 504 -> {
                callback.hideUI(traceId)
            }
            505 -> {
                // Timers stop for every 505, even when the status is missing or not one of the
                // four handled here. In those cases the UI is left as it was.
                callback.cancelTimerAndJobs(traceId)
                // msgType: 505 - Noonlight 完全报警通知
                val alarmStatus = notifyBean.alarmStatus?.let { status -> status.toNoonlightStatus() }
                 if (alarmStatus != null) {
                    when (alarmStatus) {
                                        NoonlightAlarmStatus.CALLING,NoonlightAlarmStatus.PSAP_CONNECTED->{
                                            // 显示对应状态的 banner
                                            callback.handleNoonlightVisible(notifyBean,alarmStatus,traceId)
                                        }
                        NoonlightAlarmStatus.CANCELED,NoonlightAlarmStatus.CLOSED -> {
                            callback.hideUI(traceId)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    // ========== 事件处理相关 ==========

    /**
     * 处理 AlarmNow 按钮点击
     * 调用 doAlarm API 立即启动报警
     * 内部自动处理加载对话框显示和隐藏
     * @param serialNumber 设备序列号
     * @param traceId 追踪 ID
     * @param context 上下文（用于查找 Activity 和显示加载对话框）
     * @param callback 结果回调，参数为是否成功
     */
    fun handleAlarmClick(
        serialNumber: String,
        traceId: String,
        context: Context,
        callback: (Boolean) -> Unit
    ) {
        val activity = context.findActivity() as? AppCompatActivity
        if (activity == null) {
            LogUtils.w("NoonlightAlarmUIHelper", "handleAlarmClick: cannot find AppCompatActivity from context, continue without loading dialog")
        }
        // Without an AppCompatActivity the request runs on a fresh MainScope that no lifecycle
        // cancels, and no loading dialog is shown.
        val scope = activity?.lifecycleScope ?: MainScope()
        
        scope.launch {
            // 获取 BaseActivity 用于调用加载对话框方法
            val baseActivity = activity as? BaseActivity
            
            // The dialog is shown inside try so that the finally block dismisses it on success,
            // failure and cancellation alike.
            try {
                // 显示加载对话框
                baseActivity?.showLoadingDialog()
                
                val apiClient = ApiClient.getInstance()
                val response = apiClient.doAlarm(
                    SerialAndTraceId(serialNumber, traceId)
                ).await<BaseResponse>()
                
                // 判断结果：如果 response 为 null 或 result != 0，返回失败
                if (response != null && response.result == 0) {
                    callback(true)
                } else {
                    ToastUtils.showShort(R.string.network_error)
                    callback(false)
                }
            } catch (e: Exception) {
                LogUtils.e("NoonlightAlarmUIHelper", "handleAlarmClick error: ${e.message}")
                ToastUtils.showShort(R.string.network_error)
                callback(false)
            } finally {
                // 隐藏加载对话框
                baseActivity?.dismissLoadingDialog()
            }
        }
    }

    /**
     * 处理 CancelAlarm 按钮点击
     * 调用 cancelAlarm API 取消报警
     * 内部自动处理加载对话框显示和隐藏
     * @param serialNumber 设备序列号
     * @param context 上下文（用于查找 Activity 和显示加载对话框）
     * @param callback 结果回调，参数为是否成功
     */
    fun handleCancelAlarmClick(
        serialNumber: String,
        context: Context,
        callback: (Boolean) -> Unit
    ) {
        val activity = context.findActivity() as? AppCompatActivity
        if (activity == null) {
            LogUtils.w("NoonlightAlarmUIHelper", "handleCancelAlarmClick: cannot find AppCompatActivity from context, continue without loading dialog")
        }
        val scope = activity?.lifecycleScope ?: MainScope()

        scope.launch {
            // 获取 BaseActivity 用于调用加载对话框方法
            val baseActivity = activity as? BaseActivity

            try {
                // 显示加载对话框
                baseActivity?.showLoadingDialog()

                val apiClient = ApiClient.getInstance()
                val response = apiClient.cancelAlarm(
                    SerialNoEntry(serialNumber)
                ).await<BaseResponse>()

                // 判断结果：如果 response 为 null 或 result != 0，返回失败
                if (response != null && response.result == 0) {
                    callback(true)
                } else {
                    ToastUtils.showShort(R.string.network_error)
                    callback(false)
                }
            } catch (e: Exception) {
                ToastUtils.showShort(R.string.network_error)
                callback(false)
            } finally {
                // 隐藏加载对话框
                baseActivity?.dismissLoadingDialog()
            }
        }
    }

    // ========== 数据获取相关 ==========

    /**
     * 获取报警类型值（用于埋点）
     * @param notifyBean 通知 Bean
     * @return 报警类型字符串："noonlight_calling" | "noonlight_contacted" | "alarming_now" | "alarm_delay"
     */
    fun getAlarmTypeValue(notifyBean: NotifyBean?): String {
        // For 505, every status other than CALLING counts as contacted, including a missing or
        // unknown status.
        return if (notifyBean?.msgType == 505) {
            // Noonlight 完全报警
            if (notifyBean?.alarmStatus.toNoonlightStatus() == NoonlightAlarmStatus.CALLING) {
                "noonlight_calling"
            } else {
                "noonlight_contacted"
            }
        } else {
            // 读秒判断：延迟时间戳大于当前时间，说明还在读秒
            val alarmDelayTimeStamp = notifyBean?.alarmDelayTimeStamp ?: 0L
            val now = System.currentTimeMillis() / 1000
            // A delay equal to now counts as alarming. A null bean or a missing delay gives 0 and
            // so also "alarming_now".
            if (alarmDelayTimeStamp > now) {
                "alarm_delay"
            } else {
                "alarming_now"
            }
        }
    }

    /**
     * 获取当前活跃home
     * 根据上次保存的 homeId 在活跃 home 列表中查找对应的 HomeItem
     */
    fun getCurrentActiveHome(context: Context): UserVipResponse.HomeItem? {
        // This returns null unless cached VIP info exists and includes a Noonlight home.
        val vipInfo = AccountVipManager.get().cacheVipInfo ?: return null
        if (!vipInfo.haveNoonlightHome()) {
            return null
        }
        val lastHomeId =
            SharedPrefs.getInstance(context).getInt("KEY_LAST_HOME_LOCATION", -1)
        // The default -1 and any non-positive id both mean that no home was saved.
        if (lastHomeId <= 0) {
            return null
        }
        // A saved home that is no longer in the active list gives null.
        return vipInfo.homeInfo?.activeHomeList?.firstOrNull() { it.homeId == lastHomeId }
    }

    // ========== 导航相关 ==========

    /**
     * 打开 Flutter SOS 报警页面
     * @param homeId 家庭 ID
     * @param alarmId 报警 ID（可选）
     * @param source 直接传递给 Flutter 的 `source`（可选）
     * @param traceId 追踪 ID（可选）
     */
    fun openAlarmPage(
        homeId: Int,
        alarmId: String? = null,
        source: String? = null,
        traceId: String? = null,
    ) {
        val params = mutableMapOf<String, Any>("homeId" to homeId)
        // Null or empty optional values are left out of the map rather than passed as empty
        // strings.
        if (!alarmId.isNullOrEmpty()) params.put("alarmId", alarmId)
        if (!source.isNullOrEmpty()) params.put("source", source)
        if (!traceId.isNullOrEmpty()) params.put("traceId", traceId)
        GlobalSwap.openFlutterPage(
            "flutter_create_alarm_page",
            *params.toList().toTypedArray()
        )
    }

    /**
     * Unlike openAlarmPage, missing optional values are still passed, as "" or 0.
     */
    fun openNoonlightPaySuccessPage(homeId: Int, source: String, payMethod:String? = null, payProductId:Int? = null, payPrice:String? = null) {
        GlobalSwap.openFlutterPage(
            "flutter_vip_protection_purchase_success",
            "homeId" to homeId,
            "source" to source,
            "pay_method" to (payMethod ?: ""),
            "pay_product_id" to (payProductId ?: 0),
            "pay_price" to (payPrice ?: "")
        )
    }

    /**
     * 打开 Flutter VIP Protection Setup 页面
     * @param activeHome 活跃的 HomeItem
     */
    fun openSetupPage(activeHome: UserVipResponse.HomeItem) {
        GlobalSwap.openFlutterPage(
            "flutter_vip_protection_plan_set_up_page",
            "homeId" to activeHome.homeId,
            "step" to activeHome.setupStep
        )
    }

    // ========== 埋点相关 ==========

    /**
     * 初始化报警相关按钮和视图的埋点节点
     * 通用函数，用于初始化所有报警相关的 UI 元素埋点
     * 
     * @param statusBar 状态栏视图（可选，传 null 则不设置）
     * @param alarmNowButton Alarm Now 按钮（可选，传 null 则不设置）
     * @param cancelAlarmButton Cancel Alarm 按钮（可选，传 null 则不设置）
     * @param viewDetailsButton View Details 按钮（可选，传 null 则不设置）
     */
    fun initTrackNodes(
        statusBar: View?,
        alarmNowButton: View?,
        cancelAlarmButton: View?,
        viewDetailsButton: View?
    ) {
        // The status bar is tagged at the spmC level, while the buttons are tagged at spmD.
        statusBar?.let {
            Tracker.setTrackNode(it, TrackNode("spmC" to "alarm_status_bar"))
        }

        alarmNowButton?.let {
            Tracker.setTrackNode(it, TrackNode("spmD" to "alarm_now_button"))
        }


        cancelAlarmButton?.let {
            Tracker.setTrackNode(it, TrackNode("spmD" to "cancel_alarm_button"))
        }

        viewDetailsButton?.let {
            Tracker.setTrackNode(it, TrackNode("spmD" to "view_details_button"))
        }
    }

    /**
     * 通用点击埋点函数
     * 提供通用的点击事件埋点方法，可供各模块复用
     * 
     * @param view 触发事件的 View（为 null 时不埋点）
     * @param clickType spmD 节点的值（如 "alarm_now_button", "cancel_alarm_button", "view_details_button"）
     * @param alarmType 报警状态值（如 "noonlight_calling", "noonlight_contacted", "alarming_now", "alarm_delay"）
     */
    fun trackAlarmClick(
        view: View?,
        clickType: String,
        alarmType: String
    ) {
        // A null view records nothing.
        view?.payClickTrack(
            "spmD" to clickType,
            "alarm_status" to alarmType
        )
    }

    /**
     * 通用曝光埋点函数
     * 提供通用的曝光事件埋点方法，可供各模块复用
     * 
     * @param view 触发事件的 View（为 null 时不埋点）
     * @param alarmType 报警状态值（如 "noonlight_calling", "noonlight_contacted", "alarming_now", "alarm_delay"）
     */
    fun trackAlarmExposure(
        view: View?,
        alarmType: String
    ) {
        view?.payTrack("alarm_status" to alarmType)
    }

    // ========== 便捷埋点方法（封装上述两个基础函数） ==========

    /**
     * 报警状态曝光 - Noonlight 完全报警
     * @param view 触发事件的 View
     * @param isCalling 未使用
     * @param bean NotifyBean 对象（用于确定具体状态）
     */
    fun trackCriticalAlarmExposure(
        view: View?,
        isCalling: Boolean = true,
        bean: NotifyBean
    ) {
        // isCalling is not read. The status comes only from the bean, with the same mapping as the
        // 505 branch of getAlarmTypeValue.
        val alarmStatus = if (bean.alarmStatus.toNoonlightStatus() == NoonlightAlarmStatus.CALLING) {
            "noonlight_calling"
        } else {
            "noonlight_contacted"
        }
        trackAlarmExposure(view, alarmStatus)
    }

    /**
     * 埋点：报警状态曝光 - 正常报警中
     * @param view 触发事件的 View
     * @param isAlarming 未使用
     */
    fun trackAlarmingExposure(
        view: View?,
        isAlarming: Boolean = true
    ) {
        // The value is fixed, and isAlarming is not read.
        trackAlarmExposure(view, "alarming_now")
    }

    /**
     * 埋点：报警状态曝光 - 延迟报警
     * @param view 触发事件的 View
     * @param isDelayed 未使用
     */
    fun trackDelayAlarmExposure(
        view: View?,
        isDelayed: Boolean = true
    ) {
        // The value is fixed, and isDelayed is not read.
        trackAlarmExposure(view, "alarm_delay")
    }

    /**
     * 点击 Alarm Now 按钮埋点
     * @param view 触发事件的 View
     * @param notifyBean NotifyBean 对象（用于确定报警类型，为 null 时按 "alarm_delay" 处理）
     */
    fun trackAlarmNowClick(
        view: View?,
        notifyBean: NotifyBean? = null
    ) {
        // Here a null bean is reported as "alarm_delay". Passing that same null through
        // getAlarmTypeValue, as the cancel and details clicks do, gives "alarming_now".
        trackAlarmClick(
            view,
            "alarm_now_button",
            notifyBean?.let { getAlarmTypeValue(it) } ?: "alarm_delay"
        )
    }

    /**
     * 点击 Cancel Alarm 按钮埋点
     * @param view 触发事件的 View
     * @param notifyBean NotifyBean 对象（用于确定报警类型）
     */
    fun trackCancelAlarmClick(
        view: View?,
        notifyBean: NotifyBean?
    ) {
        // A null bean is reported as "alarming_now" by getAlarmTypeValue.
        trackAlarmClick(
            view,
            "cancel_alarm_button",
            getAlarmTypeValue(notifyBean)
        )
    }

    /**
     * 点击 View Details 按钮埋点
     * @param view 触发事件的 View
     * @param notifyBean NotifyBean 对象（用于确定报警类型）
     */
    fun trackViewDetailsClick(
        view: View?,
        notifyBean: NotifyBean?
    ) {
        trackAlarmClick(
            view,
            "view_details_button",
            getAlarmTypeValue(notifyBean)
        )
    }
}
