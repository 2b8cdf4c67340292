/*
 * Robolectric tests of Home's camera grid and its hotspot-camera entry. Each test signs in its own
 * account through ScreenTests and seeds the test cloud in TestMyApp.api or the saved AP cameras.
 * Only then does it open HomeActivity through ScreenTests.home(), so the first load already sees
 * that data. The tests then poll with waitFor until the grid or entry has laid out, and assert on
 * the views.
 */
package com.ai.guard.taltelor.modules.home;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Home: the cameras of the signed-in account, as the cloud lists them, fill the camera grid; saved AP cameras get an entry to their list. */
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {

    @Test
    public void homeListsTheAccountsCameras() throws Exception {
        // The account must be signed in before devices are bound to its email, so the cloud lists
        // them for this session.
        ScreenTests.signedIn("home@home.test");
        TestMyApp.api.addBoundDevice("home@home.test", "SN0001", "Porch");
        TestMyApp.api.addBoundDevice("home@home.test", "SN0002", "Garage");
        HomeActivity home = ScreenTests.home();

        // The grid fills after the cloud answers, so the child count is polled rather than read at
        // once; the serials come back in the order they were bound.
        assertTrue(waitFor(() -> ScreenTests.grid(home).getChildCount() == 2));
        assertEquals(List.of("SN0001", "SN0002"), ScreenTests.gridSerials(home));
    }

    @Test
    public void normalLayoutShowsOneCameraPerRow() throws Exception {
        ScreenTests.signedIn("rows@home.test");
        TestMyApp.api.addBoundDevice("rows@home.test", "SN0011", "Porch");
        TestMyApp.api.addBoundDevice("rows@home.test", "SN0012", "Garage");
        HomeActivity home = ScreenTests.home();
        ViewGroup grid = ScreenTests.grid(home);

        assertTrue(waitFor(() -> grid.getChildCount() == 2));
        // The second card's top at or below the first card's bottom means the cards are stacked;
        // two cards side by side in one row would share a top and fail this check.
        assertTrue(grid.getChildAt(1).getTop() >= grid.getChildAt(0).getBottom());
    }

    @Test
    public void savedHotspotCamerasHaveAnEntryThatOpensTheirList() throws Exception {
        ScreenTests.signedIn("aphome@home.test");
        ApDeviceListActivityTest.apCamera("AP0001", "Shed");
        ApDeviceListActivityTest.apCamera("AP0002", "Barn");
        HomeActivity home = ScreenTests.home();
        // The hotspot entry lives on Home itself, not in the grid, and exists only once AP cameras
        // are saved.
        ViewGroup entry = home.findViewById(com.ai.guard.taltelor.R.id.cv_ap_device_list);

        // The entry must be both shown and laid out with a height, because a zero-height view
        // would not take the touch that follows.
        assertTrue(waitFor(() -> entry.isShown() && entry.getHeight() > 0));
        assertEquals(home.getString(com.ai.guard.taltelor.R.string.home_device_hotspot), ((TextView) entry.getChildAt(0)).getText().toString());
        // The tap goes through ScreenTests.touch at the entry's in-window position, and the next
        // started activity must be the AP device list.
        ScreenTests.touch(ScreenTests.inWindow(entry));
        assertEquals(ApDeviceListActivity.class.getName(), ScreenTests.nextStarted(home).getComponent().getClassName());
    }
}
