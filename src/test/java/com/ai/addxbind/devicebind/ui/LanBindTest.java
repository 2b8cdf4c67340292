package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNsdManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** On the reset page (BindCameraNextActivity), a wired camera announced on the LAN (NSD) gets the bind operation over TCP, joins the cloud, and the app shows the success page. */
@RunWith(RobolectricTestRunner.class)
public class LanBindTest {

    /** What the wired camera was sent over TCP (one line: the bind contents), after which it reports to the cloud. */
    private volatile String given;

    @Test
    public void wiredCameraFoundOnTheLanIsBound() throws Exception {
        ServerSocket camera = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            try (Socket s = camera.accept()) {
                given = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
                TestMyApp.api.cameraJoins(JsonParser.parseString(given).getAsJsonObject().get("operationId").getAsString(), "SN0702", "Garage");
            } catch (Exception ignored) {
                // the test's assertions report a camera that got nothing
            }
        });
        thread.start();

        BindTestSupport.signIn("lan@home.test");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TestMyApp.api.manufacture("US0702", "SN0702", "CW1", "AA:BB:CC:00:07:02");
        ADDXBind.lanchBind(RuntimeEnvironment.getApplication(), new ADDXBind.BindBuilder());
        Robolectric.buildActivity(BlankFinishActivity.class, BindTestSupport.awaitStart(BlankFinishActivity.class, Duration.ZERO)).setup();
        AddDevice1Activity powerOn = Robolectric.buildActivity(AddDevice1Activity.class, BindTestSupport.awaitStart(AddDevice1Activity.class, Duration.ZERO)).setup().get();
        // the camera is powered and plugged in: on to the reset page, which searches
        ((CheckBox) powerOn.findViewById(R.id.heard_voice)).setChecked(true);
        powerOn.findViewById(R.id.tv_next).performClick();
        Robolectric.buildActivity(BindCameraNextActivity.class, BindTestSupport.awaitStart(BindCameraNextActivity.class, Duration.ZERO)).setup();

        // the camera's NSD service is found and resolved to 127.0.0.1 and its port
        ShadowNsdManager nsd = shadowOf((NsdManager) RuntimeEnvironment.getApplication().getSystemService(Context.NSD_SERVICE));
        assertTrue(BindTestSupport.waitFor(() -> !nsd.getDiscoveryListeners("_http._tcp").isEmpty(), Duration.ofMillis(100)));
        NsdServiceInfo service = new NsdServiceInfo();
        service.setServiceName("camera-0702");
        service.setServiceType("_http._tcp");
        nsd.getDiscoveryListeners("_http._tcp").reverse().get(0).onServiceFound(service);
        assertTrue(BindTestSupport.waitFor(() -> nsd.getResolveListeners(service) != null, Duration.ofMillis(100)));
        service.setHost(InetAddress.getByName("127.0.0.1"));
        service.setPort(camera.getLocalPort());
        service.setAttribute("SN", "US0702");
        nsd.getResolveListeners(service).get(0).onServiceResolved(service);

        assertTrue(BindTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindFindDeviceDialog
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.device_list_container)).getChildCount() > 0, Duration.ofMillis(100)));
        Dialog found = ShadowDialog.getLatestDialog();
        ((ViewGroup) found.findViewById(R.id.device_list_container)).getChildAt(0).performClick();

        // bind contents over TCP, then the cloud's bind check: the connection page, then the success page
        Intent connecting = BindTestSupport.awaitStart(ConnResultActivity.class, Duration.ofMillis(100));
        assertNotNull(connecting);
        Robolectric.buildActivity(ConnResultActivity.class, connecting).setup();
        assertNotNull(BindTestSupport.awaitStart(BindSuccessActivity.class, Duration.ofMillis(100)));
        thread.join(2000);
        camera.close();
        assertNotNull(given);
    }
}
