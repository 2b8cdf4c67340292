package com.a4x.payment.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.payment.R;
import com.ai.addx.model.OrderEntry;
import com.ai.guard.taltelor.TestMyApp;
import com.ixlevan.PayApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My service: the plan the account paid for lists the cameras it covers; without a paid plan none is listed. */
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

    private static VipServiceActivity open() throws InterruptedException {
        VipServiceActivity page = Robolectric.buildActivity(VipServiceActivity.class).setup().get();
        PaymentFreeActivityTest.settle();
        return page;
    }
}
