package com.ai.addxbase.util

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import ai.addx.engagement.internal.noOp
import androidx.media3.common.util.vicohome_1789958764_0O0o0oo

object NotificationUtil {
    var TAG = "NotificationUtil"

    @JvmStatic
    fun createNotificationChannelIfNotExist(context: Context, channelId: String, channelName: String) {
        // Notification channels exist only from API 26 (O); on older versions nothing is created
        // and only a debug line is logged.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // An existing channel is left untouched, so a new name passed for the same id is never
            // applied.
            if (manager.getNotificationChannel(channelId) != null) {
                Log.d(TAG, "createNotificationChannelIfNotExist  is exist : $channelName")
                return
            }

            noOp()
            val channel = vicohome_1789958764_0O0o0oo
                .fenritor_o00OOoo(
                    channelId,
                    channelName
                )

            vicohome_1789958764_0O0o0oo
                .vicohome_1789958764_o00Oo0o0(channel)

            vicohome_1789958764_0O0o0oo
                .fenritor_o00OoOO(channel)

            vicohome_1789958764_0O0o0oo
                .fenritor_o00OoOo0(channel)

            vicohome_1789958764_0O0o0oo
                .fenritor_o00OoOo(channel)

            manager.createNotificationChannel(channel)
        } else {
            Log.d(TAG, "createNotificationChannel  version below 8")
        }
    }

    fun deleteNotificationChannelIfExist(context: Context, channelId: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Nothing is deleted below API 26 or when no channel has this id.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (manager.getNotificationChannel(channelId) != null) {
                manager.deleteNotificationChannel(channelId)
            }
        }
    }
}
