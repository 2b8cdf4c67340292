/*
 * Keeps one app-wide alarm-status poller and shows a top alarm bar in each attached HomeActivity
 * while any home has a status of CALLING or PSAP_CONNECTED. attach gives an activity its own UI
 * holder, a lifecycle observer and a tab-change collector. onStart of any attached activity starts
 * polling, and the last onStop or detach stops it. Each successful poll replaces statusByHomeId
 * through updateStatuses, which re-evaluates the bar for every attached activity via
 * updateAlarmView. The bar is created lazily on the decor view and hidden with
 * setAlarmViewHeight(false); it is only removed on detach.
 */
package com.ai.guard.taltelor.modules.home.camera

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.theme.TabState
import com.ai.addx.model.HomeIdEntry
import com.ai.addx.model.module.NoonlightAlarmStatus
import com.ai.addx.model.module.NoonlightStatus
import com.ai.addx.model.module.toNoonlightStatus
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.R
import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.ai.addxbase.noonlight.NoonlightAlarmUIHolder
import com.ai.addxbase.noonlight.NoonlightAlarmUIState
import com.ai.addxnet.ApiClient
import com.ai.guard.taltelor.modules.HomeActivity
import com.belvovia.common.utils.LogUtils
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Noonlight 报警管理器
 *
 * 核心功能：
 * 1. 监听所有 attach 的 Activity 的生命周期
 * 2. 当有报警状态（CALLING/PSAP_CONNECTED）时，在 HomeActivity 中展示顶部状态栏
 * 3. 全局轮询，任意页面在前台时需要轮询
 * 4. 轮询结果为空或没有可见页面时，停止轮询
 * 5. 显示状态栏时需要动态添加/移除 View
 */
class NoonlightAlarmManager private constructor() {

    /**
     * Main.immediate runs poll results and view changes on the main thread, and SupervisorJob
     * keeps one failed child from cancelling the scope.
     */
    private val _scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Non-null only while a poll loop exists; startPolling checks it to keep a single loop, and
     * stopPolling cancels and clears it.
     */
    private var _pollingJob: Job? = null

    /** 以 homeId 为 key 存储当前所有报警状态 */
    private val statusByHomeId = ConcurrentHashMap<Int, NoonlightStatus>()

    /**
     * Keyed by Activity instance; entries are added in attach and removed in detach, which
     * onDestroy calls. The isVisible flags decide when polling stops.
     */
    private val activityInfoMap = ConcurrentHashMap<Activity, ActivityInfo>()

    /** 首页埋点去重：同一轮警情只上报一次 */
    var trackedMain = false

    /** Library 页埋点去重：同一轮警情只上报一次 */
    var trackedLibrary = false

    /**
     * Activity 信息
     */
    private data class ActivityInfo (
        val holder: NoonlightAlarmUIHolder,
        var isVisible: Boolean = false,
        var isViewShow: Boolean = false,
        var isViewShowOld: Boolean = false,
    )

    /**
     * 从 statusByHomeId 收集仍处于 CALLING / PSAP_CONNECTED 的 NoonlightStatus 列表
     */
    private fun collectWarningList(): ArrayList<NoonlightStatus> {
        /**
         * Copies matching values into a new list. ConcurrentHashMap does not order its values by
         * insertion, so the "first" warning used elsewhere is whichever value iteration yields
         * first.
         */
        return statusByHomeId.values
            .filterTo(ArrayList<NoonlightStatus>()) { status ->
                val s = status.status.toNoonlightStatus()
                // Other statuses stay stored but count as no alarm, so a home whose status moves
                // on drops out of the list and its bar hides.
                s == NoonlightAlarmStatus.CALLING || s == NoonlightAlarmStatus.PSAP_CONNECTED
            }
    }

