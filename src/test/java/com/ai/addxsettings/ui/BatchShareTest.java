/*
 * Exercises the sharing pages against the test cloud. The first two tests make the device a home
 * base by reporting the same model category the hub settings test uses. They then open the share
 * page from the settings hub and check the invitation it starts, and that a guest removed from its
 * list also drops from the cloud. The third test walks from a bare activity through a camera's
 * share admin page to the invitation. It decodes the QR shown there, has a second account redeem
 * it directly against the cloud, and confirms the owner then sees a share request for that camera.
 */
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sharing a home base from its settings invites someone to the home base's devices; its page lists the guests holding them, and removes one. A camera's invitation shows its code as a QR that a guest uses. */
@RunWith(RobolectricTestRunner.class)
public class BatchShareTest {

    /**
     * Touching Share starts InviteActivity with the home base's serial in its serial list.
     */
    @Test
    public void shareOpensTheInvitationForTheHomeBase() throws Exception {
        SettingsPages.cameraWith("HB0027");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "HB0027", SettingsPages.json("{\"modelCategory\": 4}"));
        HB1BatchShareActivity share = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_share_title), HB1BatchShareActivity.class);

        // The button's label and the touch are only checked once the page has enabled the button.
        SettingsPages.waitFor(() -> share.findViewById(R.id.btn_share).isEnabled());
        assertEquals(share.getString(R.string.share), ((TextView) share.findViewById(R.id.btn_share)).getText().toString());
        ScreenTests.touch(share.findViewById(R.id.btn_share));
        // The invitation is read from the activity the share page started, not opened.
        Intent invite = shadowOf(share).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringArrayListExtra("extra_sn_list").contains("HB0027"));
    }

    /**
     * Two guests hold the home base; removing the first row leaves one guest on the page and in
     * the cloud.
     */
    @Test
    public void hubListsItsGuestsAndOneIsRemoved() throws Exception {
        String[] guests = {"bo@home.test", "cy@home.test"};
        for (String guest : guests) {
            // Guest accounts must exist before devices can be bound to them.
            ScreenTests.existingAccount(guest, "Secret123");
        }
        SettingsPages.cameraWith("HB0028");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "HB0028", SettingsPages.json("{\"modelCategory\": 4}"));
        for (String guest : guests) { // the hub shared with each guest
            TestMyApp.api.addBoundDevice(guest, "HB0028", "Yard");
            // Each guest's copy reports the owner's adminId, taken from the owner's first listed
            // device, so the guests appear as sharees of the signed-in owner.
            TestMyApp.api.reportDevice(guest, "HB0028", SettingsPages.json("{\"adminId\": " + DeviceSettingHubTest.listedCamera().adminId + "}"));
        }
        HB1BatchShareActivity share = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_share_title), HB1BatchShareActivity.class);

        RecyclerView rows = share.findViewById(R.id.rv_sharees);
        // One row per guest is expected before anything is removed.
        assertTrue(ScreenTests.waitFor(() -> rows.getChildCount() == 2));
        // The row's remove button is clicked directly, without a swipe gesture, and the
        // confirmation dialog's positive button completes the removal.
        rows.getChildAt(0).findViewById(R.id.swipe_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(ScreenTests.waitFor(() -> rows.getChildCount() == 1));
        // The cloud's share status is checked too, so a row that vanishes only from the screen
        // does not pass.
        assertEquals(1, ApiClient.getInstance().getHB1DomainShareStatus(new DomainShareStatusEntry("HB0028")).toBlocking().first().getData().getList().size());
    }

    @Test
    public void invitationShowsTheQrThatAGuestUses() throws Exception {
        ScreenTests.existingAccount("bo@home.test", "Secret123");
        SettingsPages.cameraWith("SN0031");
        // A second camera, SN0032, is bound so that picking index 1 below chooses a camera other
        // than the first.
        TestMyApp.api.addBoundDevice(DeviceSettingHubTest.USER, "SN0032", "Porch");
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Index 1 of the device list is the second camera; the final assertion expects SN0032.
        com.ai.addxbase.ActivityJumper.jumpToSharePage(home, ScreenTests.deviceList().get(1)); // the second camera's share page
        android.app.Activity admin = ScreenTests.open(ScreenTests.nextStarted(home), com.ai.addxsettings.ui.share.DeviceSharedAdminActivity.class);
        ScreenTests.touch(admin.findViewById(R.id.tv_share));
        InviteActivity invite = ScreenTests.open(ScreenTests.nextStarted(admin), InviteActivity.class);

        android.widget.ImageView qr = invite.findViewById(R.id.iv_qr_code);
        assertTrue(ScreenTests.waitFor(() -> qr.getDrawable() != null));
        // The scroll view is moved down to the QR's bottom edge so that the image is inside the
        // window before it is read.
        invite.findViewById(R.id.invite_content_scroll).scrollTo(0, qr.getBottom()); // scrolled down to it
        ScreenTests.inWindow(qr);
        String code = com.ai.addxbind.devicebind.ui.QrCodeBindTest.readCode(qr);
        // The guest signs in straight against the cloud; the token sits at data.token.token in the
        // login answer.
        String guest = ScreenTests.cloud("/account/login", null, "{\"email\": \"bo@home.test\", \"password\": \"Secret123\"}")
                .getAsJsonObject("data").getAsJsonObject("token").get("token").getAsString();
        // A result of 0 means the cloud accepted the decoded code as a share request.
        assertEquals(0, ScreenTests.cloud("/device/requireshare", guest, "{\"shareId\": \"" + code + "\"}").get("result").getAsInt());
        // The owner's first pending share request names SN0032, which shows that the QR carried
        // that camera's invitation.
        assertEquals("SN0032", ApiClient.getInstance().getAllShareRequest(new com.ai.addx.model.request.BaseEntry()).toBlocking().first()
                .getData().getList().get(0).getSerialNumber());
    }
}
