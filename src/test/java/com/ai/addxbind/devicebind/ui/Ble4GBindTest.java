package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A 4G camera found over BLE: once the cloud gave the bind info the power-on page opens the connection page; the camera gets it over BLE and is bound. */
@RunWith(RobolectricTestRunner.class)
public class Ble4GBindTest {

    @Test
    public void fourGCameraOverBleReachesTheConnectionPageAndIsBound() throws Exception {
        BleCamera camera = new BleCamera("US0704", "SN0704", "AA:BB:CC:00:07:04");
        camera.bindFlow = 2; // the 4G bind flow
        BleBindTest.findCameraAndOpenFlutterWifiPage(camera);

        Intent connecting = BindTestSupport.awaitStart(ConnResultActivity.class, Duration.ofMillis(100));
        assertNotNull(connecting);
        Robolectric.buildActivity(ConnResultActivity.class, connecting).setup();
        assertNotNull(BindTestSupport.awaitStart(BindSuccessActivity.class, Duration.ofMillis(100)));
    }
}
