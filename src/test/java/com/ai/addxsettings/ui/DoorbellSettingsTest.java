package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.addxbase.DeviceConfigHelper;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning on a doorbell's dismantle alarm or its mechanical chime from its settings sets it on the doorbell. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellSettingsTest {

    @Test
    public void dismantleAlarmReachesTheDoorbell() throws Exception {
        SettingsPages.cameraWith("SN0015", "{\"name\": \"antiDisassemblyAlarmSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0015", SettingsPages.json("{\"deviceSupport\": {\"supportMechanicalDingDong\": true}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.setting_db_remove));

        // the page's row is titled and shows its switch: a finger's tap on it
        CommonSettingItemView alarm = hub.findViewById(R.id.cs_switch);
        assertEquals(hub.getString(R.string.setting_db_remove), alarm.contentText.getText().toString());
        ScreenTests.touch(alarm.getSwitch());
        SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0015", "antiDisassemblyAlarmSwitch")));
        assertEquals("true", SettingsPages.attribute("SN0015", "antiDisassemblyAlarmSwitch"));
    }

    @Test
    public void chimeSwitchStaysOnOnceTheDoorbellTookIt() throws Exception {
        SettingsPages.cameraWith("SN0018", "{\"name\": \"mechanicalDingDongSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0018", SettingsPages.json("{\"chargingMode\": 1, \"deviceSupport\": {\"supportMechanicalDingDong\": true}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.setting_db_tone));

        CommonSettingItemView chime = (CommonSettingItemView) SettingsPages.waitForView(hub, hub.getString(R.string.mechanical_chime_switch));
        ScreenTests.touch(chime.getSwitch());
        // the doorbell's answer is kept as its settings, and the page shows them
        SettingsPages.waitFor(() -> DeviceConfigHelper.isMechanicalDingDongSwitch(DeviceConfigHelper.getCacheConfigOrNull("SN0018")));
        assertTrue(chime.isChecked());
    }
}
