package com.a4x.ble.utils.sensitive

import java.io.Serializable

/**
 * 脱敏配置
 */
data class SensitiveConfig(
    val version: String,
    val keyBasedRules: List<KeyBasedRule>,
    val valueBasedRules: List<ValueBasedRule>,
    val globalSettings: GlobalSettings
) : Serializable
