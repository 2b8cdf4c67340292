/*
 * Tests the location manager against the test cloud. The create helper taps the manager's create
 * link, opens the started LocationActivity, types a name and saves. lists scans a manager's
 * adapter data for a name. Tests wait for the editor page to finish, which follows a cloud answer.
 * They then read the list from a freshly built or restarted manager, so the result comes from a
 * new load. Deleting a location a camera still uses leads through a second dialog to a move page,
 * whose toast is checked.
 */
package com.ai.guard.taltelor.modules.home.addDevice;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.LocationBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.mvvm.LocationActivity;
import com.ai.addxsettings.ui.RebindLocationForMultiDeviceActivity;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Manage homes: a location created from the manager is stored on the cloud and listed when the manager comes back; a deleted one leaves the list; a name in use is refused. */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerActivityTest {

    /**
     * Scans the adapter's whole data list, not the visible rows, so a location is found even if
     * its row is off screen; each item is cast to LocationBean.
     */
    private static boolean lists(LocationManagerActivity manager, String name) {
        RecyclerView list = manager.findViewById(R.id.rv_location);
        for (Object location : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (name.equals(((LocationBean) location).getLocationName())) {
                return true;
            }
        }
        return false;
    }

    /** A new location named name, saved from the manager's create link; its page. */
    private static LocationActivity create(LocationManagerActivity manager, String name) throws InterruptedException {
        // Tapping the create link starts LocationActivity; nextStarted gives its intent and open
        // builds that activity for the test.
        manager.findViewById(R.id.tv_create_new_location).performClick();
        LocationActivity location = open(nextStarted(manager), LocationActivity.class);
        ((EditText) location.findViewById(R.id.et_location_name)).setText(name);
        location.findViewById(R.id.tv_save_location).performClick();
        return location;
    }

    @Test
    public void createdLocationIsListed() throws Exception {
        LocationManagerActivity manager = ScreenTests.signedInOn("homes@home.test", LocationManagerActivity.class);
        LocationActivity location = create(manager, "Cabin");
        // The page finishes only after saving goes through, so waiting on isFinishing waits for
        // the cloud.
        assertTrue(waitFor(location::isFinishing));

        // A new manager loads its list again, so Cabin must come from the cloud rather than from
        // the first manager's state.
        LocationManagerActivity again = Robolectric.buildActivity(LocationManagerActivity.class).setup().get();
        assertTrue(waitFor(() -> lists(again, "Cabin")));
    }

    @Test
    public void deletedLocationLeavesTheList() throws Exception {
        LocationManagerActivity manager = ScreenTests.signedInOn("gone@home.test", LocationManagerActivity.class);
        LocationActivity created = create(manager, "Cabin");
        assertTrue(waitFor(created::isFinishing));
        // The controller is kept so the test can drive this manager's lifecycle around the editor.
        ActivityController<LocationManagerActivity> listed = Robolectric.buildActivity(LocationManagerActivity.class).setup();
        RecyclerView list = listed.get().findViewById(R.id.rv_location);
        // With exactly one row, getChildAt(0) below is Cabin's row.
        assertTrue(waitFor(() -> lists(listed.get(), "Cabin") && list.getChildCount() == 1));

        list.getChildAt(0).performClick();
        LocationActivity editor = open(nextStarted(listed.get()), LocationActivity.class);
        // Pausing and stopping the manager while the editor runs lets the later restart and resume
        // act as a return to it.
        listed.pause().stop();
        editor.findViewById(R.id.tv_delete_location).performClick();
        // The confirm dialog's right-hand button carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        assertTrue(waitFor(editor::isFinishing));
        // Coming back to the manager should reload its list, after which Cabin is no longer
        // listed.
        listed.restart().resume();
        assertTrue(waitFor(() -> !lists(listed.get(), "Cabin")));
    }

    /** A location a camera still uses: its delete offers a move (each location's box beside its name), and the move's toast names the device and the new location. */
    @Test
    public void cameraMovedOffADeletedLocationIsTold() throws Exception {
        LocationManagerActivity manager = ScreenTests.signedInOn("move@home.test", LocationManagerActivity.class);
        // Each create waits for its page to finish before the next, so the two saves do not
        // overlap.
        assertTrue(waitFor(create(manager, "Cabin")::isFinishing));
        assertTrue(waitFor(create(manager, "Barn")::isFinishing));
        LocationManagerActivity listed = Robolectric.buildActivity(LocationManagerActivity.class).setup().get();
        RecyclerView list = listed.findViewById(R.id.rv_location);
        assertTrue(waitFor(() -> lists(listed, "Barn") && list.getChildCount() == 2));
        // The first listed location is taken as Cabin; the camera is placed there so deleting it
        // needs a move.
        LocationBean cabin = (LocationBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        TestMyApp.api.addBoundDevice("move@home.test", "SN0601", "Porch");
        com.google.gson.JsonObject placed = new com.google.gson.JsonObject();
        placed.addProperty("locationId", cabin.getId());
        // Reporting a locationId on the device puts the camera in Cabin on the cloud.
        TestMyApp.api.reportDevice("move@home.test", "SN0601", placed);

        list.getChildAt(0).performClick();
        LocationActivity editor = open(nextStarted(listed), LocationActivity.class);
        editor.findViewById(R.id.tv_delete_location).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.right).performClick();
        // A new dialog replacing the confirm shows that the cloud refused a plain delete and
        // offers the move.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != confirm));   // the devices still there, offered a move
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        RebindLocationForMultiDeviceActivity move = open(nextStarted(editor), RebindLocationForMultiDeviceActivity.class);
        // CustomerRecycleView wraps its list; getRefreshableView returns the inner RecyclerView
        // that holds the device rows.
        RecyclerView devices = ((com.ai.guard.taltelor.weiget.view.CustomerRecycleView) move.findViewById(R.id.crv_device)).getRefreshableView();
        assertTrue(waitFor(() -> devices.getChildCount() == 1 && devices.getChildAt(0).findViewById(R.id.cb_) != null));
        android.view.View box = devices.getChildAt(0).findViewById(R.id.cb_);
        android.view.View name = devices.getChildAt(0).findViewById(R.id.tv_location_name);
        // The box's right edge must sit at or left of the name's left edge, and their vertical
        // ranges must overlap, so the two share a line.
        assertTrue("box beside its name", box.getRight() <= name.getLeft() && name.getTop() < box.getBottom() && box.getTop() < name.getBottom());
        box.performClick();   // Barn, the one other location
        assertTrue(waitFor(() -> "Device moved to Barn".equals(ScreenTests.latestToast())));
    }

    @Test
    public void nameInUseIsToldAndThePageStays() throws Exception {
        LocationManagerActivity manager = ScreenTests.signedInOn("twice@home.test", LocationManagerActivity.class);
        LocationActivity first = create(manager, "Cabin");
        assertTrue(waitFor(first::isFinishing));

        LocationActivity second = create(manager, "Cabin");
        // The second save with the same name must raise the location_name_exist toast, and the
        // page must not finish.
        assertTrue(waitFor(() -> second.getString(com.ai.addxbase.R.string.location_name_exist).equals(ScreenTests.latestToast())));
        assertFalse(second.isFinishing());
    }
}
