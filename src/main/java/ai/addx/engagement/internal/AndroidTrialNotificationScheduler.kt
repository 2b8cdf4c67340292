/*
 * Sets one wake-up alarm that broadcasts the reminder's product id, time, title and body to
 * TrialReminderAlarmReceiver, and keeps a copy of those values in a private preferences file.
 * schedule sets the alarm and then saves the copy, cancel removes the alarm, a notification and
 * the copy, and restore sets the alarm again from the copy. All three get their PendingIntent from
 * one helper with a fixed request code, so a new schedule replaces an earlier alarm instead of
 * adding a second one.
 */
package ai.addx.engagement.internal

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.Date

internal class AndroidTrialNotificationScheduler(
    context: Context
) : TrialNotificationScheduling {
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences("ai.addx.engagement.freeTrialReminder.alarm", Context.MODE_PRIVATE)

    override fun schedule(
        productId: Int,
        triggerTime: Date,
        title: String,
        body: String,
        completion: (Result<Unit>) -> Unit
    ) {
        // Any exception, including a missing AlarmManager, is passed to completion as a failure.
        // The values are saved only after the alarm call returns, so a failed schedule leaves the
        // stored copy unchanged.
        runCatching {
            val alarmManager =
                appContext.getSystemService(AlarmManager::class.java)
                    ?: throw IllegalStateException("AlarmManager unavailable")
            val triggerAtMillis = triggerTime.time
            val pendingIntent = alarmPendingIntent(
                context = appContext,
                productId = productId,
                triggerAtMillis = triggerAtMillis,
                title = title,
                body = body
            )
            // RTC_WAKEUP uses wall-clock time, and this call may fire during idle, though delivery
            // can be late.
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                pendingIntent
            )
            prefs.edit()
                .putInt("productId", productId)
                .putLong("triggerTime", triggerAtMillis)
                .putString("title", title)
                .putString("body", body)
                .apply()
        }.onSuccess {
            completion(Result.success(Unit))
        }.onFailure { error ->
            completion(Result.failure(error))
        }
    }

    override fun cancel() {
        val alarmManager = appContext.getSystemService(AlarmManager::class.java)
        // This intent carries no extras but still matches the scheduled one, because matching
        // compares the target component and the request code, not extras.
        alarmManager?.cancel(
            alarmPendingIntent(
                context = appContext,
                productId = null,
                triggerAtMillis = null,
                title = null,
                body = null
            )
        )

        val notificationManager =
            appContext.getSystemService(NotificationManager::class.java)
        notificationManager?.cancel(1162237010)

        prefs.edit().clear().apply()
    }

    companion object {
        private fun alarmPendingIntent(
            context: Context,
            productId: Int?,
            triggerAtMillis: Long?,
            title: String?,
            body: String?
        ): PendingIntent {
            val intent = Intent(context, TrialReminderAlarmReceiver::class.java).apply {
                if (productId != null) putExtra("engagementFreeTrialProductId", productId)
                if (triggerAtMillis != null) {
                    putExtra("engagementFreeTrialScheduledTime", triggerAtMillis)
                }
                if (title != null) putExtra("engagementFreeTrialTitle", title)
                if (body != null) putExtra("engagementFreeTrialBody", body)
            }
            // FLAG_UPDATE_CURRENT writes the newest extras into an existing matching
            // PendingIntent, and FLAG_IMMUTABLE stops the system from filling in changes.
            return PendingIntent.getBroadcast(
                context,
                4609106,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        fun restore(context: Context) {
            val prefs = context.getSharedPreferences("ai.addx.engagement.freeTrialReminder.alarm", Context.MODE_PRIVATE)
            val triggerAtMillis = prefs.getLong("triggerTime", 0L)
            // A missing time reads as 0, so it fails this check just like a past time, and only a
            // future alarm is set again. For example, a time one minute ahead is re-armed, while
            // one a second ago is skipped and its stored copy is kept.
            if (triggerAtMillis <= System.currentTimeMillis()) return
            val productId = prefs.getInt("productId", 0)
            val title = prefs.getString("title", null) ?: return
            val body = prefs.getString("body", null) ?: return
            val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                alarmPendingIntent(
                    context = context,
                    productId = productId,
                    triggerAtMillis = triggerAtMillis,
                    title = title,
                    body = body
                )
            )
        }
    }
}
