package push.notify

import android.text.TextUtils
import com.belvovia.common.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.firebase.messaging.RemoteMessage

/**
 * FCM Data Adapter - Handles FCM RemoteMessage data extraction
 *
 * Extracts data from FCM RemoteMessage, handling multiple data sources:
 * - Top level: remoteMessage.data["key"]
 * - FCM collapseKey: remoteMessage.collapseKey
 * - Nested JSON: data["extras"]["key"], or data["extras"]["device"/"library"/"shareInfo"]["key"]
 */
class FcmDataAdapter(remoteMessage: RemoteMessage) : DataAdapter {

    var remoteMessage: RemoteMessage = remoteMessage
    private val data: Map<String, String> = remoteMessage.data
    private val extras: JSONObject

    init {
        // Parse extras JSON string once during initialization
        val extrasStr = data["extras"]
        // Missing, empty, malformed or null-parsing extras all become an empty object. Lookups
        // then return null or defaults instead of throwing.
        extras = if (extrasStr.isNullOrEmpty()) {
            JSONObject()
        } else {
            try {
                JSON.parseObject(extrasStr) ?: JSONObject()
            } catch (e: Exception) {
                LogUtils.e(TAG, "Failed to parse FCM extras JSON: ${e.message}")
                JSONObject()
            }
        }
    }

    /**
     * Extract boolean from FCM notification
     * Priority order:
     * 1. getString(key) -> convert to boolean
     * 2. extras[key] -> direct boolean
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Priority 1: Check string lookup
        val value = getString(key)
        // toBoolean is true only for "true" in any case. "1" or "yes" gives false, not
        // defaultValue. A boolean true in extras usually arrives here as "true" through getString.
        if (value == null) {
            // Priority 2: Check extras as boolean
            if (extras.containsKey(key)) {
                val booleanValue = extras.getBoolean(key)
                if (booleanValue != null) {
                    return booleanValue
                }
            }
            return defaultValue
        }
        // String value - parse to boolean
        return value.toBoolean()
    }

    /**
     * Extract int from FCM notification
     * Priority order:
     * 1. getString(key) -> parse to int
     * 2. extras[key] -> direct int
     */
    override fun getInt(key: String, defaultValue: Int): Int {
        // Priority 1: Check string lookup
        val value = getString(key)
        // A present but unparsable string returns defaultValue at once, and extras are not tried.
        // For example "12a" or "" gives the default.
        if (value != null) {
            try {
                return value.toInt()
            } catch (e: NumberFormatException) {
                LogUtils.e(TAG, "Failed to parse int value for key $key: $value")
                return defaultValue
            }
        }

        // Priority 2: Check extras as int
        if (extras.containsKey(key)) {
            val intValue = extras.getInteger(key)
            if (intValue != null) {
                return intValue
            }
        }

        return defaultValue
    }

    /**
     * Extract long from FCM notification
     * Priority order:
     * 1. getString(key) -> parse to long
     * 2. extras[key] -> direct long
     */
    override fun getLong(key: String, defaultValue: Long): Long {
        // Priority 1: Check string lookup
        val value = getString(key)
        // Values outside Int range, such as "3000000000", parse here but would fall to the default
        // in getInt.
        if (value != null) {
            try {
                return value.toLong()
            } catch (e: NumberFormatException) {
                LogUtils.e(TAG, "Failed to parse long value for key $key: $value")
                return defaultValue
            }
        }

        // Priority 2: Check extras as long
        if (extras.containsKey(key)) {
            val longValue = extras.getLong(key)
            if (longValue != null) {
                return longValue
            }
        }

        return defaultValue
    }

    /**
     * Extract String from FCM notification
     *
     * Lookup order:
     * 1. data[key]
     * 2. collapseKey -> remoteMessage.collapseKey
     * 3. content -> data["body"]
     * 4. imageUrl -> extras["thumbnailUrl"]
     * 5. extras[key]
     * 6. serialNumber/deviceName -> extras["device"]["serialNumber"/"deviceName"]
     * 7. imageUrl/libraryId -> extras["library"]["thumbnailUrl"/"libraryId"]
     * 8. adminEmail/adminName/adminPhone -> extras["shareInfo"]["..."]
     */
    override fun getString(key: String): String? {
        // Priority 1: Check top-level data
        var value = data[key]
        // Top-level data wins over every other source, even for an empty key.
        if (value != null) {
            return value
        }

        // An empty key can only match top-level data.
        if (TextUtils.isEmpty(key)) {
            return null
        }

        // Priority 2: collapseKey comes from the message itself
        if ("collapseKey" == key) {
            // Returned even when null. extras["collapseKey"] is never consulted.
            return remoteMessage.collapseKey
        }

        // data["body"] is used only when data["content"] is absent. Without either, lookup
        // continues into extras["content"].
        if ("content" == key) {
            value = data["body"]
            if (value != null) {
                return value
            }
        }

        // Priority 3: Handle special nested fields
        if ("imageUrl" == key) {
            // Try data["extras"]["thumbnailUrl"] first
            val thumbnailUrl = extras.getString("thumbnailUrl")
            // For imageUrl, extras["thumbnailUrl"] wins over extras["imageUrl"].
            // extras["library"]["thumbnailUrl"] comes last.
            if (thumbnailUrl != null) {
                return thumbnailUrl
            }
        }

        // Priority 4: Try direct extras
        if (extras.containsKey(key)) {
            // A present key returns here even when its value is null, so the nested lookups below
            // are skipped.
            return extras.getString(key)
        }

        // Priority 5: Handle nested object fields

        // Device related fields: serialNumber, deviceName
        if ("serialNumber" == key || "deviceName" == key) {
            // Without a device object, these keys resolve to null.
            val deviceObj = extras.getJSONObject("device") ?: return null
            return if ("serialNumber" == key) {
                deviceObj.getString("serialNumber")
            } else {
                deviceObj.getString("deviceName")
            }
        }

        // Library related fields: imageUrl/thumbnailUrl, libraryId
        if ("imageUrl" == key || "libraryId" == key) {
            val libraryObj = extras.getJSONObject("library") ?: return null
            return if ("imageUrl" == key) {
                libraryObj.getString("thumbnailUrl")
            } else {
                libraryObj.getString("libraryId")
            }
        }

        // ShareInfo related fields: adminEmail, adminName, adminPhone
        if ("adminEmail" == key || "adminName" == key || "adminPhone" == key) {
            val shareInfo = extras.getJSONObject("shareInfo") ?: return null
            return when (key) {
                "adminEmail" -> shareInfo.getString("adminEmail")
                "adminName" -> shareInfo.getString("adminName")
                else -> shareInfo.getString("adminPhone")
            }
        }

        return null
    }

    companion object {
        private const val TAG = "FcmDataAdapter"
    }
}
