/*
 * Reads desensitization rules from an asset JSON file and caches the parsed config in this
 * process-wide object. It also caches the key and value rule lists, each sorted by priority. Both
 * rule getters call getConfig, so whichever getter runs first triggers the asset read. If reading
 * or parsing fails, cachedConfig stays null: each later getConfig retries the asset and returns a
 * fresh default config in the meantime. A rule list built from that default stays cached even if a
 * later load succeeds.
 */
package com.torlavex

import android.content.Context
import com.belvovia.common.utils.LogUtils
import com.alibaba.fastjson.JSON
import java.io.IOException
import kotlin.comparisons.compareValues

object DesensitizationConfigLoader {
    
    /**
     * Null means the config has not been loaded yet or the last attempt failed.
     */
    private var cachedConfig: DesensitizationConfig? = null
    private var cachedKeyRules: List<DesensitizationKeyRule>? = null
    private var cachedValueRules: List<DesensitizationValueRule>? = null
    
    fun getConfig(context: Context): DesensitizationConfig {
        if (cachedConfig == null) {
            cachedConfig = try {
                val jsonString = context.assets.open("torlavex_rules.json")
                    .bufferedReader()
                    .use { it.readText() }
                
                val config = JSON.parseObject(jsonString, DesensitizationConfig::class.java)
                LogUtils.d("DesensitizationConfig", "Successfully loaded desensitization config: version=${config.version}")
                config
            } catch (e: IOException) {
                LogUtils.e("DesensitizationConfig", "Failed to load desensitization config from assets", e)
                null
            } catch (e: Exception) {
                LogUtils.e("DesensitizationConfig", "Failed to parse desensitization config", e)
                null
            }
        }
        // The default is built anew on each call and never stored, so a failed load is retried
        // next time.
        return cachedConfig ?: DesensitizationConfig()
    }
    
    fun getKeyRules(context: Context): List<DesensitizationKeyRule> {
        if (cachedKeyRules == null) {
            val config = getConfig(context)
            // sortedWith is stable, so rules with equal priority keep the order they have in the
            // config file.
            cachedKeyRules = config.keyBasedRules.map { 
                DesensitizationKeyRule.fromKeyBasedRule(it)
            }.sortedWith(KeyRuleComparator())
            LogUtils.d("DesensitizationConfig", "Loaded ${cachedKeyRules?.size} key rules, sorted by priority")
        }
        return cachedKeyRules ?: emptyList()
    }
    
    fun getValueRules(context: Context): List<DesensitizationValueRule> {
        if (cachedValueRules == null) {
            val config = getConfig(context)
            // Value rules follow the same convert-then-sort path as key rules but are cached
            // separately, so one list can be built while the other is still null.
            cachedValueRules = config.valueBasedRules.map { 
                DesensitizationValueRule.fromValueBasedRule(it)
            }.sortedWith(ValueRuleComparator())
            LogUtils.d("DesensitizationConfig", "Loaded ${cachedValueRules?.size} value rules, sorted by priority")
        }
        return cachedValueRules ?: emptyList()
    }
    
    /**
     * Orders rules by ascending priority: priorities 3, 1, 2 come out as 1, 2, 3, so lower numbers
     * are applied first.
     */
    private class KeyRuleComparator : Comparator<DesensitizationKeyRule> {
        override fun compare(o1: DesensitizationKeyRule, o2: DesensitizationKeyRule): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }
    
    /**
     * Uses the same ascending priority order as KeyRuleComparator, applied to value rules.
     */
    private class ValueRuleComparator : Comparator<DesensitizationValueRule> {
        override fun compare(o1: DesensitizationValueRule, o2: DesensitizationValueRule): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }
}
