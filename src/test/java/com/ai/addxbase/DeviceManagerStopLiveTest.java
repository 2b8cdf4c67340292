/*
 * Signs in a user, binds camera SN0031 and calls DeviceManager.stopLive, which returns nothing. It
 * then polls the test cloud's list of stop requests until it holds that serial, which is the only
 * sign the request went out.
 */
package com.ai.addxbase;

import static org.junit.Assert.assertEquals;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Device helpers: DeviceManager.stopLive tells the cloud to end the camera's live stream. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerStopLiveTest {

    @Test
    public void stopLiveReachesTheCloud() throws Exception {
        ExchangeActivityTest.signIn("live@home.test");
        TestMyApp.api.addBoundDevice("live@home.test", "SN0031", "Porch");

        DeviceManager.getInstance().stopLive("SN0031");
        for (int i = 0; i < 100 && TestMyApp.api.liveStops().isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("SN0031"), TestMyApp.api.liveStops());
    }
}
