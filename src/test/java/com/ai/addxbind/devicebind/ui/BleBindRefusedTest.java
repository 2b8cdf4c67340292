package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.BindPageController;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** A camera that refuses the bind info over BLE (code not 0): the connection page shows the failure's cause, with help (the camera's code, then its model's course) and a retry. */
@RunWith(RobolectricTestRunner.class)
public class BleBindRefusedTest {

    @Test
    public void cameraRefusingTheWifiShowsTheDeviceError() throws Exception {
        BleCamera camera = new BleCamera("US0703", "SN0703", "AA:BB:CC:00:07:03");
        TestMyApp.api.addDeviceCourse("SN0703", "/hc/en-us/articles/360003");
        BleBindTest.findCameraAndOpenFlutterWifiPage(camera);
        Map<String, Object> chosen = new HashMap<>();
        chosen.put("ssid", "A-network-name-longer-than-32-bytes");
        chosen.put("password", "pass-1234");
        Intent connecting = BleBindTest.flutterPageSends("pushToBindConnect", ConnResultActivity.class, chosen);
        ConnResultActivity page = Robolectric.buildActivity(ConnResultActivity.class, connecting).setup().get();
        TextView error = page.findViewById(R.id.error_other);
        assertTrue(BindTestSupport.waitFor(error::isShown, Duration.ofMillis(100)));
        // the device's refusal is none of the Wi-Fi causes: only "something else" shows
        assertEquals(page.getString(R.string.connect_error_other), error.getText().toString());
        assertFalse(page.findViewById(R.id.error_wifi_password).isShown() || page.findViewById(R.id.error_ip_acquire).isShown());

        // the failed page offers its ways on: help (the camera's code read, then its model's course), then a retry that goes back to try again
        TextView help = page.findViewById(R.id.other_error);
        assertEquals(page.getString(R.string.connect_failed_need_help_btn), help.getText().toString());
        ScreenTests.touch(help);
        ScanQrCodeOtherActivity scan = Robolectric.buildActivity(ScanQrCodeOtherActivity.class,
                BindTestSupport.awaitStart(ScanQrCodeOtherActivity.class, Duration.ZERO)).setup().get();
        scan.onQRCodeRead("SN0703", null, null);
        BindDeviceCourseActivity course = Robolectric.buildActivity(BindDeviceCourseActivity.class,
                BindTestSupport.awaitStart(BindDeviceCourseActivity.class, Duration.ofMillis(100))).setup().get();
        assertTrue(BindTestSupport.waitFor(() -> String.valueOf(shadowOf(course.webView).getLastLoadedUrl()).endsWith("/hc/en-us/articles/360003"), Duration.ofMillis(100)));
        ViewGroup panel = page.findViewById(R.id.error_root);
        TextView retry = (TextView) panel.getChildAt(panel.getChildCount() - 1);
        assertEquals(page.getString(R.string.retry2), retry.getText().toString());
        ScreenTests.touch(retry);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCameraGivenCauseStaysAfterTheBindTimeout() {
        // the running bind has failed on the Wi-Fi password when the connection page starts listening to it
        BindPageController.get().getMBindStateInfo().setBindError(-10203, "password error");
        ConnResultActivity page = Robolectric.buildActivity(ConnResultActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.findViewById(R.id.error_wifi_password).isShown());

        // the page's 3-minute bind timeout passes: the cause shown is still the password
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
        assertTrue(page.findViewById(R.id.error_wifi_password).isShown());
        assertFalse(page.findViewById(R.id.error_other).isShown());
    }
}
