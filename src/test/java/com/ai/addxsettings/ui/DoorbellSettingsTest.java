package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning on a doorbell's dismantle alarm from its settings sets it on the doorbell. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellSettingsTest {

    @Test
    public void dismantleAlarmReachesTheDoorbell() throws Exception {
        SettingsPages.cameraWith("SN0015", "{\"name\": \"antiDisassemblyAlarmSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0015", SettingsPages.json("{\"deviceSupport\": {\"supportMechanicalDingDong\": true}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.setting_db_remove));

        SettingsPages.flip(hub.findViewById(R.id.cs_switch));
        SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0015", "antiDisassemblyAlarmSwitch")));
        assertEquals("true", SettingsPages.attribute("SN0015", "antiDisassemblyAlarmSwitch"));
    }
}
