/*
 * Checks a string against a module's rules in list order, returning false with the first violated
 * rule's code and message.
 */
package com.ai.addxbase

class InputValidator(moduleRules: Map<InterceptModule, List<ViolationChecker>>) {
    private val rulesByModule = moduleRules

    fun validateInput(input: String, module: InterceptModule): Pair<Boolean, Pair< Int, String>> {
        // A module with no entry passes with code 0.
        val rules = rulesByModule[module] ?: return Pair(true, Pair(0, "No rules configured for this module"))

        for (rule in rules) {
            val (isViolated, message) = rule.isViolated(input)
            if (isViolated) {
                return Pair(false, message)
            }
        }

        return Pair(true, Pair(0, "Valid"))
    }
}
