package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ai.addx.model.ExchangeCode;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A zone drawn on a camera's activity zone page is saved on the camera. */
@RunWith(RobolectricTestRunner.class)
public class ActivityZoneTest {

    @Test
    public void drawnZoneIsSaved() throws Exception {
        SettingsPages.cameraWith("SN0013");
        // zones are a plan's feature: the owner redeems a code the test issued (nothing else pays)
        TestMyApp.api.issueExchangeCode("ZONE0000PLAN0001", SettingsPages.json("{\"name\": \"Basic 30 days\"}"));
        ExchangeCode code = new ExchangeCode();
        code.code = "ZONE0000PLAN0001";
        ApiClient.getInstance().consumeExchangeCode(code).toBlocking().first();
        ZoneActivity zones = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_detection_area), ZoneActivity.class);
        // the zone list loaded: the add button (toolbar's right icon, shown in a plan) draws a new zone
        SettingsPages.waitFor(() -> zones.getMyToolBar().rightImageView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, zones.getMyToolBar().rightImageView.getVisibility());
        zones.getMyToolBar().rightImageView.performClick();
        // the editor lies over the page (laid out once the main thread runs): its save button is touched where it is drawn
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.ai.guard.taltelor.modules.mine.account.ScreenTests.touch(zones.findViewById(R.id.iv_zone_save));

        SettingsPages.waitFor(() -> TestMyApp.api.activityZones(DeviceSettingHubTest.USER, "SN0013").size() > 0);
        assertEquals(1, TestMyApp.api.activityZones(DeviceSettingHubTest.USER, "SN0013").size());
        assertEquals("0.2,0.2,0.2,0.5,0.2,0.8,0.5,0.8,0.8,0.8,0.8,0.5,0.8,0.2,0.5,0.2",
                TestMyApp.api.activityZones(DeviceSettingHubTest.USER, "SN0013").get(0).getAsJsonObject().get("vertices").getAsString());
    }
}
