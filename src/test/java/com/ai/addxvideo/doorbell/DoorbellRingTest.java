package com.ai.addxvideo.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ai.addxvideo.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.ai.guard.taltelor.notification.FcmMessageReceiver;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;


/** A doorbell press (call push) opens the incoming-call page, which loads the doorbell from the cloud and shows it as a call. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellRingTest {

    /** Signed in with the doorbell, the device list loaded; the doorbell's call push arrives; returns the page it opened. */
    static ShowDoorbellPushLiveActivity ring(String account) throws Exception {
        FcmMessageReceiverTest.logIn(account);
        TestMyApp.api.addBoundDevice(account, "SN-BELL-1", "Front door");
        // the home page's device list, which the player looks the doorbell up in
        ScreenTests.deviceList();

        Application app = RuntimeEnvironment.getApplication();
        // the phone's audio output: the ring tone plays for 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Robolectric.buildService(FcmMessageReceiver.class).create().get().onMessageReceived(new RemoteMessage.Builder("fcm")
                .addData("type", "3").addData("title", "Front door").addData("content", "Someone is at the door")
                .addData("serialNumber", "SN-BELL-1").addData("traceId", "trace-ring")
                .addData("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).build());
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the call push opened nothing", started);
        ShowDoorbellPushLiveActivity page = Robolectric.buildActivity(ShowDoorbellPushLiveActivity.class, started).setup().get();
        TextView title = page.findViewById(R.id.head_title);
        for (int i = 0; i < 200 && !"Front door".contentEquals(title.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Front door", title.getText().toString());
        assertNotNull(page.getVideoView());
        return page;
    }

    @Test
    public void ringShowsTheDoorbellAsAnIncomingCall() throws Exception {
        ShowDoorbellPushLiveActivity page = ring("ring@example.com");
        assertEquals(View.VISIBLE, page.findViewById(R.id.head_icon).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_doorbell_open_btn).getVisibility());
    }
}
