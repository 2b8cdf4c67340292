/*
 * Checks the app's route delegate in both directions. GlobalSwap.openFlutterPage starts
 * FlutterAcitity; the test checks the container's url and the pushRoute message sent to Dart with
 * the same pageName. The two close tests pass the finished page's result back to its opener with
 * receiveResult and then check the listeners registered on the returned object. A native route
 * pushed through the FlutterBoost plugin opens ConnResultActivity with the Wi-Fi arguments as
 * extras.
 */
package com.ai.guard.taltelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ai.addxbase.FlutterAcitity;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;

/** The app's route delegate: a Flutter page opens in its container, a native route asked by Flutter opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class FlutterRouteHandlerTest {

    @Test
    public void flutterPageOpensInItsContainer() {
        // openFlutterPage takes no context; the started intent is read from this activity's
        // shadow.
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalSwap.openFlutterPage("flutter_mode_settings_page");
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(FlutterAcitity.class.getName(), open.getComponent().getClassName());

        FlutterAcitity page = Robolectric.buildActivity(FlutterAcitity.class, open).setup().get();
        assertEquals("flutter_mode_settings_page", page.getUrl());
        boolean pushed = false;
        // Each recorded entry holds a MethodCall as its second element; the |= means a match
        // anywhere in the list counts, whatever its order.
        for (Object[] sent : FlutterBoost.instance().getEngine().getDartExecutor().getSentToDart()) {
            Map<?, ?> event = (Map<?, ?>) ((MethodCall) sent[1]).arguments;
            pushed |= "pushRoute".equals(event.get("key"))
                    && "flutter_mode_settings_page".equals(((Map<?, ?>) event.get("arguments")).get("pageName"));
        }
        assertTrue(pushed);
    }

    @Test
    public void closingAFlutterPageTellsItsCloseListener() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] closed = {false};
        // The close listener is attached to the object openFlutterPage returns, before the page is
        // built.
        GlobalSwap.openFlutterPage("flutter_select_home_page").addPageCloseListener(event -> closed[0] = true);
        Intent open = shadowOf(home).getNextStartedActivity();

        FlutterAcitity page = Robolectric.buildActivity(FlutterAcitity.class, open).setup().get();
        page.finish();
        // Passes the finished page's result back to its opener, as Android would on return; the
        // close listener must have fired by the end of this.
        shadowOf(home).receiveResult(open, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(closed[0]);
    }

    @Test
    public void closingAFlutterPageRemovesItsEventListeners() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        int[] heard = {0};
        GlobalSwap.openFlutterPage("flutter_select_home_page").addListenerAutoRemove(
                "homeSelected", (GlobalSwap.EventCenter.EventListener2<Object>) data -> heard[0]++);
        Intent open = shadowOf(home).getNextStartedActivity();

        FlutterAcitity page = Robolectric.buildActivity(FlutterAcitity.class, open).setup().get();
        // Sent while the page is open, so it is heard once; the same event after closing must not
        // be heard, which leaves the count at exactly 1.
        FlutterBoost.instance().getPlugin().sendEventToNative("homeSelected", new HashMap<>());
        page.finish();
        shadowOf(home).receiveResult(open, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        FlutterBoost.instance().getPlugin().sendEventToNative("homeSelected", new HashMap<>());
        assertEquals(1, heard[0]);
    }

    @Test
    public void nativeRouteFromFlutterOpensTheBindResult() {
        Activity flutterPage = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> wifi = new HashMap<>();
        wifi.put("ssid", "home-net");
        wifi.put("password", "pw-123456");
        // The page name "BindCameraActivity" is expected to open ConnResultActivity, with the
        // lowercase "ssid" argument arriving as the "SSID" extra.
        FlutterBoost.instance().getPlugin().pushNativeRoute(
                new FlutterBoostRouteOptions.Builder().pageName("BindCameraActivity").arguments(wifi).build());
        Intent open = shadowOf(flutterPage).getNextStartedActivity();
        assertEquals(ConnResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("home-net", open.getStringExtra("SSID"));
    }
}