    /**
     * 开始轮询
     * 由任意页面在 onStart 时触发，全局只维护一个轮询
     */
    private fun startPolling() {
        LogUtils.d(_tag, "startPolling: activityInfoMap.size=${activityInfoMap.size}")
        // The VIP gate applies only when cached VIP info exists; with null cacheVipInfo polling
        // proceeds. If the cache exists but homeInfo is null, vip != true holds and polling is
        // refused.
        val cacheVipInfo = AccountVipManager.get().cacheVipInfo
        if (cacheVipInfo != null && cacheVipInfo.homeInfo?.vip != true) {
            LogUtils.d(_tag, "startPolling: VIP未开通")
            // updateStatuses(emptyList()) clears statuses and hides the bar on every attached
            // activity.
            if (statusByHomeId.isNotEmpty()) {
                // 清除所有旧状态并刷新所有页面
                updateStatuses(emptyList())
            }
            // An already running _pollingJob is left untouched on this path.
            return
        }
        // Repeated onStart calls from several activities reuse the running loop instead of
        // starting another.
        if (_pollingJob == null) {
            _pollingJob = _scope.launch {
                var consecutiveFailures = 0
                while (isActive) {
                    val response = BaseCoreSwap.await(
                        ApiClient.getInstance().activeNoonlightAlarm(HomeIdEntry())
                    )

                    // A null response is retried after 5 s and does not count toward the failure
                    // limit.
                    if (response == null) {
                        delay(5000L)
                        continue
                    }
                    // A non-zero result counts as a failure and is retried every 10 s. Four
                    // failures followed by a success reset the count at the next assignment; a
                    // fifth consecutive failure ends polling.
                    if (response.result != 0) {
                        consecutiveFailures++
                        if (consecutiveFailures >= 5) {
                            LogUtils.d(_tag, "startPolling: 5 consecutive failures, stopping polling")
                            // Calling stopPolling from inside the loop cancels this very job and
                            // nulls _pollingJob, so a later onStart can launch a fresh loop.
                            stopPolling()
                            break
                        }
                        delay(10000L)
                        continue
                    }

                    consecutiveFailures = 0
                    // Null data is treated the same as no active alarms.
                    val currentActiveList = response.data ?: emptyList()
                    updateStatuses(currentActiveList)

                    // Polling repeats every 5 s only while alarms are active. An empty list ends
                    // it, so a new alarm is only seen after the next onStart or triggerPolling.
                    if (currentActiveList.isNotEmpty()) {
                        delay(5000L)
                    } else {
                        // 取消当前轮询，循环在下一次 isActive 检查时结束
                        stopPolling()
                    }
                }
            }
        }
    }

    /**
     * 停止轮询
     * 没有可见页面、所有页面已分离或当前无报警时停止报警轮询
     */
    private fun stopPolling() {
        LogUtils.d(_tag, "stopPolling: activityInfoMap.size=${activityInfoMap.size}")
        // The loop notices cancellation at its next delay or isActive check.
        _pollingJob?.cancel()
        _pollingJob = null
    }

    private fun updateStatuses(list: List<NoonlightStatus>){
        // Skips the redraw when nothing was active and nothing is active now.
        if(list.isEmpty() && statusByHomeId.isEmpty()) {
            return
        }
        // Full replacement: homes missing from the new list lose their status, and entries without
        // a homeId are dropped.
        statusByHomeId.clear()
        list.forEach {
            val homeId = it.homeId ?: return@forEach
            statusByHomeId[homeId.toInt()] = it
        }
        // Every attached activity is re-evaluated, visible or not; only a HomeActivity can
        // actually show the bar.
        activityInfoMap.forEach {
            updateAlarmView(it.key)
        }
    }

    /**
     * Reached only once holder.alarmView exists, from updateAlarmView or addAlarmViewToDecor. It
     * returns quietly if the activity was detached in between.
     */
    private fun updateAlarmViewInfo(status: NoonlightStatus, activity: Activity){
        val activityInfo = activityInfoMap[activity] ?: return
        val holder = activityInfo.holder
        val statusText = when (status.status.toNoonlightStatus()) {
            NoonlightAlarmStatus.CALLING -> GlobalSwap.string(R.string.monitor_center_is_contacting_you_short)
            NoonlightAlarmStatus.PSAP_CONNECTED -> GlobalSwap.string(R.string.emergency_service_requested)
            else -> ""
        }

        // 设置显示状态
        holder.switchToState(
            NoonlightAlarmUIState.NOONLIGHT_TRIGGER,
            statusText
        )

        // The listener captures this status and activity. It is re-set on every update, so it
        // always refers to the latest first warning.
        holder.setClickListeners(
            onDetailsClick = { _ ->
                val homeId = status.homeId ?: return@setClickListeners
                // 埋点：查看详情按钮
                trackAlarmClk(activity)
                NoonlightAlarmHelper.openAlarmPage(homeId.toInt(), status.alarmId,
                    when (TabState.getCurrentTab()) {
                        // The source tag is chosen from the tab current at click time, not at bind
                        // time.
                        11111002 -> "library_page_alarm_status_bar"
                        else -> "home_page_alarm_status_bar"
                    }
                )
            }
        )

        holder.setAlarmViewHeight(true)
    }

    /**
     * 追踪报警状态栏"查看详情"点击
     */
    private fun trackAlarmClk(activity: Activity) {
        // Reads the first warning at click time; nothing is tracked if no warning remains.
        val warning = collectWarningList().firstOrNull() ?: return
        val decorView = activity.window?.decorView ?: return
        payClickTrack(
            decorView,
            "spmB" to when (TabState.getCurrentTab()) {
                11111002 -> "library_page"
                else -> "home_page"
            },
            "spmC" to "alarm_status_bar",
            "spmD" to "view_details_button",
            "alarm_status" to if (warning.status.toNoonlightStatus() == NoonlightAlarmStatus.CALLING) "noonlight_calling" else "police_contacted",
        )
    }

