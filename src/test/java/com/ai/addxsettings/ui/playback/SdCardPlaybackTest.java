package com.ai.addxsettings.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxvideo.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A camera's SD-card page plays the recording under the timeline, from the camera's card. */
@RunWith(RobolectricTestRunner.class)
public class SdCardPlaybackTest {

    @Test
    public void recordingUnderTheTimelineIsPlayedFromTheCard() throws Exception {
        FcmMessageReceiverTest.logIn("sd@example.com");      // the app signed in: the player asks for its camera's ticket
        TestMyApp.api.addBoundDevice("sd@example.com", "SN-SD-1", "Hall");
        TestMyApp.api.insertSdCard("sd@example.com", "SN-SD-1", 30720, 10240);
        TestMyApp.api.reportDevice("sd@example.com", "SN-SD-1",
                JsonParser.parseString("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}").getAsJsonObject());
        long recorded = System.currentTimeMillis() / 1000 - 3600;
        TestMyApp.api.recordOnSdCard("SN-SD-1", recorded - 300, recorded + 300);
        List<DeviceBean> listed = ScreenTests.deviceList();

        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class,
                new Intent().putExtra("DEVICE_BEAN", listed.get(0))).setup().get();
        long at = recorded * 1000;                      // the timeline's time (ms)
        page.onScrollIdle(0, 0, at, 0, true, at);
        ScreenTests.waitFor(() -> page.playerView.isPlaying());
        assertTrue("plays the card's recording", page.playerView.isPlaying());
        assertEquals(at, TestMyApp.api.camera("SN-SD-1").get("playbackTime").getAsLong());
        assertNotEquals(View.VISIBLE, page.playerView.findViewById(R.id.layout_error).getVisibility());
    }

    /** The player keeps its own size, so the timeline under it has room: its start button plays the recording the pointer sits on. */
    @Test
    public void startButtonPlaysTheRecordingUnderThePointer() throws Exception {
        FcmMessageReceiverTest.logIn("sdstart@example.com");
        TestMyApp.api.addBoundDevice("sdstart@example.com", "SN-SD-2", "Hall");
        TestMyApp.api.insertSdCard("sdstart@example.com", "SN-SD-2", 30720, 10240);
        TestMyApp.api.reportDevice("sdstart@example.com", "SN-SD-2",
                JsonParser.parseString("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}").getAsJsonObject());
        long recorded = System.currentTimeMillis() / 1000 - 3600;
        TestMyApp.api.recordOnSdCard("SN-SD-2", recorded, recorded + 600);
        List<DeviceBean> listed = ScreenTests.deviceList();

        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class,
                new Intent().putExtra("DEVICE_BEAN", listed.get(0))).setup().get();
        assertTrue("the pointer sits on the recording",
                ScreenTests.waitFor(() -> page.getCurrentFragment().getPointTime() == recorded * 1000));
        View screen = page.getWindow().getDecorView();     // one frame drawn: the timeline marks what its pointer hits
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        assertTrue("the timeline has room under the player", page.findViewById(com.ai.addxsettings.R.id.playback_axis_view).getHeight() > 0);
        page.playerView.findViewById(R.id.start).performClick();
        ScreenTests.waitFor(() -> page.playerView.isPlaying());
        assertTrue("plays the card's recording", page.playerView.isPlaying());
        assertEquals(recorded * 1000, TestMyApp.api.camera("SN-SD-2").get("playbackTime").getAsLong());
    }
}
