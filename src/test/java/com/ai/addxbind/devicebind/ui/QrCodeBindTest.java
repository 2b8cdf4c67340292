package com.ai.addxbind.devicebind.ui;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.inWindow;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addxbase.ADDXBind;
import com.ai.addxbase.FlutterAcitity;
import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.BindCodeHolder;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiManager;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** A camera reads the Wi-Fi QR code the phone shows, and the app follows the bind to its success page and the camera's Wi-Fi signal page; a code no camera reads leads to the error page and, on a second try, to help. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeBindTest {

    @Test
    public void cameraReadsTheCodeAndTheBindSucceeds() throws Exception {
        BindTestSupport.signIn("ann@home.test");
        AddDeviceQRCodeActivity page = showCode("HomeNet", "pass-1234");

        JsonObject asked = TestMyApp.api.cameraScans(readCode(page.findViewById(R.id.qr_code)), "SN0101", "Porch");
        assertEquals("HomeNet", new String(Base64.decode(asked.get("networkName").getAsString(), Base64.NO_WRAP), StandardCharsets.UTF_8));
        TestMyApp.api.reportDevice("ann@home.test", "SN0101", JsonParser.parseString("{\"deviceNetType\": 0}").getAsJsonObject()); // a Wi-Fi camera

        // the bind check sees the camera ready: the connection page, then the success page, whose Next leads to the camera's Wi-Fi signal page
        Intent connecting = BindTestSupport.awaitStart(ConnResultActivity.class, Duration.ofSeconds(1));
        assertNotNull(connecting);
        Robolectric.buildActivity(ConnResultActivity.class, connecting).setup();
        Intent success = BindTestSupport.awaitStart(BindSuccessActivity.class, Duration.ofMillis(100));
        assertNotNull(success);
        BindSuccessActivity done = Robolectric.buildActivity(BindSuccessActivity.class, success).setup().get();
        assertTrue(BindTestSupport.waitFor(() -> done.getDevice() != null, Duration.ofMillis(100)));
        assertEquals("the firmware the camera reported as it joined", "1.0.0", done.getDevice().getFirmwareId());
        touch(done.findViewById(R.id.tv_let_start));
        Intent signal = BindTestSupport.awaitStart(BindNetworkActivity.class, Duration.ZERO);
        assertEquals("SN0101", signal.getStringExtra("DEVICE_SERIAL_NO"));

        // the signal page reads its title, the camera's level and advice (strong, then weak), and Next leads on
        BindNetworkActivity network = Robolectric.buildActivity(BindNetworkActivity.class, signal).setup().get();
        TextView level = network.findViewById(R.id.wifi_level_text), advice = network.findViewById(R.id.wifi_desc_text);
        assertTrue(BindTestSupport.waitFor(() -> level.length() > 0, Duration.ofMillis(100)));
        assertEquals("Wi-Fi connection", ((TextView) network.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Signal strength: Strong ", level.getText().toString());
        assertEquals("Device: the Wi-Fi signal is good where it is placed.", advice.getText().toString());
        ShadowWifiManager.setSignalLevelInPercent(0.4f); // the phone's reading of the strength the camera reports
        assertTrue(BindTestSupport.waitFor(() -> level.getText().toString().equals("Signal strength: Weak "), Duration.ofMillis(500)));
        assertEquals("Device: make sure it is powered on, and move it closer to the router.", advice.getText().toString());
        TextView next = network.findViewById(R.id.tv_next);
        assertEquals("Next", next.getText().toString());
        touch(inWindow(next));
        assertNotNull(BindTestSupport.awaitStart(WebViewActivity.class, Duration.ZERO));
    }

    @Test
    public void successPageRowsFollowTheDevicesWhenOneIsFetchedAgain() throws Exception {
        BindTestSupport.signIn("dan@home.test");
        TestMyApp.api.addBoundDevice("dan@home.test", "SN0103", "Porch");
        List<DeviceBean> bound = new ArrayList<>();
        for (String sn : new String[]{"SN0103", "SN0104"}) {
            DeviceBean device = new DeviceBean();
            device.serialNumber = sn;
            device.userSn = sn;
            bound.add(device);
        }
        BindCodeHolder.INSTANCE.setBindDeviceList(bound);
        BindSuccessActivity page;
        synchronized (TestMyApp.api) { // the cloud answers the page's fetch of SN0103 once the list is drawn
            page = Robolectric.buildActivity(BindSuccessActivity.class, new Intent().putExtra("DEVICE_SERIAL_NO", "SN0103")).setup().get();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(BindTestSupport.waitFor(() -> page.getDevice() != null, Duration.ofMillis(100)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // each row shows the device a tap on it opens
        RecyclerView rows = page.findViewById(R.id.rcv_bind_device);
        for (int i = 0; i < bound.size(); i++) {
            assertEquals(bound.get(i).userSn, ((TextView) rows.getChildAt(i).findViewById(R.id.tv_bind_device_sn)).getText().toString());
        }
    }

    @Test
    public void cameraOfAnotherAccountGetsTheErrorPage() throws Exception {
        BindTestSupport.signIn("bob@home.test");
        TestMyApp.api.addBoundDevice("bob@home.test", "SN0102", "Bob's porch");
        BindTestSupport.signIn("ann@home.test");
        AddDeviceQRCodeActivity page = showCode("HomeNet", "pass-1234");

        TestMyApp.api.cameraScans(readCode(page.findViewById(R.id.qr_code)), "SN0102", "Porch");
        // the bind check reports "can't bind": the page shows the bind error page, the camera stays Bob's
        Intent error = BindTestSupport.awaitStart(FlutterAcitity.class, Duration.ofSeconds(1));
        assertNotNull(error);
        assertTrue(String.valueOf(error.getExtras()), String.valueOf(error.getExtras()).contains("-10210"));
        assertEquals(0, ApiClient.getInstance().listDeviceV4(new BaseEntry()).toBlocking().first().getData().getDeviceList().size());
    }

    @Test
    public void unreadCodeOffersTheErrorPageAndOnASecondTryHelp() throws Exception {
        BindTestSupport.signIn("cy@home.test");
        // a second try after a failed bind: the Wi-Fi page is opened with the failure
        AddDeviceQRCodeActivity page = showCode("HomeNet", "pass-1234", new Intent().putExtra("BIND_DEVICE_FAILED_TYPE", 1));
        View code = page.findViewById(R.id.qr_code);
        assertTrue("a code a camera can read from the phone", code.getWidth() >= page.getResources().getDisplayMetrics().widthPixels / 2);
        // the page's view reaches this test's cloud, not the address of an earlier test's stand-in
        assertTrue(BindTestSupport.waitFor(() -> TestMyApp.api.collectedEvents().toString().contains("bind_qr_code_page"), Duration.ZERO));

        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS); // no camera reads it
        TextView error = page.findViewById(R.id.tv_next), help = page.findViewById(R.id.feed_back_zendesk);
        assertTrue(error.isShown() && error.length() > 0 && help.isShown() && help.length() > 0);
        touch(error);
        assertFalse(BindTestSupport.awaitStart(ConnResultActivity.class, Duration.ZERO).getBooleanExtra("IS_CABLE", true));
        touch(help);
        assertTrue(BindTestSupport.awaitStart(ConnResultActivity.class, Duration.ZERO).getBooleanExtra("IS_CABLE", false));
    }

    private static AddDeviceQRCodeActivity showCode(String ssid, String password) throws InterruptedException {
        return showCode(ssid, password, new Intent());
    }

    /** The QR code page for the Wi-Fi, as the Wi-Fi page (opened with wifiPage) opens it, once it shows the code. */
    private static AddDeviceQRCodeActivity showCode(String ssid, String password, Intent wifiPage) throws InterruptedException {
        BlankFinishActivity start = Robolectric.buildActivity(BlankFinishActivity.class).get();
        ADDXBind.lanchBind(start, new ADDXBind.BindBuilder().setBindTypeConfig(ADDXBind.BindType.WIFI_QR));
        ChooseWifiActivity wifi = Robolectric.buildActivity(ChooseWifiActivity.class, wifiPage).setup().get();
        wifi.toQRCodeBindPage(ssid, password);
        Intent toQr = BindTestSupport.awaitStart(AddDeviceQRCodeActivity.class, Duration.ZERO);
        AddDeviceQRCodeActivity page = Robolectric.buildActivity(AddDeviceQRCodeActivity.class, toQr).setup().get();
        ImageView code = page.findViewById(R.id.qr_code);
        assertTrue(BindTestSupport.waitFor(() -> {   // the code that the bind request brought back, once shown
            try {
                return code.getDrawable() instanceof BitmapDrawable && readCode(code) != null;
            } catch (Exception notYet) {
                return false;
            }
        }, Duration.ofMillis(100)));
        return page;
    }

    /** What a camera reads from the code that the image view shows on the screen. */
    public static String readCode(ImageView code) throws Exception {
        Bitmap shown = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // the code is drawn without a margin; the camera sees it on the page's white around it
        int w = shown.getWidth(), h = shown.getHeight(), m = w / 8, seen = w + 2 * m;
        int[] pixels = new int[seen * (h + 2 * m)];
        Arrays.fill(pixels, Color.WHITE);
        shown.getPixels(pixels, m * seen + m, seen, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(seen, h + 2 * m, pixels))), Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }
}
