/*
 * Taps the hub's remove row and presses the confirm text in the dialog it opened. It then waits
 * for the hub to finish and lists the account's devices through ApiClient, expecting none.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Removing a camera from its settings hub unbinds it from the account. */
@RunWith(RobolectricTestRunner.class)
public class RemoveDeviceTest {

    @Test
    public void confirmedRemovalUnbindsTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0017");
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.remove_device));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), hub.getString(R.string.confirm));

        SettingsPages.waitFor(hub::isFinishing);
        assertTrue(hub.isFinishing());
        // The list is read back through the app's client, blocking for its first response, so zero
        // means the cloud no longer returns the camera.
        assertEquals(0, ApiClient.getInstance().listDeviceV4(new BaseEntry()).toBlocking().first().getData().getDeviceList().size());
    }

    /**
     * Clicks every TextView whose text equals the given text exactly, case included, and keeps
     * searching after a hit, so duplicate labels are all clicked. Visibility is not checked.
     */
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
