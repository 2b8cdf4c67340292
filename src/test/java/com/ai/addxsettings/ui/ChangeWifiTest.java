package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.devicebind.ui.BindSuccessActivity;
import com.ai.addxbind.devicebind.ui.BlankFinishActivity;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Changing a bound camera's Wi-Fi from its device info page runs the bind flow as a rebind; Skip at its end leaves it for the info page. */
@RunWith(RobolectricTestRunner.class)
public class ChangeWifiTest {

    @Test
    public void changeWifiRunsAsABindFlowThatSkipLeaves() throws Exception {
        SettingsPages.cameraWith("SN0020");
        DeviceBaseInfoActivity info = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.device_info), DeviceBaseInfoActivity.class);
        SettingsPages.waitForView(info, info.getString(R.string.home_ap_change)).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), info.getString(R.string.confirm));

        // the flow starts from its bottom page, as adding a camera starts it
        Intent toFlow = shadowOf(info).getNextStartedActivity();
        assertEquals(BlankFinishActivity.class.getName(), toFlow.getComponent().getClassName());
        ActivityController<BlankFinishActivity> bottom = Robolectric.buildActivity(BlankFinishActivity.class, toFlow).setup();
        assertTrue(ADDXBind.isInRebindFlow());

        // the camera joined the new network: Skip on the success page clears the flow down to its bottom page, which closes
        BindSuccessActivity done = Robolectric.buildActivity(BindSuccessActivity.class).setup().get();
        ScreenTests.touch(SettingsPages.waitForView(done, done.getString(com.ai.addxbind.R.string.skip)));
        Intent clear = shadowOf(done).getNextStartedActivity();
        assertEquals(BlankFinishActivity.class.getName(), clear.getComponent().getClassName());
        assertTrue((clear.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        bottom.newIntent(clear);
        assertTrue(bottom.get().isFinishing() && done.isFinishing());
    }

    private static void tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
