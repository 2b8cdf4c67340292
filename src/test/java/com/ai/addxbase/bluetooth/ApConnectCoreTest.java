/*
 * Saves a camera for AP mode, then calls ApConnectCore.connectAp twice on a live Activity, first
 * without and then with the location permissions. The first call answers -10403 at once and
 * registers no network callback. The second call registers exactly one ConnectivityManager
 * callback and reports nothing yet. Firing onLost on that callback then yields -10402 and cancels
 * the timeout future that connectAp keeps under the user serial.
 */
package com.ai.addxbase.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.CodeCallback;
import com.ai.guard.taltelor.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * AP Wi-Fi connect: without the location permissions the connection is refused at once
 * (-10403); with them the phone asks Android for the saved camera's Wi-Fi and waits for it (the
 * camera's side can't be had here).
 */
@RunWith(RobolectricTestRunner.class)
public class ApConnectCoreTest {

    @Test
    public void asksForTheCamerasWifiOnlyWithLocationPermission() {
        DeviceBean camera = new DeviceBean();
        camera.userSn = "U0001";
        camera.serialNumber = "SN0004";
        camera.apDeviceSSID = "CAM-0004";
        camera.apDeviceSSIDPassword = "cam-pass-4";
        // connectAp finds the camera by userSn U0001, so it is saved locally first with its SSID
        // and password.
        APDeviceManager.getINSTANCE().saveAPDeviceToLocal(camera);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        CodeCallback<String> callback = new CodeCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                results.add("ok " + data);
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error " + code);
            }
        };
        ConnectivityManager connectivity = (ConnectivityManager) MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        ApConnectCore.getINSTANCE().connectAp(activity, "U0001", callback);
        // Without the permissions the callback runs synchronously, before connectAp returns.
        assertEquals(List.of("error -10403"), results);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());

        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ApConnectCore.getINSTANCE().connectAp(activity, "U0001", callback);
        // The result count stays at one: with the permissions granted, the request is pending
        // rather than answered.
        assertEquals(1, results.size());
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());

        // The camera's Wi-Fi is lost before the 30 s timer fires: one error, and the timer goes with it.
        ScheduledFuture<?> timer = ApConnectCore.getINSTANCE().getMTimeoutFutureMap().get("U0001");
        // ShadowNetwork.newInstance(5) builds a Network with id 5 to pass to onLost.
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onLost(ShadowNetwork.newInstance(5));
        assertEquals(List.of("error -10403", "error -10402"), results);
        assertTrue("the timer is cancelled", timer.isCancelled());
        // ApConnectCore is a singleton, so the pending connection is torn down before it can reach
        // another test.
        ApConnectCore.getINSTANCE().disconnectCurrentAp();
    }
}
