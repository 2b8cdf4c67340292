package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching night vision on in a camera's video settings sets it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class VideoSettingsTest {

    @Test
    public void nightVisionSwitchReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0011", "{\"name\": \"nightVisionSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        DeviceVideoSettingActivity video = SettingsPages.openFromHub(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.video_settings), DeviceVideoSettingActivity.class);

        CommonSettingItemView night = (CommonSettingItemView) SettingsPages.waitForView(video, video.getString(R.string.night_version));
        night.toggle();
        assertTrue(SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0011", "nightVisionSwitch"))));
        assertEquals("true", SettingsPages.attribute("SN0011", "nightVisionSwitch"));
    }
}
