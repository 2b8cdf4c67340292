package com.ai.addxbind.devicebind.ui;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.touch;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Adding a device: "Can't find your device?" on the find-device page opens the connection-type chooser, the way to
 * wired-QR and 4G binding; the wired choice's cable guide, once the cable is confirmed, shows the QR code, as do the
 * Wi-Fi page's Next and the SIM check's Continue. Back from the first page returns to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class CableWireChooseTest {

    @Test
    public void cantFindDeviceLeadsThroughTheCableGuideToTheCode() throws Exception {
        CableWireChooseActivity page = chooser("cable@home.test");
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

    @Test
    public void wifiAndSimChoicesLeadOnToTheCode() throws Exception {
        CableWireChooseActivity page = chooser("choice@home.test");
        touch(page.findViewById(R.id.checkbox_wifi));
        touch(page.findViewById(R.id.tv_next));
        // the Wi-Fi page: its fields and Next labelled, Next touched where it is drawn, the network confirmed
        ChooseWifiActivity wifi = Robolectric.buildActivity(ChooseWifiActivity.class,
                BindTestSupport.awaitStart(ChooseWifiActivity.class, Duration.ZERO)).setup().get();
        EditText ssid = wifi.findViewById(R.id.et_wifi), password = wifi.findViewById(R.id.et_wifi_password);
        TextView next = wifi.findViewById(R.id.tv_next);
        assertTrue(ssid.getHint() != null && password.getHint() != null && next.length() > 0
                && ((TextView) wifi.findViewById(R.id.remember_wifi)).length() > 0);
        ssid.setText("HomeNet");
        password.setText("pass-1234");
        touch(next);
        touch(ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right));
        assertNotNull(BindTestSupport.awaitStart(AddDeviceQRCodeActivity.class, Duration.ZERO));

        // 4G: Continue waits for the SIM card's confirmation, a touch on its labelled row
        touch(page.findViewById(R.id.checkbox_sim4g));
        touch(page.findViewById(R.id.tv_next));
        Sim4GInfoCheckActivity sim = Robolectric.buildActivity(Sim4GInfoCheckActivity.class,
                BindTestSupport.awaitStart(Sim4GInfoCheckActivity.class, Duration.ZERO)).setup().get();
        TextView proceed = sim.findViewById(R.id.tv_continue);
        assertTrue(proceed.length() > 0 && ((TextView) sim.findViewById(R.id.tv_sim_insert)).length() > 0 && !proceed.isEnabled());
        touch(sim.findViewById(R.id.ll_sim_insert));
        touch(proceed);
        assertNotNull(BindTestSupport.awaitStart(AddDeviceQRCodeActivity.class, Duration.ZERO));
    }

    /** Signed in, adding a device: the power-on page, the reset page, the find-device page, then "Can't find your device?". */
    private static CableWireChooseActivity chooser(String email) throws Exception {
        BindTestSupport.signIn(email);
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
        return Robolectric.buildActivity(CableWireChooseActivity.class, chooser).setup().get();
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
