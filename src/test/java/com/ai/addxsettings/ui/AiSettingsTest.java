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

/** Turning on vehicle detection on a camera's AI analysis page sets the camera's AI rule. */
@RunWith(RobolectricTestRunner.class)
public class AiSettingsTest {

    @Test
    public void vehicleDetectionReachesTheCloud() throws Exception {
        // the camera's model is that of its factory record (the page needs it)
        TestMyApp.api.manufacture("US0030", "SN0030", "CG6", "AA:BB:CC:00:00:30");
        SettingsPages.cameraWith("SN0030");
        // AI rules are a plan's feature: the owner redeems a code the test issued (nothing else pays)
        TestMyApp.api.issueExchangeCode("AIEV0000PLAN0001", SettingsPages.json("{\"name\": \"Basic 30 days\"}"));
        ExchangeCode code = new ExchangeCode();
        code.code = "AIEV0000PLAN0001";
        ApiClient.getInstance().consumeExchangeCode(code).toBlocking().first();
        AISettingActivity page = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.ai_analysis), AISettingActivity.class);
        View vehicle = page.getMSelectorList().get(AISettingActivity.SelectorItem.VEHICLE);
        // the card's switch, touched where it is drawn
        com.ai.guard.taltelor.modules.mine.account.ScreenTests.touch(((com.ai.addxbase.view.CommonSettingItemView) vehicle.findViewById(R.id.switch_ai)).getSwitch());

        SettingsPages.waitFor(() -> TestMyApp.api.aiEventSwitch("SN0030", "vehicle") != null);
        assertEquals(Boolean.TRUE, TestMyApp.api.aiEventSwitch("SN0030", "vehicle"));
    }
}
