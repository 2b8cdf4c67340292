package push.notify

import com.belvovia.common.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

/**
 * Tencent Cloud Push (XG) Data Adapter - Handles XG push notification data extraction
 *
 * Extracts data from Tencent Cloud Push notifications, handling:
 * - title/content passed in directly
 * - Top level: extras["key"]
 * - Nested JSON: extras["device"/"library"/"shareInfo"]["key"]
 */
class XgDataAdapter(
    customerContent: String?,
    private val title: String?,
    private val content: String?
) : DataAdapter {

    private val extras: JSONObject

    init {
        // Parse customer content JSON string
        extras = if (customerContent.isNullOrEmpty()) {
            JSONObject()
        } else {
            try {
                JSON.parseObject(customerContent).also {
                    LogUtils.d(TAG, "Parsed XG notification data: $customerContent")
                } ?: JSONObject()
            } catch (e: Exception) {
                LogUtils.e(TAG, "Failed to parse XG notification data: ${e.message}")
                JSONObject()
            }
        }
    }

    /**
     * Extract boolean from XG notification
     * Priority order:
     * 1. extras[key] -> direct boolean
     * 2. getString(key) -> convert to boolean
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Priority 1: Try extras as boolean
        if (extras.containsKey(key)) {
            // Extras are read before the string lookup, the reverse of the FCM adapter. A typed
            // extras value wins over title/content.
            val booleanValue = extras.getBoolean(key)
            if (booleanValue != null) {
                return booleanValue
            }
        }

        // Priority 2: Try string conversion
        val value = getString(key)
        // Applies to title and content too. Any text other than "true" in any case gives false,
        // not defaultValue.
        return value?.toBoolean() ?: defaultValue
    }

    /**
     * Extract int from XG notification
     * Priority order:
     * 1. extras[key] -> direct int
     * 2. extras["library"]["libraryId"] -> nested int (key="libraryId")
     * 3. getString(key) -> convert to int
     */
    override fun getInt(key: String, defaultValue: Int): Int {
        // Priority 1: Try extras as int
        if (extras.containsKey(key)) {
            val intValue = extras.getInteger(key)
            if (intValue != null) {
                return intValue
            }
        }

        // Priority 2: Try nested extras.library (specifically for libraryId)
        if ("libraryId" == key) {
            val libraryObject = extras.getJSONObject("library")
            if (libraryObject != null && libraryObject.containsKey("libraryId")) {
                val intValue = libraryObject.getInteger("libraryId")
                if (intValue != null) {
                    return intValue
                }
            }
        }

        // Priority 3: Try string conversion
        val stringValue = getString(key)
        // A present but unparsable string returns defaultValue, for example a library id of "abc".
        if (stringValue != null) {
            try {
                return stringValue.toInt()
            } catch (e: NumberFormatException) {
                LogUtils.e(TAG, "Failed to parse int value for key $key: $stringValue")
                return defaultValue
            }
        }

        return defaultValue
    }

    /**
     * Extract long from XG notification
     * Priority order:
     * 1. extras[key] -> direct long
     * 2. getString(key) -> convert to long
     */
    override fun getLong(key: String, defaultValue: Long): Long {
        // Priority 1: Try extras as long
        if (extras.containsKey(key)) {
            val longValue = extras.getLong(key)
            if (longValue != null) {
                return longValue
            }
        }

        // Priority 2: Try string conversion
        val stringValue = getString(key)
        if (stringValue != null) {
            try {
                return stringValue.toLong()
            } catch (e: NumberFormatException) {
                LogUtils.e(TAG, "Failed to parse long value for key $key: $stringValue")
                return defaultValue
            }
        }

        return defaultValue
    }

    /**
     * Extract String from XG notification
     *
     * Key-specific mapping to XG push message structure:
     * 1. title/content -> from provided parameters
     * 2. Default -> extras[key]
     * 3. serialNumber/deviceName -> extras["device"]["serialNumber"/"deviceName"]
     * 4. libraryId/imageUrl -> extras["library"]["..."]
     * 5. adminEmail/adminName/adminPhone -> extras["shareInfo"]["..."]
     */
    override fun getString(key: String): String? {
        // Priority 1: Handle title and content from parameters
        if ("title" == key) {
            // title and content always come from the constructor, even when null. Extras with
            // these keys are never read.
            return title
        }

        if ("content" == key) {
            return content
        }

        // Priority 2: Try direct extras
        if (extras.containsKey(key)) {
            // A present key returns here even with a null value, skipping the nested lookups
            // below.
            return extras.getString(key)
        }

        // Priority 3: Handle nested object fields

        // Device related fields: serialNumber, deviceName
        if ("serialNumber" == key || "deviceName" == key) {
            // Without a device object, these keys resolve to null.
            val deviceObject = extras.getJSONObject("device") ?: return null
            val value = if ("serialNumber" == key) {
                deviceObject.getString("serialNumber")
            } else {
                deviceObject.getString("deviceName")
            }
            return value
        }

        // Library related fields: libraryId, imageUrl
        if ("libraryId" == key || "imageUrl" == key) {
            val libraryObject = extras.getJSONObject("library") ?: return null

            if ("imageUrl" == key) {
                // This reads library["imageUrl"], while the FCM adapter reads
                // library["thumbnailUrl"] and also checks a top-level thumbnailUrl first.
                return libraryObject.getString("imageUrl")
            } else {
                // Handle libraryId which might be Integer
                var libraryId: String? = libraryObject.getString("libraryId")
                if (libraryId != null) {
                    return libraryId
                }

                // Try Integer conversion
                val libraryIdInt = libraryObject.getInteger("libraryId")
                if (libraryIdInt != null) {
                    return libraryIdInt.toString()
                }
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

        // Also reached when the library object lacks libraryId.
        return null
    }

    companion object {
        private const val TAG = "XGDataAdapter"
    }
}
