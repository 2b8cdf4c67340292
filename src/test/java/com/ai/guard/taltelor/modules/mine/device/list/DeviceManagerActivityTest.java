package com.ai.guard.taltelor.modules.mine.device.list;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Manage devices: the first tab lists the cameras the account administers, as the cloud has them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerActivityTest {

    private static boolean lists(DeviceManagerActivity manager, String serialNumber) {
        // The pull-to-refresh list sits inside the crv_device view.
        RecyclerView list = manager.findViewById(R.id.crv_device).findViewById(R.id.pull_to_refresh_recycle_view);
        // Returns false while the list or its adapter is missing, so waitFor keeps polling instead
        // of throwing.
        if (list == null || list.getAdapter() == null) {
            return false;
        }
        for (Object device : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Each item is cast to DeviceBean and compared by serialNumber.
            if (serialNumber.equals(((DeviceBean) device).serialNumber)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void ownCamerasAreListed() throws Exception {
        ScreenTests.signedIn("devices@home.test");
        // Bound after sign-in but before the page opens, so the page's first load can see it.
        TestMyApp.api.addBoundDevice("devices@home.test", "SN0101", "Porch");
        DeviceManagerActivity manager = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        assertTrue(waitFor(() -> lists(manager, "SN0101")));
    }
}
