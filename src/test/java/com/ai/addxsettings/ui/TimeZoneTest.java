/*
 * Checks that a time zone picked on the device info page reaches the camera's attributes in the
 * fake cloud, which start at Europe/Berlin. The info page is opened from the hub and its time-zone
 * row clicked. The picker is then built from the intent that click started, filtered by typing
 * "Tokyo", laid out by hand, and its row at position 1 chosen. The toolbar's right button saves
 * the choice, and the test waits for the attribute to read Asia/Tokyo.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The time zone chosen on a camera's device info page is set on the camera. */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneTest {

    @Test
    public void chosenTimeZoneReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0018", "{\"name\": \"timeZone\", \"type\": \"ENUM\", \"value\": \"Europe/Berlin\"}");
        DeviceBaseInfoActivity info = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.device_info), DeviceBaseInfoActivity.class);
        SettingsPages.waitForView(info, info.getString(R.string.time_zone)).performClick();
        // getNextStartedActivity takes the intent the info page started, so the picker gets the
        // same extras the page passed.
        SelectTimeZoneActivity zones = Robolectric.buildActivity(SelectTimeZoneActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().visible().get();

        ((EditText) zones.findViewById(R.id.search_time_zone)).setText("Tokyo");
        RecyclerView list = zones.findViewById(R.id.rv_time_zone);
        // a frame: the list lays out its filtered rows (Robolectric runs no layout pass for a fixed-size list)
        View decor = zones.getWindow().getDecorView();
        // Each poll lets queued main-thread work run for 20 ms, then measures and lays out the
        // list at the window's size. Polling stops once position 1 has a bound holder.
        SettingsPages.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(0, 0, decor.getWidth(), decor.getHeight());
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        // The test expects position 1 of the filtered list to be the Tokyo zone, as the final
        // attribute check requires.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        zones.getMyToolBar().rightTextView.performClick();

        SettingsPages.waitFor(() -> "Asia/Tokyo".equals(SettingsPages.attribute("SN0018", "timeZone")));
        assertEquals("Asia/Tokyo", SettingsPages.attribute("SN0018", "timeZone"));
    }
}
