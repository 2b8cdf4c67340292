/*
 * Tests the list of hotspot-mode cameras kept on the phone. apCamera saves a DeviceBean through
 * APDeviceManager, the page is built with Robolectric, and deviceList searches the window's view
 * tree for the RecyclerView backed by a DeviceAdapter. One test deletes one of two saved cameras
 * and expects only the other listed. The other calls the page's item-child click handler with a
 * library-icon view and expects the page to stay open.
 */
package com.ai.guard.taltelor.modules.home;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.TypedItem;
import com.ai.addxbase.bluetooth.APDeviceManager;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** AP-mode cameras: those saved on this phone (not deleted) are listed; a deleted one is not. */
@RunWith(RobolectricTestRunner.class)
public class ApDeviceListActivityTest {

    /**
     * Depth-first search in child order: returns the first matching adapter, or null while none is
     * attached, which the waits below treat as not ready yet.
     */
    static DeviceAdapter deviceList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof DeviceAdapter) {
            return (DeviceAdapter) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DeviceAdapter found = deviceList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void apCamera(String userSn, String name) {
        DeviceBean camera = new DeviceBean();
        // Both ids get the same value, so the serialNumber read back from the list can be compared
        // with the id given here.
        camera.userSn = userSn;
        camera.serialNumber = userSn;
        camera.deviceName = name;
        APDeviceManager.Companion.getINSTANCE().saveAPDeviceToLocal(camera);   // as the hotspot bind leaves it: the camera's side can't be had here
    }

    @Test
    public void savedHotspotCamerasAreListed() throws Exception {
        ScreenTests.signedIn("ap@home.test");
        apCamera("AP0001", "Shed");
        apCamera("AP0002", "Barn");
        APDeviceManager.Companion.getINSTANCE().deleteApDeviceFromLocal("AP0002");
        ApDeviceListActivity page = Robolectric.buildActivity(ApDeviceListActivity.class).setup().get();
        View root = page.getWindow().getDecorView();

        List<String> listed = new ArrayList<>();
        // The wait ends once the adapter holds at least one item; waitFor's result is asserted so
        // a timeout fails here.
        assertTrue(waitFor(() -> deviceList(root) != null && !deviceList(root).getData().isEmpty()));
        // Each adapter item is a TypedItem whose data is the DeviceBean; the exact list, in order,
        // must be just AP0001.
        for (Object item : deviceList(root).getData()) {
            listed.add(((DeviceBean) ((TypedItem) item).getData()).serialNumber);
        }
        assertEquals(List.of("AP0001"), listed);
    }

    /** The library icon of a listed camera, tapped on this page (not the home screen), leaves the page open. */
    @Test
    public void libraryIconOnHotspotListKeepsThePage() throws Exception {
        ScreenTests.signedIn("aplib@home.test");
        apCamera("AP0001", "Shed");
        ApDeviceListActivity page = Robolectric.buildActivity(ApDeviceListActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(waitFor(() -> deviceList(root) != null && !deviceList(root).getData().isEmpty()));

        // The handler is called directly with a new View carrying the iv_library id and position
        // 0, the one saved camera, instead of tapping a drawn row.
        View icon = new View(page);
        icon.setId(R.id.iv_library);
        page.onItemChildClick(deviceList(root), icon, 0);
        // Checked right after the call, with no looper idling in between.
        assertFalse(page.isFinishing());
    }
}
