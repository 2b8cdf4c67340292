package com.ai.addxnet

import java.io.Serializable

/**
 * Dns解析上报实体
 */
data class DnsTrackData(val state: Int, val hostName: String):Serializable
