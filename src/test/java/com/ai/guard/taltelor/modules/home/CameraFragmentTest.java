package com.ai.guard.taltelor.modules.home;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.TypedItem;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Home: the cameras of the signed-in account, as the cloud lists them, fill the camera grid. */
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {

    @Test
    public void homeListsTheAccountsCameras() throws Exception {
        ScreenTests.signedIn("home@home.test");
        TestMyApp.api.addBoundDevice("home@home.test", "SN0001", "Porch");
        TestMyApp.api.addBoundDevice("home@home.test", "SN0002", "Garage");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recycle_view_device).findViewById(R.id.pull_to_refresh_recycle_view);

        assertTrue(waitFor(() -> grid.getChildCount() == 2));
        List<String> shown = new ArrayList<>();
        for (Object item : ((DeviceAdapter) grid.getAdapter()).getData()) {
            shown.add(((DeviceBean) ((TypedItem) item).getData()).serialNumber);
        }
        assertEquals(List.of("SN0001", "SN0002"), shown);
    }
}
