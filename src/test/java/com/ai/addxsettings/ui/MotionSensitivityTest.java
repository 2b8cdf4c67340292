/*
 * Sets the camera's pirSensitivity to mid, with low, mid and high as its options, and opens motion
 * detection from the hub. It picks High in the dialog the Medium row opens, then polls until the
 * camera holds high. find is also the text lookup used by SettingsPages.waitForView and by several
 * other tests.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Choosing a camera's motion detection sensitivity sets it on the device. */
@RunWith(RobolectricTestRunner.class)
public class MotionSensitivityTest {

    @Test
    public void chosenSensitivityReachesTheDevice() throws Exception {
        SettingsPages.cameraWith("SN0005", "{\"name\":\"pirSensitivity\",\"type\":\"ENUM\",\"value\":\"mid\",\"options\":[\"low\",\"mid\",\"high\"]}");
        MotionDetectionV1Activity motion = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.motion_detection), MotionDetectionV1Activity.class);
        // The stored value mid is expected to show as the label Medium.
        View row = SettingsPages.waitForView(motion, "Medium");
        assertNotNull(row);
        row.performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        ViewGroup items = choices.getWindow().getDecorView().findViewById(R.id.item_root);
        View high = find(items, "High");
        // find may return the text view that shows High. Climbing to the direct child of item_root
        // makes the click land on the list item itself. If no visible High exists, high is null
        // and this line throws.
        while (high.getParent() != items) {
            high = (View) high.getParent();
        }
        high.performClick();
        SettingsPages.waitFor(() -> "high".equals(SettingsPages.attribute("SN0005", "pirSensitivity")));
        assertEquals("high", SettingsPages.attribute("SN0005", "pirSensitivity"));
    }

    /** The settings row showing text (in any case) as its title or value, else a text view showing it. */
    static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, because the search returns before
        // visiting its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match ignores case, so High matches high. A row is checked before any of its own
        // children.
        if (view instanceof CommonSettingItemView && (text.equalsIgnoreCase(((CommonSettingItemView) view).getDescText())
                || text.equalsIgnoreCase(((CommonSettingItemView) view).contentText.getText().toString()))
                || view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first in child order and the first match wins, so an earlier
                // row with the same text shadows a later one.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
