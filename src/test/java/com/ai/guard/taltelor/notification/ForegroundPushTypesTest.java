/*
 * Drives FcmMessageReceiver directly with two data-only pushes while a HomeActivity built by
 * Robolectric is running, then checks how each push is surfaced. The notification count is taken
 * before the pushes so the final comparison proves that neither push posted one. The dialog is
 * found by polling the shown dialogs, which also covers a dialog that appears only after later
 * main-looper runs.
 */
package com.ai.guard.taltelor.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ai.guard.taltelor.modules.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** With Home open, a warning push (301) shows its text in a dialog; a text message (601) is dropped, with no notification. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundPushTypesTest {

    @Test
    public void warningShowsADialogAndTextIsDropped() throws Exception {
        FcmMessageReceiverTest.logIn("here@home.test");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Runs pending main-thread tasks so Home's start-up work is done before the baseline count
        // is taken.
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Baseline count: the last assertion compares against this value rather than zero, so
        // notifications posted before the pushes don't count.
        int before = shadowOf(manager).getAllNotifications().size();
        FcmMessageReceiver receiver = Robolectric.buildService(FcmMessageReceiver.class).create().get();
        receiver.onMessageReceived(new RemoteMessage.Builder("fcm").addData("type", "601")
                .addData("title", "News").addData("content", "Plans change tomorrow").build());
        receiver.onMessageReceived(new RemoteMessage.Builder("fcm").addData("type", "301")
                .addData("title", "Warning").addData("content", "Camera battery low").build());
        AlertDialog warning = null;
        // Polls up to 50 times, 50 ms apart (about 2.5 s), idling the main looper on each pass,
        // and stops as soon as an AlertDialog is found.
        for (int i = 0; i < 50 && warning == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                // Keeps the last showing AlertDialog in the shown list, or the earlier find when
                // none in this pass matches.
                warning = shown instanceof AlertDialog && shown.isShowing() ? (AlertDialog) shown : warning;
            }
        }
        assertTrue("no warning dialog", warning != null);
        // The dialog's standard message view must hold the push's content field, not its title.
        assertEquals("Camera battery low", ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // Equal counts mean neither the text push nor the warning push added a notification.
        assertEquals(before, shadowOf(manager).getAllNotifications().size());
    }
}
