package com.example.flutter_payment;

import static org.junit.Assert.assertEquals;

import com.ai.guard.taltelor.TestMyApp;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;

import androidx.fragment.app.FragmentActivity;

import com.a4x.payment.activity.ExchangeActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import taltelor.prefs.AppPreferences;

/** The Flutter paywall's "startSubscription" through Google Play: the store stand-in holds no purchase, so nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPaymentPluginTest {

    @After
    public void emptyTheStore() {
        BillingStandIn.reset();
    }

    /** The store sells the plan (the test's own purchase); the cloud verifies its token and keeps the order for the chosen camera. */
    @Test
    public void paidGooglePlaySubscriptionIsVerified() throws Exception {
        ExchangeActivityTest.signIn("payer@example.com");
        storeSells("GPA.1", "token-1");
        TestMyApp.api.addStorePurchase("token-1", "cloud_basic");
        FlutterPaymentPlugin plugin = pricedPaywall();
        Map<?, ?> answer = (Map<?, ?>) subscribe(plugin, "cloud_basic").get(0);
        assertEquals(answer.toString(), true, answer.get("success"));
        List<JsonObject> orders = TestMyApp.api.orders("payer@example.com");
        assertEquals(1, orders.size());
        assertEquals("101", orders.get(0).get("productId").getAsString());
        assertEquals("SN0001", orders.get(0).getAsJsonArray("tierDeviceList").get(0).getAsString());
    }

    /** The store took the money but the cloud can't verify it yet: the order is kept, and a later retry verifies it. */
    @Test
    public void unverifiedPurchaseIsVerifiedOnRetry() throws Exception {
        ExchangeActivityTest.signIn("retry@example.com");
        storeSells("GPA.2", "token-2");
        FlutterPaymentPlugin plugin = pricedPaywall();
        Map<?, ?> answer = (Map<?, ?>) subscribe(plugin, "cloud_basic").get(0);
        assertEquals(answer.toString(), "verify_failed", answer.get("stage"));
        assertEquals("GPA.2", answer.get("orderId"));
        assertEquals(List.of(), TestMyApp.api.orders("retry@example.com"));

        TestMyApp.api.addStorePurchase("token-2", "cloud_basic");   // the store's record reaches the cloud
        Map<?, ?> retried = (Map<?, ?>) call(plugin, "retryVerifyOrder", Map.of("orderId", "GPA.2")).get(0);
        assertEquals(retried.toString(), true, retried.get("success"));
        assertEquals(1, TestMyApp.api.orders("retry@example.com").size());
    }

    /** The store sells plan 101 of group cloud_basic; the next purchase flow pays with the given order and token (the test's own purchase). */
    private static void storeSells(String orderId, String token) throws Exception {
        BillingStandIn.addProduct(new ProductDetails("{\"productId\":\"cloud_basic\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"101\",\"offerIdToken\":\"offer-101\",\"pricingPhases\":"
                + "[{\"formattedPrice\":\"$3.99\",\"priceAmountMicros\":3990000,\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]}"));
        BillingStandIn.setFlowPurchase(BillingClient.ProductType.SUBS, new Purchase("{\"orderId\":\"" + orderId + "\","
                + "\"productIds\":[\"cloud_basic\"],\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,\"autoRenewing\":true}", "sig"));
    }

    /** The Flutter paywall's plugin once it has shown the plan's store price (as it does before a purchase). */
    private static FlutterPaymentPlugin pricedPaywall() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterPaymentPlugin plugin = new FlutterPaymentPlugin();
        plugin.onAttachedToActivity(() -> activity);
        List<?> prices = (List<?>) call(plugin, "getProductPrice", Map.of("payType", 0, "products",
                List.of(Map.of("subscriptionGroupId", "cloud_basic", "productId", "101")))).get(0);
        assertEquals(1, prices.size());
        return plugin;
    }

    @Test
    public void googlePlaySubscriptionStaysUnpaid() throws Exception {
        ExchangeActivityTest.signIn("buyer@example.com");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterPaymentPlugin plugin = new FlutterPaymentPlugin();
        plugin.onAttachedToActivity(() -> activity);
        List<Object> answers = subscribe(plugin, "cloud_basic");
        assertEquals(1, answers.size());
        Map<?, ?> answer = (Map<?, ?>) answers.get(0);
        assertEquals(false, answer.get("success"));
        assertEquals("payment_failed", answer.get("stage"));
        // the devices chosen for the plan are dropped again when the payment fails
        assertEquals(List.of(), AppPreferences.getInstance(activity).getVIPSNList());
    }

    /** The Flutter paywall's "startSubscription" by Google Play for plan 101 of the group, for camera SN0001; its answers. */
    static List<Object> subscribe(FlutterPaymentPlugin plugin, String group) throws InterruptedException {
        return call(plugin, "startSubscription", Map.of("payType", 0, "productId", 101,
                "subscriptionGroupId", group, "deviceList", List.of("SN0001")));
    }

    static List<Object> call(FlutterPaymentPlugin plugin, String method, Map<String, Object> args) throws InterruptedException {
        List<Object> answers = new ArrayList<>();
        plugin.onMethodCall(new MethodCall(method, args), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answers.add(result);
            }

            @Override
            public void error(String code, String message, Object details) {
                answers.add("error " + code);
            }

            @Override
            public void notImplemented() {
                answers.add("not implemented");
            }
        });
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return answers;
    }
}
