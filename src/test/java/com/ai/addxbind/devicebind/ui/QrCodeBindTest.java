package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Issue 7: a camera reads the Wi-Fi QR code the phone shows, and the app follows the bind to its success page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeBindTest {

    @Test
    public void cameraReadsTheCodeAndTheBindSucceeds() throws Exception {
        BindTestSupport.signIn("ann@home.test");
        BlankFinishActivity start = Robolectric.buildActivity(BlankFinishActivity.class).get();
        ADDXBind.lanchBind(start, new ADDXBind.BindBuilder().setBindTypeConfig(ADDXBind.BindType.WIFI_QR));
        ChooseWifiActivity wifi = Robolectric.buildActivity(ChooseWifiActivity.class, new Intent()).setup().get();
        wifi.toQRCodeBindPage("HomeNet", "pass-1234");
        Intent toQr = BindTestSupport.awaitStart(AddDeviceQRCodeActivity.class, Duration.ZERO);
        AddDeviceQRCodeActivity page = Robolectric.buildActivity(AddDeviceQRCodeActivity.class, toQr).setup().get();
        ImageView code = page.findViewById(R.id.qr_code);
        assertTrue(BindTestSupport.waitFor(() -> code.getDrawable() instanceof BitmapDrawable, Duration.ofMillis(100)));

        // the camera reads the code on the screen
        Bitmap shown = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        String contents = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText();
        JsonObject asked = TestMyApp.api.cameraScans(contents, "SN0101", "Porch");
        assertEquals("HomeNet", new String(Base64.decode(asked.get("networkName").getAsString(), Base64.NO_WRAP), StandardCharsets.UTF_8));

        // the bind check sees the camera ready: the connection page, then the success page
        Intent connecting = BindTestSupport.awaitStart(ConnResultActivity.class, Duration.ofSeconds(1));
        assertNotNull(connecting);
        Robolectric.buildActivity(ConnResultActivity.class, connecting).setup();
        assertNotNull(BindTestSupport.awaitStart(BindSuccessActivity.class, Duration.ofMillis(100)));
    }
}
