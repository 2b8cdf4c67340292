/*
 * Robolectric test in which EngagementSDK posts JSON to an in-process HttpServer. The server logs
 * every request and answers the evaluate path with one PROACTIVE inlineBanner touchpoint for slot
 * home_banner. The test then waits for EngagementTouchpoint.proactive to add a view to its
 * container. Each test starts a fresh server, and teardown resets the SDK before stopping it.
 */
package ai.addx.engagement

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.Collections
import kotlin.concurrent.thread

/**
 * A proactive touchpoint is evaluated against a local stand-in server and its banner is embedded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EngagementTouchpointTest {
    private lateinit var server: HttpServer
    /**
     * Written by the server's handler thread and read by the test thread, hence synchronized; each
     * entry is the path, a space, then the request body.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    /** Posts the payload as JSON to the local server, the way the app's network provider does. */
    private inner class LocalNetworkProvider(private val base: String) : EngagementNetworkProvider {
        override fun post(
            path: String,
            payload: Map<String, Any?>,
            onResponse: Function1<ByteArray, Unit>,
            onError: Function1<Throwable, Unit>,
        ) {
            // A new thread keeps the blocking round trip off the caller, so both callbacks run on
            // that thread.
            thread {
                try {
                    val conn = URL(base + path).openConnection() as HttpURLConnection
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")
                    conn.outputStream.use { it.write(JSONObject(payload).toString().toByteArray()) }
                    // An error status makes inputStream throw, so that case also goes to onError.
                    val bytes = conn.inputStream.use { it.readBytes() }
                    onResponse(bytes)
                } catch (t: Throwable) {
                    onError(t)
                }
            }
        }
    }

    @Before
    fun startServer() {
        // Port 0 lets the OS choose a free port, read back later through server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += exchange.requestURI.path + " " + body
            val answer = if (exchange.requestURI.path == "/engagement/v1/touchpoints/evaluate") {
                """{"result":0,"data":[{"id":"tp-1","slotName":"home_banner","type":"PROACTIVE",
                   "content":{"blocks":[{"blockType":"inlineBanner",
                   "payload":{"text":"Try cloud recording","ctaLabel":"Go"}}]}}]}"""
            } else {
                """{"result":0}"""
            }
            val bytes = answer.toByteArray()
            // The exact length is declared before the body is written, so the client reads exactly
            // these bytes.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        // Resetting first keeps SDK configuration from one test out of the next.
        EngagementSDK.resetForTesting()
        server.stop(0)
    }

    @Test
    fun evaluatedProactiveTouchpointIsEmbedded() {
        EngagementSDK.configure(
            LocalNetworkProvider("http://127.0.0.1:${server.address.port}"),
            { _, _, _, _, _ -> },
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        EngagementTouchpoint.proactive("home_banner", container)

        // The answer arrives on a background thread, so the main looper is idled repeatedly until
        // a child appears or 10 seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (container.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, container.childCount)
        // Confirms that the slot name was sent in the evaluate request, not only that a view
        // appeared.
        assertTrue(requests.any { it.startsWith("/engagement/v1/touchpoints/evaluate") && it.contains("home_banner") })
    }
}
