/*
 * Routes a tap on a motion notification using the NotifyBean and extras carried in the bundle.
 * Action 4 opens the alarm page. A bean that already holds a video event plays it straight away.
 * Otherwise a coroutine fetches the library record by trace id, plays its video if one exists, and
 * falls back to live view of the device or the home screen. The listener brackets only that
 * network path.
 */
package com.ai.guard.taltelor.notification

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.a4x.a4xlibrary.LibraryApiClient
import com.a4x.a4xlibrary.model.response.SingleLibraryResponse
import com.a4x.a4xlibrary.ui.LibraryEventPlayActivity
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.TraceIdEntry
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.ai.guard.taltelor.modules.HomeActivity
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
object ActionsHelper {

    private const val TAG = "ActionsHelper"

    fun handlePirActions(context: Context, bundle: Bundle, listener: ActionListener?) {
        val notifyBean =
            bundle.getParcelable<NotifyBean>("KEY_NOTIFY_BEAN") ?: return
        // A bean without a trace id is dropped before any action, including the alarm page.
        if (notifyBean.traceId == null) return
        val actionId = bundle.getInt("EXTRA_NOTIFICATION_ACTION")
        if (actionId == 4) {
            toHomePageDevice(context)
            val fromSystem = context is NotifyClickActivity
            val equipLink = notifyBean.msgType != 505
            // For example, msgType 505 opened from NotifyClickActivity gives
            // "system_notification". Any other msgType gives the emergency-button source whatever
            // the context.
            val reportSource = if (equipLink) {
                "notification_request_emergency_button"
            } else {
                if (fromSystem) "system_notification" else "in_app_notification"
            }
            // A missing homeId is sent as -1. The trace id is passed only when the tap came from
            // NotifyClickActivity and msgType is not 505.
            NoonlightAlarmHelper.openAlarmPage(notifyBean.homeId ?: -1, notifyBean.alarmId, reportSource, if (!fromSystem || !equipLink) null else notifyBean.traceId)
            return
        }
        val videoEvent = notifyBean.videoEvent
        if (!videoEvent.isNullOrEmpty()) {
            playVideoEvent(context, videoEvent, bundle, notifyBean)
        } else {
            // An activity's lifecycleScope cancels the request when that activity is destroyed.
            // Other contexts use the shared MainScope, which this object never cancels.
            val scope = if (context is BaseActivity) context.lifecycleScope else {
                this.scope
            }
            scope.launch {
                listener?.onStart(notifyBean)
                // The finally block means onEnd follows onStart even if the request throws or the
                // coroutine is cancelled.
                try {
                    getLibraryByTraceId(context, bundle, notifyBean)
                } finally {
                    listener?.onEnd(notifyBean)
                }
            }
        }
    }

    val scope = MainScope()

    private suspend fun getLibraryByTraceId(context: Context, bundle: Bundle, notifyBean: NotifyBean) {
        val traceId = notifyBean.traceId ?: return
        val response: SingleLibraryResponse? = GlobalSwap.await(LibraryApiClient.sInstance.getLibraryByTraceId(TraceIdEntry(traceId)))
        // Only result 0 with data counts as success. A null response or any other result goes to
        // the device action.
        if (response?.result == 0 && response.data != null) {
            val videoEvent = response.data?.videoEvent
            if (!TextUtils.isEmpty(videoEvent)) {
                // isEmpty returned false, so videoEvent is not null here.
                playVideoEvent(context, videoEvent!!, bundle, notifyBean)
            } else {
                val serialNumber = notifyBean.device?.serialNumber
                if (!serialNumber.isNullOrEmpty()) {
                    handleDeviceAction(context, bundle)
                } else {
                    toHomePageLibrary(context)
                }
            }
        } else {
            handleDeviceAction(context, bundle)
        }
    }


    private fun playVideoEvent(context: Context, videoEvent: String, bundle: Bundle, notifyBean: NotifyBean) {
        // The player receives the bean after this update, because the update runs before the
        // intent is built.
        handleAndUpdateNotifyBeanIfNeed(notifyBean, bundle.getBoolean("EXTRA_NOTIFICATION_DO_ALARM"), bundle.getInt("EXTRA_NOTIFICATION_ACTION", 0))
        LogUtils.d(TAG, "handlePirActionEvent: videoEvent=$videoEvent")
        val intent = LibraryEventPlayActivity.buildPlayerIntent(context, videoEvent)
        intent.putExtra("KEY_NOTIFY_BEAN", notifyBean)
        intent.putExtras(bundle)
        // The library tab is started before the player, so the player opens on top of it.
        toHomePageLibrary(context)
        context.startActivity(intent)
        // Notifies listeners on the default bus that playback came back from the cloud library
        RxBus.getDefault().post(Any(), "EVENT_BACK_CLOUD")
    }

    private fun handleDeviceAction(context: Context, bundle: Bundle) {
        // The bean is read again from the bundle, so this method needs only the bundle.
        val notifyBean = bundle.getParcelable<NotifyBean>("KEY_NOTIFY_BEAN")
        val doAlarm = bundle.getBoolean("EXTRA_NOTIFICATION_DO_ALARM")
        val snNo = notifyBean?.device?.serialNumber
        LogUtils.d(TAG, "handlePirAction: snNo=$snNo, doAlarm=$doAlarm")
        // With no serial number there is no device to view live, so only the device tab is shown.
        if (snNo != null) {
            handleAndUpdateNotifyBeanIfNeed(notifyBean, doAlarm, bundle.getInt("EXTRA_NOTIFICATION_ACTION", 0))
            HomeActivity.startAutoLiving(context, snNo, doAlarm, notifyBean)
        } else {
            toHomePageDevice(context)
        }
    }

    // Opens the home screen with the device tab selected
    fun toHomePageDevice(activity: Context) {
        HomeActivity.jumpAndSelectIndex(activity, 11111001)
    }

    // Opens the home screen with the library tab selected
    fun toHomePageLibrary(activity: Context) {
        HomeActivity.jumpAndSelectIndex(activity, 11111002)
    }

    /**
     * Callbacks for the library lookup only. They run on the scope's main thread, before and after
     * the request.
     */
    interface ActionListener {
        fun onStart(notifyBean: NotifyBean)
        fun onEnd(notifyBean: NotifyBean)
    }
}
