package com.ai.guard.taltelor.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.a4x.tracker_core.postSelfEventTrack
import com.belvovia.common.utils.LogUtils

/**
 * Delete intent of event notifications: reports the swipe-away with the event's trace id.
 */
class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val traceId = intent.getStringExtra("traceId")
        LogUtils.d("NotificationActionReceiver", "notification dismissed, traceId=$traceId")
        postSelfEventTrack("notification_dismiss_event", hashMapOf<String, Any?>("trace_id" to traceId))
    }
}
