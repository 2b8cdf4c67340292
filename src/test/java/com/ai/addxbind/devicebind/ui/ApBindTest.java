package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.bluetooth.APDeviceManager;
import com.ai.addxbind.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.config.SdkConfig;

/** A camera that offers AP-direct binding is found over BLE; the app joins the camera's access point, logs in on its socket with the factory AP password, keeps it as a local AP device under the name the user gives, and opens the AP device list. */
@RunWith(RobolectricTestRunner.class)
public class ApBindTest {

    @Test
    public void cameraIsAddedThroughItsAccessPoint() throws Exception {
        ApCamera accessPoint = new ApCamera("127.0.0.3", "US0703", "SN0703", "ap-pass-1");
        try {
            connectThroughAccessPoint(new BleCamera("US0703", "SN0703", "AA:BB:CC:00:07:03"), accessPoint, "ap-pass-1");
            accessPoint.phoneJoins();

            // logged in with the AP password, the camera's info is kept: the naming page, then the AP device list
            Intent naming = BindTestSupport.awaitStart(APSetDeviceNameActivity.class, Duration.ofMillis(100));
            assertNotNull(naming);
            APSetDeviceNameActivity name = Robolectric.buildActivity(APSetDeviceNameActivity.class, naming).setup().get();
            ((EditText) name.findViewById(R.id.et_device_name)).setText("Porch");
            name.findViewById(R.id.tv_next).performClick();
            Intent home = BindTestSupport.awaitStart(HomeActivity.class, Duration.ZERO);
            assertTrue(home.getBooleanExtra("EXTRA_OPEN_AP_DEVICE_LIST", false));
            assertEquals("login,getDeviceInfo", accessPoint.names());
            DeviceBean saved = APDeviceManager.getINSTANCE().getLocalApDeviceInfo("US0703");
            assertEquals("Porch", saved.deviceName);
            assertEquals("CAM-0703", saved.apDeviceSSID);
        } finally {
            accessPoint.powerOff();
        }
    }

    /**
     * The camera (its factory record names its access point, password apPassword) is found over BLE and tapped; on the AP
     * pages the user picks the AP way and connects. Returns the connect page.
     */
    static AddAPDevice2Activity connectThroughAccessPoint(BleCamera camera, ApCamera accessPoint, String apPassword) throws Exception {
        // AP-direct binding is the "guard" tenant's (AppFuntionHelper.supportAPConnect); MyApp sets "vicoo"
        ReflectionHelpers.<SdkConfig>getField(BaseSdk.getInstance(), "initConfig").setTenantId("guard");
        camera.bindFlow = 65; // Wi-Fi + AP direct
        TestMyApp.api.manufactureAccessPoint(camera.userSn, "CAM-" + camera.userSn.substring(2), apPassword);
        accessPoint.powerOn();
        BleBindTest.findCameraAndOpenFlutterWifiPage(camera);
        AddAPDevice1Activity modes = Robolectric.buildActivity(AddAPDevice1Activity.class,
                BindTestSupport.awaitStart(AddAPDevice1Activity.class, Duration.ZERO)).setup().get();
        modes.findViewById(R.id.connect_ap_bind).performClick();
        AddAPDevice2Activity connect = Robolectric.buildActivity(AddAPDevice2Activity.class,
                BindTestSupport.awaitStart(AddAPDevice2Activity.class, Duration.ZERO)).setup().get();
        connect.findViewById(R.id.connect_ap_bind).performClick();
        return connect;
    }
}
