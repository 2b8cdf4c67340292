/*
 * Acts as a pass-through activity for notification taps. The two static builders pack a NotifyBean
 * and flags into an intent aimed here, and handle unpacks them whether the activity is new or
 * reused through onNewIntent. An optional event name is tracked first. A ring goes straight on to
 * the doorbell screen. Anything else goes to ActionsHelper, and the pending flag decides whether
 * the activity waits for onEnd or closes at once.
 */
package com.ai.guard.taltelor.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.a4x.tracker_core.postSelfEventTrack
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper
import com.belvovia.common.utils.LogUtils

/**
 * Opened by a tap on a push notification or one of its buttons. Event notifications go to
 * [ActionsHelper] (event player, live view, alarm page or Home), doorbell rings to the doorbell
 * screen; the activity then closes.
 */
class NotifyClickActivity : Activity() {

    companion object {
        private const val TAG = "NotifyClickActivity"
        /**
         * Extra keys shared by the builders and handle; a key changed on one side only would leave
         * its extra unread.
         */
        private const val EXTRA_EVENT_NAME = "EXTRA_NOTIFICATION_EVENT_NAME"
        private const val EXTRA_DOORBELL_RING = "EXTRA_NOTIFICATION_DOORBELL_RING"
        private const val EXTRA_DOORBELL_REJECT = "EXTRA_NOTIFICATION_DOORBELL_REJECT"

        /**
         * [doAlarm] asks the player to sound the device alarm; [action] is the button (4 opens
         * the emergency alarm page, 0 a plain tap).
         */
        @JvmStatic
        @JvmOverloads
        fun buildPlayerIntent(
            context: Context,
            notifyBean: NotifyBean,
            doAlarm: Boolean,
            eventName: String? = null,
            action: Int = 0
        ): Intent {
            val intent = Intent(context, NotifyClickActivity::class.java)
            // NEW_TASK lets the intent be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("KEY_NOTIFY_BEAN", notifyBean)
            intent.putExtra("EXTRA_NOTIFICATION_DO_ALARM", doAlarm)
            intent.putExtra("EXTRA_NOTIFICATION_ACTION", action)
            // A null event name means handle sends no tracking event.
            intent.putExtra(EXTRA_EVENT_NAME, eventName)
            return intent
        }

        /** A doorbell ring: [reject] declines the call, otherwise it is answered. */
        @JvmStatic
        fun buildDBRingIntent(context: Context, notifyBean: NotifyBean, reject: Boolean): Intent {
            val intent = Intent(context, NotifyClickActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("KEY_NOTIFY_BEAN", notifyBean)
            intent.putExtra(EXTRA_DOORBELL_RING, true)
            intent.putExtra(EXTRA_DOORBELL_REJECT, reject)
            return intent
        }
    }

    /**
     * Set when ActionsHelper reports onStart; while it is true, closing waits for onEnd.
     */
    private var pending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        val extras = intent?.extras
        val notifyBean = extras?.getParcelable<NotifyBean>("KEY_NOTIFY_BEAN")
        // Without extras or a bean there is nothing to route, so the activity closes.
        if (extras == null || notifyBean == null) {
            finish()
            return
        }
        val eventName = extras.getString(EXTRA_EVENT_NAME)
        if (eventName != null) {
            // Tracking happens before the branch, so ring intents and event intents both report
            // the bean's trace id, message type and serial number.
            postSelfEventTrack(eventName, hashMapOf<String, Any?>(
                "trace_id" to notifyBean.traceId,
                "msg_type" to notifyBean.msgType,
                "serial_number" to notifyBean.device?.serialNumber
            ))
        }
        if (extras.getBoolean(EXTRA_DOORBELL_RING)) {
            val reject = extras.getBoolean(EXTRA_DOORBELL_REJECT)
            LogUtils.d(TAG, "doorbell ring, reject=$reject")
            startActivity(
                DoorbellHelper.getJumpDoorbellIntent(
                    this, notifyBean.device?.serialNumber, !reject, true, reject, true, notifyBean.timestamp
                )
            )
            finish()
            return
        }
        // Reset for each intent, since onNewIntent reuses this instance and a value left from an
        // earlier intent would otherwise keep it open.
        pending = false
        ActionsHelper.handlePirActions(this, extras, object : ActionsHelper.ActionListener {
            override fun onStart(notifyBean: NotifyBean) {
                pending = true
            }

            override fun onEnd(notifyBean: NotifyBean) {
                finish()
            }
        })
        // If onStart did not run during handlePirActions, no action is waiting, so the activity
        // closes now.
        if (!pending) {
            finish()
        }
    }
}
