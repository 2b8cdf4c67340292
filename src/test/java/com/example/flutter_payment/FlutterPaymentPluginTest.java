package com.example.flutter_payment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.a4x.payment.activity.ExchangeActivityTest;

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

    @Test
    public void googlePlaySubscriptionStaysUnpaid() throws Exception {
        ExchangeActivityTest.signIn("buyer@example.com");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterPaymentPlugin plugin = new FlutterPaymentPlugin();
        plugin.onAttachedToActivity(() -> activity);
        List<Object> answers = new ArrayList<>();
        plugin.onMethodCall(new MethodCall("startSubscription", Map.of("payType", 0, "productId", 101,
                "subscriptionGroupId", "cloud_basic", "deviceList", List.of("SN0001"))), new MethodChannel.Result() {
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
        assertEquals(1, answers.size());
        Map<?, ?> answer = (Map<?, ?>) answers.get(0);
        assertEquals(false, answer.get("success"));
        assertEquals("payment_failed", answer.get("stage"));
        // the devices chosen for the plan are dropped again when the payment fails
        assertEquals(List.of(), AppPreferences.getInstance(activity).getVIPSNList());
    }
}
