/*
 * Gives the camera a recLampSwitch attribute set to true and a report of lamp support, then opens
 * the light page from the hub. It flips the indicator row and polls the camera's attribute until
 * it reads false.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Switching a camera's indicator lamp off in its light settings sets it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class LightSettingsTest {

    @Test
    public void indicatorSwitchReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0012", "{\"name\": \"recLampSwitch\", \"type\": \"SWITCH\", \"value\": true}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0012", SettingsPages.json("{\"deviceSupport\": {\"supportRecLamp\": 1}}"));
        LightManageV1Activity lights = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.light_setting), LightManageV1Activity.class);

        SettingsPages.flip(SettingsPages.waitForView(lights, lights.getString(R.string.indicator)));
        // Only a write from the page can turn the stored true into false. If the wait times out,
        // the assertEquals below reports what the camera holds.
        SettingsPages.waitFor(() -> "false".equals(SettingsPages.attribute("SN0012", "recLampSwitch")));
        assertEquals("false", SettingsPages.attribute("SN0012", "recLampSwitch"));
    }
}
