package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Issue 6: formatting a camera's SD card from its storage page empties the card. */
@RunWith(RobolectricTestRunner.class)
public class SdCardFormatTest {

    @Test
    public void formatEmptiesTheCard() throws Exception {
        DeviceSettingHubTest.signInWithCamera("SN0002", "Garage");
        TestMyApp.api.insertSdCard(DeviceSettingHubTest.USER, "SN0002", 30720, 10240);
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0002",
                JsonParser.parseString("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}").getAsJsonObject());
        DeviceBean camera = DeviceSettingHubTest.listedCamera();
        DeviceSettingActivity hub = Robolectric.buildActivity(DeviceSettingActivity.class,
                new Intent().putExtra("DEVICE_BEAN", camera)).setup().get();

        View row = null;
        for (int i = 0; i < 50 && (row = MotionSensitivityTest.find(hub.getWindow().getDecorView(),
                hub.getString(R.string.b_sd_card_management))) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        row.performClick();
        StorageManageActivity storage = Robolectric.buildActivity(StorageManageActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        CommonSettingItemView detail = storage.findViewById(R.id.sd_card_detail);
        assertEquals("10.0GB/30.0GB", detail.getDescText());

        storage.findViewById(R.id.sd_card_format).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.getWindow().getDecorView(), storage.getString(R.string.confirm));

        for (int i = 0; i < 100 && !detail.getDescText().startsWith("0.0GB"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals("0.0GB/30.0GB", detail.getDescText());
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            assertTrue(view.performClick());
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
