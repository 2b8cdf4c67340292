/*
 * Posts a motion-type push to FcmMessageReceiver with no activity built, then finds the resulting
 * notification among all posted ones by its text. It then fires the notification's content intent
 * and follows the chain of started activities. NotifyClickActivity is the first hop: it is built
 * from the fired intent so that its own starts can be drained and checked for both the event
 * player and Home.
 */
package com.ai.guard.taltelor.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A motion push with the app in the background shows a notification; tapping it opens the event player over Home. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {

    @Test
    public void motionPushShowsNotificationThatOpensThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FcmMessageReceiverTest.logIn("motion@home.test");
        // The timestamp is the current epoch time in seconds (milliseconds / 1000), and the
        // message is marked high priority.
        RemoteMessage message = new RemoteMessage.Builder("fcm")
                .addData("type", "1")
                .addData("title", "Front door")
                .addData("content", "Motion detected")
                .addData("traceId", "trace-1")
                .addData("videoEvent", "event-1")
                .addData("serialNumber", "SN0001")
                .addData("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .setPriority(RemoteMessage.PRIORITY_HIGH)
                .build();
        FcmMessageReceiver receiver = Robolectric.buildService(FcmMessageReceiver.class).create().get();
        receiver.onMessageReceived(message);
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // Matches on EXTRA_TEXT; String.valueOf turns a missing text into "null" instead of
        // throwing, so such notifications are simply skipped. If several notifications match, the
        // last one wins.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ("Motion detected".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                shown = n;
            }
        }
        assertNotNull("no notification", shown);
        assertEquals("Front door", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // Under Robolectric, sending the PendingIntent records the activity start instead of
        // launching it, so the intent is read back from the shadow application.
        shown.contentIntent.send();
        Intent click = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyClickActivity.class.getName(), click.getComponent().getClassName());
        // The recorded intent is fed into a real NotifyClickActivity so that its creation logic
        // runs and records its own starts.
        Robolectric.buildActivity(NotifyClickActivity.class, click).setup();
        ShadowLooper.idleMainLooper();
        List<String> opened = new ArrayList<>();
        // Drains every recorded start. An intent with no component is stored as an empty string so
        // it still shows in the failure message.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent() == null ? "" : next.getComponent().getClassName());
        }
        // Both checks use contains, so the order of the starts and any extra starts don't matter.
        assertTrue(opened.toString(), opened.contains("com.a4x.a4xlibrary.ui.LibraryEventPlayActivity"));
        assertTrue(opened.toString(), opened.contains("com.ai.guard.taltelor.modules.HomeActivity"));
    }
}
