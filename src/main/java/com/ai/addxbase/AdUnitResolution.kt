package com.ai.addxbase

/**
 * 广告位解析结果
 *
 * @property adUnitId  解析出的广告位 ID
 * @property source    命中来源
 * @property rejectionReason 被拒绝的原因
 */
data class AdUnitResolution(
    val adUnitId: String,
    val source: String,
    val rejectionReason: String?
)
