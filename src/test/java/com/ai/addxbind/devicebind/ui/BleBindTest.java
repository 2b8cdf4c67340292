package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.utils.BindJumpUtils;
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog;
import com.ai.guard.taltelor.TestMyApp;
import com.idlefish.flutterboost.FlutterBoost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** A camera found over BLE gets the Wi-Fi over GATT, the cloud's bind check sees it, and the app shows the success page; the Wi-Fi page offers the QR code way only after a pairing error. */
@RunWith(RobolectricTestRunner.class)
public class BleBindTest {

    private final BleCamera camera = new BleCamera("US0701", "SN0701", "AA:BB:CC:00:07:01");

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the pop-up's texts measured as a phone draws them
    public void cameraFoundOverBleJoinsTheWifiAndTheBindSucceeds() throws Exception {
        findCameraAndOpenFlutterWifiPage(camera);
        // "another network" opens the native Wi-Fi page
        Intent toWifi = flutterPageSends("toConnectAnotherNetwork", ChooseWifiActivity.class);
        ChooseWifiActivity wifi = Robolectric.buildActivity(ChooseWifiActivity.class, toWifi).setup().get();
        ((EditText) wifi.findViewById(R.id.et_wifi)).setText("HomeNet");
        ((EditText) wifi.findViewById(R.id.et_wifi_password)).setText("pass-1234");
        wifi.findViewById(R.id.tv_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();

        // credentials over GATT, then the cloud's bind check: the connection page, then the success page
        Intent connecting = BindTestSupport.awaitStart(ConnResultActivity.class, Duration.ofMillis(100));
        assertNotNull(connecting);
        Robolectric.buildActivity(ConnResultActivity.class, connecting).setup();
        assertNotNull(BindTestSupport.awaitStart(BindSuccessActivity.class, Duration.ofMillis(100)));
        assertEquals("HomeNet", camera.given.get("ssid").getAsString());
        assertEquals("pass-1234", camera.given.get("pwd").getAsString());
        // the camera is on the Wi-Fi (it says so over BLE): the app closes the BLE link
        assertTrue(BindTestSupport.waitFor(camera::linkClosed, Duration.ofMillis(100)));
    }

    @Test
    public void wifiPageOffersTheQrCodeWayOnlyAfterAPairingError() throws Exception {
        BindTestSupport.signIn("pair@home.test");
        ChooseWifiActivity.Companion.startBlePair(Robolectric.buildActivity(BlankFinishActivity.class).get(), new Intent(), false);
        ChooseWifiActivity first = Robolectric.buildActivity(ChooseWifiActivity.class, BindTestSupport.awaitStart(ChooseWifiActivity.class, Duration.ZERO)).setup().get();
        assertFalse(first.findViewById(R.id.other_bind_way).isShown());

        ChooseWifiActivity.Companion.startBlePair(first, first.getIntent(), true);
        ChooseWifiActivity again = Robolectric.buildActivity(ChooseWifiActivity.class, BindTestSupport.awaitStart(ChooseWifiActivity.class, Duration.ZERO)).setup().get();
        TextView other = again.findViewById(R.id.other_bind_way);
        assertTrue(other.isShown());
        assertEquals(again.getString(R.string.scan_the_qr_code), other.getText().toString());
    }

    @Test
    public void wifiPageOpenedToChangeACamerasWifiKnowsItIsAChange() throws Exception {
        BindJumpUtils.INSTANCE.toSetWifiActivity(Robolectric.buildActivity(BlankFinishActivity.class).get(), 7, "SN0702", true, true);
        assertTrue(BindTestSupport.awaitStart(ChooseWifiActivity.class, Duration.ZERO).getBooleanExtra("IS_REBIND_WIFI", false));
    }

    /** Signs in, powers the camera on, and lets the power-on page find it; the user taps it, which opens the Flutter Wi-Fi page. */
    static void findCameraAndOpenFlutterWifiPage(BleCamera camera) throws InterruptedException {
        BindTestSupport.signIn("ann@home.test");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TestMyApp.api.manufacture(camera.userSn, camera.serialNumber, "CG1", camera.mac);
        camera.powerOn();

        ADDXBind.lanchBind(RuntimeEnvironment.getApplication(), new ADDXBind.BindBuilder());
        Robolectric.buildActivity(BlankFinishActivity.class, BindTestSupport.awaitStart(BlankFinishActivity.class, Duration.ZERO)).setup();
        Robolectric.buildActivity(AddDevice1Activity.class, BindTestSupport.awaitStart(AddDevice1Activity.class, Duration.ZERO)).setup();
        assertTrue(BindTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindFindDeviceDialog
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.device_list_container)).getChildCount() > 0, Duration.ofMillis(100)));
        Dialog found = ShadowDialog.getLatestDialog();
        TextView row = (TextView) ((ViewGroup) found.findViewById(R.id.device_list_container)).getChildAt(0);
        // the pop-up is wide enough for a serial on one line, under its title
        assertTrue(BindTestSupport.waitFor(() -> row.getLayout() != null, Duration.ofMillis(100)));
        assertEquals(1, row.getLineCount());
        assertTrue(found.findViewById(R.id.tv_title).isShown() && ((TextView) found.findViewById(R.id.tv_title)).length() > 0);
        row.performClick();
    }

    /** The Flutter Wi-Fi page sends eventType (with args); the page the app opens for it. */
    static Intent flutterPageSends(String eventType, Class<? extends android.app.Activity> page, Map<String, Object> args) throws InterruptedException {
        Map<String, Object> event = new HashMap<>(args);
        event.put("eventType", eventType);
        FlutterBoost.instance().getPlugin().sendEventToNative("ScanWifiListPage", event);
        Intent opened = BindTestSupport.awaitStart(page, Duration.ZERO);
        assertNotNull(opened);
        return opened;
    }

    static Intent flutterPageSends(String eventType, Class<? extends android.app.Activity> page) throws InterruptedException {
        return flutterPageSends(eventType, page, new HashMap<>());
    }
}
