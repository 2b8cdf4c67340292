/*
 * Uses ScreenTests helpers to sign in, bind two cameras, load the device list and bring Home to
 * the front, then feeds two pushes to one FcmMessageReceiver. The motion push must show a
 * PirDialog that names the camera and shows the parenthesised part of the content. After a
 * matching event is placed in the server's library, touching the panel's title must start
 * LibraryEventPlayActivity for that event. The doorbell push must show a PirCallDialog whose
 * answer button leads to ShowDoorbellPushLiveActivity and sets the server's record of that camera
 * to streaming.
 */
package com.ai.guard.taltelor.weiget.dialog;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.a4x.a4xlibrary.ui.LibraryEventPlayActivity;
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.ai.guard.taltelor.notification.FcmMessageReceiver;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** With Home in front, a motion push and a doorbell push show their panels; the doorbell answered from its panel plays. */
@RunWith(RobolectricTestRunner.class)
public class PirPanelsTest {

    /**
     * Builds a data-only message with the given fields; the timestamp is the current epoch time in
     * seconds.
     */
    private static RemoteMessage push(String type, String title, String content, String sn, String traceId) {
        return new RemoteMessage.Builder("fcm").addData("type", type).addData("title", title).addData("content", content)
                .addData("serialNumber", sn).addData("traceId", traceId)
                .addData("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).build();
    }

    /**
     * Waits through waitFor until the latest dialog is of the given type and showing, then casts
     * it. The array cell lets the lambda keep the dialog it looked at. Only the latest dialog is
     * checked, so a panel covered by a newer dialog does not count, and a timeout fails with the
     * type's simple name.
     */
    private static <T extends Dialog> T shown(Class<T> type) throws InterruptedException {
        Dialog[] latest = new Dialog[1];
        assertTrue("no " + type.getSimpleName() + " shown",
                waitFor(() -> type.isInstance(latest[0] = ShadowDialog.getLatestDialog()) && latest[0].isShowing()));
        return type.cast(latest[0]);
    }

    @Test
    public void foregroundPushesShowTheirPanelsTheTouchedOneOpensItsEventAndTheAnsweredDoorbellPlays() throws Exception {
        FcmMessageReceiverTest.logIn("panels@home.test");
        TestMyApp.api.addBoundDevice("panels@home.test", "SN-YARD-1", "Yard");
        TestMyApp.api.addBoundDevice("panels@home.test", "SN-BELL-1", "Front door");
        ScreenTests.deviceList();
        HomeActivity home = ScreenTests.home();
        // One receiver instance handles both pushes.
        FcmMessageReceiver receiver = Robolectric.buildService(FcmMessageReceiver.class).create().get();

        receiver.onMessageReceived(push("1", "Yard", "Motion (Driveway)", "SN-YARD-1", "trace-motion"));
        PirDialog motion = shown(PirDialog.class);
        assertEquals("Yard", ((TextView) motion.findViewById(R.id.tv_camera_name)).getText().toString());
        // The title field carries the camera name, while the subtitle carries only "(Driveway)"
        // from the content "Motion (Driveway)".
        assertEquals("(Driveway)", ((TextView) motion.findViewById(R.id.tv_pir_subtitle)).getText().toString());
        // the camera's clip of the motion is in the library: a finger on the panel's text opens the event's player
        JsonObject event = JsonParser.parseString("{videoEventKey: 'event-motion', traceIds: 'trace-motion', serialNumber: 'SN-YARD-1',"
                + " clips: [{traceId: 'trace-motion', serialNumber: 'SN-YARD-1', deviceName: 'Yard'}]}").getAsJsonObject();
        // The event shares the push's traceId trace-motion and serial SN-YARD-1; JsonParser
        // accepts the lenient JSON above with unquoted keys and single quotes.
        TestMyApp.api.addLibraryEvent("panels@home.test", event);
        ScreenTests.touch(motion.findViewById(R.id.tv_title));
        // nextStarted returns null when nothing was started, hence the explicit not-null check
        // before reading the component.
        Intent play = ScreenTests.nextStarted(home);
        assertNotNull("the touched panel opened nothing", play);
        assertEquals(LibraryEventPlayActivity.class.getName(), play.getComponent().getClassName());
        // The VIDEO_EVENT extra must carry the library event's videoEventKey.
        assertEquals("event-motion", play.getStringExtra("VIDEO_EVENT"));

        receiver.onMessageReceived(push("3", "Front door", "Someone is at the door", "SN-BELL-1", "trace-ring"));
        PirCallDialog call = shown(PirCallDialog.class);
        assertEquals("Front door", ((TextView) call.findViewById(R.id.tv_camera_name)).getText().toString());
        ScreenTests.touch(call.findViewById(R.id.answer));
        // The intent started by answering must open as the doorbell live activity.
        ScreenTests.open(ScreenTests.nextStarted(home), ShowDoorbellPushLiveActivity.class);
        // Answering counts only once the server's record of the bell camera reports streaming as
        // true.
        assertTrue(waitFor(() -> TestMyApp.api.camera("SN-BELL-1").get("streaming").getAsBoolean()));
    }
}
