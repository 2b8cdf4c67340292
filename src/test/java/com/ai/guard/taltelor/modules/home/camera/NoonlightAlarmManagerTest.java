/*
 * Tests the emergency-alarm bar on Home against alarm states set in the test cloud. Each test
 * subscribes a home, sets an alarm state and builds HomeActivity, keeping its controller in page.
 * The bar is then polled through barShown, which finds the status text in the window and checks
 * its grandparent's visibility. After each test, closeHome stops and destroys the page, so the
 * next test starts without the old page still registered.
 */
package com.ai.guard.taltelor.modules.home.camera;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Emergency alarm status: while the monitoring centre calls, Home shows the alarm bar, whose details open that alarm's page; once the alarm is closed, the bar goes. */
@RunWith(RobolectricTestRunner.class)
public class NoonlightAlarmManagerTest {

    /**
     * Set by each test when it builds Home, so closeHome can tear down that same page.
     */
    private ActivityController<HomeActivity> page;

    @After
    public void closeHome() {
        page.pause().stop().destroy();   // the manager (one a process) lets go of the page and stops polling
    }

    /**
     * Searches the whole decor view rather than the content view, so the status text is found
     * wherever the bar is attached in the window.
     */
    private static TextView alarmStatus(HomeActivity home) {
        return home.getWindow().getDecorView().findViewById(com.ai.addxbase.R.id.tv_alarm_status);
    }

    /**
     * The bar is taken as the status text's grandparent; with no status view there is no bar,
     * which counts as hidden.
     */
    private static boolean barShown(HomeActivity home) {
        View bar = alarmStatus(home) == null ? null : (View) alarmStatus(home).getParent().getParent();
        return bar != null && bar.getVisibility() == View.VISIBLE;
    }

    @Test
    public void alarmBarFollowsTheCallingAlarm() throws Exception {
        ScreenTests.signedIn("alarm@home.test");
        TestMyApp.api.subscribeNoonlight("alarm@home.test", 7, "Cabin", true);
        TestMyApp.api.setNoonlightAlarm("alarm@home.test", 7, "alarm-1", "ACTIVE");
        // The controller goes into the field before anything can fail, so closeHome still has a
        // page to destroy.
        HomeActivity home = (page = Robolectric.buildActivity(HomeActivity.class).setup()).get();

        assertTrue(waitFor(() -> barShown(home)
                && home.getString(com.ai.addxbase.R.string.monitor_center_is_contacting_you_short).contentEquals(alarmStatus(home).getText())));
        home.getWindow().getDecorView().findViewById(com.ai.addxbase.R.id.btn_alarm_details).performClick();
        // This local Intent shadows the page field; the field still holds the Home controller for
        // closeHome.
        Intent page = ScreenTests.nextStarted(home);
        assertEquals("flutter_create_alarm_page", page.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        Map<?, ?> params = (Map<?, ?>) page.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM);
        // The alarm page gets the subscribed home id 7 and the alarm id set above, so it opens
        // that alarm.
        assertEquals(7, params.get("homeId"));
        assertEquals("alarm-1", params.get("alarmId"));

        TestMyApp.api.setNoonlightAlarm("alarm@home.test", 7, "alarm-1", "CLOSED");
        assertTrue(waitFor(() -> !barShown(home)));   // the next poll (5 s on) finds no alarm
    }

    @Test
    public void alarmBarShowsOnTheCameraTabOnly() throws Exception {
        ScreenTests.signedIn("tabs@home.test");
        TestMyApp.api.subscribeNoonlight("tabs@home.test", 8, "Barn", true);
        // A PSAP_CONTACTED alarm shows the emergency-service-requested text checked at the end,
        // not the contacting-you text.
        TestMyApp.api.setNoonlightAlarm("tabs@home.test", 8, "alarm-2", "PSAP_CONTACTED");
        HomeActivity home = (page = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        assertTrue(waitFor(() -> barShown(home)));

        // Leaving the camera tab must hide the bar even though the alarm is still open; returning
        // must show it again.
        ScreenTests.tab(home, home.getString(com.ai.addx.themeMain.R.string.mine)).performClick();
        assertTrue(waitFor(() -> !barShown(home)));
        ScreenTests.tab(home, home.getString(com.ai.addx.themeMain.R.string.home)).performClick();
        assertTrue(waitFor(() -> barShown(home)
                && home.getString(com.ai.addxbase.R.string.emergency_service_requested).contentEquals(alarmStatus(home).getText())));
    }
}
