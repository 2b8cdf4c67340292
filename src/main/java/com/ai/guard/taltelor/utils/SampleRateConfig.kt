/*
 * Builds a sampling configuration from a remote key-value map and answers rate lookups against it.
 * In debug or non-release builds, fromRemote returns rate 1.0 with no rules. Otherwise it reads
 * default_rate and up to 50 rule maps, drops malformed ones, and records the counts and a source
 * label. sampleRate checks the rules in order and returns the first match's rate, or the default
 * rate.
 */
package com.ai.guard.taltelor.utils

class SampleRateConfig private constructor(
    val defaultRate: Double,
    private val rules: List<Rule>,
    val ruleCount: Int,
    val discardedRuleCount: Int,
    val source: String,
    val usesDefaultFallback: Boolean
) {

    /** The rate for transactions that no rule matches, used for traces and profiles alike. */
    val generalTracesSampleRate: Double get() = defaultRate
    /**
     * The profiles rate is also defaultRate, and rule rates feed neither property.
     */
    val generalProfilesSampleRate: Double get() = defaultRate

    fun debugSummary(): String {
        return "source=$source, defaultRate=$defaultRate, rules=$ruleCount, discardedRules=$discardedRuleCount, defaultFallback=$usesDefaultFallback"
    }

    companion object {
        fun fromRemote(isDebug: Boolean, isReleaseOrBeta: Boolean, data: Map<String, Any?>?): SampleRateConfig {
            if (isDebug || !isReleaseOrBeta) {
                return SampleRateConfig(
                    defaultRate = 1.0,
                    rules = emptyList(),
                    ruleCount = 0,
                    discardedRuleCount = 0,
                    source = if (isDebug) "debug_override" else "non_production",
                    usesDefaultFallback = false
                )
            }

            val root = data.orEmpty()
            val parsedDefaultRate = root["default_rate"].toRate()
            // A rules value that is not a list is treated as no rules.
            val ruleValues = root["rules"] as? List<*> ?: emptyList<Any?>()
            // Entries past the first 50 are dropped before parsing, so they are counted as
            // discarded too: 60 entries with 48 valid give ruleCount 48 and discardedRuleCount 12.
            val rules = ruleValues
                .take(MAX_RULES)
                .mapNotNull { (it as? Map<String, Any?>)?.parseRule() }
            return SampleRateConfig(
                defaultRate = parsedDefaultRate ?: 0.05,
                rules = rules,
                ruleCount = rules.size,
                discardedRuleCount = ruleValues.size - rules.size,
                source = if (parsedDefaultRate == null && rules.isEmpty()) "production_fallback" else "remote",
                usesDefaultFallback = parsedDefaultRate == null
            )
        }

        private fun Map<String, Any?>.parseRule(): Rule? {
            val rate = this["sample_rate"].toRate() ?: return null
            val rawContains = this["transaction_contains"] as? String
            val rawOperation = this["operation"] as? String
            val transactionContains = rawContains.normalized()?.lowercase()
            val operation = rawOperation.normalized()
            // This checks the raw trimmed length because normalized() already turns overlong
            // values into null. Without this check, an overlong filter would quietly widen the
            // rule instead of rejecting it.
            if (rawContains?.trim()?.length?.let { it > MAX_FILTER_LENGTH } == true ||
                rawOperation?.trim()?.length?.let { it > MAX_FILTER_LENGTH } == true
            ) {
                return null
            }
            // A rule with no filter would match every transaction, so it is rejected.
            if (transactionContains == null && operation == null) return null
            return Rule(transactionContains, operation, rate)
        }

        private fun Any?.toRate(): Double? {
            val rate = (this as? Number)?.toDouble()
            // NaN, infinities and values outside 0..1 give null, so 1.5 or -0.1 are rejected.
            return rate?.takeIf { it.isFinite() && it in 0.0..1.0 }
        }

        private fun String?.normalized(): String? {
            val value = this?.trim()?.takeIf { it.isNotEmpty() }
            return value?.takeIf { it.length <= MAX_FILTER_LENGTH }
        }

        private const val MAX_RULES = 50
        private const val MAX_FILTER_LENGTH = 128
    }

    fun sampleRate(transaction: String?, operation: String?): Double {
        // The first matching rule wins, so the order of the remote list sets priority.
        return rules.firstOrNull { it.matches(transaction, operation) }?.sampleRate ?: defaultRate
    }

    // Only yields a rate when no explicit flag is given; otherwise null.
    fun sampleRate(transaction: String?, operation: String?, flag: Boolean?): Double? {
        return if (flag == null) sampleRate(transaction, operation) else null
    }

    private data class Rule(
        val transactionContains: String?,
        val operation: String?,
        val sampleRate: Double
    ) {
        fun matches(transaction: String?, requestOperation: String?): Boolean {
            // transactionContains is stored lowercased, so this is a case-insensitive substring
            // test. A null transaction fails a set filter, while an unset filter matches anything.
            val transactionMatches = transactionContains?.let { required ->
                transaction?.lowercase()?.contains(required) == true
            } ?: true
            val operationMatches = operation?.let { required ->
                requestOperation?.equals(required, ignoreCase = true) == true
            } ?: true
            return transactionMatches && operationMatches
        }
    }
}
