/*
 * Signs in with FcmMessageReceiverTest.logIn, then feeds FCM data messages straight into
 * FcmMessageReceiver.onMessageReceived. Afterwards it reads every notification posted to the
 * shadow NotificationManager. Group summaries are dropped and the remaining texts are sorted, so
 * the check depends neither on grouping nor on posting order.
 */
package com.ai.guard.taltelor.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * With the app in the background, an alarm (501), a share result (102), a warning (301) and a text
 * message (601) each become a notification; a share result without names or device shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPushTypesTest {

    /**
     * Every push carries type, title, content, a traceId built from the type (both 102 pushes
     * share "trace-102"), serial number SN0002 and the current time in seconds, which is
     * milliseconds divided by 1000.
     */
    private static void push(FcmMessageReceiver receiver, String type, String content, String... extra) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("fcm").addData("type", type)
                .addData("title", "Home").addData("content", content)
                .addData("traceId", "trace-" + type).addData("serialNumber", "SN0002")
                .addData("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // extra is read as key and value pairs: ("adminName", "Anna") adds adminName=Anna. An odd
        // count would overrun the array on its last key.
        for (int i = 0; i < extra.length; i += 2) {
            message.addData(extra[i], extra[i + 1]);
        }
        receiver.onMessageReceived(message.build());
        // Drains the main looper, so work the message posted runs before the next push.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachTypeBecomesANotification() throws Exception {
        FcmMessageReceiverTest.logIn("away@home.test");
        FcmMessageReceiver receiver = Robolectric.buildService(FcmMessageReceiver.class).create().get();
        push(receiver, "501", "Alarm at the gate");
        push(receiver, "102", "Anna shared Garden", "adminName", "Anna", "deviceName", "Garden");
        // This second 102 has no adminName or deviceName, and the expected list below holds no
        // text for it.
        push(receiver, "102", "Nobody shared anything");
        push(receiver, "301", "Camera battery low");
        push(receiver, "601", "Plans change tomorrow");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // Keeps only notifications without the group summary flag, so a summary that groups
            // the others is not counted.
            if ((n.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            }
        }
        // A null comparator sorts the strings in natural order, alphabetically for these texts.
        texts.sort(null);
        assertEquals(List.of("Alarm at the gate", "Anna shared Garden", "Camera battery low", "Plans change tomorrow"), texts);
    }
}