    /**
     * 更新指定 Activity 的 AlarmView 状态
     * 如果有报警状态，动态添加到该页面的 decorView
     */
    private fun updateAlarmView(activity: Activity) {
        // Recomputed on each call from the shared status map.
        val warningList = collectWarningList()
        LogUtils.d(_tag, "updateAlarmView: activity=$activity, warningList.size=${warningList.size}")

        // 检查是否应该显示状态栏：有报警状态 && 必须是 HomeActivity && 当前 tab 为 11111001 或 11111002
        val shouldShowAlarmView = warningList.isNotEmpty() &&
                        activity is HomeActivity &&
                        intArrayOf(11111001, 11111002).contains(TabState.getCurrentTab() ?: 0)
        // Requires a warning, a HomeActivity and a current tab of 11111001 or 11111002. A null tab
        // becomes 0 and hides the bar.
        if (shouldShowAlarmView) {
            val activityInfo = activityInfoMap[activity] ?: return
            // Keeping the previous value means exposure is tracked only on a hidden-to-shown
            // transition.
            activityInfo.isViewShowOld = activityInfo.isViewShow
            activityInfo.isViewShow = true
            if (!activityInfo.isViewShowOld) trackAlarmExposure(activity)

            val holder = activityInfo.holder

            // 尚未创建 AlarmView 时，动态添加 View
            if (holder.alarmView == null) {
                // If the decor view is missing or not a ViewGroup, the call gives up after
                // isViewShow has already been set to true.
                val decorView = activity.window?.decorView as? ViewGroup
                if (decorView == null) {
                    LogUtils.e(_tag, "updateAlarmView: decorView is null, activity=$activity")
                    return
                }

                // 先创建 AlarmView
                holder.createAlarmView(activity, decorView, activity)

                // 在 decorView.post 中添加到布局
                decorView.post {
                    // Adds the view on a later main-thread pass using the warningList captured
                    // now. Later status changes take the updateAlarmViewInfo path below.
                    addAlarmViewToDecor(warningList, activityInfo, this, activity)
                }
                // Returns so the info is not bound twice; addAlarmViewToDecor binds it after
                // adding the view.
                return
            }

            // 更新显示状态和信息
            val status = warningList.firstOrNull() ?: return
            if (holder.alarmView == null) return
            updateAlarmViewInfo(status, activity)
        } else {
            // The hide path keeps the view attached and only calls setAlarmViewHeight(false).
            activityInfoMap[activity]?.run {
                holder.setAlarmViewHeight(false)
                this.isViewShowOld = this.isViewShow
                this.isViewShow = false
                // Only a cleared alarm resets the flags. Hiding because of a tab switch keeps
                // them, so returning to the tab does not report the same episode again.
                if (warningList.isEmpty()) {
                    // 报警已清除，重置埋点标志
                    trackedMain = false
                    trackedLibrary = false
                }
            }
        }
    }

    /**
     * 追踪报警状态栏曝光
     */
    private fun trackAlarmExposure(activity: Activity) {
        val status = collectWarningList().firstOrNull() ?: return
        val isLibrary = when (TabState.getCurrentTab()) {
            11111002 -> true
            else -> false
        }
        // Deduplication is per page. A first exposure on tab 11111002 sets trackedLibrary; moving
        // to another tab can still report once with trackedMain.
        if (isLibrary && trackedLibrary) return
        if (!isLibrary && trackedMain) return
        if (isLibrary) trackedLibrary = true else trackedMain = true
        val decorView = activity.window?.decorView ?: return
        payTrack(
            decorView,
            "spmB" to when (TabState.getCurrentTab()) {
                11111002 -> "library_page"
                else -> "home_page"
            },
            "spmC" to "alarm_status_bar",
            "alarm_status" to if (status.status.toNoonlightStatus() == NoonlightAlarmStatus.CALLING) "noonlight_calling" else "police_contacted",
        )
    }

    /**
     * 添加 AlarmView 到 decorView
     */
    private fun addAlarmViewToDecor(
        warningList: ArrayList<NoonlightStatus>,
        activityInfo: ActivityInfo,
        noonlightAlarmManager: NoonlightAlarmManager,
        activity: Activity
    ) {
        // The view is added at priority 900 with zero height pinned to the top.
        // updateAlarmViewInfo then calls setAlarmViewHeight(true).
        val status = warningList.firstOrNull() ?: return

        val holder = activityInfo.holder

        // 使用 addToDecorViewWithPriority 添加到布局（高优先级）
        holder.addToDecorViewWithPriority(
            900,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                0
            ).apply {
                gravity = Gravity.TOP
            }
        )

