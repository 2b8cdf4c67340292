/*
 * Wraps fastjson parsing and typed field reads so that failures become a default or null instead
 * of an exception. Each helper catches any Exception, logs it through SentryLogcatAdapter along
 * with the key, and returns the caller's fallback. The getters are extension functions, so callers
 * import them and call them on a JSONObject such as the one parseJsonSafely returns.
 */
package com.ixreno.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

import io.sentry.android.core.SentryLogcatAdapter

object JsonParseUtil {

    /**
     * On a parse failure the error is logged first, then onException is invoked, and null is
     * returned.
     */
    fun parseJsonSafely(jsonString: String, onException: ((Exception) -> Unit)? = null): JSONObject? {
        return try {
            JSON.parseObject(jsonString)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("JsonParseUtil", "Failed to parse JSON response", e)
            onException?.invoke(e)
            null
        }
    }

    fun JSONObject.getDoubleSafely(key: String, defaultValue: Double = 0.0): Double {
        return try {
            // Accepts a Number or a numeric String: 3 gives 3.0 and "2.5" gives 2.5. The string
            // "abc", a missing key or any other type gives defaultValue.
            val value = get(key)
            (value as? Number)?.toDouble()
                ?: (value as? String)?.toDoubleOrNull()
                ?: defaultValue
        } catch (e: Exception) {
            SentryLogcatAdapter.e("JsonParseUtil", "Failed to get Double value for key: $key", e)
            defaultValue
        }
    }

    /**
     * Any non-null value is stringified, so 12 becomes "12". Only a missing or null value yields
     * defaultValue.
     */
    fun JSONObject.getStringSafely(key: String, defaultValue: String = ""): String {
        return try {
            get(key)?.toString() ?: defaultValue
        } catch (e: Exception) {
            SentryLogcatAdapter.e("JsonParseUtil", "Failed to get String value for key: $key", e)
            defaultValue
        }
    }

    /**
     * Only a value already held as an Int counts. A Long or a string such as "5" falls back to
     * defaultValue, which is -1 unless given.
     */
    fun JSONObject.getIntSafely(key: String, defaultValue: Int = -1): Int {
        return try {
            get(key) as? Int ?: defaultValue
        } catch (e: Exception) {
            SentryLogcatAdapter.e("JsonParseUtil", "Failed to get Int value for key: $key", e)
            defaultValue
        }
    }

    /**
     * Likewise, only a real Boolean counts, so the string "true" returns defaultValue.
     */
    fun JSONObject.getBooleanSafely(key: String, defaultValue: Boolean = false): Boolean {
        return try {
            get(key) as? Boolean ?: defaultValue
        } catch (e: Exception) {
            SentryLogcatAdapter.e("JsonParseUtil", "Failed to get Boolean value for key: $key", e)
            defaultValue
        }
    }

    fun JSONObject.getJSONArraySafely(key: String): JSONArray? {
        return try {
            getJSONArray(key)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("JsonParseUtil", "Failed to get JSONArray value for key: $key", e)
            null
        }
    }

    fun JSONObject.getJSONObjectSafely(key: String): JSONObject? {
        return try {
            getJSONObject(key)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("JsonParseUtil", "Failed to get JSONObject value for key: $key", e)
            null
        }
    }
}
