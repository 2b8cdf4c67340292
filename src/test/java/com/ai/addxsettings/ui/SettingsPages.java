package com.ai.addxsettings.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** A signed-in owner's camera, its settings hub and the pages its rows open, as the settings tests share them. */
final class SettingsPages {

    private SettingsPages() {
    }

    /** The owner's camera with the settings it declares (Modifiable JSON objects). */
    static void cameraWith(String serialNumber, String... modifiables) {
        DeviceSettingHubTest.signInWithCamera(serialNumber, "Yard");
        for (String modifiable : modifiables) {
            TestMyApp.api.addDeviceAttribute(DeviceSettingHubTest.USER, serialNumber, JsonParser.parseString(modifiable).getAsJsonObject());
        }
    }

    /** What the camera holds for a setting now. */
    static String attribute(String serialNumber, String name) {
        com.google.gson.JsonElement value = TestMyApp.api.deviceAttribute(DeviceSettingHubTest.USER, serialNumber, name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : String.valueOf(value);
    }

    /** Opens the camera's settings hub, once it loaded the camera's settings. */
    static DeviceSettingActivity openHub() throws InterruptedException {
        DeviceSettingActivity hub = Robolectric.buildActivity(DeviceSettingActivity.class,
                new Intent().putExtra("DEVICE_BEAN", DeviceSettingHubTest.listedCamera())).setup().get();
        assertNotNull(waitForView(hub, hub.getString(com.ai.addxsettings.R.string.device_info)));
        return hub;
    }

    /** Opens the camera's hub and taps the row titled title; the hub. */
    static DeviceSettingActivity tapHubRow(String title) throws InterruptedException {
        DeviceSettingActivity hub = openHub();
        View row = waitForView(hub, title);
        assertNotNull(title, row);
        row.performClick();
        ShadowLooper.idleMainLooper();
        return hub;
    }

    /** The page that the hub row titled title opens, set up. */
    static <T extends Activity> T openFromHub(String title, Class<T> page) throws InterruptedException {
        DeviceSettingActivity hub = tapHubRow(title);
        return Robolectric.buildActivity(page, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /** The row or text showing text on the page, once it shows (about 5 s at most). */
    static View waitForView(Activity page, String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> (found[0] = MotionSensitivityTest.find(page.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** Runs the main looper until done holds (about 5 s at most). */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }

    /** The user flips the switch of a settings row (pressing it, as a finger does). */
    static void flip(View row) {
        android.widget.CompoundButton button = ((com.ai.addxbase.view.CommonSettingItemView) row).getSwitch();
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