        // 设置初始值和点击事件
        noonlightAlarmManager.updateAlarmViewInfo(status, activity)
    }

    /**
     * 附加到 Activity
     *
     * @param activity Activity 实例
     */
    fun attach(activity: AppCompatActivity) {
        // 如果已经附加，避免重复添加
        if (activityInfoMap.containsKey(activity)) {
            // Ignoring a duplicate attach keeps each activity at one observer and one tab
            // collector.
            return
        }

        val window = activity.window
        LogUtils.d(_tag, "attach: activity=$activity, window=$window, decorView=${activity.window?.decorView}")

        // Reads visibility from the current lifecycle state, since the activity may already be
        // started when attach runs.
        activityInfoMap[activity] = ActivityInfo(
            holder = NoonlightAlarmUIHolder(),
            isVisible = activity.lifecycle.currentState == Lifecycle.State.RESUMED
                    || activity.lifecycle.currentState == Lifecycle.State.STARTED
        )

        // 监听生命周期
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // A lifecycle observer added to an already started activity receives this onStart at
            // once, so attach can start polling.
            override fun onStart(owner: LifecycleOwner) {
                LogUtils.d(_tag, "onStart: activity=$activity")
                activityInfoMap[activity]?.isVisible = true
                startPolling()
            }

            override fun onStop(owner: LifecycleOwner) {
                LogUtils.d(_tag, "onStop: activity=$activity")
                activityInfoMap[activity]?.isVisible = false
                // Polling stops only when no attached activity is visible.
                if (!activityInfoMap.values.any { it.isVisible }) {
                    // 没有可见页面时停止轮询
                    stopPolling()
                }
            }

            // detach drops the holder and map entry, so destroyed activities are not kept in the
            // map.
            override fun onDestroy(owner: LifecycleOwner) {
                LogUtils.d(_tag, "onDestroy: activity=$activity")
                // 清理 UI Holder
                detach(activity)
            }
        })

        // The collector runs in the activity's lifecycleScope and ends when that activity is
        // destroyed.
        activity.lifecycleScope.launch {
            TabState.getTabChangeEvent().collect { event ->
                when (event.newTab) {
                    11111001, 11111002 -> {
                        updateAlarmView(activity)
                        // Tracks exposure again after the update; the per-page flags stop
                        // duplicate reports.
                        if (activityInfoMap[activity]?.isViewShow == true) trackAlarmExposure(activity)
                    }
                    else -> updateAlarmView(activity)
                }
            }
        }

        // 立即检查当前状态并更新显示
        updateAlarmView(activity)
    }

    /**
     * 从 Activity 分离
     *
     * @param activity Activity 实例
     */
    fun detach(activity: Activity) {
        // 清理 UI Holder
        activityInfoMap[activity]?.holder?.run {
            // The view is removed from the decor view before the holder is cleared.
            removeFromDecorView()
            clear()
        }

        // 移除 Activity 信息
        activityInfoMap.remove(activity)

        // When the last activity detaches, statuses are cleared and polling stops, so the next
        // attach starts from an empty state.
        if (activityInfoMap.isEmpty()) {
            statusByHomeId.clear()
            stopPolling()
        }
    }

    /**
     * 手动触发轮询
     *
     * 检查是否有可见的页面，有则手动启动轮询。
     *
     * @return 返回是否成功触发轮询
     */
    fun triggerPolling(): Boolean {
        // 检查是否有可见的页面
        val visibleHomeActivity = activityInfoMap.entries.filter { it.value.isVisible }.firstOrNull()

        // Any visible attached activity qualifies, not only a HomeActivity. It returns true even
        // if startPolling's VIP gate then declines to poll.
        if (visibleHomeActivity != null) {
            LogUtils.d(_tag, "triggerPolling: found visible activity=${visibleHomeActivity.key}, manually triggering polling")
            startPolling()
            return true
        }

        LogUtils.w(_tag, "triggerPolling: no visible activities in camera or library page")
        return false
    }

    companion object {
        private const val _tag = "NoonlightAlarmManager"

        /** 单例实例 */
        @Volatile
        private var instance: NoonlightAlarmManager? = null

        /**
         * 获取单例实例
         */
        @JvmStatic
        fun get(): NoonlightAlarmManager {
            // Double-checked locking on the @Volatile field creates the instance once, even across
            // threads.
            return instance ?: synchronized(this) {
                instance ?: NoonlightAlarmManager().also {
                    instance = it
                }
            }
        }
    }
}
