package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbind.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** A camera that refuses the bind info over BLE (code not 0): the connection page shows the device's refusal (-401), with help and a retry. */
@RunWith(RobolectricTestRunner.class)
public class BleBindRefusedTest {

    @Test
    public void cameraRefusingTheWifiShowsTheDeviceError() throws Exception {
        BleCamera camera = new BleCamera("US0703", "SN0703", "AA:BB:CC:00:07:03");
        BleBindTest.findCameraAndOpenFlutterWifiPage(camera);
        Map<String, Object> chosen = new HashMap<>();
        chosen.put("ssid", "A-network-name-longer-than-32-bytes");
        chosen.put("password", "pass-1234");
        Intent connecting = BleBindTest.flutterPageSends("pushToBindConnect", ConnResultActivity.class, chosen);
        ConnResultActivity page = Robolectric.buildActivity(ConnResultActivity.class, connecting).setup().get();
        TextView error = page.findViewById(R.id.error_other);
        assertTrue(BindTestSupport.waitFor(() -> error.getText().toString().endsWith("(-401)"), Duration.ofMillis(100)));

        // the failed page offers its ways on: help, then a retry that goes back to try again
        TextView help = page.findViewById(R.id.other_error);
        assertEquals(page.getString(R.string.connect_failed_need_help_btn), help.getText().toString());
        ScreenTests.touch(help);
        assertNotNull(BindTestSupport.awaitStart(BindDeviceCourseActivity.class, Duration.ZERO));
        ViewGroup panel = page.findViewById(R.id.error_root);
        TextView retry = (TextView) panel.getChildAt(panel.getChildCount() - 1);
        assertEquals(page.getString(R.string.retry2), retry.getText().toString());
        ScreenTests.touch(retry);
        assertTrue(page.isFinishing());
    }
}
