package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ai.addx.model.DeviceBean;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.wireless_shutter.WirelessShutterActivity;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A camera's wireless shutter page switches the remote on and fires a test shot. */
@RunWith(RobolectricTestRunner.class)
public class WirelessShutterTest {

    @Test
    public void shutterRemoteIsSwitchedOnAndTested() throws Exception {
        SettingsPages.cameraWith("SN0021", "{\"name\": \"shutterRemoteFeatureSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        DeviceBean camera = DeviceSettingHubTest.listedCamera();
        // the hub row shows in the flavour whose cameras support the remote; the page as that row opens it, over the hub
        SettingsPages.openHub();
        WirelessShutterActivity page = Robolectric.buildActivity(WirelessShutterActivity.class, new Intent()
                .putExtra("DEVICE_BEAN", camera).putExtra("DEVICE_SERIAL_NO", camera.serialNumber)).setup().get();

        SettingsPages.flip(page.findViewById(R.id.shutter_switch));
        SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0021", "shutterRemoteFeatureSwitch")));
        assertEquals("true", SettingsPages.attribute("SN0021", "shutterRemoteFeatureSwitch"));

        page.findViewById(R.id.shutter_test).performClick();
        SettingsPages.waitFor(() -> TestMyApp.api.shutterTests(DeviceSettingHubTest.USER, "SN0021") > 0);
        assertEquals(1, TestMyApp.api.shutterTests(DeviceSettingHubTest.USER, "SN0021"));
    }
}
