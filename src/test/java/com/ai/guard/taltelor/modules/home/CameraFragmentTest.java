package com.ai.guard.taltelor.modules.home;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Home: the cameras of the signed-in account, as the cloud lists them, fill the camera grid. */
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {

    @Test
    public void homeListsTheAccountsCameras() throws Exception {
        ScreenTests.signedIn("home@home.test");
        TestMyApp.api.addBoundDevice("home@home.test", "SN0001", "Porch");
        TestMyApp.api.addBoundDevice("home@home.test", "SN0002", "Garage");
        HomeActivity home = ScreenTests.home();

        assertTrue(waitFor(() -> ScreenTests.grid(home).getChildCount() == 2));
        assertEquals(List.of("SN0001", "SN0002"), ScreenTests.gridSerials(home));
    }
}
