package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The Wi-Fi picked on the Flutter Wi-Fi page of the BLE flow goes to the camera over BLE (its own class: BLE singletons keep a test's adapter). */
@RunWith(RobolectricTestRunner.class)
public class BleBindFlutterPageTest {

    private final BleCamera camera = new BleCamera("US0702", "SN0702", "AA:BB:CC:00:07:02");

    @Test
    public void wifiChosenOnTheFlutterPageGoesToTheCameraOverBle() throws Exception {
        BleBindTest.findCameraAndOpenFlutterWifiPage(camera);
        Map<String, Object> chosen = new HashMap<>();
        chosen.put("ssid", "Attic");
        chosen.put("password", "attic-pass");
        chosen.put("shouldSave", 1);
        Intent connecting = BleBindTest.flutterPageSends("pushToBindConnect", ConnResultActivity.class, chosen);
        Robolectric.buildActivity(ConnResultActivity.class, connecting).setup();
        assertNotNull(BindTestSupport.awaitStart(BindSuccessActivity.class, Duration.ofMillis(100)));
        assertEquals("Attic", camera.given.get("ssid").getAsString());
    }
}
