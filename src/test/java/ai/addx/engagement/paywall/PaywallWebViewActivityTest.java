package ai.addx.engagement.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import ai.addx.engagement.EngagementSDK;
import ai.addx.engagement.R;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.engagement.G0PaywallHostProvidersFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        PaywallBridgeDispatcher bridge = new PaywallBridgeDispatcher(G0PaywallHostProvidersFactory.INSTANCE.make(page),
                Set.of("https://paywall-h5-staging-us.example"), null, null, null, null, Json.Default);
        List<String> answers = new ArrayList<>();
        bridge.dispatch("{\"id\":\"m1\",\"type\":\"purchase\",\"version\":1,\"payload\":{\"productId\":\"101\","
                        + "\"billingType\":\"SUBSCRIPTION\",\"subscriptionGroupId\":\"cloud_basic\",\"payType\":0,\"deviceList\":[\"SN0001\"]}}",
                "https://paywall-h5-staging-us.example", answer -> {
                    answers.add(answer);
                    return Unit.INSTANCE;
                });
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, answers.size());
        JsonObject answer = JsonParser.parseString(answers.get(0)).getAsJsonObject();
        assertEquals(answers.get(0), "m1", answer.get("id").getAsString());
        assertEquals("purchaseResult", answer.get("type").getAsString());
        assertEquals(false, answer.getAsJsonObject("payload").get("success").getAsBoolean());
        assertEquals("payment_failed", answer.getAsJsonObject("payload").get("stage").getAsString());
    }
}
