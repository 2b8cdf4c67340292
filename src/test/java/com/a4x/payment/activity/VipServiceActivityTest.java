package com.a4x.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.payment.R;
import com.ai.addx.model.OrderEntry;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.ixlevan.PayApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My service: the plan the account paid for lists the cameras it covers; without a paid plan none is listed; its device manager lists the cameras the plan leaves out. */
@RunWith(RobolectricTestRunner.class)
public class VipServiceActivityTest {

    @Test
    public void listsTheCamerasOfThePaidPlan() throws Exception {
        ExchangeActivityTest.signIn("service@example.com");
        TestMyApp.api.addBoundDevice("service@example.com", "SN0001", "Front door");
        // the store sold the plan (the test's own purchase) and the app had the cloud verify it for the camera
        TestMyApp.api.addStorePurchase("token-7", "cloud_basic");
        OrderEntry order = new OrderEntry();
        order.setProductId("101");
        order.setSubscriptionGroupId("cloud_basic");
        order.setPurchaseToken("token-7");
        order.setTierDeviceList(List.of("SN0001"));
        assertEquals("true", PayApiClient.Companion.getSInstance().uploadGooglePayInfo(order).toBlocking().first().getData());

        ViewGroup devices = open().findViewById(R.id.support_device_list);
        assertEquals(1, devices.getChildCount());
        assertEquals("Front door", String.valueOf(((TextView) devices.getChildAt(0).findViewById(R.id.tv_device_name)).getText()));
    }

    @Test
    public void unpaidAccountHasNoCameraInAPlan() throws Exception {
        ExchangeActivityTest.signIn("unpaid@example.com");
        TestMyApp.api.addBoundDevice("unpaid@example.com", "SN0001", "Front door");
        VipServiceActivity page = open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.vip_empty_root).getVisibility());
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.support_device_list)).getChildCount());
    }

    /** Device manager: a camera put out of the redeemed plan and saved there is listed under "No plan" when it opens again. */
    @Test
    public void cameraPutOutOfThePlanIsListedUnderNoPlan() throws Exception {
        ExchangeActivityTest.signIn("manager@example.com");
        TestMyApp.api.addBoundDevice("manager@example.com", "SN0001", "Front door");
        TestMyApp.api.addBoundDevice("manager@example.com", "SN0002", "Garden");
        TestMyApp.api.issueExchangeCode("MGRC1234EFGH5678", com.google.gson.JsonParser.parseString("{\"tierNameKey\":\"tier_message_name_basic_one_device\"}").getAsJsonObject());
        String token = com.ai.addxnet.ApiClient.getInstance().getmToken();
        ScreenTests.cloud("/vip/useProductExchangeCode", token, "{\"code\":\"MGRC1234EFGH5678\"}");
        ScreenTests.cloud("/vip/user/device/update", token, "{\"list\":[{\"tierId\":1,\"activeDeviceSnList\":[\"SN0001\"]},{\"tierId\":-1,\"activeDeviceSnList\":[\"SN0002\"]}]}");
        VipServiceActivity page = open();
        ScreenTests.touch(page.findViewById(R.id.device_manager));
        ViewGroup groups = page.findViewById(R.id.vip_manager_list);   // the plan, Front door, No plan, Garden, the footer
        assertTrue(ScreenTests.waitFor(() -> groups.getChildCount() == 5));
        assertEquals("Garden", String.valueOf(((TextView) groups.getChildAt(3).findViewById(R.id.tv_device_name)).getText()));
    }

    private static VipServiceActivity open() throws InterruptedException {
        VipServiceActivity page = Robolectric.buildActivity(VipServiceActivity.class).setup().get();
        PaymentFreeActivityTest.settle();
        return page;
    }
}
