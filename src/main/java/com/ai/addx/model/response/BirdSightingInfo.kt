/*
 * Holds the latest bird sighting shown to the user: when the bird was captured, which species and
 * image to display, the trace and time range of the source video, and visit counts. Every field
 * has a default, so a missing value stays at zero, false, an empty or null string, null for times,
 * or true for neverViewed.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

/**
 * 鸟类视觉信息
 */
class BirdSightingInfo : JsonBean {

    /**
     * 拍摄到鸟的时间
     */
    var lastVisitTime: Long? = null

    /**
     * 视频开始时间
     */
    var lastVideoTime: Long? = null

    /**
     * 未命中类型
     */
    var missType: Int = 0

    /**
     * 最新识别鸟类统一id
     */
    var birdStdName: String = ""

    /**
     * 最新识别鸟类统一id 用于显示
     */
    var birdName: String? = ""

    /**
     * 记录用于显示的鸟的图片地址
     */
    var birdImageUrl: String = ""

    /**
     * 图片源对应的traceId
     */
    var imgSrcTraceId: String? = null

    /**
     * 生成当前事件照片设备名称
     */
    var imgSrcDeviceName: String? = null

    /**
     * 图片可信度
     */
    var imgSrcValid: Boolean = false

    /**
     * 生成当前事件照片所在视频开始时间
     */
    var imgSrcVideoStartTime: Long? = null

    /**
     * 生成当前事件照片所在视频结束时间
     */
    var imgSrcVideoEndTime: Long? = null

    /**
     * 关键镜头数
     */
    var keyShotCount: Int = 0

    /**
     * 识别出来当前识别到的鸟类所在Device视频拍摄
     */
    var lastTraceId: String? = ""

    /**
     * 是否未看过
     */
    var neverViewed: Boolean = true

    /**
     * 鸟访次数
     */
    var visitedTimes: Int = 0

    /**
     * Numeric identifier that stays 0 unless the response sets it.
     */
    var id: Int = 0
}
