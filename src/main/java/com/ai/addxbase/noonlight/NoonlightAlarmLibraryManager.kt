/*
 * Shows an alarm banner at the top of an activity's decor view for an alarm notification and keeps
 * it in step with that activity's lifecycle, orientation and later pushes. attach builds one
 * ActivityInfo2 per activity, keyed in a map that the lifecycle observer, the application
 * configuration callback and the RxBus listener all read. Those paths end in updateAlarmView or
 * processNotification, which hand the stored NotifyBean and the per-activity AlarmUiCallback to
 * NoonlightAlarmHelper. The helper calls back into scheduleAlarmEndInternal and
 * startCoroutineCountdown, which share one job slot per activity. detach, run from onDestroy,
 * undoes every registration that attach made.
 */
package com.ai.addxbase.noonlight

import android.app.Activity
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.guard.taltelor.notification.NotifyBean
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 警报库管理器：管理库的生命周期，直接操作 NoonlightAlarmHelper
 *
 * 使用方式：
 * NoonlightAlarmLibraryManager.get().attach(this, notifyBean)
 *
 * // 处理推送通知
 * NoonlightAlarmLibraryManager.get().processNotification(notifyBean, isOk)
 *
 * // Activity 自动管理生命周期，无需手动调用 detach
 */
class NoonlightAlarmLibraryManager private constructor() {

    /**
     * Keyed by the activity instance itself, so each entry lasts from attach until detach removes
     * it; lookups by traceId scan the values instead.
     */
    private val activityInfos = ConcurrentHashMap<Activity, ActivityInfo2>()

    /**
     * Mutable per-activity state shared by the UI holder, the callbacks and the coroutines; job
     * holds at most one running timer, because every launcher cancels the previous job first.
     */
    data class ActivityInfo2(
        val holder: NoonlightAlarmUIHolder,
        var isVisible: Boolean = false,
        var traceId: String? = null,
        var job: Job? = null,
        var notifyBean: NotifyBean? = null,
        val appCompatActivity: AppCompatActivity? = null,
        var alarmUIHandler: NoonlightAlarmHelper.AlarmUiCallback? = null,
        var isLandscape: Boolean = false,
        var wasVisibleBeforeLandscape: Boolean = false,
        // 用于接收 activity configuration change 的 callback
        var configurationCallback: android.content.ComponentCallbacks? = null
    )

    /**
     * Integer division truncates, so 1999 ms gives 1 s; the helper's timers work in whole seconds.
     */
    internal fun getCurrentTimeSeconds(): Long {
        return System.currentTimeMillis() / 1000
    }

    /**
     * 附加到 Activity，管理警报 UI
     * @param activity AppCompatActivity 实例
     * @param initialNotifyBean 初始的 NotifyBean（可选）
     */
    fun attach(activity: AppCompatActivity, initialNotifyBean: NotifyBean? = null) {
        // 只有传入了有效的 NotifyBean（包含 traceId 和 ALARM 消息类型）才创建新的 ActivityInfo2
        val traceId = initialNotifyBean?.traceId
        // A null msgType is never in the list, so it returns here as well; only 501 or 502 with a
        // non-empty traceId get past this check.
        if (traceId == null || traceId.isEmpty() || initialNotifyBean?.msgType !in listOf(501, 502)) {
            return
        }

        // 如果已经存在 ActivityInfo2，只更新数据
        if (activityInfos.containsKey(activity)) {
            // The entry is reused, so the observers and callbacks are not registered a second
            // time; only the alarm data changes before the view is refreshed.
            val activityInfo = activityInfos[activity]!!
            activityInfo.traceId = traceId
            activityInfo.notifyBean = initialNotifyBean
            updateAlarmView(activity, true)
            return
        }

        LogUtils.d(TAG, "attach: activity=$activity, traceId=$traceId")

        // The orientation is read once here; after this it changes only through
        // handleConfigurationChanged.
        val isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // isVisible is true when the activity is STARTED or RESUMED at attach time, because the
        // onStart callback may already have passed.
        val activityInfo = ActivityInfo2(
            holder = NoonlightAlarmUIHolder(),
            isVisible = activity.lifecycle.currentState == Lifecycle.State.RESUMED || activity.lifecycle.currentState == Lifecycle.State.STARTED,
            traceId = traceId,
            job = null,
            notifyBean = initialNotifyBean,
            appCompatActivity = activity,
            alarmUIHandler = null,
            isLandscape = isLandscape,
            wasVisibleBeforeLandscape = !isLandscape, // 初始状态下如果不是横屏，默认可见
            configurationCallback = null
        )

        // 创建 AlarmUiCallback
        activityInfo.alarmUIHandler = NoonlightAlarmUiHandler(activityInfo, this)

        // 注册 configurationCallback 来接收 activity configuration change 事件
        activityInfo.configurationCallback = ConfigurationCallback(activity, this)
        // Registered on the application rather than the activity, so detach must unregister it, or
        // the callback would keep the activity reachable.
        activity.application.registerComponentCallbacks(activityInfo.configurationCallback!!)

        // Stored before the observer is added because onStart can run synchronously during
        // addObserver and looks the entry up in this map.
        activityInfos[activity] = activityInfo

        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                LogUtils.d(TAG, "onStart: activity=$activity")
                // Safe-call, because the entry may already have been removed by detach.
                activityInfos[activity]?.isVisible = true
                // hideNotification is false here, unlike the attach path, so a return to the
                // foreground passes false on to processAlarmNotification.
                updateAlarmView(activity, false)
            }

