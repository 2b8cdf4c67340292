/*
 * Immutable key-matching rule built from a parsed DesensitizationRule, with its processType string
 * resolved to a ProcessType.
 */
package com.torlavex

data class DesensitizationKeyRule(
    val id: String,
    val keyPatterns: List<String>,
    val exactMatch: Boolean,
    val caseSensitive: Boolean,
    val processType: ProcessType,
    val priority: Int,
    val params: Map<String, Any>
) {
    companion object {
        /**
         * Only processType is converted, through ProcessType.fromString; the other fields,
         * including the pattern list and the params map, are passed through as the same
         * references.
         */
        fun fromKeyBasedRule(rule: DesensitizationRule): DesensitizationKeyRule {
            return DesensitizationKeyRule(
                id = rule.id,
                keyPatterns = rule.keyPatterns,
                exactMatch = rule.exactMatch,
                caseSensitive = rule.caseSensitive,
                processType = ProcessType.fromString(rule.processType),
                priority = rule.priority,
                params = rule.params,
            )
        }
    }
}
