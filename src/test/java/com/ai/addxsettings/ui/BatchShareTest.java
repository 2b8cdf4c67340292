package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.share.InviteActivity;
import com.ai.addxsettings.ui.share.batch.HB1BatchShareActivity;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a home base from its settings invites someone to the home base's devices. */
@RunWith(RobolectricTestRunner.class)
public class BatchShareTest {

    @Test
    public void shareOpensTheInvitationForTheHomeBase() throws Exception {
        SettingsPages.cameraWith("HB0027");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "HB0027", SettingsPages.json("{\"modelCategory\": 4}"));
        HB1BatchShareActivity share = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_share_title), HB1BatchShareActivity.class);

        SettingsPages.waitFor(() -> share.findViewById(R.id.btn_share).isEnabled());
        assertTrue(share.findViewById(R.id.btn_share).isEnabled());
        share.findViewById(R.id.btn_share).performClick();
        Intent invite = shadowOf(share).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringArrayListExtra("extra_sn_list").contains("HB0027"));
    }
}
