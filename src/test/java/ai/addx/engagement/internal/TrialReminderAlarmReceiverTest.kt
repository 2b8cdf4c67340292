/*
 * Checks, under Robolectric with a plain Application, that the free-trial reminder receiver turns
 * an alarm intent into a posted notification. The test fills the intent with the contract's title,
 * body, product id and scheduled time, calls the receiver's onReceive directly, then reads the
 * shadow NotificationManager for the reminder channel and the posted notifications.
 */
package ai.addx.engagement.internal

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reminder alarm posts the free-trial notification on its channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrialReminderAlarmReceiverTest {

    @Test
    fun alarmPostsReminderNotification() {
        val context: Context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, TrialReminderAlarmReceiver::class.java)
            .putExtra(TrialReminderNotificationContract.EXTRA_TITLE, "Your free trial ends soon")
            .putExtra(TrialReminderNotificationContract.EXTRA_BODY, "Keep your recordings safe")
            .putExtra(TrialReminderNotificationContract.EXTRA_PRODUCT_ID, 7)
            .putExtra(TrialReminderNotificationContract.EXTRA_SCHEDULED_TIME, 1_700_000_000_000L)

        // Called directly rather than broadcast, so the notification must already be posted when
        // the next lines run, without idling the looper.
        TrialReminderAlarmReceiver().onReceive(context, intent)

        val manager = context.getSystemService(NotificationManager::class.java)!!
        assertTrue(manager.getNotificationChannel(TrialReminderNotificationContract.CHANNEL_ID) != null)
        val posted = shadowOf(manager).allNotifications
        // Exactly one notification: the shadow keeps every posted notification, so a second post
        // would fail here.
        assertEquals(1, posted.size)
        assertEquals("Your free trial ends soon", shadowOf(posted[0]).contentTitle)
    }
}
