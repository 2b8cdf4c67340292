package com.ai.addxsettings.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.playback.PlaybackActivity;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The playback page (cloud and SD-card recordings) opens from a camera's settings hub. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Test
    public void sdCardPlaybackOpens() throws Exception {
        SettingsPages.cameraWith("SN0030");
        TestMyApp.api.insertSdCard(DeviceSettingHubTest.USER, "SN0030", 30720, 10240);
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0030", SettingsPages.json("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}"));
        PlaybackActivity playback = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_sd_card_video), PlaybackActivity.class);
        // the two sources it plays back from
        assertNotNull(SettingsPages.waitForView(playback, playback.getString(R.string.cloud_strorage)));
        assertNotNull(SettingsPages.waitForView(playback, playback.getString(R.string.sd_card)));
        assertFalse(playback.isFinishing());
    }
}
