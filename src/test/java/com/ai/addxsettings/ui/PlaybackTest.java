/*
 * Inserts an SD card, reports SD-card slot support and opens playback from the hub's SD-card video
 * row, expecting both the cloud storage and SD card labels. It then opens the date picker popup.
 * It checks the popup's background, the close button's image and width, and that clicking close
 * dismisses it.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.graphics.ColorUtils;

import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.playback.PlaybackActivity;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The playback page (cloud and SD-card recordings) opens from a camera's settings hub; its date picker's days read and its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Test
    public void sdCardPlaybackOpens() throws Exception {
        SettingsPages.cameraWith("SN0030");
        TestMyApp.api.insertSdCard(DeviceSettingHubTest.USER, "SN0030", 30720, 10240);
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0030", SettingsPages.json("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}"));
        PlaybackActivity playback = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_sd_card_video), PlaybackActivity.class);
        // the two sources it plays back from
        assertNotNull(SettingsPages.waitForView(playback, playback.getString(R.string.cloud_strorage)));
        assertNotNull(SettingsPages.waitForView(playback, playback.getString(R.string.sd_card)));
        assertFalse(playback.isFinishing());

        playback.findViewById(R.id.tv_date).performClick();   // the date picker
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View close = picker.getContentView().findViewById(R.id.iv_close);
        // A height above 0 means the popup content has been laid out, so the width check below
        // reads a real size.
        assertTrue(SettingsPages.waitFor(() -> close.getHeight() > 0));
        Drawable under = picker.getContentView().getBackground();
        // calculateContrast gives a ratio from 1 to 21 between the fixed day text color and the
        // popup's background. The check needs at least 4.5, and a background that is not a plain
        // ColorDrawable fails outright.
        assertTrue("its days (#333333) read", under instanceof ColorDrawable
                && ColorUtils.calculateContrast(0xFF333333, ((ColorDrawable) under).getColor()) >= 4.5);
        assertNotNull("its close button shows", ((ImageView) close).getDrawable());
        // The width must reach 40 dp in pixels; at a density of 2.0 that is 80 px.
        assertTrue("a finger can press it", close.getWidth() >= playback.getResources().getDisplayMetrics().density * 40);
        close.performClick();
        assertFalse(picker.isShowing());
    }
}
