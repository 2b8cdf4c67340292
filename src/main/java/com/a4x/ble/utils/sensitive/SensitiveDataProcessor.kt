package com.a4x.ble.utils.sensitive

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.util.EnvConfig
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * SensitiveDataProcessor provides functionality to process and mask sensitive data in strings, JSON, and key-value pairs.
 * Processing is skipped in debug mode.
 * The processor uses a configurable set of rules based on keys or values to determine what data to mask or clean.
 */
object SensitiveDataProcessor {

    private const val TAG = "SensitiveDataProcessor"

    private val cache = ConcurrentHashMap<String, String>()

    fun process(key: String, value: String): String {
        if (EnvConfig.getInstance().isDebugMode()) return value

        val config = SensitiveConfigLoader.getConfig() ?: return value
        if (!config.globalSettings.enabled) return value
        if (value == "null") return value
        if (value.isEmpty()) return value

        return SensitiveConfigLoader.getConfig()?.let { config ->
            try {
                processKeyValue(key, value, config)
            } catch (e: Exception) {
                LogUtils.e(TAG, "Error processing key-value", e)
                if (config.globalSettings.failOpen) value else ""
            }
        } ?: value
    }


    /**
     * Processes a key-value pair to determine if the value should be processed based on rules.
     * Uses caching to avoid reprocessing identical values.
     *
     * @param key the key associated with the value
     * @param value the value to process
     * @param config the sensitive configuration containing rules and settings
     * @return the processed value or the original value if no processing rules apply
     */
    private fun processKeyValue(key: String, value: String, config: SensitiveConfig): String {
        var processed: String? = null
        val processedCached = if (!config.globalSettings.staticCacheEnabled) null else cache[key + ":" + value]
        if (processedCached != null) {
            return processedCached
        }

        val trimmedValue = value.trim()
        val trimmedValueNoSpaces = trimmedValue.trim()

        // Check if value is JSON
        if ((trimmedValueNoSpaces.startsWith("{") && trimmedValueNoSpaces.endsWith("}")) ||
            (trimmedValueNoSpaces.startsWith("[") && trimmedValueNoSpaces.endsWith("]"))) {
            try {
                processed = processJsonString(trimmedValue, config)
                putCache(key, value, processed, config)
            } catch (e: Exception) {
                LogUtils.d(TAG, "Value is not valid JSON, process as normal string: $e")
            }

        }

        if (processed != null) {
            return processed
        }

        // Value is a simple value here (string, number, etc)
        // try to apply key-based rule
        val keyRule = findKeyBasedRule(key, config.keyBasedRules)
        processed = if (keyRule != null) {
            applyKeyRule(value, keyRule)
        } else {
            // If no key rule matches, try value-based rules
            val valueRule = findValueBasedRule(value, config.valueBasedRules)
            if (valueRule != null) {
                applyValueRuleWithPartialMatch(value, valueRule)
            } else {
                // No rules matched, return original value
                value
            }
        }
        putCache(key, value, processed, config)

        return processed
    }



    /**
     * Caches the processed value if static caching is enabled.
     *
     * @param key the key associated with the value
     * @param value the original value
     * @param processedValue the processed value to cache
     * @param config the sensitive configuration containing global settings
     */
    private fun putCache(key: String, value: String, processedValue: String, config: SensitiveConfig) {
        if (config.globalSettings.staticCacheEnabled ) {
            cache[key + ":" + value] = processedValue
        }
    }

    fun clearCache() {
        cache.clear()
    }

    /**
     * Finds a matching key-based rule for the given key.
     * Selects the rule with the highest priority if multiple match.
     *
     * @param key the key to match against rules
     * @param rules the list of key-based rules to evaluate
     * @return the matching rule with highest priority, or null if none match
     */
    private fun findKeyBasedRule(key: String, rules: List<KeyBasedRule>): KeyBasedRule? {
        // Match against rule key patterns (support legacy aliases)
        val lowerKey = key.lowercase()
        val searchKey = when {
            lowerKey.contains("password") -> "password"
            lowerKey.contains("ssid") -> "ssid"
            lowerKey.contains("macaddress") || lowerKey.contains("mac_address") -> "mac_address"
            else -> key
        }

        return rules.filter { rule ->
            rule.keyPatterns.any { pattern ->
                val target = if (rule.caseSensitive) searchKey else searchKey.lowercase()
                val keyPattern = if (rule.caseSensitive) pattern else pattern.lowercase()
                if (rule.exactMatch) target == keyPattern else (target.contains(keyPattern))
            }
        }.maxByOrNull { it.priority }
    }

