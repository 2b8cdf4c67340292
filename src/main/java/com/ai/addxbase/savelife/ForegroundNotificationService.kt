/*
 * Runs a started, unbound service whose only job is to stay in the foreground with a notification.
 * The companion's startService picks startForegroundService on Android O and later and plain
 * startService below it. onCreate then promotes the service with NotificationUtil's notification
 * under FOREGROUND_NOTIFICATION_ID. stopService stops the service and cancels that same
 * notification id.
 */
package com.ai.addxbase.savelife

import com.ai.addxbase.BaseSdk

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.ai.addxbase.A4xContext
import com.ai.addxbase.util.NotificationUtil

class ForegroundNotificationService: Service() {
    companion object{
        private val TAG = "ForegroundNotificationService";
        fun startService(context: Context){
            Log.d(TAG, "startService---");
            // From Android O on, a service started this way must call startForeground soon after
            // it starts, and onCreate does that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(Intent(context, ForegroundNotificationService::class.java));
            } else {
                context.startService(Intent(context, ForegroundNotificationService::class.java));
            }
        }

        fun stopService(context: Context){
            Log.d(TAG, "stopService---");
            context.stopService(Intent(context, ForegroundNotificationService::class.java));

            // Cancels the id that onCreate posted, so the notification goes away together with the
            // service.
            NotificationManagerCompat.from(BaseSdk.getInstance().getmContext()).cancel(NotificationUtil.FOREGROUND_NOTIFICATION_ID)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null refuses binding, so the service only runs when started.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "ForegroundNotificationService---onCreate");
        startForeground(NotificationUtil.FOREGROUND_NOTIFICATION_ID, NotificationUtil.getForegroundNotification(applicationContext, NotificationUtil.getForegroundChannelId(), NotificationUtil.getForegroundChannelName(), NotificationUtil.getForegroundTitleName(this)));
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d(TAG, "onTaskRemoved");
        super.onTaskRemoved(rootIntent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy---");
        super.onDestroy()
    }
}
