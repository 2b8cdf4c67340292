/*
 * Posts a free-trial reminder notification when a broadcast arrives, using the title, body,
 * product id and scheduled time read from the intent extras. On Android O and later it first makes
 * sure a reminder channel exists. It then builds a launch intent for the host app carrying the
 * product id and scheduled time, and wraps it in an immutable PendingIntent. A missing title,
 * body, notification manager or launch intent ends the call without posting anything.
 */
package ai.addx.engagement.internal

import ai.addx.engagement.R

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

/**
 * Posts the free-trial reminder notification built from the received intent's extras.
 */
public class TrialReminderAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Title and body are required, and a missing one drops the broadcast silently; product id
        // and scheduled time fall back to 0.
        val title = intent.getStringExtra("engagementFreeTrialTitle") ?: return
        val body = intent.getStringExtra("engagementFreeTrialBody") ?: return
        val productId = intent.getIntExtra("engagementFreeTrialProductId", 0)
        val scheduledTimeMs = intent.getLongExtra("engagementFreeTrialScheduledTime", 0L)

        val notificationManager =
            context.getSystemService(NotificationManager::class.java) ?: return
        // Channels exist only from API 26, and the channel is created only when the lookup finds
        // none, so repeated alarms reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ReminderChannelSupport.getReminderChannel(notificationManager) == null) {
                ReminderChannelSupport.noOp()
                notificationManager.createNotificationChannel(
                    ReminderChannelSupport.createReminderChannel(
                        context.getString(R.string.engagement_free_trial_channel_name),
                    ),
                )
            }
        }

        val launchIntent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("engagementFeature", "freeTrialReminder")
                    putExtra("engagementFreeTrialProductId", productId)
                    // The scheduled time arrives in milliseconds and is forwarded in seconds, so
                    // 1_700_000_000_500 becomes 1_700_000_000 by integer division.
                    putExtra("engagementFreeTrialScheduledTime", scheduledTimeMs / 1_000L)
                } ?: return

        // A fixed request code with FLAG_UPDATE_CURRENT makes a later reminder update the existing
        // PendingIntent's extras instead of adding another.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                4609106,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        // An icon id of 0 means the app has no icon, so the platform info drawable is used
        // instead.
        val appIcon = context.applicationInfo.icon.takeIf { it != 0 }
        val notification =
            NotificationCompat.Builder(context, "engagement_free_trial_reminder")
                .setSmallIcon(appIcon ?: android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()

        // The fixed id makes a new reminder replace one still shown rather than stack beside it.
        notificationManager.notify(FREE_TRIAL_NOTIFICATION_ID, notification)
    }

    private companion object {
        // ASCII "EFTR".
        const val FREE_TRIAL_NOTIFICATION_ID: Int = 0x4546_5452
    }
}
