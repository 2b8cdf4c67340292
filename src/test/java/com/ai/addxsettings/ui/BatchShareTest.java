package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.request.DomainShareStatusEntry;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.share.InviteActivity;
import com.ai.addxsettings.ui.share.batch.HB1BatchShareActivity;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sharing a home base from its settings invites someone to the home base's devices; its page lists the guests holding them, and removes one. */
@RunWith(RobolectricTestRunner.class)
public class BatchShareTest {

    @Test
    public void shareOpensTheInvitationForTheHomeBase() throws Exception {
        SettingsPages.cameraWith("HB0027");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "HB0027", SettingsPages.json("{\"modelCategory\": 4}"));
        HB1BatchShareActivity share = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_share_title), HB1BatchShareActivity.class);

        SettingsPages.waitFor(() -> share.findViewById(R.id.btn_share).isEnabled());
        assertEquals(share.getString(R.string.share), ((TextView) share.findViewById(R.id.btn_share)).getText().toString());
        ScreenTests.touch(share.findViewById(R.id.btn_share));
        Intent invite = shadowOf(share).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringArrayListExtra("extra_sn_list").contains("HB0027"));
    }

    @Test
    public void hubListsItsGuestsAndOneIsRemoved() throws Exception {
        String[] guests = {"bo@home.test", "cy@home.test"};
        for (String guest : guests) {
            ScreenTests.existingAccount(guest, "Secret123");
        }
        SettingsPages.cameraWith("HB0028");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "HB0028", SettingsPages.json("{\"modelCategory\": 4}"));
        for (String guest : guests) { // the hub shared with each guest
            TestMyApp.api.addBoundDevice(guest, "HB0028", "Yard");
            TestMyApp.api.reportDevice(guest, "HB0028", SettingsPages.json("{\"adminId\": " + DeviceSettingHubTest.listedCamera().adminId + "}"));
        }
        HB1BatchShareActivity share = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_share_title), HB1BatchShareActivity.class);

        RecyclerView rows = share.findViewById(R.id.rv_sharees);
        assertTrue(ScreenTests.waitFor(() -> rows.getChildCount() == 2));
        rows.getChildAt(0).findViewById(R.id.swipe_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(ScreenTests.waitFor(() -> rows.getChildCount() == 1));
        assertEquals(1, ApiClient.getInstance().getHB1DomainShareStatus(new DomainShareStatusEntry("HB0028")).toBlocking().first().getData().getList().size());
    }
}
