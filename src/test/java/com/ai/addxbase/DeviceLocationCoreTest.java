/*
 * Signs up a user, binds a camera to them on the test cloud, and then works through
 * DeviceLocationCore: it creates a home, moves the camera into it and lists the homes. It then
 * reads the device list over the API to check that the camera carries the new home's id and name.
 * Every core call reports through a CodeCallback that appends to one shared list, and await takes
 * the oldest entry, so each call is made and awaited before the next.
 */
package com.ai.addxbase;

import static org.junit.Assert.assertEquals;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.LocationBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addx.model.request.RegisterEntry;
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

/** Device helpers: a new home is created and a camera moved into it through DeviceLocationCore. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLocationCoreTest {

    /**
     * A success with code 0 stores the data itself. A success with any other code, or an error,
     * stores a string instead, so the later cast to LocationBean or List throws instead of
     * passing.
     */
    private static <T> CodeCallback<T> into(List<Object> results) {
        return new CodeCallback<T>() {
            @Override
            public void onSuccess(int code, String msg, T data) {
                results.add(code == 0 ? data : "result " + code);
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error " + code + " " + msg);
            }
        };
    }

    /**
     * Polls up to 100 times at 100 ms, pumping the main looper each round; if nothing arrived,
     * remove(0) on the empty list throws and ends the test.
     */
    private static Object await(List<Object> results) throws InterruptedException {
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return results.remove(0);
    }

    @Test
    public void createsAHomeAndMovesACameraThere() throws Exception {
        // the node preference as the app reads it (its singletons outlive an earlier test's application)
        NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(TestMyApp.api.baseUrl());
        // Runs the main-looper work queued by the preference change before the first request is
        // sent.
        ShadowLooper.idleMainLooper();
        RegisterEntry register = new RegisterEntry();
        register.setEmail("cy@home.test");
        register.setPassword("secret-1");
        ApiClient client = ApiClient.getInstance();
        client.setmToken(client.register(register).toBlocking().first().getData().getToken().getToken());
        // Binds SN0002 to this account on the test cloud so that setDeviceLocation has a device to
        // move.
        TestMyApp.api.addBoundDevice("cy@home.test", "SN0002", "Gate");
        DeviceLocationCore core = DeviceLocationCore.Companion.getInstance();
        List<Object> results = new ArrayList<>();

        LocationEntry garage = new LocationEntry();
        garage.locationName = "Garage";
        core.createUserDeviceLocation(garage, into(results));
        LocationBean created = (LocationBean) await(results);
        assertEquals("Garage", created.getLocationName());

        core.setDeviceLocation("SN0002", created.getId(), into(results));
        // setDeviceLocation reports success with the Boolean true as its data.
        assertEquals(true, await(results));

        core.getUserDeviceLocationList(into(results));
        List<?> homes = (List<?>) await(results);
        assertEquals(1, homes.size());
        // Reads the device back through ApiClient rather than the core, showing that the cloud
        // stored both the new locationId and the locationName.
        DeviceBean device = client.listDeviceV4(new BaseEntry()).toBlocking().first().getData().getDeviceList().get(0);
        assertEquals(created.getId(), device.locationId);
        assertEquals("Garage", device.locationName);
    }
}
