/*
 * Checks that switching Home to its "Shared devices" home keeps only cameras other accounts have
 * shared. sharedByNeighbour drives the cloud's share flow as two accounts, in a fixed order. A
 * second account registers and binds a camera, and hands out a share id. The signed-in account
 * requests that share, and the owner reads the pending approval and answers it. The test then
 * opens the home picker from the top bar, finds the shared row by its text, taps it and polls the
 * grid's serials.
 */
package com.ai.guard.taltelor.modules.home;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.cloud;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Switch home from Home's title: choosing "Shared devices" leaves only the cameras others shared with the account. */
@RunWith(RobolectricTestRunner.class)
public class HomeSwitchTest {

    /** A neighbour's camera, shared with the signed-in account through the cloud's share requests. */
    private static void sharedByNeighbour() throws Exception {
        // The owner is a second account; its token from the register answer is used for every
        // owner-side call below.
        String owner = cloud("account/register", null, "{\"email\":\"owner@home.test\",\"password\":\"Secret123\"}")
                .getAsJsonObject("data").getAsJsonObject("token").get("token").getAsString();
        TestMyApp.api.addBoundDevice("owner@home.test", "SN0900", "Neighbour");
        String shareId = cloud("device/getshareid", owner, "{\"serialNumber\":\"SN0900\"}").getAsJsonObject("data").get("shareId").getAsString();
        // The share request is sent with ApiClient's current token, the signed-in account's, so
        // this helper must run after ScreenTests.signedIn.
        cloud("device/requireshare", ApiClient.getInstance().getmToken(), "{\"shareId\":\"" + shareId + "\"}");
        // Only one request is pending on the owner's camera, so the first entry of recent
        // approvals is the one just made.
        JsonObject request = cloud("device/recentapprovals", owner, "{}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The approval echoes the targetId and id read back from the request; without both the
        // cloud cannot match it.
        cloud("device/handleapproval", owner, "{\"shareId\":\"" + shareId + "\",\"targetId\":\"" + request.get("targetId").getAsString()
                + "\",\"id\":\"" + request.get("id").getAsString() + "\",\"status\":\"0\"}");
    }

    @Test
    public void sharedDevicesHomeShowsOnlySharedCameras() throws Exception {
        ScreenTests.signedIn("switch@home.test");
        TestMyApp.api.addBoundDevice("switch@home.test", "SN0001", "Porch");
        sharedByNeighbour();
        HomeActivity home = ScreenTests.home();
        // Two cards: the account's own SN0001 plus the shared SN0900, which proves the share took
        // effect before switching.
        assertTrue(waitFor(() -> ScreenTests.grid(home).getChildCount() == 2));

        home.findViewById(com.ai.addx.themeMain.R.id.tv_all_camera).performClick();   // the home name in the top bar
        // The picker is a PopupWindow, which Robolectric's application shadow records as the
        // latest one shown.
        PopupWindow homes = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = homes.getContentView().findViewById(R.id.recycle_view_base_popup_window);
        String shared = home.getString(R.string.shared_devices);
        // A one-element array lets the polling lambda hand the found row back out.
        View[] row = new View[1];
        // The picker's rows may bind after the popup appears, so each poll rescans every child and
        // matches the row by its label text.
        assertTrue(waitFor(() -> {
            for (int i = 0; i < choices.getChildCount(); i++) {
                TextView name = choices.getChildAt(i).findViewById(R.id.tv_location_name);
                // Rows without a tv_location_name view give null and are skipped.
                if (name != null && shared.contentEquals(name.getText())) {
                    row[0] = choices.getChildAt(i);
                }
            }
            return row[0] != null;
        }));
        row[0].performClick();

        // After the switch the grid must hold exactly the shared camera; the own camera SN0001 has
        // gone.
        assertTrue(waitFor(() -> ScreenTests.gridSerials(home).equals(List.of("SN0900"))));
    }
}
