package com.a4x.tracker_core

import android.app.Application
import android.content.Context
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.sun.net.httpserver.HttpServer
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A self event posted on the EventBus goes through Tracker to its handler, which sends it with
 * the Snowplow tracker to a collector on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerCollectorTest {
    private val bodies = LinkedBlockingQueue<Pair<String, String>>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            bodies.add(exchange.requestURI.path to exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun stop() {
        server.stop(0)
    }

    /** The part of a track handler that the test needs: self events go to the collector. */
    private class CollectorHandler(context: Context, override val trackerUrl: String) : TrackHandler {
        private val tracker: TrackerController = Snowplow.createTracker(
            context, "test", NetworkConfiguration(trackerUrl, HttpMethod.POST),
            TrackerConfiguration("tracker-test").base64encoding(false)
        )

        override fun getCurrentSpmB(): String? = null
        override fun updateTrackUrl(urlEndpoint: String, namespace: String) {}
        override fun onEvent(context: Context, eventType: SpmEventType, event: String?, params: Map<String, Any?>) {
            if (eventType == SpmEventType.SELF_EVENT && event != null) trackSelfEvent(event, params)
        }

        override fun trackSelfEvent(eventKey: String, params: Map<String, Any?>) {
            tracker.track(SelfDescribing(SelfDescribingJson("iglu:com.test/$eventKey/jsonschema/1-0-0", params)))
        }

        override fun trackUIEvent(spm: String, preSpm: String, spmEventType: SpmEventType, params: Map<String, Any?>) {}
    }

    @Test
    fun postedEventReachesCollector() {
        val app: Application = RuntimeEnvironment.getApplication()
        val collector = "http://127.0.0.1:${server.address.port}"
        Tracker.init(app, CollectorHandler(app, collector))

        EventBus.getDefault().post(TrackerEventCenter("playback_cloud_promo", mapOf("type" to "impression")))

        val (path, body) = bodies.poll(10, TimeUnit.SECONDS) ?: error("no request reached the collector")
        assertEquals("/com.snowplowanalytics.snowplow/tp2", path)
        val event = JSONObject(body).getJSONArray("data").getJSONObject(0)
        assertEquals("ue", event.getString("e"))
        assertEquals("tracker-test", event.getString("aid"))
        val ue = JSONObject(event.getString("ue_pr")).getJSONObject("data")
        assertEquals("iglu:com.test/playback_cloud_promo/jsonschema/1-0-0", ue.getString("schema"))
        assertEquals("impression", ue.getJSONObject("data").getString("type"))
        assertNotNull(event.optString("eid"))
        assertTrue(event.has("co"))
    }
}
