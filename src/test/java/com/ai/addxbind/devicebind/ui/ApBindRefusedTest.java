package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.addxbase.bluetooth.APDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** AP direct: a camera whose AP password is no longer the factory one refuses the login; the app keeps nothing and shows the manual way (its Wi-Fi name and password). */
@RunWith(RobolectricTestRunner.class)
public class ApBindRefusedTest {

    @Test
    public void cameraRefusingTheApPasswordLeavesTheManualConnection() throws Exception {
        ApCamera accessPoint = new ApCamera("127.0.0.6", "US0706", "SN0706", "changed-pass");
        try {
            AddAPDevice2Activity connect = ApBindTest.connectThroughAccessPoint(new BleCamera("US0706", "SN0706", "AA:BB:CC:00:07:06"), accessPoint, "ap-pass-6");
            accessPoint.phoneJoins();
            assertTrue(BindTestSupport.waitFor(() -> connect.getSupportFragmentManager().findFragmentByTag("UserOptionFragment") != null, Duration.ofMillis(100)));
            assertEquals("login", accessPoint.names());
            assertNull(APDeviceManager.getINSTANCE().getLocalApDeviceInfo("US0706"));
        } finally {
            accessPoint.powerOff();
        }
    }
}
