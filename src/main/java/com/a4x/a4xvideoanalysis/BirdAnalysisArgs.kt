package com.a4x.a4xvideoanalysis

import java.io.Serializable

/**
 * 页面入参
 */
data class BirdAnalysisArgs(
    val traceId: String,
    val isAdminAccount: Boolean, // 是否admin账号
    val originStdName: String, // 默认的原stdName
    val originMatchName: String, // 默认的原matchName
    val birdIcon: String? = "", // 鸟的图标
    val videoEventKey: String = "" // 视频事件key
) : Serializable {
}
