/*
 * Builds log-ready "key=value" text and masked copies of maps by passing each string or number,
 * together with its field key, to SensitiveDataProcessor.process. Maps are walked recursively
 * through maskSensitiveInfo. Collections found inside maps are masked element by element, but
 * collections passed in at the top level are printed as they are.
 */
package com.a4x.ble.utils.sensitive

/**
 * With needMask false the value is printed unmasked, so key "sn" and value 123 give "sn=123".
 */
fun toDesensitizedString(key: String, value: Any?, needMask: Boolean = false): String {
    if (!needMask) {
        return "$key=$value"
    }
    // Numbers are masked through their string form. Empty strings print as two quote marks, so
    // they stay visible in the log.
    val maskedValue = when (value) {
        null -> "null"
        is String -> if (value.isEmpty()) "\"\"" else SensitiveDataProcessor.process(key, value)
        is Number -> SensitiveDataProcessor.process(key, value.toString())
        is Map<*, *> -> {
            @Suppress("UNCHECKED_CAST")
            val maskedMap = maskSensitiveInfo(value as Map<String, Any?>)
            maskedMap.toString()
        }
        else -> value.toString()
    }
    return "$key=$maskedValue"
}

/**
 * Receiver form used by the models: "key".toDesensitizedString(value[, needMask]).
 */
@JvmName("toDesensitizedStringOf")
fun String.toDesensitizedString(value: Any?, needMask: Boolean = false): String =
    toDesensitizedString(this, value, needMask)

/**
 * The order here is value first, then key. Unlike the first overload, it always masks and returns
 * only the value text, with no "key=" prefix.
 */
fun toDesensitizedString(value: Any?, key: String): String {
    return when (value) {
        null -> "null"
        is String -> {
            if (value.isEmpty()) {
                "\"\""
            } else {
                SensitiveDataProcessor.process(key, value)
            }
        }
        is Number -> {
            SensitiveDataProcessor.process(key, value.toString())
        }
        is Map<*, *> -> {
            // 递归处理Map中的敏感信息
            @Suppress("UNCHECKED_CAST")
            val maskedMap = maskSensitiveInfo(value as Map<String, Any?>)
            maskedMap.toString()
        }
        is Collection<*> -> {
            // 集合直接转为字符串，不做脱敏
            value.toString()
        }
        else -> value.toString()
    }
}

/**
 * 脱敏Map中的敏感信息
 * @param map 需要脱敏的Map
 * @return 脱敏后的Map副本
 */
fun maskSensitiveInfo(map: Map<String, Any?>?): Map<String, Any?> {
    // A null map yields a new empty mutable map rather than null.
    if (map == null) return mutableMapOf()
    
    return map.mapValues { (key, value) ->
        when (value) {
            is String -> SensitiveDataProcessor.process(key, value)
            is Number -> {
                val strValue = value.toString()
                val maskedValue = SensitiveDataProcessor.process(key, strValue)
                // If the processor leaves a number unchanged, the number keeps its numeric type;
                // only a changed result is stored as a String.
                if (maskedValue != strValue) {
                    maskedValue
                } else {
                    value
                }
            }
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                maskSensitiveInfo(value as Map<String, Any?>)
            }
            is Collection<*> -> {
                // 处理集合中的敏感信息（不处理嵌套集合）
                value.map {
                    // Elements have no key of their own, so each one is processed with the parent
                    // key. Nested collections inside the list pass through untouched.
                    when (it) {
                        is String -> SensitiveDataProcessor.process(key, it)
                        is Number -> {
                            val strValue = it.toString()
                            val maskedValue = SensitiveDataProcessor.process(key, strValue)
                            if (maskedValue != strValue) {
                                maskedValue
                            } else {
                                it
                            }
                        }
                        is Map<*, *> -> {
                            @Suppress("UNCHECKED_CAST")
                            maskSensitiveInfo(it as Map<String, Any?>)
                        }
                        else -> it
                    }
                }
            }
            else -> value
        }
    }.toMutableMap()
}