    /**
     * Finds a matching value-based rule for the given value.
     * Selects the rule with the highest priority if multiple match.
     *
     * @param value the value to match against rules
     * @param rules the list of value-based rules to evaluate
     * @return the matching rule with the highest priority, or null if none match
     */
    private fun findValueBasedRule(value: String, rules: List<ValueBasedRule>): ValueBasedRule? {
        try {
            return rules.filter { rule ->
                try {
                    val r = Regex(rule.valuePattern)
                     r.matches(value) || r.containsMatchIn(value)
                } catch (e: Exception) {
                    LogUtils.w(TAG, "Invalid regex pattern: ${rule.valuePattern}")
                    false
                }
            }.maxByOrNull { it.priority }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error finding matching value rule", e)
            return null
        }
    }

    /**
     * Applies a value-based rule to a matched string, replacing matches within the string with processed values.
     * Supports full or partial string replacement based on the rule's regex pattern.
     *
     * @param matchedString the string to process
     * @param rule the value-based rule to apply
     * @return the processed string with replacements
     */
    private fun applyValueRuleWithPartialMatch(matchedString: String, rule: ValueBasedRule): String {
        return try {
            val pattern = Regex(rule.valuePattern)

            if (pattern.matches(matchedString)) {
                // Full string match
                applyValueRule(matchedString, rule)
            } else {
                // Partial match - replace matching portions with processed values
                pattern.replace(matchedString) { matchResult ->
                    applyValueRule(matchResult.value, rule)
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error applying value rule with partial match", e)
            matchedString
        }
    }

    // ===== JSON Processing =====

    /**
     * Processes a JSON string by recursively applying rules to its contents.
     * Supports both JSONObject and JSONArray structures.
     *
     * @param jsonString the JSON string to process
     * @param config the sensitive configuration containing rules and settings
     * @return the processed JSON string, or the input if it starts with neither brace nor bracket
     * @throws Exception when the input is not valid JSON, so the caller applies the key and value rules
     */
    private fun processJsonString(jsonString: String, config: SensitiveConfig): String {
        try {
            if (jsonString.trim().startsWith("{")) {
                val jsonObject = JSONObject(jsonString)
                val processedObject = processJsonObject(jsonObject, config)
                return processedObject.toString()
            } else if (jsonString.trim().startsWith("[")) {
                val jsonArray = JSONArray(jsonString)
                val processedArray = processJsonArray(jsonArray, config)
                return processedArray.toString()
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "Error processing JSON string: $e")
            throw e
        }

        return jsonString
    }

    /**
     * Processes a JSONObject by iterating through its keys and processing each value.
     *
     * @param jsonObject the JSONObject to process
     * @param config the sensitive configuration containing rules and settings
     * @return a new JSONObject with processed values
     */
    private fun processJsonObject(jsonObject: JSONObject, config: SensitiveConfig): JSONObject {
        val result = JSONObject()

        try {
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.get(key)
                val processedValue = processJsonValue(key, value, config)
                result.put(key, processedValue)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error processing JSONObject", e)
            return jsonObject
        }

        return result
    }

    /**
     * Processes a JSONArray by iterating through its elements and processing each value.
     *
     * @param jsonArray the JSONArray to process
     * @param config the sensitive configuration containing rules and settings
     * @return a new JSONArray with processed values
     */
    private fun processJsonArray(jsonArray: JSONArray, config: SensitiveConfig): JSONArray {
        val result = JSONArray()

        try {
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.get(i)
                val processedItem = when (item) {
                    is String -> {
                        // Check if string should be processed with value-based rules
                        if (item != "null" && item.isNotEmpty()) {
                            val rule = findValueBasedRule(item, config.valueBasedRules)
                            if (rule != null) applyValueRuleWithPartialMatch(item, rule) else item
                        } else {
                            item
                        }
                    }
                    is JSONObject -> processJsonObject(item, config)
                    is JSONArray -> processJsonArray(item, config)
                    else -> item
                }
                result.put(processedItem)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error processing JSONArray", e)
            return jsonArray
        }

        return result
    }

    /**
     * Processes a JSON value based on its type (String, Number, JSONObject, JSONArray) using key and value rules.
     *
     * @param key the key associated with the value
     * @param value the JSON value to process
     * @param config the sensitive configuration containing rules and settings
     * @return the processed value or the original value if no rules apply
     */
    private fun processJsonValue(key: String, value: Any, config: SensitiveConfig): Any {
        return when (value) {
            is String -> {
                if (value == "null" || value.isEmpty()) return value

                // Try key-based rule first
                val keyRule = findKeyBasedRule(key, config.keyBasedRules)
                if (keyRule != null) {
                    return applyKeyRule(value, keyRule)
                } else {
                    // Try value-based rules
                    val valueRule = findValueBasedRule(value, config.valueBasedRules)
                    if (valueRule != null) {
                        return applyValueRuleWithPartialMatch(value, valueRule)
                    }
                }
                value
            }
            is Number -> {
                val stringValue = value.toString()

                // Try key-based rule first
                val keyRule = findKeyBasedRule(key, config.keyBasedRules)
                val processed = if (keyRule != null) {
                    applyKeyRule(stringValue, keyRule)
                } else {
                    // Try value-based rules
                    val valueRule = findValueBasedRule(stringValue, config.valueBasedRules)
                    if (valueRule != null) applyValueRuleWithPartialMatch(stringValue, valueRule) else stringValue

                }

                return if (processed == stringValue) value else processed
            }
            is JSONObject -> {
                processJsonObject(value, config)
            }
            is JSONArray -> {
                processJsonArray(value, config)
            }
            else -> value
        }
    }

    // ===== Rule Application =====

    /**
     * Applies a key-based rule to a value.
     *
     * @param value the value to process
     * @param rule the key-based rule to apply
     * @return the processed value based on the rule's process type
     */
    private fun applyKeyRule(value: String, rule: KeyBasedRule): String {
        return when (rule.processType) {
            ProcessType.MASK -> maskValue(value, rule.params)
            ProcessType.CLEAN -> ""
            ProcessType.HASH -> hashValue(value, rule.params)
            ProcessType.EMAIL -> maskEmail(value, rule.params)
            ProcessType.MACADDRESS -> maskMacAddress(value, rule.params)
            ProcessType.IP -> maskIpAddress(value, rule.params)
        }
    }

    /**
     * Applies a value-based rule to a value.
     *
     * @param value the value to process
     * @param rule the value-based rule to apply
     * @return the processed value based on the rule's process type
     */
    private fun applyValueRule(value: String, rule: ValueBasedRule): String {
        return when (rule.processType) {
            ProcessType.MASK -> maskValue(value, rule.params)
            ProcessType.CLEAN -> ""
            ProcessType.HASH -> hashValue(value, rule.params)
            ProcessType.EMAIL -> maskEmail(value, rule.params)
            ProcessType.MACADDRESS -> maskMacAddress(value, rule.params)
            ProcessType.IP -> maskIpAddress(value, rule.params)
        }
    }

    // ===== Processing Functions =====

    /**
     * Masks a value based on configured parameters, keeping specified prefix and suffix characters.
     *
     * @param value the value to mask
     * @param params the processing parameters containing mask settings
     * @return the masked value
     */
    private fun maskValue(value: String, params: ProcessParams?): String {
        return try {
            if (value.isEmpty()) return value

            val keepPrefix = maxOf(0, params?.keepPrefix ?: 0)
            val keepSuffix = maxOf(0, params?.keepSuffix ?: 0)
            val maskChar = params?.maskChar ?: "*"

            if (keepPrefix + keepSuffix >= value.length) {
                return maskChar.repeat(value.length)
            }

            val prefixPart = if (keepPrefix > 0 && keepPrefix <= value.length) {
                value.substring(0, keepPrefix)
            } else ""

            val suffixPart = if (keepSuffix > 0 && keepSuffix <= value.length) {
                value.substring(value.length - keepSuffix)
            } else ""

            val maskPart = maskChar.repeat(maxOf(0, value.length - keepPrefix - keepSuffix))

            prefixPart + maskPart + suffixPart
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error masking value", e)
            value
        }
    }

    /**
     * Masks an email address by keeping the first character of the username and the domain.
     *
     * @param value the email address to mask
     * @param params the processing parameters containing mask settings
     * @return the masked email address
     */
    private fun maskEmail(value: String, params: ProcessParams?): String {
        return try {
            val atIndex = value.indexOf('@')
            if (atIndex <= 0 || atIndex >= value.length - 1) return maskValue(value, params)

            val username = value.substring(0, atIndex)
            val domain = value.substring(atIndex)
            val maskChar = params?.maskChar ?: "*"

            val maskedUsername = if (username.length > 1) {
                "${username[0]}${maskChar.repeat(username.length - 1)}"
            } else {
                maskChar
            }

            "$maskedUsername$domain"
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error masking email", e)
            value
        }
    }

    /**
     * Replaces a value with its hash using the specified algorithm.
     *
     * @param value the value to hash
     * @param params the processing parameters containing algorithm settings
     * @return the hashed value (truncated to 16 characters)
     */
    private fun hashValue(value: String, params: ProcessParams?): String {
        return try {
            val algorithm = params?.algorithm ?: "SHA-256"
            val salt = params?.salt ?: ""
            val saltedValue = value + salt

            val digest = MessageDigest.getInstance(algorithm)
            val hashBytes = digest.digest(saltedValue.toByteArray())
            val hashHex = hashBytes.joinToString("") { "%02x".format(it) }

            hashHex.substring(0, 16) // Return truncated hash
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error hashing value", e)
            "********"
        }
    }

    /**
     * Masks a MAC address by hiding the last three octets.
     *
     * @param value the MAC address to mask
     * @param params the processing parameters containing mask settings
     * @return the masked MAC address
     */
    private fun maskMacAddress(value: String, params: ProcessParams?): String {
        return try {
            val maskChar = params?.maskChar ?: "*"
            val separator = when {
                value.contains(':') -> ':'
                value.contains('-') -> '-'
                else -> return maskValue(value, params)
            }

            val parts = value.split(separator)
            if (parts.size != 6) return maskValue(value, params)

            parts.mapIndexed { index, part ->
                if (index >= 3) maskChar.repeat(maxOf(1, part.length)) else part
            }.joinToString(separator.toString())
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error masking MAC address", e)
            value
        }
    }

    /**
     * Masks an IP address, delegating to IPv4 or IPv6 specific methods.
     *
     * @param value the IP address to mask
     * @param params the processing parameters containing mask settings
     * @return the masked IP address
     */
    private fun maskIpAddress(value: String, params: ProcessParams?): String {
        return try {
            val maskChar = params?.maskChar ?: "*"

            when {
                value.contains('.') -> maskIpv4(value, maskChar)
                value.contains(':') -> maskIpv6(value, maskChar)
                else -> maskValue(value, params)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error masking IP address", e)
            value
        }
    }

    /**
     * Masks an IPv4 address by keeping the first octet and masking the rest.
     *
     * @param value the IPv4 address to mask
     * @param maskChar the character used for masking
     * @return the masked IPv4 address
     */
    private fun maskIpv4(value: String, maskChar: String): String {
        return try {
            val parts = value.split('.')
            if (parts.size != 4) return value

            "${parts[0]}.${maskChar}.${maskChar}.${maskChar}"
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error masking IPv4", e)
            value
        }
    }

    /**
     * Masks an IPv6 address by keeping the first two hextets and masking the rest.
     *
     * @param value the IPv6 address to mask
     * @param maskChar the character used for masking
     * @return the masked IPv6 address
     */
    private fun maskIpv6(value: String, maskChar: String): String {
        return try {
            val parts = value.split(':')
            if (parts.isEmpty()) return value

            parts.mapIndexed { index, part ->
                if (index >= 2) maskChar.repeat(maxOf(1, part.length)) else part
            }.joinToString(":")
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error masking IPv6", e)
            value
        }
    }
}
