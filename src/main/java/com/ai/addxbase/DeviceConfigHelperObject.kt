/*
 * Forwards each call unchanged to the top-level function of the same name in com.ai.addxbase.
 * @JvmStatic lets Java code call these as static methods of DeviceConfigHelper. Each isX check
 * comes in two overloads, one reading a DeviceConfigBean and one taking a nullable Int. What
 * counts as on is decided by the top-level functions.
 */
package com.ai.addxbase

import com.ai.addx.model.DeviceConfigBean

/**
 * The device config helpers under the object name that callers write (DeviceConfigHelper.isX(...)).
 */
object DeviceConfigHelper {
    @JvmStatic fun cacheConfig(bean: DeviceConfigBean?) = com.ai.addxbase.cacheConfig(bean)
    /**
     * Declared non-null; getCacheConfigOrNull below is the variant declared to return a nullable
     * bean.
     */
    @JvmStatic fun getCacheConfig(sn: String): DeviceConfigBean = com.ai.addxbase.getCacheConfig(sn)
    @JvmStatic fun getCacheConfigOrNull(sn: String): DeviceConfigBean? = com.ai.addxbase.getCacheConfigOrNull(sn)
    @JvmStatic fun isSportTrackOpen(bean: DeviceConfigBean?) = com.ai.addxbase.isSportTrackOpen(bean)
    /**
     * Both overloads accept null, so callers may pass a missing bean or value without checking
     * first.
     */
    @JvmStatic fun isSportTrackOpen(i: Int?) = com.ai.addxbase.isSportTrackOpen(i)
    @JvmStatic fun isNightVersionOpen(bean: DeviceConfigBean?) = com.ai.addxbase.isNightVersionOpen(bean)
    @JvmStatic fun isNightVersionOpen(i: Int?) = com.ai.addxbase.isNightVersionOpen(i)
    @JvmStatic fun isRecordIndicateLightOpen(bean: DeviceConfigBean?) = com.ai.addxbase.isRecordIndicateLightOpen(bean)
    @JvmStatic fun isRecordIndicateLightOpen(i: Int?) = com.ai.addxbase.isRecordIndicateLightOpen(i)
    @JvmStatic fun isMotionDetectionOpen(bean: DeviceConfigBean?) = com.ai.addxbase.isMotionDetectionOpen(bean)
    @JvmStatic fun isMotionDetectionOpen(i: Int?) = com.ai.addxbase.isMotionDetectionOpen(i)
    @JvmStatic fun isMechanicalDingDongSwitch(bean: DeviceConfigBean?) = com.ai.addxbase.isMechanicalDingDongSwitch(bean)
    @JvmStatic fun isMechanicalDingDongSwitch(i: Int?) = com.ai.addxbase.isMechanicalDingDongSwitch(i)
    @JvmStatic fun isRecordOpen(bean: DeviceConfigBean?) = com.ai.addxbase.isRecordOpen(bean)
    @JvmStatic fun isRecordOpen(i: Int?) = com.ai.addxbase.isRecordOpen(i)
    @JvmStatic fun isAlarmOpen(bean: DeviceConfigBean?) = com.ai.addxbase.isAlarmOpen(bean)
    @JvmStatic fun isAlarmOpen(i: Int?) = com.ai.addxbase.isAlarmOpen(i)
    @JvmStatic fun isAntiFlickerOpen(bean: DeviceConfigBean?) = com.ai.addxbase.isAntiFlickerOpen(bean)
    @JvmStatic fun isAntiFlickerOpen(i: Int?) = com.ai.addxbase.isAntiFlickerOpen(i)
    @JvmStatic fun isWhiteFlashOpen(bean: DeviceConfigBean?) = com.ai.addxbase.isWhiteFlashOpen(bean)
    @JvmStatic fun isWhiteFlashOpen(i: Int?) = com.ai.addxbase.isWhiteFlashOpen(i)
}
