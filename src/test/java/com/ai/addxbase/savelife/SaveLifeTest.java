/*
 * Checks that starting the application has already started ForegroundNotificationService, found by
 * draining the shadow application's queue of started services. The service is then created from
 * that intent to check its foreground notification id. A later SaveLife.applySaveLife call inside
 * the window must start nothing more. A second test checks that the foreground channel has low
 * importance.
 */
package com.ai.addxbase.savelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ai.addxbase.util.NotificationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The app's start keeps the process alive: SaveLife starts the foreground service, at most once per 8 s window. */
@RunWith(RobolectricTestRunner.class)
public class SaveLifeTest {

    @Test
    public void appStartRunsKeepAliveServiceOncePerWindow() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        Intent started = null;
        // The loop drains the whole queue and keeps the last matching intent, so the null check
        // below sees only starts made after this point.
        for (Intent i; (i = shadowApp.getNextStartedService()) != null; ) {
            if (ForegroundNotificationService.class.getName().equals(i.getComponent().getClassName())) started = i;
        }
        assertNotNull("the keep-alive service was not started", started);

        ForegroundNotificationService service = Robolectric.buildService(ForegroundNotificationService.class, started).create().get();
        // Creating the service must put it in the foreground under the shared notification id.
        assertEquals(NotificationUtil.FOREGROUND_NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());

        SaveLife.applySaveLife(app); // e.g. a push right after the start: inside the window, nothing more
        // The loop above emptied the queue, so null here means applySaveLife started no service.
        assertEquals(null, shadowApp.getNextStartedService());
    }

    @Test
    public void keepAliveNotificationIsQuiet() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created first, so the channel read below is the one in place once the
        // service has run.
        Robolectric.buildService(ForegroundNotificationService.class).create();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(NotificationUtil.getForegroundChannelId());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
    }
}
