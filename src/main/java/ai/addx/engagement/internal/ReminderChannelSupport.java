/*
 * Looks up and builds the free-trial reminder notification channel, both keyed by
 * TrialReminderNotificationContract.CHANNEL_ID, so a lookup finds a channel built here once it has
 * been registered; until then the lookup returns null.
 */
package ai.addx.engagement.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

/**
 * The notification channel that free-trial reminders are posted on (API 26+).
 */
@RequiresApi(26)
final class ReminderChannelSupport {
    private ReminderChannelSupport() {
    }

    static NotificationChannel getReminderChannel(NotificationManager manager) {
        return manager.getNotificationChannel(TrialReminderNotificationContract.CHANNEL_ID);
    }

    static void noOp() {
    }

    /**
     * The channel is only constructed, at high importance; nothing here registers it.
     */
    static NotificationChannel createReminderChannel(String name) {
        return new NotificationChannel(TrialReminderNotificationContract.CHANNEL_ID, name,
                NotificationManager.IMPORTANCE_HIGH);
    }
}
