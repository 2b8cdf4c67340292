package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;

import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning on a camera's siren for motion in its alarm settings sets it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class SirenSettingsTest {

    @Test
    public void sirenSwitchReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0022", "{\"name\": \"motionAlertSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.alarm_setting));

        SettingsPages.flip(SettingsPages.waitForView(hub, hub.getString(R.string.alert_buttom)));
        SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0022", "motionAlertSwitch")));
        assertEquals("true", SettingsPages.attribute("SN0022", "motionAlertSwitch"));
    }
}
