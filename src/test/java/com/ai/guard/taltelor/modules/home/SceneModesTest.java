/*
 * Checks Home's scene-mode strip against the cloud. The test creates a location and moves a bound
 * camera into it, so Home has a home with a camera. It waits for the three mode tiles, then checks
 * the current mode on the cloud and the selected tile's colours. It taps the first tile and polls
 * the cloud until the selected mode changes. selectedMode and tileColour are the two probes: one
 * reads the cloud, the other reads a tile's drawn background.
 */
package com.ai.guard.taltelor.modules.home;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.cloud;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scene modes on Home: a home with cameras shows its modes; tapping Away switches the home to Away on the cloud. */
@RunWith(RobolectricTestRunner.class)
public class SceneModesTest {

    /**
     * Reads the selected mode id of the first home that deviceManage/listHomeMode returns, with
     * the signed-in token.
     */
    private static int selectedMode() throws Exception {
        JsonObject home = cloud("deviceManage/listHomeMode", ApiClient.getInstance().getmToken(), "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        return home.get("selectedModeId").getAsInt();
    }

    /**
     * getCurrent picks the drawable for the tile's present state, so a state-list background
     * yields the selected or unselected shape; the cast assumes that shape is a GradientDrawable.
     */
    private static int tileColour(View mode) {
        return ((GradientDrawable) mode.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void tappingAwaySwitchesTheHome() throws Exception {
        ScreenTests.signedIn("modes@home.test");
        String token = ApiClient.getInstance().getmToken();
        // The new location's id from the insert answer is needed to move the camera into it below.
        long lake = cloud("location/insertlocation", token, "{\"locationName\":\"Lake house\"}").getAsJsonObject("data").get("id").getAsLong();
        TestMyApp.api.addBoundDevice("modes@home.test", "SN0001", "Dock");
        cloud("device/updatedevicelocation", token, "{\"serialNumber\":\"SN0001\",\"locationId\":" + lake + "}");
        HomeActivity home = ScreenTests.home();

        View modes = home.findViewById(com.ai.guard.taltelor.R.id.scene_modes_container);
        RecyclerView items = modes.findViewById(com.ai.guard.taltelor.R.id.modesRecyclerView);
        // Three tiles are expected for this home; the tests below index them 0 for Away and 2 for
        // the selected disarmed mode.
        assertTrue(waitFor(() -> modes.getVisibility() == View.VISIBLE && items.getChildCount() == 3));
        assertTrue(selectedMode() == 3);   // a new home is disarmed
        // the selected mode's tile stands apart from the others, its name readable on it
        int disarmedTile = tileColour(items.getChildAt(2));
        // The selected tile at index 2 must differ in colour from the unselected Away tile at
        // index 0.
        assertNotEquals(tileColour(items.getChildAt(0)), disarmedTile);
        // The mode name's text colour must differ from its own tile colour, or the label would
        // vanish against it.
        assertNotEquals(disarmedTile, ((TextView) items.getChildAt(2).findViewById(com.ai.guard.taltelor.R.id.sceneName)).getCurrentTextColor());
        items.getChildAt(0).performClick();   // away
        // selectedMode throws checked exceptions, which the polling lambda cannot pass on; a
        // failed read counts as not yet switched and the poll goes on.
        assertTrue(waitFor(() -> {
            try {
                return selectedMode() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
    }
}
