/*
 * Moves one activity's alarm banner between UI states as NoonlightAlarmHelper callbacks arrive.
 * Every callback shares the ActivityInfo2 record, which holds notifyBean, job, traceId and holder.
 * Each display callback returns early when the holder has no alarm view or status text. The
 * countdown and alarming callbacks first cancel the current job and then give timing back to the
 * manager. hideUI collapses the view and clears the record.
 */
package com.ai.addxbase.noonlight

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.module.NoonlightAlarmStatus
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.R
import com.ai.guard.taltelor.notification.NotifyBean

class NoonlightAlarmUiHandler(
    private val context: NoonlightAlarmLibraryManager.ActivityInfo2,
    private val manager: NoonlightAlarmLibraryManager,
) : NoonlightAlarmHelper.AlarmUiCallback {
    
    override fun handleNoonlightVisible(
        notifyBean: NotifyBean,
        status: NoonlightAlarmStatus,
        traceId: String
    ) {
        LogUtils.d(TAG, "handleNoonlightVisible: status=$status, traceId=$traceId")
        
        // The notification is saved before the view check, so later countdown and alarming calls
        // can still read the device name from it.
        context.notifyBean = notifyBean
        val holder = context.holder
        
        if (holder.alarmView == null || holder.tvAlarmStatus == null) return
        
        NoonlightAlarmHelper.trackCriticalAlarmExposure(holder.alarmView, false, notifyBean)
        
        // Only CALLING and PSAP_CONNECTED get a message, and every other status shows an empty
        // string in the trigger state.
        val text = when (status) {
            NoonlightAlarmStatus.CALLING -> GlobalSwap.string(R.string.monitor_center_is_contacting_you_short)
            NoonlightAlarmStatus.PSAP_CONNECTED -> GlobalSwap.string(R.string.emergency_service_requested)
            else -> ""
        }
        
        holder.switchToState(NoonlightAlarmUIState.NOONLIGHT_TRIGGER, text)
        // The view is expanded only in portrait, and in landscape its height is left as it is.
        if (!context.isLandscape) context.holder.setAlarmViewHeight(true)
    }
    
    override fun showAlarmCountdown(
        delaySeconds: Long,
        alarmingTimeSeconds: Long,
        delayOffset: Long,
        traceId: String
    ) {
        LogUtils.d(TAG, "showAlarmCountdown: delaySeconds=$delayOffset, traceId=$traceId")
        
        // Any earlier job for this activity is cancelled before the manager starts the new
        // countdown.
        cancelTimerAndJobs(traceId)
        
        val deviceName = context.notifyBean?.device?.deviceName.orEmpty()
        val holder = context.holder
        
        if (holder.alarmView == null || holder.tvAlarmStatus == null) return
        
        NoonlightAlarmHelper.trackDelayAlarmExposure(holder.alarmView)
        holder.switchToState(NoonlightAlarmUIState.ALARM_DELAY)
        
        manager.startCoroutineCountdown(context, delayOffset, deviceName, alarmingTimeSeconds, traceId)
    }
    
    override fun showAlarming(
        alarmTimeSeconds: Long,
        delayOffset: Long,
        traceId: String
    ) {
        LogUtils.d(TAG, "showAlarming: traceId=$traceId")
        
        cancelTimerAndJobs(traceId)
        
        val deviceName = context.notifyBean?.device?.deviceName.orEmpty()
        val holder = context.holder
        
        if (holder.alarmView == null || holder.tvAlarmStatus == null) return
        
        NoonlightAlarmHelper.trackAlarmingExposure(holder.alarmView)
        
        val text = BaseCoreSwap.resConfig(R.string.alarming_now).configWith(deviceName)
        holder.switchToState(NoonlightAlarmUIState.ALARMING, text)
        
        // 调度结束事件
        val elapsedTime = manager.getCurrentTimeSeconds() - alarmTimeSeconds
        val remainingTime = delayOffset - elapsedTime
        if (remainingTime > 0) {
            manager.scheduleAlarmEndInternal(context, remainingTime, traceId)
        }
    }
    
    override fun hideUI(traceId: String) {
        LogUtils.d(TAG, "hideUI: traceId=$traceId")
        
        // The job is cancelled and cleared here the same way cancelTimerAndJobs does it.
        context.holder.setAlarmViewHeight(false)
        context.job?.cancel()
        context.job = null
        
        context.traceId = null
        // With notifyBean cleared, later countdown or alarming calls use an empty device name
        // until handleNoonlightVisible sets it again.
        context.notifyBean = null
    }
    
    override fun cancelTimerAndJobs(traceId: String) {
        LogUtils.d(TAG, "cancelTimerAndJobs: traceId=$traceId")
        
        context.job?.cancel()
        context.job = null
    }

    companion object {
        private const val TAG = "NoonlightAlarmLibraryManager"
    }
}
