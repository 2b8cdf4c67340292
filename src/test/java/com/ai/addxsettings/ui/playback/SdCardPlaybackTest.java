package com.ai.addxsettings.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.DeviceBean;
import com.ai.addxvideo.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Issue 8: a camera's SD-card page plays the recording under the timeline; no camera answers here, so the player shows its error panel. */
@RunWith(RobolectricTestRunner.class)
public class SdCardPlaybackTest {

    @Test
    public void recordingUnderTheTimelineIsPlayedFromTheCard() throws Exception {
        ExchangeActivityTest.signIn("sd@example.com");
        TestMyApp.api.addBoundDevice("sd@example.com", "SN-SD-1", "Hall");
        TestMyApp.api.insertSdCard("sd@example.com", "SN-SD-1", 30720, 10240);
        TestMyApp.api.reportDevice("sd@example.com", "SN-SD-1",
                JsonParser.parseString("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}").getAsJsonObject());
        List<DeviceBean> listed = ScreenTests.deviceList();

        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class,
                new Intent().putExtra("DEVICE_BEAN", listed.get(0))).setup().get();
        long recorded = System.currentTimeMillis() / 1000 - 3600;
        page.onScrollIdle(recorded - 60, recorded + 60, recorded, 0, true, recorded);
        View error = page.playerView.findViewById(R.id.layout_error);
        ScreenTests.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(recorded, page.playerView.getPlayingStartTime());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(((TextView) error.findViewById(R.id.tv_error_tips)).getText().length() > 0);
    }
}
