/*
 * Drives Sim4GPlanActivity against a plan catalogue set on TestMyApp.api and store products added
 * to BillingStandIn. Each test signs in and sets a catalogue with one 4G plan, product 201 in
 * group sim_4g. When storePrices4G adds a store product for that group, Subscribe is enabled and
 * the price shows; without it the button stays disabled and the store error shows. Purchase tests
 * first bind cameras, report them with an ICCID and register the matching SIM card, then load the
 * device list before opening the page. These tests end at an alert, with no order recorded on the
 * account.
 */
package com.a4x.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.app.payment.R;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 4G data plans: the operator's plan is offered at the store's price; without a store price it can't be bought. */
@RunWith(RobolectricTestRunner.class)
public class Sim4GPlanActivityTest {

    @After
    public void emptyTheStore() {
        // Removes the products storePrices4G added, so a later test such as
        // aPlanWithoutStorePriceCannotBeBought cannot find a price left by an earlier one.
        BillingStandIn.reset();
    }

    @Test
    public void offersThePlanAtTheStorePrice() throws Exception {
        sellsA4GPlan("sim@example.com");
        storePrices4G();
        Sim4GPlanActivity page = open();
        // Enabled because storePrices4G ran before open; the same catalogue without the store
        // product leaves the button disabled.
        assertTrue(page.findViewById(R.id.go_pay).isEnabled());
        TextView price = page.findViewById(R.id.tv_item_price);
        // The label is checked with contains rather than equals, so any text the page places
        // around the amount still passes.
        assertTrue(String.valueOf(price.getText()), String.valueOf(price.getText()).contains("4.99"));
    }

