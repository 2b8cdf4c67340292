package com.a4x.ble.utils.sensitive

import java.io.Serializable

/**
 * 基于 Value 的规则
 */
data class ValueBasedRule(
    val id: String,
    val description: String,
    val valuePattern: String,
    val dataType: String,
    val processType: ProcessType,
    val priority: Int,
    val params: ProcessParams?
) : Serializable
