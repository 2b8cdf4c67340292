/*
 * Starts a local CloudApiServer as a second collector and passes the scan activity a QR payload
 * naming its base URL and namespace qa. The test then checks that the activity finishes, the URL
 * is saved in NodePreferences and Tracker uses it. A self event posted afterwards must appear at
 * the new server. The previous URL, namespace and tracker URL are saved first and restored in
 * finally, along with stopping the server, so later tests post to the usual collector.
 */
package com.a4x.tracker_snowplow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.a4x.tracker_core.Tracker;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import standin.cloudapi.CloudApiServer;

/** Scanning a collector QR code switches the tracker to the new collector and keeps it in the node preferences. */
@RunWith(RobolectricTestRunner.class)
public class SnowplowScanQrCodeActivityTest {

    @Test
    public void scannedCodeSwitchesCollector() throws Exception {
        CloudApiServer collector = new CloudApiServer();
        // Port 0 lets the system pick a free port, so the address must be read back through
        // baseUrl.
        collector.start(0);
        NodePreferences prefs = NodePreferences.getInstance(RuntimeEnvironment.getApplication());
        String oldUrl = prefs.getTrackUrl();
        String oldNamespace = prefs.getTrackNamespace();
        String oldTrackerUrl = Tracker.getTrackerUrl();
        try {
            SnowplowScanQrCodeActivity activity = Robolectric.buildActivity(SnowplowScanQrCodeActivity.class).setup().get();
            String endPoint = collector.baseUrl();
            activity.handleResult("{\"endPoint\":\"" + endPoint + "\",\"namespace\":\"qa\"}");

            assertTrue(activity.isFinishing());
            assertEquals(endPoint, prefs.getTrackUrl());
            assertEquals(endPoint, Tracker.getTrackerUrl());
            Tracker.postSelfEventTrack("collector_switched", Collections.singletonMap("from", "qr"));
            boolean reached = false;
            // Delivery is asynchronous: up to 100 rounds of draining the main looper and sleeping
            // 100 ms, about ten seconds, before the assertion gives up.
            for (int i = 0; i < 100 && !reached; i++) {
                ShadowLooper.idleMainLooper();
                for (JsonElement e : collector.collectedEvents()) {
                    reached |= e.getAsJsonObject().get("ue_pr").getAsString().contains("collector_switched");
                }
                Thread.sleep(100);
            }
            assertTrue("the event did not reach the scanned collector", reached);
        } finally {
            collector.stop();
            prefs.setTrackUrl(oldUrl);
            prefs.setTrackNameSpace(oldNamespace);
            Tracker.updateTrackUrl(oldTrackerUrl, oldNamespace.isEmpty() ? "prod" : oldNamespace);
        }
    }
}