    /** Subscribe for the account's 4G camera (its SIM the operator's) goes to the store, which sells nothing: the app's own failure, no order. */
    @Test
    public void subscribeReachesTheStoreAndStaysUnpaid() throws Exception {
        sellsA4GPlan("sub4g@example.com");
        TestMyApp.api.addBoundDevice("sub4g@example.com", "SN4G1", "Cabin");
        // The report and the SIM card entry share ICCID 89860011, which links this camera to a SIM
        // the cloud knows.
        TestMyApp.api.reportDevice("sub4g@example.com", "SN4G1", JsonParser.parseString("{\"iccid\":\"89860011\",\"deviceNetType\":3}").getAsJsonObject());
        TestMyApp.api.addSimCard("89860011", 1, "iot.apn", "460", "01");
        // Runs before the page opens, so the device list already includes the camera when
        // Subscribe is tapped.
        ScreenTests.deviceList();   // the app's device list, as Home loads it
        storePrices4G();
        Sim4GPlanActivity page = open();
        page.findViewById(R.id.go_pay).performClick();
        // The alert appears asynchronously, so waitFor polls until the latest dialog is shown and
        // has its title view; reading it at once could find no dialog.
        assertTrue(ScreenTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title_text) != null));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title_text);
        assertEquals(page.getString(R.string.payment_fail_alert_title), String.valueOf(title.getText()));
        // An empty order list shows that the failed purchase recorded nothing for the account.
        assertEquals(List.of(), TestMyApp.api.orders("sub4g@example.com"));
    }

    /** Two 4G cameras: Subscribe opens the camera chooser, whose Continue, touched, goes to the store; it sells nothing: the failure alert reads title over message, no order. */
    @Test
    public void chooserContinueReachesTheStoreAndStaysUnpaid() throws Exception {
        sellsA4GPlan("two4g@example.com");
        // Each camera's serial is also used as its ICCID, so the device report and its SIM card
        // entry match on the same string.
        for (String sn : new String[]{"SN4GA", "SN4GB"}) {
            TestMyApp.api.addBoundDevice("two4g@example.com", sn, "Cabin " + sn);
            TestMyApp.api.reportDevice("two4g@example.com", sn, JsonParser.parseString("{\"iccid\":\"" + sn + "\",\"deviceNetType\":3}").getAsJsonObject());
            TestMyApp.api.addSimCard(sn, 1, "iot.apn", "460", "01");
        }
        ScreenTests.deviceList();
        storePrices4G();
        Sim4GPlanActivity page = open();
        page.findViewById(R.id.go_pay).performClick();
        // Here the chooser comes first rather than the failure alert; its Continue view is what
        // the wait looks for.
        assertTrue(ScreenTests.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_continue) != null));
        TextView go = ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_continue);
        // A nonzero width shows the view was laid out, so a touch at its position can land on it.
        assertTrue("Continue is drawn with its label", go.getWidth() > 0 && go.getText().length() > 0);
        ScreenTests.touch(go);
        assertTrue(ScreenTests.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.title_text) != null));
        View title = ShadowDialog.getLatestDialog().findViewById(R.id.title_text), message = ShadowDialog.getLatestDialog().findViewById(R.id.content_text);
        // Window coordinates, where index 1 is y. The check below needs the title's bottom edge at
        // or above the message's top: a title at y 40 with height 30 ends at 70, so a message at y
        // 70 or lower passes.
        int[] t = new int[2], m = new int[2];
        title.getLocationInWindow(t);
        message.getLocationInWindow(m);
        assertTrue("the title heads the alert", title.getHeight() > 0 && t[1] + title.getHeight() <= m[1]);
        assertEquals(List.of(), TestMyApp.api.orders("two4g@example.com"));
    }

    /** Subscribe when the account owns no 4G camera: the "No camera" alert, which Got it, touched, closes. */
    @Test
    public void noCameraAlertClosesOnGotIt() throws Exception {
        sellsA4GPlan("nocam@example.com");
        // Bound with no device report or SIM card, so the account has a camera but none the 4G
        // plan can cover.
        TestMyApp.api.addBoundDevice("nocam@example.com", "SN0001", "Porch");   // a camera, but no 4G one
        ScreenTests.deviceList();
        storePrices4G();
        Sim4GPlanActivity page = open();
        ScreenTests.touch(page.findViewById(R.id.go_pay));
        assertTrue(ScreenTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title_text) != null));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.no_device_alert_title), String.valueOf(((TextView) alert.findViewById(R.id.title_text)).getText()));
        ScreenTests.touch(alert.findViewById(R.id.confirm));
        // The alert must be dismissed by the touch on its confirm view, not merely hidden behind
        // another dialog.
        assertFalse(alert.isShowing());
    }

    @Test
    public void aPlanWithoutStorePriceCannotBeBought() throws Exception {
        sellsA4GPlan("nostore@example.com");
        Sim4GPlanActivity page = open();
        // No store product was added, so the plan has no store price and Subscribe stays disabled.
        assertFalse(page.findViewById(R.id.go_pay).isEnabled());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_google_play_error).getVisibility());
    }

    /**
     * Signs the account in, then sets a catalogue with tierReceive4G and one recommended plan:
     * product 201, group sim_4g, covering at most one device.
     */
    private static void sellsA4GPlan(String email) {
        ExchangeActivityTest.signIn(email);
        TestMyApp.api.setTierCatalogue(JsonParser.parseString("{\"tierReceive4G\":true,\"commendProduct4G\":"
                + "[{\"productId\":201,\"subscriptionGroupId\":\"sim_4g\",\"productName\":\"Unlimited 4G\",\"maxDeviceNum\":1}]}").getAsJsonObject());
    }

    /** The store lists the plan's group at $4.99 a month. */
    private static void storePrices4G() throws Exception {
        // The store product id is the catalogue's group name sim_4g, and its basePlanId is the
        // catalogue's productId 201 as a string. priceAmountMicros 4990000 equals 4.99, the same
        // amount as formattedPrice.
        BillingStandIn.addProduct(new ProductDetails("{\"productId\":\"sim_4g\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"201\",\"offerIdToken\":\"offer-201\",\"pricingPhases\":"
                + "[{\"formattedPrice\":\"$4.99\",\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]}"));
    }

    private static Sim4GPlanActivity open() throws InterruptedException {
        Sim4GPlanActivity page = Robolectric.buildActivity(Sim4GPlanActivity.class).setup().get();
        // Waits for the page's pending work to settle, so the button state and price are final
        // before the assertions.
        PaymentFreeActivityTest.settle();
        return page;
    }
}
