/*
 * Builds the quiet, ongoing notification that a foreground service shows, and creates or deletes
 * notification channels. getForegroundNotification first makes sure its channel exists, then
 * builds on that channel id, while the id, name and title getters supply its usual arguments.
 * Channel work runs only on Android 8 (API 26) and later, where channels exist; below that,
 * creation just logs and deletion does nothing.
 */
package com.ai.addxbase.util

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.app.Notification
import android.app.NotificationChannel
import androidx.core.app.NotificationCompat

object NotificationUtil {
    var TAG = "NotificationUtil"

    /** The id of the ongoing notification of the keep-alive foreground service. */
    const val FOREGROUND_NOTIFICATION_ID = 10086

    @JvmStatic
    fun getForegroundChannelId(): String = "foreground_service"

    @JvmStatic
    fun getForegroundChannelName(): String = "Background service"

    /** The app's own name titles the ongoing notification. */
    @JvmStatic
    fun getForegroundTitleName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The quiet, ongoing notification that a foreground service shows while it runs. */
    @JvmStatic
    fun getForegroundNotification(context: Context, channelId: String, channelName: String, title: String): Notification {
        createNotificationChannelIfNotExist(context, channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        // PRIORITY_LOW matters before Android 8, where there are no channels and the
        // notification's own priority sets how intrusive it is.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    @JvmStatic
    @JvmOverloads
    fun createNotificationChannelIfNotExist(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    ) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // An existing channel is left as it is, so a later call with another name or
            // importance changes nothing.
            if (manager.getNotificationChannel(channelId) != null) {
                Log.d(TAG, "createNotificationChannelIfNotExist  is exist : $channelName")
                return
            }

            // Importance is set here at creation, and IMPORTANCE_LOW passed from
            // getForegroundNotification keeps the channel silent.
            val channel = NotificationChannel(channelId, channelName, importance)
            manager.createNotificationChannel(channel)
        } else {
            Log.d(TAG, "createNotificationChannel  version below 8")
        }
    }

    fun deleteNotificationChannelIfExist(context: Context, channelId: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Deleting only a channel that is present makes repeat calls harmless; below Android 8
            // the method does nothing.
            if (manager.getNotificationChannel(channelId) != null) {
                manager.deleteNotificationChannel(channelId)
            }
        }
    }
}
