/*
 * Stops the test API server, reports one event, and restarts the server on the same port. It then
 * advances the main looper 31 s and reports a second event. The test passes once the server's
 * reported events include the first event's key.
 */
package com.belvovia.log.track;

import static org.junit.Assert.assertTrue;

import com.a4x.a4xlibrary.utils.LibraryTrack;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.concurrent.TimeUnit;

/** An event that can't be sent while the cloud is unreachable waits in the EventStream queue and goes with a later report. */
@RunWith(RobolectricTestRunner.class)
public class RetryingEventTrackerOfflineTest {

    @Test
    public void eventQueuedOfflineIsSentLater() throws Exception {
        // The port is saved so the restarted server keeps the base URL the app already uses.
        int port = URI.create(TestMyApp.api.baseUrl()).getPort();
        TestMyApp.api.stop();
        new LibraryTrack.EventBuilder("library_offline_click").report();
        // A 3 s real wait with the server down gives the first report time to be attempted and
        // fail.
        Thread.sleep(3000);
        TestMyApp.api.start(port);

        // Moves the main looper's clock 31 s forward, running the tasks scheduled within that
        // span.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        new LibraryTrack.EventBuilder("library_online_click").report();

        boolean sent = false;
        // Up to 150 checks, about 15 s in all; sent accumulates through |=, so once the key is
        // seen it stays true.
        for (int i = 0; i < 150 && !sent; i++) {
            ShadowLooper.idleMainLooper();
            for (JsonElement e : TestMyApp.api.reportedEvents()) {
                sent |= "library_offline_click".equals(e.getAsJsonObject().get("key").getAsString());
            }
            Thread.sleep(100);
        }
        assertTrue("the queued event was not sent", sent);
    }
}