            override fun onStop(owner: LifecycleOwner) {
                LogUtils.d(TAG, "onStop: activity=$activity")
                // An activity that is already detached has no entry, so nothing is marked.
                activityInfos[activity] ?: return
                activityInfos[activity]!!.isVisible = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                LogUtils.d(TAG, "onDestroy: activity=$activity")
                // Removes the map entry, so a destroyed activity is not kept alive by the manager.
                detach(activity)
            }
        }

        // 注册 RxBus 监听延迟 UI 更新事件
        // Subscribed once per attach, so restarts add no second subscription; detach unsubscribes.
        com.blankj.rxbus.RxBus.getDefault().subscribe(activity, "EVENT_REFRESH_ALARM_DELAY_UI", rxBusListener)

        val lifecycleOwner = activity
        // If the activity is already started, onStart runs inside this call, before the
        // updateAlarmView below.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // 立即显示警报 UI（无论 notifyBean 是否存在）
        updateAlarmView(activity, true)
    }

    /**
     * 从 Activity 中分离，清理资源
     */
    fun detach(activity: Activity) {
        // With no entry only the remove below runs, so calling detach twice or before attach does
        // nothing.
        activityInfos[activity]?.let { info ->
            // 清理 UI
            info.holder.removeFromDecorView()
            // The view is removed from the decor view before the holder is cleared, so the holder
            // still has the view to remove.
            info.holder.clear()

            // 取消倒计时任务
            info.job?.cancel()
            // Nulled after cancelling so later launchers cannot cancel a finished job twice or
            // mistake it for a live one.
            info.job = null

            // 清理 AlarmUiCallback
            info.alarmUIHandler = null

            // 取消注册 configurationCallback
            info.configurationCallback?.let { callback ->
                try {
                    // Failures are logged and swallowed so the RxBus unregister and the map
                    // removal below still run.
                    activity.application.unregisterComponentCallbacks(callback)
                } catch (e: Exception) {
                    LogUtils.e(TAG, "detach: failed to unregister configuration callback", e)
                }
            }

            // 取消注册 RxBus 监听
            try {
                // Drops every RxBus subscription held under this activity as subscriber, including
                // the one made in attach.
                com.blankj.rxbus.RxBus.getDefault().unregister(activity)
            } catch (e: Exception) {
                // RxBus 可能没有注册，忽略异常
            }

            LogUtils.d(TAG, "detach: cleaned up resources for activity=$activity")
        }

        // Outside the let, so the entry is removed even when the cleanup block above was skipped.
        activityInfos.remove(activity)
    }

    /**
     * 处理推送通知
     * @param notifyBean 推送通知实体
     * @param isOnlyHandle 是否只处理通知，不显示 UI
     */
    fun processNotification(notifyBean: NotifyBean, isOnlyHandle: Boolean) {
        val traceId = notifyBean.traceId
        if (traceId.isNullOrEmpty()) {
            LogUtils.d(TAG, "processNotification: traceId is null or empty")
            return
        }

        // The first entry with a matching traceId wins; if two activities hold the same traceId,
        // which one is chosen depends on map iteration order.
        val activityInfo =
            activityInfos.values.firstOrNull { it.traceId == traceId }
        if (activityInfo == null) {
            LogUtils.d(TAG, "processNotification: no ActivityInfo2 found for traceId=$traceId")
            return
        }

        // 保存 notifyBean
        activityInfo.notifyBean = notifyBean

        // 使用 AlarmHelper 处理通知（发送本地通知等）
        val alarmUIHandler = activityInfo.alarmUIHandler

        // The bean is stored first so that later button clicks read this newer notification from
        // the holder's listeners.
        NoonlightAlarmHelper.processAlarmNotification(notifyBean, isOnlyHandle, alarmUIHandler)

        LogUtils.d(TAG, "processNotification: traceId=$traceId, msgType=${notifyBean.msgType}")    }

    /**
     * 更新警报视图
     */
    private fun updateAlarmView(activity: AppCompatActivity, hideNotification: Boolean) {
        val activityInfo = activityInfos[activity] ?: return
        val traceId = activityInfo.traceId
        val notifyBean = activityInfo.notifyBean

        // No bean means the alarm has ended or was never set, so the banner is collapsed rather
        // than built.
        if (notifyBean == null) {
            activityInfo.holder.setAlarmViewHeight(false)
            return
        }

        // 横屏模式下不显示 alarm view
        if (activityInfo.isLandscape) {
            LogUtils.d(TAG, "updateAlarmView: in landscape mode, hiding alarm view")
            // Hidden, but the view is kept, so handleConfigurationChanged can show it again on
            // return to portrait.
            activityInfo.holder.setAlarmViewHeight(false, false)
            return
        }

        LogUtils.d(TAG, "updateAlarmView: activity=$activity, traceId=$traceId")

        // 创建 UI
        if (activityInfo.holder.alarmView == null) {

            val decorView = activity.window?.decorView as? ViewGroup
            if (decorView == null) {
                LogUtils.e(TAG, "updateAlarmView: decorView is null, activity=$activity")
                return
            }

            activityInfo.holder.createAlarmView(activity, decorView, activity)
            // Starts at zero height; setAlarmViewHeight(true) in setupAlarmView later gives it its
            // visible height.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 0
            )
            params.gravity = Gravity.TOP

            // 设置 Tracker 节点
            activity.window?.decorView?.let { decor ->
                Tracker.setTrackNode(
                    decor, TrackNode("spmB" to "library_player_page")
                )
            }

            // Called after the decor view's track node is set, so the holder's nodes can sit under
            // it.
            activityInfo.holder.initTrackNodes()

            // 添加新 view 到 decorView
            decorView.post {
                // Posted so the view is added after the current frame's work; notifyBean is the
                // value captured now, while the click listeners read the stored bean at click
                // time.
                addAlarmViewToDecor(activityInfo, params, this, notifyBean, hideNotification)
            }

        } else {
            // The view already exists, so listeners are re-bound and the notification is processed
            // again without re-adding it.
            setupAlarmView(activityInfo, notifyBean, hideNotification)
        }
    }

    private fun setupAlarmView(activityInfo: ActivityInfo2, notifyBean: NotifyBean?, hideNotification: Boolean) {
        // Each listener reads activityInfo.notifyBean when it fires, so a later
        // processNotification changes what a click acts on, and a bean cleared by the end timer
        // turns the click into a no-op.
        activityInfo.holder.setClickListeners(
            onAlarmClick = { view ->
                activityInfo.notifyBean?.let { notifyBean ->
                    NoonlightAlarmHelper.trackAlarmNowClick(view, notifyBean)
                    handleAlarmClick(notifyBean, activityInfo)
                }
            },
            onCancelClick = { view ->
                activityInfo.notifyBean?.let { notifyBean ->
                    NoonlightAlarmHelper.trackCancelAlarmClick(view, notifyBean)
                    handleCancelAlarm(notifyBean, activityInfo)
                }
            },
            onDetailsClick = { view ->
                activityInfo.notifyBean?.let { notifyBean ->
                    NoonlightAlarmHelper.trackViewDetailsClick(view, notifyBean)
                    onClickAlarmDetails(notifyBean)
                }
            }
        )

        activityInfo.holder.setAlarmViewHeight(true)

        // The elvis return exits setupAlarmView entirely, so a null bean skips notification
        // processing after the banner has been made visible.
        activityInfo.alarmUIHandler?.let { callback ->
            NoonlightAlarmHelper.processAlarmNotification(notifyBean ?: return, hideNotification, callback)
        }
    }

    /**
     * 处理警报按钮点击
     */
    private fun handleAlarmClick(notifyBean: NotifyBean, activityInfo: ActivityInfo2) {
        // Without a traceId the timers could not be keyed, so the click is ignored.
        val traceId = notifyBean.traceId ?: return
        val appCompatActivity = activityInfo.appCompatActivity

        // 获取 serialNumber
        val serialNumber = notifyBean.device?.serialNumber
        if (serialNumber == null) {
            LogUtils.e(TAG, "handleAlarmClick: serialNumber is null")
            return
        }

        // Read before the asynchronous call, so a handler nulled by detach in the meantime is
        // still this local reference.
        val alarmUIHandler = activityInfo.alarmUIHandler

        // 处理警报点击
        if (appCompatActivity != null) {
            // The callback result decides whether anything is shown. On true, the earlier timers
            // for this traceId are cancelled and the alarming state starts now with a 15-second
            // duration.
            NoonlightAlarmHelper.handleAlarmClick(serialNumber, traceId, appCompatActivity) { b ->
                // 根据返回结果决定是否显示 alarming UI
                if (b) {
                    // 停止之前的倒计时
                    alarmUIHandler?.cancelTimerAndJobs(traceId)
                    // 开始 15 秒倒计时
                    alarmUIHandler?.showAlarming(
                        getCurrentTimeSeconds(), 15L, traceId
                    )
                }
            }
        }    }

    /**
     * 处理取消警报
     */
    private fun handleCancelAlarm(notifyBean: NotifyBean, activityInfo: ActivityInfo2) {
        // Unlike handleAlarmClick, a missing traceId does not stop the cancel request; it only
        // affects the hideUI call.
        val appCompatActivity = activityInfo.appCompatActivity

        // 获取 serialNumber
        val serialNumber = notifyBean.device?.serialNumber
        if (serialNumber == null) {
            LogUtils.e(TAG, "handleCancelAlarm: serialNumber is null")
            return
        }

        // 取消警报
        if (appCompatActivity != null) {
            // The banner is hidden only when the helper reports true; on false it stays as it was.
            NoonlightAlarmHelper.handleCancelAlarmClick(serialNumber, appCompatActivity) {
                // 操作完成后立即关闭并隐藏 alarm view
                if (it) {
                    // Hides the UI for this notification's traceId once the cancel succeeds.
                    activityInfo.alarmUIHandler?.hideUI(notifyBean.traceId ?: "")
                }
            }
        }
    }

    /**
     * 处理配置变化（横竖屏切换）
     */
    private fun handleConfigurationChanged(activity: AppCompatActivity, newConfig: android.content.res.Configuration) {
        // Fires for every configuration change in the app, so activities without an entry are
        // skipped here.
        val activityInfo = activityInfos[activity] ?: return
        val isLandscape = newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        // Only a real orientation flip acts; other configuration changes, such as a locale change,
        // leave the banner alone.
        if (activityInfo.isLandscape != isLandscape) {
            LogUtils.d(TAG, "handleConfigurationChanged: orientation changed to ${if (isLandscape) "landscape" else "portrait"}")

            if (isLandscape) {
                // 横屏：保存当前可见状态，然后隐藏 alarm view
                activityInfo.wasVisibleBeforeLandscape = activityInfo.holder.alarmView?.visibility == View.VISIBLE
                // Example: portrait with the banner VISIBLE, then rotate; the flag becomes true,
                // the banner is hidden and the view is kept.
                if (activityInfo.wasVisibleBeforeLandscape) {
                    activityInfo.holder.setAlarmViewHeight(false, false)
                }
            } else {
                // 竖屏：恢复之前的可见状态
                activityInfo.isLandscape = false
                // isLandscape was set to false just before, because updateAlarmView returns early
                // while it is true and would never build the view.
                if (activityInfo.holder.alarmView == null) {
                    updateAlarmView(activity, true)
                } else if (activityInfo.wasVisibleBeforeLandscape && activityInfo.notifyBean != null) {
                    activityInfo.holder.setAlarmViewHeight(true, true)
                }
            }

            // Updated last, so the landscape branch above still sees the old value while it saves
            // visibility.
            activityInfo.isLandscape = isLandscape
        }
    }

    /**
     * 处理 RxBus 事件
     */
    private val rxBusListener = object : com.blankj.rxbus.RxBus.Callback<NotifyBean>() {
        override fun onEvent(notifyBean: NotifyBean?) {
            // Events without a traceId cannot be matched to an activity, so they are dropped.
            if (notifyBean != null && !notifyBean.traceId.isNullOrEmpty()) {
                val activityInfo =
                    activityInfos.values.firstOrNull { it.traceId == notifyBean.traceId } ?: return

                // A null stored bean means the end timer already cleared this alarm, so stale
                // events do not revive it.
                if (activityInfo.notifyBean == null) {
                    return
                }

                // Elvis binds tighter than <, so this compares the two msgTypes with null as 0;
                // for example, stored 502 and incoming 501 drops the event, while equal or higher
                // values go through.
                if (notifyBean.msgType ?: 0 < activityInfo.notifyBean?.msgType ?: 0) {
                    return
                }

                val activity = activityInfo.appCompatActivity ?: return

                // Runs on the activity's UI thread, since processNotification can drive view
                // updates through the handler; isOnlyHandle is true.
                activity.runOnUiThread {
                    // 确保 UI 状态是最新的
                    processNotification(notifyBean, true)
                }
            }
        }
    }

    /**
     * 处理警报详情点击
     */
    private fun onClickAlarmDetails(notifyBean: NotifyBean) {
        // Without a homeId the details page cannot be opened, so the click does nothing.
        val homeId = notifyBean.homeId ?: return
        val alarmId = notifyBean.alarmId
        // 打开警报详情页面
        com.ai.addxbase.noonlight.NoonlightAlarmHelper
            .openAlarmPage(homeId, alarmId, "library_player_page_alarm_status_bar")
    }

    /**
     * 调度警报结束时间
     */
    internal fun scheduleAlarmEndInternal(activityInfo: ActivityInfo2, remainingSeconds: Long, traceId: String) {
        // Shares the single job slot with the countdown, so scheduling an end stops any running
        // countdown.
        activityInfo.job?.cancel()

        val activity = activityInfo.appCompatActivity ?: return

        // lifecycleScope cancels this coroutine when the activity is destroyed, so the end never
        // fires on a dead activity.
        activityInfo.job = activity.lifecycleScope.launch {
            // For example, remainingSeconds 15 waits 15000 ms; a zero or negative value does not
            // wait.
            delay(remainingSeconds * 1000)
            LogUtils.d(TAG, "scheduleAlarmEnd: hiding UI for traceId=$traceId")
            activityInfo.holder.setAlarmViewHeight(false)
            // Clearing traceId and notifyBean makes processNotification and the RxBus listener
            // stop matching this activity, and makes later clicks no-ops.
            activityInfo.traceId = null
            activityInfo.notifyBean = null
        }
    }

    /**
     * 启动协程计时器（在 UI 上显示倒计时）
     */
    internal fun startCoroutineCountdown(
        activityInfo: ActivityInfo2,
        totalSeconds: Long,
        deviceName: String,
        alarmDuration: Long,
        traceId: String
    ) {
        // Cancelling first keeps at most one timer per activity, whether that is a countdown or an
        // end schedule.
        activityInfo.job?.cancel()

        val activity = activityInfo.appCompatActivity ?: return

        activityInfo.job = activity.lifecycleScope.launch {
            var remainingSeconds = totalSeconds
            // The first value is shown at once, before any delay.
            activityInfo.holder.updateCountdownText(remainingSeconds, deviceName)

            // Example: totalSeconds 3 shows 3, 2, 1 and 0 over about three seconds; 0 or less
            // shows the value once and goes straight to showAlarming.
            while (remainingSeconds > 0) {
                delay(1000)
                remainingSeconds--
                activityInfo.holder.updateCountdownText(remainingSeconds, deviceName)
            }

            // 倒计时完成，显示 alarming 状态
            activityInfo.alarmUIHandler?.showAlarming(System.currentTimeMillis() / 1000, alarmDuration, traceId)
        }
    }

    /**
     * 内部类：实现 ComponentCallbacks 接口，用于接收 activity configuration change
     */
    private class ConfigurationCallback(
        private val activity: AppCompatActivity, private val manager: NoonlightAlarmLibraryManager
    ) : android.content.ComponentCallbacks {

        /**
         * Only forwards; the handler filters by map entry and by orientation.
         */
        override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
            manager.handleConfigurationChanged(activity, newConfig)
        }

        /**
         * Required by ComponentCallbacks; nothing is done here.
         */
        override fun onLowMemory() {
            // 不需要处理
        }
    }

    companion object {
        private const val TAG = "NoonlightAlarmLibraryManager"

        /**
         * 添加 AlarmView 到 decorView 并更新状态
         */
        private fun addAlarmViewToDecor(activityInfo: ActivityInfo2, params: FrameLayout.LayoutParams, manager: NoonlightAlarmLibraryManager, notifyBean: NotifyBean?, hideNotification: Boolean) {
            // 按优先级添加到 decorView
            activityInfo!!.holder.addToDecorViewWithPriority(901, params)

            // 继续设置其他内容
            manager.setupAlarmView(activityInfo, notifyBean, hideNotification)
        }

        @Volatile
        private var INSTANCE: NoonlightAlarmLibraryManager? = null

        @JvmStatic
        fun get(): NoonlightAlarmLibraryManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NoonlightAlarmLibraryManager().also { INSTANCE = it }
            }
        }
    }
}
