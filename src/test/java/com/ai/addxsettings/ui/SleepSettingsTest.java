package com.ai.addxsettings.ui;

import static org.junit.Assert.assertTrue;

import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.fragment.SleepSettingMainFragment;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Switching a camera to sleep from its sleep settings puts the camera to sleep. */
@RunWith(RobolectricTestRunner.class)
public class SleepSettingsTest {

    @Test
    public void sleepSwitchPutsTheCameraToSleep() throws Exception {
        SettingsPages.cameraWith("SN0016");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0016", SettingsPages.json("{\"deviceSupport\": {\"deviceDormancySupport\": 1}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.sleep_setting));
        // the sleep page lies over the settings list and hides it
        assertTrue(hub.getSupportFragmentManager().findFragmentByTag(SleepSettingMainFragment.class.getName()).requireView().isOpaque());

        SettingsPages.flip(hub.findViewById(R.id.sleep_state_switch));
        SettingsPages.waitFor(() -> DeviceSettingHubTest.listedCamera().isDeviceSleep());
        assertTrue(DeviceSettingHubTest.listedCamera().isDeviceSleep());
    }
}
