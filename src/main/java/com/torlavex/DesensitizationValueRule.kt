/*
 * Immutable value-matching rule built from a ValueRuleConfig; valuePattern and dataType stay as
 * raw strings, while processType becomes a ProcessType.
 */
package com.torlavex

data class DesensitizationValueRule(
    val id: String,
    val valuePattern: String,
    val dataType: String,
    val processType: ProcessType,
    val priority: Int,
    val params: Map<String, Any>,
) {
    companion object {
        /**
         * The description field is not carried over, and params is reused as the same map
         * reference.
         */
        fun fromValueBasedRule(rule: ValueRuleConfig): DesensitizationValueRule {
            return DesensitizationValueRule(
                id = rule.id,
                valuePattern = rule.valuePattern,
                dataType = rule.dataType,
                processType = ProcessType.fromString(rule.processType),
                priority = rule.priority,
                params = rule.params,
            )
        }
    }
}
