package com.ai.guard.taltelor.modules.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** The account page's coverage slot asks the engagement service which touchpoint to show, embeds its banner and reports the impression; the banner's button opens its paywall. */
@RunWith(RobolectricTestRunner.class)
public class ShowCoverageEntryTest {

    /**
     * Searches depth-first, returning true on a TextView whose text exactly equals the given text
     * and recursing into each child of a group in index order; any other view, or no match at all,
     * gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void campaignBannerIsEmbeddedAndImpressionReported() throws Exception {
        ScreenTests.signedIn("tp@example.com");
        TestMyApp.api.addTouchpoint(JsonParser.parseString("{\"id\":\"tp-7\",\"slotName\":\"vh_user_coverage_entry\",\"type\":\"PROACTIVE\",\"paywallId\":\"pw-cover\","
                + "\"content\":{\"blocks\":[{\"blockType\":\"inlineBanner\",\"payload\":{\"text\":\"Protect every camera\",\"ctaLabel\":\"Go\",\"bgColor\":\"#1E3A5F\",\"textColor\":\"#FFFFFF\",\"ctaBgColor\":\"#FFC107\",\"ctaTextColor\":\"#000000\"}}]}}")
                .getAsJsonObject());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The second argument receives a width and height; here it ignores them and returns Unit.
        ShowCoverageEntry.INSTANCE.invoke(container, (width, height) -> Unit.INSTANCE);

        // The wait's result is not checked here; the assertion below repeats the check with the
        // whole event list as its message, so a failure shows what was reported.
        ScreenTests.waitFor(() -> TestMyApp.api.touchpointEvents().contains("vh_user_coverage_entry/impress"));
        // The slot must add exactly one child, the banner.
        assertEquals(1, container.getChildCount());
        assertTrue(shows(container, "Protect every camera"));
        assertTrue(TestMyApp.api.touchpointEvents().toString(), TestMyApp.api.touchpointEvents().contains("vh_user_coverage_entry/impress"));

        // the banner's Go opens the touchpoint's paywall
        container.getChildAt(0).performClick();
        // Read from the application's shadow, not the activity's. A null intent becomes a null
        // URL, so the equality fails instead of throwing.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cms_page", opened == null ? null : opened.getStringExtra(FlutterBoostActivity.EXTRA_URL));
    }
}
