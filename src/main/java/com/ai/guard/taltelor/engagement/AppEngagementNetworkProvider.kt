/*
 * Posts JSON requests on behalf of the engagement library and reports the raw response bytes or a
 * failure through the caller's callbacks. The HTTP client, base URL and base-entry filler are
 * injected as functions, and the secondary constructor wires them to the app's shared ApiClient.
 * Each call builds the URL, merges the base entry with the caller's body into one JSON object, and
 * enqueues the request. PostCallback then turns the response into exactly one callback per
 * completed call.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.EngagementNetworkProvider
import android.content.Context
import com.ai.addx.model.request.BaseEntry
import com.ai.addxnet.ApiClient
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * [EngagementNetworkProvider] 的应用侧实现：
 *
 *  - 仅支持 POST JSON；
 *  - 复用 [ApiClient.getInstance] 的 OkHttpClient，未初始化时直接回调失败；
 *  - 请求体先由 [com.ai.addx.model.request.BaseEntry]（经 [ApiClient.wrapBaseEntry] 填充）的字段组成，
 *    再合并调用方传入的 body（同名字段以 body 为准）。
 *
 * **`/engagement` → `/en/engagement`**：调用方传的 [path] 若以 `/engagement/` 开头且尚无 `/en/` 前缀，
 * 会自动插入 `/en`；其余 path 保持原样。
 */
class AppEngagementNetworkProvider(
    private val appContext: Context,
    private val callFactoryProvider: () -> okhttp3.Call.Factory?,
    private val baseUrlProvider: (Context) -> String,
    private val populateBaseEntry: (BaseEntry) -> Unit,
) : EngagementNetworkProvider {

    private val gson = Gson()
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Defaults are resolved lazily on each post, so a client initialized after construction is
     * still picked up.
     */
    constructor(appContext: Context) : this(
        appContext = appContext,
        callFactoryProvider = { ApiClient.getInstance().okHttpClient },
        baseUrlProvider = { com.ai.guard.taltelor.utils.NodeUtils.getBaseUrl(it) },
        populateBaseEntry = { ApiClient.getInstance().wrapBaseEntry(it) },
    )

    override fun post(
        path: String,
        body: Map<String, Any?>,
        onSuccess: (bytes: ByteArray) -> Unit,
        onFailure: (throwable: Throwable) -> Unit,
    ) {
        // Checked first so that nothing is built or sent when no client is available.
        val client = callFactoryProvider()
        if (client == null) {
            onFailure(IllegalStateException("ApiClient OkHttpClient not initialized"))
            return
        }

        val base = baseUrlProvider(appContext).trimEnd('/')
        val fullUrl = base + gatewayPath(path)

        val baseEntry = BaseEntry().also(populateBaseEntry)
        val mergedJson = gson.toJsonTree(baseEntry).asJsonObject.let { entryObj ->
            val merged = mutableMapOf<String, Any?>()
            // JSON nulls become Kotlin null; other values stay as JsonElement and are
            // re-serialized by Gson.
            for ((k, v) in entryObj.entrySet()) merged[k] = if (v.isJsonNull) null else v
            // Written after the base entry so caller keys replace same-named base fields.
            for ((k, v) in body) merged[k] = v
            gson.toJson(merged)
        }

        val request = Request.Builder().url(fullUrl).post(mergedJson.toRequestBody(jsonMediaType)).build()
        // enqueue is asynchronous, so both callbacks run on an OkHttp worker thread, not the
        // caller's thread.
        client.newCall(request).enqueue(
            PostCallback(fullUrl = fullUrl, onFailure = onFailure, onSuccess = onSuccess)
        )
    }

    private class PostCallback(
        private val fullUrl: String,
        private val onFailure: (Throwable) -> Unit,
        private val onSuccess: (ByteArray) -> Unit,
    ) : Callback {

        override fun onFailure(call: okhttp3.Call, e: IOException) {
            onFailure(e)
        }

        override fun onResponse(call: okhttp3.Call, response: Response) {
            response.use {
                val rawBytes = try {
                    // A missing body yields an empty array, so success can deliver zero bytes.
                    it.body?.bytes() ?: ByteArray(0)
                } catch (e: IOException) {
                    onFailure(e)
                    // Returns from onResponse through the inline use block; the response is still
                    // closed.
                    return
                }
                if (it.isSuccessful) {
                    onSuccess(rawBytes)
                } else {
                    // Non-2xx responses fail with the status and URL, and their body is discarded.
                    onFailure(IOException("HTTP ${it.code} ${it.message} from $fullUrl"))
                }
            }
        }
    }

    companion object {
        /** 以 `/engagement/` 开头且不以 `/en/` 开头的路径补上 `/en` 前缀，其余原样返回。 */
        internal fun gatewayPath(path: String): String = when {
            path.startsWith("/en/") -> path
            // For example "/engagement/a" becomes "/en/engagement/a", while "/other" is returned
            // unchanged.
            path.startsWith("/engagement/") -> "/en$path"
            else -> path
        }
    }
}
