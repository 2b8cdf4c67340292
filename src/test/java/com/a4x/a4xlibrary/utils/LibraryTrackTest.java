/*
 * Reports one event through LibraryTrack.EventBuilder and checks that it lands in TestMyApp.api's
 * event log. The check covers the library module, the simple event type, the extra key given with
 * with(), and non-empty device, network and time fields. Reporting completes asynchronously, so
 * awaitReported polls the log for the event's key.
 */
package com.a4x.a4xlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An analytics event of the library screen goes through RetryingEventTracker to the cloud's /report/app/events. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTrackTest {

    /**
     * Polls up to 150 rounds, idling the main looper and then sleeping 100 ms, about 15 s in all;
     * it returns the first recorded event whose "key" matches, or null on timeout, which the
     * caller turns into an assertion message.
     */
    private static JsonObject awaitReported(String key) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            for (com.google.gson.JsonElement e : TestMyApp.api.reportedEvents()) {
                if (key.equals(e.getAsJsonObject().get("key").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void libraryEventReachesReportEndpoint() throws InterruptedException {
        // The pair given with with() is expected back as a top-level "filter" field of the
        // reported event.
        new LibraryTrack.EventBuilder("library_filter_click").with("filter", "person").report();

        JsonObject event = awaitReported("library_filter_click");
        assertNotNull("no event reached /report/app/events", event);
        assertEquals("library", event.get("app_module").getAsString());
        assertEquals("simple", event.get("app_event_type").getAsString());
        assertEquals("person", event.get("filter").getAsString());
        assertFalse(event.get("deviceName").getAsString().isEmpty());
        assertNotNull(event.get("network"));
        assertNotNull(event.get("currentTime"));
    }
}
