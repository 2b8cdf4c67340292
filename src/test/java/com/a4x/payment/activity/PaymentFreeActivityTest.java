package com.a4x.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a4x.payment.fragment.PaymentFreeFragment;
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.app.payment.R;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The native buy page of the recommended cloud plan (101 of group cloud_basic), opened as the creative page opens it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFreeActivityTest {

    @After
    public void emptyTheStore() {
        BillingStandIn.reset();
    }

    /** The store lists the plan but sells nothing (the stand-in answers unpaid): no order, the user stays on the page. */
    @Test
    public void buyingStaysUnpaidByDefault() throws Exception {
        ExchangeActivityTest.signIn("free@example.com");
        storeLists();
        PaymentFreeActivity page = openBuyPage();
        TextView buy = (TextView) page.getMBottomABUI().getToBuyButton();
        assertTrue("the buy button is drawn with its label", buy.getWidth() > 0 && buy.getText().length() > 0);
        buy.performClick();
        settle();
        assertEquals(List.of(), TestMyApp.api.orders("free@example.com"));
        assertFalse(page.isFinishing());
    }

    /** The store sells the plan (the test's own purchase): the cloud verifies the order; "plan activated" confirmed closes the page. */
    @Test
    public void paidPlanIsVerifiedByTheCloud() throws Exception {
        ExchangeActivityTest.signIn("buyer@example.com");
        storeLists();
        BillingStandIn.setFlowPurchase(BillingClient.ProductType.SUBS, new Purchase("{\"orderId\":\"GPA.7\","
                + "\"productIds\":[\"cloud_basic\"],\"purchaseToken\":\"token-7\",\"purchaseState\":1,\"autoRenewing\":true}", "sig"));
        TestMyApp.api.addStorePurchase("token-7", "cloud_basic");
        PaymentFreeActivity page = openBuyPage();
        page.getMBottomABUI().getToBuyButton().performClick();
        settle();
        assertEquals(1, TestMyApp.api.orders("buyer@example.com").size());
        assertEquals("101", TestMyApp.api.orders("buyer@example.com").get(0).get("productId").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();   // "plan activated"
        settle();
        assertTrue(page.isFinishing());
    }

    /** With two cameras bound, Me shows the unpaid user the cloud plan card ("Upgrade for free"); its tap opens the operator's CMS purchase page and buys nothing. */
    @Test
    public void meShowsThePlanCardForBoundCameras() throws Exception {
        ScreenTests.signedIn("cards@example.com");
        TestMyApp.api.addBoundDevice("cards@example.com", "SNC1", "Porch");
        TestMyApp.api.addBoundDevice("cards@example.com", "SNC2", "Garden");
        HomeActivity home = ScreenTests.home();
        ScreenTests.tab(home, home.getString(com.ai.addx.themeMain.R.string.mine)).performClick();
        ScreenTests.waitFor(() -> home.findViewById(com.ai.addx.themeMain.R.id.tv_novip_cloud) != null);

        TextView card = home.findViewById(com.ai.addx.themeMain.R.id.tv_novip_cloud);
        assertEquals(home.getString(com.ai.addx.themeMain.R.string.upgrade_for_free), String.valueOf(card.getText()));
        TestMyApp.api.addTouchpoint(JsonParser.parseString("{\"id\":\"tp-1\",\"slotName\":\"vip_purchase_product_page\",\"type\":\"PROACTIVE\"}").getAsJsonObject());
        home.findViewById(com.ai.addx.themeMain.R.id.ll_novip_cloud).performClick();
        Intent opened = ScreenTests.nextStarted(home);
        assertEquals("cms_page", opened == null ? null : opened.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        assertEquals(List.of(), TestMyApp.api.orders("cards@example.com"));
    }

    /** A local-market (black5) entry that lacks its old and new product: the loading ends and buy offers a retry of the product list. */
    @Test
    public void localMarketEntryWithoutItsProductsStopsLoading() throws Exception {
        ExchangeActivityTest.signIn("market@example.com");
        ShouldReminderResponse.RecommendProductDO group = new ShouldReminderResponse.RecommendProductDO();
        group.setYearFeatureGroup("4");
        ShouldReminderResponse.ShouldReminderData data = new ShouldReminderResponse.ShouldReminderData();
        data.setRecommendProductDO(group);
        PaymentFreeActivity page = openBuyPage(data);
        assertFalse("the loading dialog is dismissed", page.isShowingLoadingDialog());
        page.getMBottomABUI().getToBuyButton().performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonCornerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of(), TestMyApp.api.orders("market@example.com"));
    }

    /** The page as the bird tab shows it, a fragment: when the screen turns it comes back with its plan. */
    @Test
    public void freeFragmentComesBackWithItsPlanAfterRotation() throws Exception {
        ExchangeActivityTest.signIn("turn@example.com");
        storeLists();
        ShouldReminderResponse.RecommendProduct plan = new ShouldReminderResponse.RecommendProduct();
        plan.setProductId(101);
        plan.setSubscriptionGroupId("cloud_basic");
        ShouldReminderResponse.ShouldReminderData data = new ShouldReminderResponse.ShouldReminderData();
        data.setRecommendProduct(plan);
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PaymentFreeFragment(data, 8), "free").commitNow();
        settle();
        host.recreate();
        settle();
        PaymentFreeFragment shown = (PaymentFreeFragment) host.get().getSupportFragmentManager().findFragmentByTag("free");
        assertTrue(shown.isVisible());
        assertEquals(101, shown.getMRecommendProductData().getRecommendProduct().getProductId());
    }

    /** A page of the app that holds one fragment, as Home holds the bird tab's. */
    public static class Host extends BaseActivity {
    }

    private static void storeLists() throws Exception {
        BillingStandIn.addProduct(new ProductDetails("{\"productId\":\"cloud_basic\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"101\",\"offerIdToken\":\"offer-101\",\"pricingPhases\":"
                + "[{\"formattedPrice\":\"$3.99\",\"priceAmountMicros\":3990000,\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]}"));
    }

    private static PaymentFreeActivity openBuyPage() throws InterruptedException {
        ShouldReminderResponse.RecommendProduct plan = new ShouldReminderResponse.RecommendProduct();
        plan.setProductId(101);
        plan.setSubscriptionGroupId("cloud_basic");
        ShouldReminderResponse.ShouldReminderData data = new ShouldReminderResponse.ShouldReminderData();
        data.setRecommendProduct(plan);
        return openBuyPage(data);
    }

    private static PaymentFreeActivity openBuyPage(ShouldReminderResponse.ShouldReminderData data) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = PaymentFreeActivity.BUILDER.buildIntent(host, 2, data);
        PaymentFreeActivity page = Robolectric.buildActivity(PaymentFreeActivity.class, intent).setup().get();
        settle();
        return page;
    }

    /** Runs the main looper for about 3 s, as the pages take to load from the cloud and the store. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
