package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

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

        // a finger's tap on the switch the row shows
        ScreenTests.touch(((CommonSettingItemView) SettingsPages.waitForView(hub, hub.getString(R.string.alert_buttom))).getSwitch());
        SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0022", "motionAlertSwitch")));
        assertEquals("true", SettingsPages.attribute("SN0022", "motionAlertSwitch"));
    }
}
