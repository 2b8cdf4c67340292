/*
 * Checks that a getHomeBaseDevice event, sent from the Flutter side as ScanWifiListPage would send
 * it, reaches the native bind code and gets an answer listing the signed-in account's home bases.
 * The test binds two devices to the account and reports modelCategory 4 only for HB0001. It then
 * fires the event through the FlutterBoost plugin. Finally it polls answerTo, which scans the Dart
 * executor's record of messages sent to Dart, until an answer appears.
 */
package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;
import com.idlefish.flutterboost.FlutterBoost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;

/** The Flutter bind pages' events reach the bind code, which answers the page. */
@RunWith(RobolectricTestRunner.class)
public class FlutterBindEventsTest {

    @Test
    public void homeBasePageGetsTheAccountsHomeBases() throws Exception {
        BindTestSupport.signIn("ann@home.test");
        TestMyApp.api.addBoundDevice("ann@home.test", "HB0001", "Base");
        JsonObject homeBase = new JsonObject();
        homeBase.addProperty("modelCategory", 4);
        TestMyApp.api.reportDevice("ann@home.test", "HB0001", homeBase);
        TestMyApp.api.addBoundDevice("ann@home.test", "SN0401", "Porch");

        // the Flutter page asks, as its Dart code would
        Map<String, Object> event = new HashMap<>();
        event.put("eventType", "getHomeBaseDevice");
        FlutterBoost.instance().getPlugin().sendEventToNative("ScanWifiListPage", event);

        String[] answer = new String[1];
        // The assignment inside the lambda stores each polled answer. The assertions then read the
        // same text the wait saw. A one-element array is used because a lambda can capture only
        // effectively final locals.
        BindTestSupport.waitFor(() -> (answer[0] = answerTo("getHomeBaseDevice")) != null, Duration.ofMillis(100));
        assertNotNull(answer[0]);
        // The answer is also the assertion message, so a failure shows what the page got.
        assertTrue(answer[0], answer[0].contains("HB0001"));
        assertTrue(answer[0], !answer[0].contains("SN0401"));
    }

    /** The data of the last event the native side sent to the Flutter pages for eventType, as text. */
    private static String answerTo(String eventType) {
        String found = null;
        for (Object[] sent : FlutterBoost.instance().getEngine().getDartExecutor().getSentToDart()) {
            // The second element of each recorded message is the call. Only sendEventToFlutter
            // calls count, and their arguments map nests another arguments map holding eventType
            // and data.
            if (sent[1] instanceof MethodCall && "sendEventToFlutter".equals(((MethodCall) sent[1]).method)) {
                Map<?, ?> args = (Map<?, ?>) ((Map<?, ?>) ((MethodCall) sent[1]).arguments).get("arguments");
                if (args != null && eventType.equals(args.get("eventType"))) {
                    found = String.valueOf(args.get("data"));
                }
            }
        }
        // found is overwritten on each match, so the latest matching event wins. It stays null
        // when nothing matched, which keeps the caller's wait polling.
        return found;
    }
}
