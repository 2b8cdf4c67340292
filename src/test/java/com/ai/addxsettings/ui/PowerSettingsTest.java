/*
 * Gives the camera chargeAutoPowerOnSwitch set to false and a report of auto power-on support,
 * then taps the hub's power row. It flips the charge row and polls until the camera holds true.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Switching on "power on when charging" in a battery camera's power settings sets it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class PowerSettingsTest {

    @Test
    public void autoPowerOnReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0028", "{\"name\": \"chargeAutoPowerOnSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0028", SettingsPages.json("{\"deviceSupport\": {\"supportChargeAutoPowerOn\": 1}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.set_power_settings));

        // The row is looked up in the hub itself, since tapHubRow returns the hub and no new page
        // is built from the tap.
        SettingsPages.flip(SettingsPages.waitForView(hub, hub.getString(R.string.set_autopoweron_charge)));
        SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0028", "chargeAutoPowerOnSwitch")));
        assertEquals("true", SettingsPages.attribute("SN0028", "chargeAutoPowerOnSwitch"));
    }
}
