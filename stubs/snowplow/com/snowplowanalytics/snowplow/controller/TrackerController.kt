// Stand-in for the Snowplow Android tracker (com.snowplowanalytics, not served): queues events and posts them to the collector.
package com.snowplowanalytics.snowplow.controller

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.LogLevel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Sends each tracked event, one at a time on its own thread, as a tracker-protocol payload to
 * endpoint + "/com.snowplowanalytics.snowplow/tp2" (POST) or "/i" (GET).
 */
class TrackerController internal constructor(
    context: Context,
    val namespace: String,
    private val network: NetworkConfiguration,
    configurations: List<Configuration>
) {
    private val tracker = configurations.filterIsInstance<TrackerConfiguration>().firstOrNull()
        ?: TrackerConfiguration(context.packageName)
    private val subject = configurations.filterIsInstance<SubjectConfiguration>().firstOrNull()
    private val session = configurations.filterIsInstance<SessionConfiguration>().firstOrNull()
    private val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "snowplow-$namespace") }
    private var sessionId = UUID.randomUUID().toString()
    private var sessionIndex = 1
    private var lastEventAt = 0L

    /** Queues the event for sending (dropped once the tracker was removed); its event id. */
    fun track(event: SelfDescribing): UUID {
        val eventId = UUID.randomUUID()
        val payload = buildPayload(event, eventId)
        if (!executor.isShutdown) executor.execute { send(payload) }
        return eventId
    }

    internal fun shutdown() {
        executor.shutdown()
    }

    private fun buildPayload(event: SelfDescribing, eventId: UUID): JSONObject {
        val now = System.currentTimeMillis()
        // Without a SessionConfiguration the timeout is unbounded, so the session never changes,
        // unlike the library, whose default session timeout is 30 minutes. backgroundTimeout is
        // never read.
        val timeout = session?.foregroundTimeout?.convert(TimeUnit.MILLISECONDS) ?: Long.MAX_VALUE
        if (lastEventAt != 0L && now - lastEventAt > timeout) {
            sessionId = UUID.randomUUID().toString()
            sessionIndex++
        }
        lastEventAt = now
        val contexts = ArrayList(event.entities)
        // Only the session entity is added, unlike the library, which attaches platform, screen
        // and application entities when those flags are on. Those flags are never read here.
        if (tracker.sessionContext) {
            contexts.add(SelfDescribingJson(
                "iglu:com.snowplowanalytics.snowplow/client_session/jsonschema/1-0-2",
                mapOf("sessionId" to sessionId, "sessionIndex" to sessionIndex, "userId" to (subject?.userId ?: ""))
            ))
        }
        val ue = JSONObject()
            .put("schema", "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0")
            .put("data", toJson(event.eventData))
        val co = JSONObject()
            .put("schema", "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1")
            .put("data", JSONArray(contexts.map { toJson(it) }))
        // dtm and stm are both the creation time, while the library fills stm when the request is
        // sent.
        val data = JSONObject()
            .put("e", "ue")
            .put("eid", eventId.toString())
            .put("aid", tracker.appId)
            .put("tna", namespace)
            .put("p", "mob")
            .put("dtm", now.toString())
            .put("stm", now.toString())
        subject?.userId?.let { data.put("uid", it) }
        if (tracker.base64encoding) {
            data.put("ue_px", base64(ue.toString()))
            data.put("cx", base64(co.toString()))
        } else {
            data.put("ue_pr", ue.toString())
            data.put("co", co.toString())
        }
        return data
    }

    private fun send(data: JSONObject) {
        val base = if (network.endpoint.contains("://")) network.endpoint else "https://" + network.endpoint
        val request = if (network.method == HttpMethod.GET) {
            val url = ("${base.trimEnd('/')}/i").toHttpUrlOrNull()?.newBuilder()?.apply {
                data.keys().forEach { key -> addQueryParameter(key, data.optString(key)) }
            }?.build() ?: return log(LogLevel.ERROR, "bad collector URL: ${network.endpoint}")
            Request.Builder().url(url).get().build()
        } else {
            val body = JSONObject()
                .put("schema", "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4")
                .put("data", JSONArray().put(data))
            val url = "${base.trimEnd('/')}/com.snowplowanalytics.snowplow/tp2".toHttpUrlOrNull()
                ?: return log(LogLevel.ERROR, "bad collector URL: ${network.endpoint}")
            // Each request carries one event, while the library batches several events into one
            // payload_data array.
            Request.Builder().url(url).post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        }
        try {
            client.newCall(request).execute().use { response ->
                log(if (response.isSuccessful) LogLevel.VERBOSE else LogLevel.ERROR, "collector answered ${response.code}")
            }
        } catch (e: Exception) {
            // A failed request is only logged and the event is lost, while the library keeps
            // unsent events in its store and retries them.
            log(LogLevel.ERROR, "sending failed: ${e.message}")
        }
    }

    private fun log(level: LogLevel, msg: String) {
        val delegate = tracker.loggerDelegate ?: return
        if (tracker.logLevel == LogLevel.OFF || level.ordinal > tracker.logLevel.ordinal) return
        when (level) {
            LogLevel.ERROR -> delegate.error("Snowplow", msg)
            LogLevel.DEBUG -> delegate.debug("Snowplow", msg)
            else -> delegate.verbose("Snowplow", msg)
        }
    }

    private fun base64(text: String): String =
        android.util.Base64.encodeToString(text.toByteArray(Charsets.UTF_8), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING)

    private fun toJson(json: SelfDescribingJson): JSONObject =
        JSONObject().put("schema", json.schema).put("data", toJsonValue(json.data))

    private fun toJsonValue(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is SelfDescribingJson -> toJson(value)
        is Map<*, *> -> JSONObject().also { o -> value.forEach { (k, v) -> o.put(k.toString(), toJsonValue(v)) } }
        is Collection<*> -> JSONArray().also { a -> value.forEach { a.put(toJsonValue(it)) } }
        is Array<*> -> JSONArray().also { a -> value.forEach { a.put(toJsonValue(it)) } }
        is Number, is Boolean, is String -> value
        else -> value.toString()
    }
}
