/*
 * Checks that a boot-completed broadcast sets the free-trial reminder alarm again from what is
 * stored in the reminder's shared preferences. The test writes the stored reminder itself,
 * broadcasts ACTION_BOOT_COMPLETED and idles the main looper so the receiver runs. It then
 * inspects the shadow AlarmManager's single alarm and the intent its PendingIntent would send to
 * TrialReminderAlarmReceiver.
 */
package ai.addx.engagement.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** After a reboot the app sets the free-trial reminder alarm again from the reminder it stored. */
@RunWith(RobolectricTestRunner.class)
public class TrialReminderBootReceiverTest {

    @Test
    public void bootSetsTheStoredReminderAlarmAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Three days ahead: 3 * 24 * 3600 = 259200 seconds, and multiplying by 1000L gives
        // 259,200,000 ms in long arithmetic.
        long trigger = System.currentTimeMillis() + 3 * 24 * 3600 * 1000L;
        // commit() writes synchronously, so the values are in place before the broadcast below
        // reads them.
        app.getSharedPreferences("ai.addx.engagement.freeTrialReminder.alarm", Context.MODE_PRIVATE).edit()
                .putInt("productId", 101).putLong("triggerTime", trigger)
                .putString("title", "Trial ends soon").putString("body", "Keep your clips").commit();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals(trigger, alarms.get(0).getTriggerAtMs());
        Intent fired = shadowOf(alarms.get(0).operation).getSavedIntent();
        assertEquals(TrialReminderAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals(trigger, fired.getLongExtra("engagementFreeTrialScheduledTime", 0));
        assertEquals("Trial ends soon", fired.getStringExtra("engagementFreeTrialTitle"));
    }
}
