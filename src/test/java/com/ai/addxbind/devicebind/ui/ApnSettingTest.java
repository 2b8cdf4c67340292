/*
 * Drives ApnSettingActivity in a SIM4G_QR bind: each test launches the bind from a
 * BlankFinishActivity, opens the APN page with an empty intent, and fills in APN, MCC and MNC.
 * Valid input must reach AddDeviceQRCodeActivity as extras, with APN version 1. An APN containing
 * a space must show the error view and start no QR page. Shortening the MCC from three digits to
 * two must leave Next disabled.
 */
package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A 4G camera's APN typed in the bind flow goes into the QR code page that the camera scans. */
@RunWith(RobolectricTestRunner.class)
public class ApnSettingTest {

    @Test
    public void apnGoesToTheQrCodePage() {
        // Every test launches the bind as SIM4G_QR before building the APN page, and the QR extras
        // checked below belong to that bind type.
        ADDXBind.BindBuilder builder = new ADDXBind.BindBuilder().setBindTypeConfig(ADDXBind.BindType.SIM4G_QR);
        ADDXBind.lanchBind(Robolectric.buildActivity(BlankFinishActivity.class).get(), builder);

        // The empty Intent gives the page no extras from the test, so everything it passes on
        // comes from the typed fields.
        ApnSettingActivity apn = Robolectric.buildActivity(ApnSettingActivity.class, new Intent()).setup().get();
        ((EditText) apn.findViewById(R.id.et_apn)).setText("internet.m2m");
        ((EditText) apn.findViewById(R.id.et_mcc)).setText("262");
        ((EditText) apn.findViewById(R.id.et_mnc)).setText("01");
        apn.findViewById(R.id.tv_apn_next).performClick();
        // Runs any work the click posted to the main looper before the started activity is read.
        ShadowLooper.idleMainLooper();

        Intent qr = shadowOf(apn).getNextStartedActivity();
        assertEquals(AddDeviceQRCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The default 0 tells a missing extra apart from the expected version 1.
        assertEquals(1, qr.getIntExtra("BIND_SIM4G_APN_V", 0));
        assertEquals("internet.m2m", qr.getStringExtra("BIND_SIM4G_APN_NAME"));
        assertEquals("262", qr.getStringExtra("BIND_SIM4G_MCC_NAME"));
        assertEquals("01", qr.getStringExtra("BIND_SIM4G_MNC_NAME"));
    }

    @Test
    public void apnWithASpaceIsRefused() {
        ADDXBind.lanchBind(Robolectric.buildActivity(BlankFinishActivity.class).get(),
                new ADDXBind.BindBuilder().setBindTypeConfig(ADDXBind.BindType.SIM4G_QR));
        ApnSettingActivity apn = Robolectric.buildActivity(ApnSettingActivity.class, new Intent()).setup().get();
        ((EditText) apn.findViewById(R.id.et_apn)).setText("my apn");
        ((EditText) apn.findViewById(R.id.et_mcc)).setText("262");
        ((EditText) apn.findViewById(R.id.et_mnc)).setText("01");
        apn.findViewById(R.id.tv_apn_next).performClick();

        assertEquals(View.VISIBLE, apn.findViewById(R.id.tv_apn_error).getVisibility());
        // Every started activity is drained, so a QR page start anywhere in the queue, not only
        // the latest one, fails the test.
        for (Intent started; (started = shadowOf(apn).getNextStartedActivity()) != null; ) {
            assertNotEquals(AddDeviceQRCodeActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void mccShortenedAgainTurnsNextOff() {
        ADDXBind.lanchBind(Robolectric.buildActivity(BlankFinishActivity.class).get(),
                new ADDXBind.BindBuilder().setBindTypeConfig(ADDXBind.BindType.SIM4G_QR));
        ApnSettingActivity apn = Robolectric.buildActivity(ApnSettingActivity.class, new Intent()).setup().get();
        ((EditText) apn.findViewById(R.id.et_apn)).setText("internet.m2m");
        ((EditText) apn.findViewById(R.id.et_mcc)).setText("262");
        ((EditText) apn.findViewById(R.id.et_mnc)).setText("01");
        ((EditText) apn.findViewById(R.id.et_mcc)).setText("26");

        // The MCC was 262 (valid) before being shortened to 26, so Next must follow the latest
        // text, not the earlier valid value.
        assertFalse(apn.findViewById(R.id.tv_apn_next).isEnabled());
    }
}
