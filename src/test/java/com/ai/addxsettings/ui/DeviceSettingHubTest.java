package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.device.list.DeviceManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The device list opens a bound camera's settings hub, which shows the camera. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingHubTest {

    static final String USER = "ann@home.test";

    /** Signs in as a user with one bound camera, as the login screen leaves the app. */
    static void signInWithCamera(String serialNumber, String name) {
        ExchangeActivityTest.signIn(USER);
        TestMyApp.api.addBoundDevice(USER, serialNumber, name);
    }

    /** The first camera as the device list reads it. */
    static DeviceBean listedCamera() {
        return ApiClient.getInstance().listDeviceV4(new BaseEntry()).toBlocking().first().getData().getDeviceList().get(0);
    }

    @Test
    public void deviceListOpensTheCamerasSettings() {
        signInWithCamera("SN0001", "Porch");
        DeviceBean camera = listedCamera();
        DeviceManagerActivity list = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();

        // as the device list's row click does
        DeviceSettingActivity.Companion.startSetting(list, camera);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), started.getComponent().getClassName());

        DeviceSettingActivity hub = Robolectric.buildActivity(DeviceSettingActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        TextView name = hub.findViewById(R.id.tv_device_name);
        assertNotNull(name);
        assertEquals("Porch", name.getText().toString());
        // the owner gets the camera's setting pages
        assertNotNull(MotionSensitivityTest.find(hub.getWindow().getDecorView(), hub.getString(R.string.motion_detection)));
    }

    /** A hub's settings follow the hub's rule: its storage, none of a camera's detection pages. */
    @Test
    public void aHubsSettingsShowTheHubsRows() throws Exception {
        SettingsPages.cameraWith("HB0033");
        TestMyApp.api.reportDevice(USER, "HB0033", SettingsPages.json("{\"modelCategory\": 4}"));
        DeviceSettingActivity hub = SettingsPages.openHub();

        assertNotNull(MotionSensitivityTest.find(hub.getWindow().getDecorView(), hub.getString(R.string.b_sd_card_management)));
        assertNull(MotionSensitivityTest.find(hub.getWindow().getDecorView(), hub.getString(R.string.motion_detection)));
    }

    /** A camera that takes calls but hears no crying: its call row, no cry-detection row. */
    @Test
    public void cryDetectionRowFollowsCrySupportNotCalls() throws Exception {
        SettingsPages.cameraWith("SN0034");
        TestMyApp.api.reportDevice(USER, "SN0034", SettingsPages.json("{\"deviceSupport\": {\"supportDeviceCall\": 1}}"));
        DeviceSettingActivity hub = SettingsPages.openHub();

        assertNotNull(MotionSensitivityTest.find(hub.getWindow().getDecorView(), hub.getString(R.string.setting_call_switch)));
        assertNull(MotionSensitivityTest.find(hub.getWindow().getDecorView(), hub.getString(R.string.crying_detection)));
    }
}
