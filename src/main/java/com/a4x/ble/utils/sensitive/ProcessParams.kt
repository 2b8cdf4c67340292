package com.a4x.ble.utils.sensitive

import java.io.Serializable

/**
 * 处理参数
 */
data class ProcessParams(
    val keepPrefix: Int? = null,
    val keepSuffix: Int? = null,
    val maskChar: String? = null,
    val algorithm: String? = null,
    val salt: String? = null
) : Serializable
