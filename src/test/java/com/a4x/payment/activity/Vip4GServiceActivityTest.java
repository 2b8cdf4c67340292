/*
 * The catalogue marks product 201 in group sim_4g as the 4G plan. The test then records two
 * verified purchases: a cloud_basic one covering Front door and a sim_4g one covering Cabin. After
 * Vip4GServiceActivity opens and settles, its device list must hold exactly one row, Cabin.
 */
package com.a4x.payment.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addx.model.OrderEntry;
import com.ai.guard.taltelor.TestMyApp;
import com.app.payment.R;
import com.google.gson.JsonParser;
import com.ixlevan.PayApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My 4G service: the camera of the paid 4G data plan is listed; the camera of a cloud-storage plan is not. */
@RunWith(RobolectricTestRunner.class)
public class Vip4GServiceActivityTest {

    @Test
    public void listsTheCameraOfThe4GPlanOnly() throws Exception {
        ExchangeActivityTest.signIn("data@example.com");
        TestMyApp.api.addBoundDevice("data@example.com", "SN4G01", "Cabin");
        TestMyApp.api.addBoundDevice("data@example.com", "SN0001", "Front door");
        TestMyApp.api.setTierCatalogue(JsonParser.parseString("{\"commendProduct4G\":"
                + "[{\"productId\":201,\"subscriptionGroupId\":\"sim_4g\"}]}").getAsJsonObject());
        paid("cloud_basic", "101", "token-c", "SN0001");      // the test's own store purchases, verified by the cloud
        paid("sim_4g", "201", "token-4g", "SN4G01");

        Vip4GServiceActivity page = Robolectric.buildActivity(Vip4GServiceActivity.class).setup().get();
        PaymentFreeActivityTest.settle();
        ViewGroup devices = page.findViewById(R.id.support_device_list);
        assertEquals(1, devices.getChildCount());
        assertEquals("Cabin", String.valueOf(((TextView) devices.getChildAt(0).findViewById(R.id.tv_device_name)).getText()));
    }

    /**
     * Adds the token to the store's purchases, then uploads an order naming that token, group,
     * product and one camera. If the cloud answers anything but "true", the test fails here rather
     * than at the list check.
     */
    private static void paid(String group, String productId, String token, String camera) {
        TestMyApp.api.addStorePurchase(token, group);
        OrderEntry order = new OrderEntry();
        order.setProductId(productId);
        order.setSubscriptionGroupId(group);
        order.setPurchaseToken(token);
        order.setTierDeviceList(List.of(camera));
        assertEquals("true", PayApiClient.Companion.getSInstance().uploadGooglePayInfo(order).toBlocking().first().getData());
    }
}
