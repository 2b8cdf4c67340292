/*
 * Builds an AdMobConfig from the A/B-test map stored under admob_splash_config. getConfig fetches
 * the map and passes it to parseConfig, whose local readers accept each field either as a plain
 * value or as a nested map holding it under content or value. Numeric fields are then raised to
 * minimums, and missing or malformed input falls back to defaults.
 */
package com.ai.addxbase

import com.belvovia.common.utils.LogUtils

object AdConfigManager {
    fun getConfig(): AdMobConfig {
        val value = ABTest.getInstance().getMap("admob_splash_config")
        return parseConfig(value)
    }

    fun parseConfig(map: Map<String, Any>): AdMobConfig {
        // An empty map skips parsing and logging and yields all defaults, with globalEnabled
        // false.
        if (map.isEmpty()) return AdMobConfig()
        LogUtils.d("AdConfigManager", "raw map: $map")
        try {
            // Settings may sit under a nested value map; otherwise the top-level map itself is
            // read.
            val source = when (val maybeMap = map["value"]) {
                is Map<*, *> -> maybeMap
                else -> map
            }

            // Text counts as true only when it equals true ignoring case, so "1" or "yes" read as
            // false rather than as the default.
            fun readBoolean(key: String, default: Boolean): Boolean {
                val raw = source[key] ?: return default
                return when (raw) {
                    is Boolean -> raw
                    is Map<*, *> -> {
                        return raw["content"]?.toString()?.toBoolean()
                            ?: raw["value"]?.toString()?.toBoolean()
                            ?: default
                    }
                    else -> raw.toString().toBoolean()
                }
            }

            // Unlike readBoolean, unparsable text falls back to the default, and a non-numeric
            // content entry falls through to the value entry.
            fun readLong(key: String, default: Long): Long {
                val raw = source[key] ?: return default
                return when (raw) {
                    is Number -> raw.toLong()
                    is Map<*, *> -> raw["content"]?.toString()?.toLongOrNull()
                        ?: raw["value"]?.toString()?.toLongOrNull()
                        ?: default
                    else -> raw.toString().toLongOrNull() ?: default
                }
            }

            fun readDailyLimit(): Int {
                val raw = source["daily_limit"] ?: return 5
                return when (raw) {
                    is Number -> raw.toInt()
                    is Map<*, *> -> raw["content"]?.toString()?.toIntOrNull()
                        ?: raw["value"]?.toString()?.toIntOrNull()
                        ?: 5
                    else -> raw.toString().toIntOrNull() ?: 5
                }
            }

            // Either spelling of the key can switch ads on; both must be absent or false to keep
            // them off.
            val globalEnabled = readBoolean("global_enabled", false) || readBoolean("globalEnabled", false)
            // The clamps keep values usable: a hot_start_interval of 0 becomes 1, and an
            // ad_wait_timeout_ms of 200 becomes 1000.
            val parsed = AdMobConfig(
                globalEnabled = globalEnabled,
                coldStartEnabled = readBoolean("cold_start_enabled", true),
                hotStartEnabled = readBoolean("hot_start_enabled", true),
                hotStartHomeOnly = readBoolean("hot_start_home_only", false),
                hotStartInterval = readLong("hot_start_interval", 300).coerceAtLeast(1),
                backgroundThreshold = readLong("background_threshold", 30).coerceAtLeast(1),
                dailyLimit = readDailyLimit().coerceAtLeast(1),
                adWaitTimeoutMs = readLong("ad_wait_timeout_ms", 5000).coerceAtLeast(1000),
                androidAdUnitId = run {
                    // An ID that fails validAdUnitId is stored as null, so resolveAndroidAdUnit
                    // falls back to the build ID.
                    val raw = source["android_ad_unit_id"]
                    val value = when (raw) {
                        null -> null
                        is Map<*, *> -> raw["content"]?.toString() ?: raw["value"]?.toString()
                        else -> raw.toString()
                    }
                    AdMobConfig.validAdUnitId(value)
                }
            )
            LogUtils.d("AdConfigManager", "parsed config: $parsed")
            return parsed
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception thrown while reading discards the partial results and returns all
            // defaults.
            return AdMobConfig()
        }
    }
}
