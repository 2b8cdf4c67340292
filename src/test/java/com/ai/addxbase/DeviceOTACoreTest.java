/*
 * Registers a user, binds SN0003, and switches automatic firmware upgrade on and then off through
 * DeviceOTACore. After each switch it reads the stored flag back from the user config. toggle
 * checks the callback's reply, while storedAutoUpgrade queries the cloud directly, so each pair of
 * asserts covers both the answer and the persisted value.
 */
package com.ai.addxbase;

import static org.junit.Assert.assertEquals;

import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Device helpers (OTA): the camera's automatic firmware upgrade is switched on and off through DeviceOTACore. */
@RunWith(RobolectricTestRunner.class)
public class DeviceOTACoreTest {

    /**
     * Returns "ok <code>" or "error <code> <msg>" from the first callback, or "no answer" after
     * about 10 s of polling, so a silent call shows up as a plain assertion mismatch.
     */
    private static String toggle(boolean enable) throws InterruptedException {
        List<String> results = new ArrayList<>();
        DeviceOTACore.Companion.getInstance().enableOTAAutoUpgrade("SN0003", enable, new CodeCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                results.add("ok " + code);
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error " + code + " " + msg);
            }
        });
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return results.isEmpty() ? "no answer" : results.get(0);
    }

    /**
     * Makes a blocking read of SN0003's user config; getOtaAutoUpgrade yields a Boolean, which is
     * compared against Boolean.TRUE or Boolean.FALSE.
     */
    private static Boolean storedAutoUpgrade() {
        SerialNoEntry entry = new SerialNoEntry();
        entry.serialNumber = "SN0003";
        return ApiClient.getInstance().getUserConfig(entry).toBlocking().first().getData().getOtaAutoUpgrade();
    }

    @Test
    public void switchesAutomaticUpgrade() throws Exception {
        // the node preference as the app reads it (its singletons outlive an earlier test's application)
        NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(TestMyApp.api.baseUrl());
        ShadowLooper.idleMainLooper();
        RegisterEntry register = new RegisterEntry();
        register.setEmail("dee@home.test");
        register.setPassword("secret-1");
        ApiClient client = ApiClient.getInstance();
        client.setmToken(client.register(register).toBlocking().first().getData().getToken().getToken());
        TestMyApp.api.addBoundDevice("dee@home.test", "SN0003", "Hall");

        // Turning the flag on and then off shows the stored value follows each call, rather than
        // matching only because of where it started.
        assertEquals("ok 0", toggle(true));
        assertEquals(Boolean.TRUE, storedAutoUpgrade());
        assertEquals("ok 0", toggle(false));
        assertEquals(Boolean.FALSE, storedAutoUpgrade());
    }
}
