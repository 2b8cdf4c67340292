package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxbind.devicebind.ui.BlankFinishActivity;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Changing a bound camera's Wi-Fi from its device info page goes through the Wi-Fi page to a rebind QR code. */
@RunWith(RobolectricTestRunner.class)
public class ChangeWifiTest {

    @Test
    public void changeWifiRebindsWithTheNewNetwork() throws Exception {
        SettingsPages.cameraWith("SN0020");
        DeviceBaseInfoActivity info = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.device_info), DeviceBaseInfoActivity.class);
        SettingsPages.waitForView(info, info.getString(R.string.home_ap_change)).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), info.getString(R.string.confirm));

        Intent toWifi = shadowOf(info).getNextStartedActivity();
        assertEquals(ChooseWifiActivity.class.getName(), toWifi.getComponent().getClassName());
        assertTrue(toWifi.getBooleanExtra("IS_REBIND_WIFI", false));
        ADDXBind.lanchBind(Robolectric.buildActivity(BlankFinishActivity.class).get(),
                new ADDXBind.BindBuilder().setBindTypeConfig(ADDXBind.BindType.WIFI_QR));
        ChooseWifiActivity wifi = Robolectric.buildActivity(ChooseWifiActivity.class, toWifi).setup().get();
        wifi.toQRCodeBindPage("NewNet", "pass-5678");

        Intent toQr;
        while ((toQr = shadowOf(wifi).getNextStartedActivity()) != null
                && !AddDeviceQRCodeActivity.class.getName().equals(String.valueOf(toQr.getComponent() == null ? null : toQr.getComponent().getClassName()))) {
            // the bind start page and permission requests
        }
        assertTrue(toQr.getBooleanExtra("IS_REBIND_WIFI", false));
        assertEquals("NewNet", toQr.getStringExtra("WIFI_SSID"));
    }

    private static void tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
