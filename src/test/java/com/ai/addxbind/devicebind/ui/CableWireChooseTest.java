package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Adding a device: "Can't find your device?" on the find-device page opens the connection-type chooser, the way to
 * wired-QR and 4G binding; the wired choice's cable guide, once the cable is confirmed, shows the QR code. Back from
 * the first page returns to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class CableWireChooseTest {

    @Test
    public void cantFindDeviceLeadsThroughTheCableGuideToTheCode() throws Exception {
        BindTestSupport.signIn("cable@home.test");
        // add a device: the power-on page, the reset page, then the find-device page
        ADDXBind.lanchBind(RuntimeEnvironment.getApplication(), new ADDXBind.BindBuilder());
        Robolectric.buildActivity(BlankFinishActivity.class, BindTestSupport.awaitStart(BlankFinishActivity.class, Duration.ZERO)).setup();
        AddDevice1Activity powerOn = Robolectric.buildActivity(AddDevice1Activity.class, BindTestSupport.awaitStart(AddDevice1Activity.class, Duration.ZERO)).setup().get();
        ((CheckBox) powerOn.findViewById(R.id.heard_voice)).setChecked(true);
        powerOn.findViewById(R.id.tv_next).performClick();
        BindCameraNextActivity reset = Robolectric.buildActivity(BindCameraNextActivity.class,
                BindTestSupport.awaitStart(BindCameraNextActivity.class, Duration.ZERO)).setup().get();
        reset.findViewById(R.id.tv_next).performClick();
        BindCameraActivity find = Robolectric.buildActivity(BindCameraActivity.class,
                BindTestSupport.awaitStart(BindCameraActivity.class, Duration.ZERO)).setup().get();
        find.findViewById(R.id.bottom_text).performClick();

        Intent chooser = BindTestSupport.awaitStart(CableWireChooseActivity.class, Duration.ZERO);
        assertNotNull(chooser);
        CableWireChooseActivity page = Robolectric.buildActivity(CableWireChooseActivity.class, chooser).setup().get();
        page.findViewById(R.id.cable_title_root).performClick();
        assertTrue(((CheckBox) page.findViewById(R.id.checkbox_wire)).isChecked());
        page.findViewById(R.id.tv_next).performClick();

        // the cable guide, its controls labelled and touched where they are drawn: Next waits for the cable's confirmation
        CableGuideActivity guide = Robolectric.buildActivity(CableGuideActivity.class,
                BindTestSupport.awaitStart(CableGuideActivity.class, Duration.ZERO)).setup().get();
        TextView next = guide.findViewById(R.id.tv_next);
        assertTrue(((TextView) guide.findViewById(R.id.cable_title)).length() > 0 && next.length() > 0);
        touch(next);
        touch(guide.findViewById(R.id.cable_title_root));
        assertTrue(((CheckBox) guide.findViewById(R.id.ensure_cable_connected_cb)).isChecked() && next.isSelected());
        touch(next);
        assertNotNull(BindTestSupport.awaitStart(AddDeviceQRCodeActivity.class, Duration.ZERO));
    }

    /** A finger's tap where the view is drawn; the click it makes runs. */
    private static void touch(View view) {
        ScreenTests.touch(view);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backFromTheFirstPageReturnsHome() throws Exception {
        ScreenTests.signedIn("back@home.test");
        HomeActivity home = ScreenTests.home();
        assertTrue(ScreenTests.waitFor(() -> home.findViewById(com.ai.guard.taltelor.R.id.add_camera) != null
                && home.findViewById(com.ai.guard.taltelor.R.id.add_camera).isShown()));
        touch(home.findViewById(com.ai.guard.taltelor.R.id.add_camera));
        ActivityController<BlankFinishActivity> start = Robolectric.buildActivity(BlankFinishActivity.class,
                BindTestSupport.awaitStart(BlankFinishActivity.class, Duration.ZERO)).setup();
        AddDevice1Activity powerOn = Robolectric.buildActivity(AddDevice1Activity.class,
                BindTestSupport.awaitStart(AddDevice1Activity.class, Duration.ZERO)).setup().get();
        start.pause().stop(); // covered by the first page

        powerOn.onBackPressed();
        assertTrue(powerOn.isFinishing());
        start.restart().resume(); // uncovered: nothing of the flow stays over Home
        assertTrue(start.get().isFinishing());
    }
}
