/*
 * Forwards paywall network requests, described as JSON, to the app's own API over the shared
 * OkHttp client and reports each outcome through the caller's callback. `request` checks the path,
 * method, client and URL in turn, stopping at the first failed check with an error code. It then
 * queues the call and turns the HTTP response into a success object holding `statusCode` and
 * `body`. `buildAllowedUrl` puts the base URL from `NodeUtils` in front of the path and drops any
 * URL whose scheme, host or port differs from that base.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallNetworkProvider
import ai.addx.engagement.paywall.PaywallProviderCallback
import ai.addx.engagement.paywall.PaywallProviderResult
import android.content.Context
import com.ai.addxnet.ApiClient
import com.google.gson.Gson
import java.io.IOException
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class G0PaywallNetworkProvider(
    private val appContext: Context,
) : PaywallNetworkProvider {

    private companion object {
        private val httpMethods = setOf("GET", "POST")

        val PAYWALL_BRIDGE_HTTP_METHODS: Set<String>
            get() = httpMethods
    }

    init {
        Gson()
    }

    /**
     * Parses response bodies in `onResponse`; text that fails to parse is handled there instead of
     * failing the request.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override fun request(
        request: JsonElement?,
        callback: PaywallProviderCallback,
    ) {
        val requestObject = request?.jsonObjectOrNull()
        val path = requestObject?.string("path")
        if (requestObject == null || path.isNullOrBlank()) {
            completeWithFailure(callback, "INVALID_ARGUMENT", "request.path is required")
            return
        }
        if (!isSafePaywallBridgePath(path)) {
            completeWithFailure(
                callback,
                "REQUEST_DENIED",
                "request.path must be a normalized first-party API path"
            )
            return
        }
        // A missing method falls back to GET, and the case is changed with `Locale.ROOT` so "post"
        // becomes "POST" whatever the device language. Anything else, such as "PUT", is denied.
        val method = requestObject.string("method")?.uppercase(Locale.ROOT) ?: "GET"
        if (method !in httpMethods) {
            completeWithFailure(callback, "REQUEST_DENIED", "request.method is not supported")
            return
        }

        // The client comes from the `ApiClient` singleton, so requests fail here until that
        // singleton has built its client.
        val client = ApiClient.getInstance().okHttpClient
        if (client == null) {
            completeWithFailure(callback, "NETWORK_ERROR", "OkHttpClient is not initialized")
            return
        }

        val url = buildAllowedUrl(
            path = path,
            query = requestObject["query"]?.jsonObjectOrNull()
        )
        if (url == null) {
            completeWithFailure(callback, "INVALID_ARGUMENT", "Invalid request url: $path")
            return
        }

        val call = client.newCall(
            Request.Builder()
                .url(url)
                .apply {
                    // The body element is written back out as JSON text, so `{"a":1}` is sent
                    // unchanged; a missing body sends `{}`.
                    if (method == "POST") {
                        post(
                            (requestObject["body"]?.toString() ?: "{}")
                                .toRequestBody(jsonMediaType)
                        )
                    } else {
                        get()
                    }
                }
                .build()
        )
        // The call runs asynchronously, so both callbacks run on an OkHttp thread and not on the
        // thread that called `request`.
        call.enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    completeWithFailure(callback, "NETWORK_ERROR", e.message ?: "Network request failed")
                }

                override fun onResponse(call: Call, response: Response) {
                    // `use` closes the response on every exit, including the early returns below.
                    response.use {
                        val bodyText = try {
                            // A null body becomes an empty string, which then fails to parse and
                            // is returned as `""`.
                            response.body?.string().orEmpty()
                        } catch (e: IOException) {
                            completeWithFailure(callback, "NETWORK_ERROR", e.message ?: "Network request failed")
                            return
                        }
                        // The body is read before the status check, but a non-2xx reply reports
                        // only a code and message, for example "HTTP 404 Not Found".
                        if (!response.isSuccessful) {
                            completeWithFailure(
                                callback,
                                "NETWORK_ERROR",
                                "HTTP ${response.code} ${response.message}"
                            )
                            return
                        }
                        val bodyElement = runCatching {
                            json.parseToJsonElement(bodyText)
                        }.getOrElse {
                            // Non-JSON text, such as `OK`, is returned as a JSON string so the
                            // result is still valid JSON.
                            JsonPrimitive(bodyText)
                        }
                        callback.complete(
                            PaywallProviderResult.Success(
                                buildJsonObject {
                                    put("statusCode", JsonPrimitive(response.code))
                                    put("body", bodyElement)
                                }
                            )
                        )
                    }
                }
            }
        )
    }

    // Only URLs with the same scheme, host and port as the configured base URL are allowed.
    private fun buildAllowedUrl(
        path: String,
        query: JsonObject?,
    ): okhttp3.HttpUrl? {
        // Trimming trailing slashes keeps the base from ending in "/" when the prefix and path are
        // added to it.
        val baseUrl = com.ai.guard.taltelor.utils.NodeUtils.getBaseUrl(appContext).trimEnd('/')
        val apiUrl = baseUrl.toHttpUrlOrNull() ?: return null
        val fullUrl = "$baseUrl${paywallBridgeGatewayPrefix(path)}$path".toHttpUrlOrNull() ?: return null
        // `HttpUrl.port` gives the effective port, so an https URL with no port and one with port
        // 443 count as equal.
        if (fullUrl.scheme != apiUrl.scheme ||
            fullUrl.host != apiUrl.host ||
            fullUrl.port != apiUrl.port
        ) {
            return null
        }
        val builder = fullUrl.newBuilder()
        // Only entries for which `primitiveContentOrNull` gives a value are added; the rest are
        // skipped, and `addQueryParameter` encodes keys and values.
        query?.forEach { (key, value) ->
            primitiveContentOrNull(value)?.let { builder.addQueryParameter(key, it) }
        }
        return builder.build()
    }

    /**
     * This is set during construction, so it is ready before any callback sends a POST.
     */
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()
}
