package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** A 4G camera bound over BLE that reports no 4G network gets its SIM card's APN (a class of its own: the BLE search keeps the cameras an earlier test found). */
@RunWith(RobolectricTestRunner.class)
public class Ble4GApnTest {

    @Test
    public void cameraWithNo4GNetworkIsGivenItsSimCardsApn() throws Exception {
        BleCamera camera = new BleCamera("US0705", "SN0705", "AA:BB:CC:00:07:05");
        camera.bindFlow = 2; // the 4G bind flow
        camera.sim = "89860011223344";
        TestMyApp.api.addSimCard(camera.sim, 1, "iot.apn", "460", "01");
        BleBindTest.findCameraAndOpenFlutterWifiPage(camera);

        // the camera reports no 4G network (twice: the app first waits 6 s): the app looks its SIM card up and sends it the card's APN over BLE
        BooleanSupplier apnGiven = () -> String.valueOf(camera.given.get("apn")).equals("\"iot.apn\"");
        for (int i = 0; i < 3 && !BindTestSupport.waitFor(apnGiven, Duration.ofMillis(100)); i++) { // about 30 s at most
        }
        assertTrue(apnGiven.getAsBoolean());
        assertEquals("460", camera.given.get("mcc").getAsString());
    }
}
