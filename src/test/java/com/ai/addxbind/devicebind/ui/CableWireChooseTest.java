package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** "Can't find your device?" on the find-device page opens the connection-type chooser, the way to wired-QR and 4G binding. */
@RunWith(RobolectricTestRunner.class)
public class CableWireChooseTest {

    @Test
    public void cantFindDeviceOpensTheConnectionChooser() throws Exception {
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
    }
}
