/*
 * Exercises the H5 paywall under Robolectric: opening it from EngagementSDK with a configured page
 * URL, and answering the page's bridge messages. The first test signs in, sets the page URL on the
 * test API, asks the SDK to open the paywall from a host activity and polls until the paywall
 * activity is started or a fallback is reported. Both tests pass messages through send, which
 * builds a PaywallBridgeDispatcher like the activity's and collects its JSON answers.
 */
package ai.addx.engagement.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import ai.addx.engagement.EngagementSDK;
import ai.addx.engagement.R;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.engagement.G0PaywallHostProvidersFactory;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlinx.serialization.json.Json;

/** The H5 paywall: its page comes from the operator's config; a purchase asked for by the page stays unpaid (the store holds nothing). */
@RunWith(RobolectricTestRunner.class)
public class PaywallWebViewActivityTest {

    private static final String PAGE = "https://paywall-h5-staging-us.example/plans";

    @Test
    public void opensTheConfiguredPageAndItsPurchaseStaysUnpaid() throws Exception {
        ExchangeActivityTest.signIn("paywall@example.com");
        TestMyApp.api.setPaywallH5Url(PAGE);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<PaywallOpenFallback> fallbacks = new ArrayList<>();
        EngagementSDK.openPaywall(home, fallbacks::add);

        Intent next = null;
        // Polls at most 100 times at 100 ms, about 10 seconds: sleeping lets background work
        // finish and idling runs what it posted to the main thread. The loop stops once an
        // activity is started or a fallback arrives.
        for (int i = 0; i < 100 && next == null && fallbacks.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(List.of(), fallbacks);
        assertNotNull("the paywall page opens", next);
        PaywallWebViewActivity page = Robolectric.buildActivity(PaywallWebViewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.paywall_h5_webview);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());

        // the page's "purchase" message, as the page's bridge hands it to the app's providers
        List<String> answers = send(page, "purchase", "{\"productId\":\"101\",\"billingType\":\"SUBSCRIPTION\","
                + "\"subscriptionGroupId\":\"cloud_basic\",\"payType\":0,\"deviceList\":[\"SN0001\"]}");
        assertEquals(1, answers.size());
        JsonObject answer = JsonParser.parseString(answers.get(0)).getAsJsonObject();
        // The failure message given to assertEquals is the raw answer, so a failure shows the
        // whole reply; the id echoes the m1 that send puts in the message.
        assertEquals(answers.get(0), "m1", answer.get("id").getAsString());
        assertEquals("purchaseResult", answer.get("type").getAsString());
        assertEquals(false, answer.getAsJsonObject("payload").get("success").getAsBoolean());
        assertEquals("payment_failed", answer.getAsJsonObject("payload").get("stage").getAsString());
    }

    /** The page asks for its plans' prices: the store's price comes back. */
    @Test
    public void pageGetsTheStorePrices() throws Exception {
        ExchangeActivityTest.signIn("prices@example.com");
        // The store product's id is the request's subscriptionGroupId and its basePlanId is the
        // request's productId, the pairing the getProductPrices request below names; 3990000
        // micros is 3.99 USD.
        BillingStandIn.addProduct(new ProductDetails("{\"productId\":\"cloud_basic\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"101\",\"offerIdToken\":\"offer-101\",\"pricingPhases\":"
                + "[{\"formattedPrice\":\"$3.99\",\"priceAmountMicros\":3990000,\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]}"));
        try {
            PaywallWebViewActivity page = Robolectric.buildActivity(PaywallWebViewActivity.class,
                    PaywallWebViewActivity.Companion.intent(RuntimeEnvironment.getApplication(), PAGE, "{}")).setup().get();
            List<String> answers = send(page, "getProductPrices", "{\"products\":[{\"productId\":\"101\","
                    + "\"billingType\":\"SUBSCRIPTION\",\"subscriptionGroupId\":\"cloud_basic\"}]}");
            assertEquals(1, answers.size());
            JsonObject answer = JsonParser.parseString(answers.get(0)).getAsJsonObject();
            assertEquals(answers.get(0), true, answer.get("success").getAsBoolean());
            assertTrue(answers.get(0), answer.get("payload").toString().contains("3.99"));
        } finally {
            // Reset in finally so the added product does not stay in the store for other tests,
            // even when an assertion fails.
            BillingStandIn.reset();
        }
    }

    /** A message from the page through a bridge dispatcher built as the activity builds it (Robolectric's WebView has no message channel); its answers. */
    private static List<String> send(PaywallWebViewActivity page, String type, String payload) throws InterruptedException {
        // The allowed-origin set holds the same origin that dispatch is given below, so the
        // message comes from an origin the dispatcher was built with.
        PaywallBridgeDispatcher bridge = new PaywallBridgeDispatcher(G0PaywallHostProvidersFactory.INSTANCE.make(page),
                Set.of("https://paywall-h5-staging-us.example"), null, null, null, null, Json.Default);
        List<String> answers = new ArrayList<>();
        // The envelope carries id m1, the message type, version 1 and the payload spliced in as
        // raw JSON text, so payload must already be valid JSON.
        bridge.dispatch("{\"id\":\"m1\",\"type\":\"" + type + "\",\"version\":1,\"payload\":" + payload + "}",
                "https://paywall-h5-staging-us.example", answer -> {
                    answers.add(answer);
                    return Unit.INSTANCE;
                });
        // Waits up to 100 × 100 ms for the first answer; an empty list is returned if none comes.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return answers;
    }
}
