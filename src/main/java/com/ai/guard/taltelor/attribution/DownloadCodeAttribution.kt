/*
 * Handles the download_code attribution value. One function copies the saved code into a request
 * parameter map, and the other extracts it from an install referrer query string.
 */
package com.ai.guard.taltelor.attribution

import android.content.Context
import taltelor.prefs.AppPreferences
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object DownloadCodeAttribution {

    @JvmStatic
    fun appendDownloadCode(context: Context?, params: MutableMap<String, Any>): MutableMap<String, Any> {
        // With no context, the map is returned unchanged.
        if (context == null) return params
        val downloadCode = AppPreferences.getInstance(context).getDownloadCode()
        if (!downloadCode.isNullOrBlank()) {
            params["download_code"] = downloadCode
        }
        // Returns the same map instance it was given, which has been changed in place.
        return params
    }

    @JvmStatic
    fun parseDownloadCode(referrer: String?): String? {
        if (referrer.isNullOrBlank()) return null
        // A malformed escape makes decode throw, and the raw referrer is then used as it is.
        val decoded = runCatching {
            URLDecoder.decode(referrer, StandardCharsets.UTF_8.name())
        }.getOrDefault(referrer)
        // Decoding happens before splitting, so 'a=x%26download_code%3D42' becomes
        // 'a=x&download_code=42' and yields '42'. The first matching key wins.
        return decoded
            .split("&")
            .asSequence()
            .mapNotNull { item ->
                val separator = item.indexOf("=")
                // Items with no '=' or with an empty key are dropped.
                if (separator <= 0) {
                    null
                } else {
                    // Splits on the first '=' only, so 'download_code=a=b' gives 'a=b'.
                    item.substring(0, separator) to item.substring(separator + 1)
                }
            }
            .firstOrNull { (key, _) -> key == "download_code" }
            ?.second
            ?.takeIf { it.isNotBlank() }
    }
}
