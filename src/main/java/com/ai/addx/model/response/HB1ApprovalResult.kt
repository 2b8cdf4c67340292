/*
 * Immutable approval result listing authorized device strings and skipped entries of any type.
 */
package com.ai.addx.model.response

data class HB1ApprovalResult(
    val authorizedDevices: List<String>,
    val skippedDevices: List<Any>
)
