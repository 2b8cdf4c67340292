package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

/** A camera found over BLE that pairs through its access point: the phone joins the camera's Wi-Fi, hands it the bind text over TCP, the cloud's bind check sees it, and the app shows the success page. */
@RunWith(RobolectricTestRunner.class)
public class ApPairingTest {

    private final BleCamera camera = new BleCamera("US0705", "SN0705", "AA:BB:CC:00:07:05");
    /** What the camera was handed on its access point (the bind text), after which it reports to the cloud. */
    private volatile JsonObject given;

    @Test
    public void cameraPairedThroughItsAccessPointIsBound() throws Exception {
        ServerSocket accessPoint = new ServerSocket(BleWifiManager.DEVICE_PORT, 1, InetAddress.getByName("127.0.0.5"));
        Thread thread = new Thread(() -> {
            try (Socket s = accessPoint.accept()) {
                given = JsonParser.parseString(new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine()).getAsJsonObject();
                TestMyApp.api.cameraJoins(given.get("operationId").getAsString(), "SN0705", "Hall");
            } catch (Exception ignored) {
                // the test's assertions report a camera that got nothing
            }
        });
        thread.start();
        camera.bindFlow = 4; // AP pairing only
        TestMyApp.api.manufactureAccessPoint("US0705", "CAM-0705", "ap-pass-5");
        try {
            BleBindTest.findCameraAndOpenFlutterWifiPage(camera);
            ChooseWifiActivity wifi = Robolectric.buildActivity(ChooseWifiActivity.class,
                    BindTestSupport.awaitStart(ChooseWifiActivity.class, Duration.ZERO)).setup().get();
            ((EditText) wifi.findViewById(R.id.et_wifi)).setText("HomeNet");
            ((EditText) wifi.findViewById(R.id.et_wifi_password)).setText("pass-1234");
            wifi.findViewById(R.id.tv_next).performClick();
            ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();
            BindTestSupport.joinCameraWifi(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class), BleWifiManager.class, accessPoint.getInetAddress());

            Intent connecting = BindTestSupport.awaitStart(ConnResultActivity.class, Duration.ofMillis(100));
            assertNotNull(connecting);
            Robolectric.buildActivity(ConnResultActivity.class, connecting).setup();
            assertNotNull(BindTestSupport.awaitStart(BindSuccessActivity.class, Duration.ofMillis(100)));
            thread.join(2000);
            // the Wi-Fi as the app sent it to the cloud for the bind text (Base64)
            assertEquals("HomeNet", new String(Base64.getDecoder().decode(given.get("networkName").getAsString()), StandardCharsets.UTF_8));
        } finally {
            accessPoint.close();
        }
    }
}
