// Stand-in for the GrowthBook Kotlin SDK (com.sdk.growthbook, not served at the version the app uses): the HTTP client that fetches features.
package com.sdk.growthbook.Network

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Runs the SDK's requests; results come back on a background thread. */
interface NetworkDispatcher {
    fun consumeGETRequest(request: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit)
}

/** GET requests through OkHttp. */
class DefaultGBNetworkClient : NetworkDispatcher {
    private val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()

    override fun consumeGETRequest(request: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        val call = try {
            client.newCall(Request.Builder().url(request).get().build())
        } catch (e: IllegalArgumentException) {
            onError(e)
            return
        }
        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) = onError(e)

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                response.use {
                    if (it.isSuccessful) onSuccess(it.body?.string() ?: "") else onError(IOException("HTTP ${it.code}"))
                }
            }
        })
    }
}
