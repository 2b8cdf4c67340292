/*
 * Builds analytics payloads for three push-notification events (image download, receipt and
 * opening) and posts each one through Tracker.postSelfEventTrack under a fixed event name. Each
 * event method fills a HashMap with the message id, device serial and trace id, and in most cases
 * the event type. It then passes the map to fillShortSummaryParams, which adds the shared summary
 * fields in place before the map is posted. getEventType turns the message type, and for type 505
 * the alarm status, into the event_type label. The object holds no state, so the methods can be
 * called in any order.
 */
package com.ai.guard.taltelor.notification.config

import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.module.NoonlightAlarmStatus
import com.ai.addx.model.module.toNoonlightStatus
import com.ai.addxbase.util.LocationUtils
import com.ai.guard.taltelor.notification.NotifyBean

object NotificationConfig {
    //拉取图片打点
    fun onEventDownImg(notifyBean: NotifyBean, success: Boolean, usedTime: Long, startTime: Long) {
        LogUtils.d("NotificationConfig", "onEventDownImg")

        val data = HashMap<String, Any>().apply {
            put(
                "message_id",
                notifyBean.messageId ?: "",
            )
            // Serial and trace id are wrapped in one-element arrays, so a null serial is sent as
            // an array holding null rather than being dropped from the map.
            put("cx_sn", arrayOf(notifyBean.device?.serialNumber))
            put("trace_id", arrayOf(notifyBean.traceId))
            put("start_time", startTime)
            put("success", success)
            put("duration", usedTime) // 耗时
            // Success gives error code 0 with an empty message; any failure is reported as code 4
            // with "timeout", whatever the real cause was.
            put("error_code", if (success) 0 else 4)
            put("error_msg", if (success) "" else "timeout")
            fillShortSummaryParams(notifyBean, this)

        }
        Tracker.postSelfEventTrack("download_image_in_push", data)
    }

    //打开消息打点
    fun onEventOpen(eventKey: String, notifyBean: NotifyBean) {
        LogUtils.d("NotificationConfig", "onEventOpen")

        val data = HashMap<String, Any>().apply {
            put("action_type", eventKey) // 打开方式 点击消息/点击按钮
            put("event_type", getEventType(notifyBean)) // 通知类型
            put("video_event_key", notifyBean.videoEvent ?: "")
            put("message_id", notifyBean.messageId ?: "")
            put("cx_sn", arrayOf(notifyBean.device?.serialNumber))
            put("trace_id", arrayOf(notifyBean.traceId)) // 请求id
            put("open_timestamp", System.currentTimeMillis()) // 点击消息打开的时间戳
            fillShortSummaryParams(notifyBean, this)
        }
        Tracker.postSelfEventTrack("open_notification_message", data)
    }

    //接收消息打点
    fun onEventReceive(notifyBean: NotifyBean) {
        LogUtils.d("NotificationConfig", "onEventReceive")

        val data = HashMap<String, Any>().apply {
            put("event_type", getEventType(notifyBean)) // 通知类型
            put("video_event_key", notifyBean.videoEvent ?: "")
            put("message_id", notifyBean.messageId ?: "")
            put("cx_sn", arrayOf(notifyBean.device?.serialNumber))
            put("trace_id", arrayOf(notifyBean.traceId)) // 请求id
            // This timestamp is sent as a String, while open_timestamp in onEventOpen is sent as a
            // Long.
            put("receive_timestamp", System.currentTimeMillis().toString()) // 收到消息的时间戳
            put("is_foreground", com.ai.guard.taltelor.utils.AppUtils.isAppForeground())
            fillShortSummaryParams(notifyBean, this)
        }
        Tracker.postSelfEventTrack("receive_notification_message", data)
    }

    /**
     * For example, msgType 505 with a status that maps to CALLING gives "noonlight_calling". A 505
     * status other than CALLING or PSAP_CONNECTED is labelled canceled, and any type not listed
     * falls back to "general_pir_notification".
     */
    fun getEventType(notifyBean: NotifyBean): String {
        return when (notifyBean.msgType) {
            501 -> "alarm_delay_notification"
            502 -> "alarm_now_notification"
            505 -> {
                when (notifyBean.alarmStatus.toNoonlightStatus()) {
                    NoonlightAlarmStatus.CALLING -> "noonlight_calling"
                    NoonlightAlarmStatus.PSAP_CONNECTED -> "police_contacted"
                    else -> "noonlight_alarm_canceled"
                }
            }

            else -> "general_pir_notification"
        }
    }

    /**
     * Writes into the caller's map, replacing null fields with "" or an empty list so these keys
     * never hold null. is_short_summary is true only for a non-empty safetyLevel, so both null and
     * "" give false.
     */
    fun fillShortSummaryParams(notifyBean: NotifyBean, map: HashMap<String, Any>) {
        map["prompt_version"] = notifyBean.promptVersion ?: ""
        map["key_events"] = notifyBean.keyEventTypes ?: emptyList<Int>()
        map["scene"] = notifyBean.sceneType?.toString() ?: ""
        map["smart_push_plus_safety_level"] = notifyBean.safetyLevel ?: ""
        map["is_short_summary"] = !notifyBean.safetyLevel.isNullOrEmpty()
    }

}
