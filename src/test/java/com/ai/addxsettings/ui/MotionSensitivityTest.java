package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Issue 6: choosing a camera's motion detection sensitivity sets it on the device. */
@RunWith(RobolectricTestRunner.class)
public class MotionSensitivityTest {

    @Test
    public void chosenSensitivityReachesTheDevice() throws Exception {
        DeviceSettingHubTest.signInWithCamera("SN0005", "Yard");
        JsonObject sensitivity = new JsonObject();
        sensitivity.addProperty("name", "pirSensitivity");
        sensitivity.addProperty("type", "ENUM");
        sensitivity.addProperty("value", "mid");
        JsonArray options = new JsonArray();
        options.add("low");
        options.add("mid");
        options.add("high");
        sensitivity.add("options", options);
        TestMyApp.api.addDeviceAttribute(DeviceSettingHubTest.USER, "SN0005", sensitivity);

        DeviceSettingActivity hub = Robolectric.buildActivity(DeviceSettingActivity.class,
                new Intent().putExtra("DEVICE_BEAN", DeviceSettingHubTest.listedCamera())).setup().get();
        View motionRow = null;
        for (int i = 0; i < 50 && (motionRow = find(hub.getWindow().getDecorView(), hub.getString(R.string.motion_detection))) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(motionRow);
        motionRow.performClick();
        MotionDetectionV1Activity motion = Robolectric.buildActivity(MotionDetectionV1Activity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        View row = null;
        for (int i = 0; i < 50 && (row = find(motion.getWindow().getDecorView(), "Medium")) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(row);
        row.performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        ViewGroup items = choices.getWindow().getDecorView().findViewById(R.id.item_root);
        View high = find(items, "High");
        while (high.getParent() != items) {
            high = (View) high.getParent();
        }
        high.performClick();
        for (int i = 0; i < 50 && !"high".equals(TestMyApp.api.deviceAttribute(DeviceSettingHubTest.USER, "SN0005", "pirSensitivity").getAsString()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("high", TestMyApp.api.deviceAttribute(DeviceSettingHubTest.USER, "SN0005", "pirSensitivity").getAsString());
    }

    /** The settings row showing text (in any case) as its title or value, else a text view showing it. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof CommonSettingItemView && (text.equalsIgnoreCase(((CommonSettingItemView) view).getDescText())
                || text.equalsIgnoreCase(((CommonSettingItemView) view).contentText.getText().toString()))
                || view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
