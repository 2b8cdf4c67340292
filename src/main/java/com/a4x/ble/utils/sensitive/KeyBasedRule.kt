package com.a4x.ble.utils.sensitive

import java.io.Serializable

/**
 * 基于 Key 的规则
 */
data class KeyBasedRule(
    val id: String,
    val description: String,
    val keyPatterns: List<String>,
    val exactMatch: Boolean,
    val caseSensitive: Boolean,
    val processType: ProcessType,
    val priority: Int,
    val params: ProcessParams?
) : Serializable
