package com.ai.addxnet

import com.ai.addxbase.CodeCallback
import com.alibaba.fastjson.JSON
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Direct calls to the cloud API outside the Rx clients: [get] gives the blocking ApiDirect
 * service, [request] sends any method to any path (for the Flutter pages) with the app's token.
 */
object Request {

    private var direct: ApiDirect? = null
    private var directBaseUrl: String? = null

    /** The ApiDirect service on the current base URL. */
    @JvmStatic
    @Synchronized
    fun get(): ApiDirect {
        val baseUrl = ApiClient.getInstance().getmBaseUrl()
        val current = direct
        if (current != null && baseUrl == directBaseUrl) return current
        return ApiClient.getInstance().getRetrofit(baseUrl).create(ApiDirect::class.java).also {
            direct = it
            directBaseUrl = baseUrl
        }
    }

    /**
     * Sends methodType ("GET", "POST" ...) to uri, relative to the base URL unless absolute; a GET
     * carries the body as query parameters, other methods as JSON. The answer's body reaches the
     * callback as text with the HTTP code; a transport failure as onError(-1).
     */
    @JvmStatic
    fun request(methodType: String, body: Map<String, Any?>, uri: String, callback: CodeCallback<String>) {
        val client = ApiClient.getInstance()
        val url = if (uri.startsWith("http")) uri else client.getmBaseUrl().trimEnd('/') + "/" + uri.trimStart('/')
        val method = methodType.uppercase()
        val builder = okhttp3.Request.Builder()
        if (method == "GET") {
            val httpUrl = url.toHttpUrl().newBuilder()
            body.forEach { (k, v) -> if (v != null) httpUrl.addQueryParameter(k, v.toString()) }
            builder.url(httpUrl.build()).get()
        } else {
            val json = JSON.toJSONString(body).toRequestBody("application/json; charset=utf-8".toMediaType())
            builder.url(url).method(method, json)
        }
        client.okHttpClient.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(-1, e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val text = try {
                        it.body?.string().orEmpty()
                    } catch (e: IOException) {
                        callback.onError(-1, e.message)
                        return
                    }
                    if (it.isSuccessful) callback.onSuccess(it.code, it.message, text) else callback.onError(it.code, text)
                }
            }
        })
    }
}
