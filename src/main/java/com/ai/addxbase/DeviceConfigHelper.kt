/**
 * 设备配置
 */


package com.ai.addxbase

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addxbase.bluetooth.APDeviceManager
import com.alibaba.fastjson.JSON

/**
 * Key prefix; the device serial number is appended, so each device has its own disk-cache entry.
 */
private val CACHE_USER_CONFIG_KEY = "CACHE_USER_CONFIG_"

@Synchronized
fun cacheConfig(bean: DeviceConfigBean?) {
    AppCache.DiskCache.getInstance(true).put(CACHE_USER_CONFIG_KEY + bean?.serialNumber, bean);
    LogUtils.d("DeviceConfigHelp", "cacheUserConfig==" + JSON.toJSON(bean))

}

/**
 * Never returns null: a missing entry gives a fresh default DeviceConfigBean, while a stored value
 * of another type makes the cast throw ClassCastException.
 */
fun getCacheConfig(sn: String): DeviceConfigBean {
    val userConfigBean = AppCache.DiskCache.getInstance(true).getSerializable(CACHE_USER_CONFIG_KEY + sn)
    LogUtils.d("DeviceConfigHelp", "getLocalUserConfig==" + JSON.toJSON(userConfigBean))
    return if (null == userConfigBean) {
        DeviceConfigBean()
    } else {
        userConfigBean as DeviceConfigBean
    }
}

/**
 * Unlike getCacheConfig, this returns null both for a missing entry and for a stored value that is
 * not a DeviceConfigBean.
 */
fun getCacheConfigOrNull(sn: String): DeviceConfigBean? {
    val userConfigBean = AppCache.DiskCache.getInstance(true).getSerializable(CACHE_USER_CONFIG_KEY + sn)
    LogUtils.d("DeviceConfigHelp", "getLocalUserConfig==" + JSON.toJSON(userConfigBean))
    return if (userConfigBean is DeviceConfigBean) userConfigBean else null
}

/**
 *  是否开启人物追踪（亦称运动追踪）
 */
fun isSportTrackOpen(bean: DeviceConfigBean?):Boolean {
    return isSportTrackOpen(bean?.motionTrack)
}

/**
 * Integer flags use 1 for on; null or any other value, such as 0 or 2, counts as off.
 */
fun isSportTrackOpen(integer: Int?):Boolean {
    return integer != null && integer == 1
}
/**
 *  人物追踪追踪模式  false 转身模式 true 移动模式
 */
fun isSportTrackMove(bean: DeviceConfigBean?):Boolean {
    return isSportTrackMove(bean?.motionTrackMode)
}

/**
 * 追踪模式模式
 */
fun isSportTrackMove(integer: Int?):Boolean {
    // The default is inverted here: null or 0 returns true, and any other value, for example 1,
    // returns false.
    return integer == null || integer == 0
}


/**
 * 是否开启夜视版
 */
fun isNightVersionOpen(bean: DeviceConfigBean?):Boolean {
    return isNightVersionOpen(bean?.needNightVision)
}
/**
 * 是否开启夜视版
 */
fun isNightVersionOpen(integer: Int?):Boolean {
    return integer != null && integer == 1
}

/**
 * 是否开启录像指示灯
 */
fun isRecordIndicateLightOpen(bean: DeviceConfigBean?): Boolean {
    return isRecordIndicateLightOpen(bean?.recLamp)
}


fun isRecordIndicateLightOpen(i: Int?):Boolean {
    return i != null && i == 1
}
/**
 * 是否开启人体检测
 */
fun isPersonDetectionOpen(bean: DeviceConfigBean?): Boolean {
    return isPersonDetectionOpen(bean?.devicePersonDetect)
}


/**
 * 是否开启人体检测
 */
fun isPersonDetectionOpen(i: Int?):Boolean {
    return i != null && i == 1
}
/**
 * Reads a Boolean field directly; a null bean or a null field gives false.
 */
fun isSupportDeviceCall(bean: DeviceConfigBean?): Boolean {
    return bean?.deviceCallToggleOn ?: false
}
/**
 * 是否开启移动侦测
 */
fun isMotionDetectionOpen(i: Int?): Boolean {
    return  i != null && i == 1
}
/**
 * Motion detection is on only when needMotion is exactly 1.
 */
fun isMotionDetectionOpen(bean: DeviceConfigBean?): Boolean {
    return isMotionDetectionOpen(bean?.needMotion)
}

/**
 * 是否开启机械铃声/ding dong
 */
fun isMechanicalDingDongSwitch(i: Int?): Boolean {
    return  i != null && i == 1
}
fun isMechanicalDingDongSwitch(bean: DeviceConfigBean?): Boolean {
    return isMechanicalDingDongSwitch(bean?.mechanicalDingDongSwitch)
}

/**
 * 是否开启开启录像(录制 开关)
 */
fun isRecordOpen(i: Int?): Boolean {
    return i != null && i == 1
}
/**
 * Recording is on only when needVideo is exactly 1.
 */
fun isRecordOpen(bean: DeviceConfigBean?): Boolean {
    return isRecordOpen(bean?.needVideo)
}

/**
 * 是否开启报警
 */
fun isAlarmOpen(i: Int?): Boolean {
    return i != null && i == 1
}
fun isAlarmOpen(bean: DeviceConfigBean?): Boolean {
    return isAlarmOpen(bean?.needAlarm)
}

/**
 * 是否开启 设备提示音
 */
fun isDeviceVoiceOpen(bean: DeviceConfigBean?):Boolean {
    // Compares the nullable field with 1 directly, so a null bean or a null field gives false.
    return bean?.voiceVolumeSwitch == 1
}

/**
 * 是否开启 频闪开关
 */
fun isAntiFlickerOpen(i: Int?):Boolean {
   return i != null && i == 1
}
/**
 * 是否开启 频闪开关
 */
fun isAntiFlickerOpen(bean: DeviceConfigBean?):Boolean {
    return isAntiFlickerOpen(bean?.antiflickerSwitch)
}
/**
 * 是否开启 充电自动开机
 */
fun isChargeAutoPowerOnOpen(bean: DeviceConfigBean?): Boolean {
    // Compares the nullable field with 1 directly, so a null bean or a null field gives false.
    return bean?.chargeAutoPowerOnSwitch == 1
}

/**
 *  是否开启 冷却状态
 */
fun isCoolDownStateOpen(bean: DeviceConfigBean?): Boolean {
    // The source of the state depends on mIsApConn: when it is set, the flat coolDownEnable field
    // is used, and otherwise the nested cooldown.userEnable field is used. Null at any step gives
    // false.
    if (APDeviceManager.INSTANCE.mIsApConn) {
        return bean?.coolDownEnable ?: false
    } else {
        return bean?.cooldown?.userEnable ?: false
    }
}
/**
 *  是否支持冷却
 */
fun supportCoolDown(userConfigBean: DeviceConfigBean?,mainDeviceBean: DeviceBean?): Boolean {
    // This branches on apConn. Over AP, support means the main device's supportPirCooldown equals
    // 1; otherwise it comes from the config's cooldown.isDeviceSupport, and null gives false.
    if (APDeviceManager.INSTANCE.apConn) {
        return mainDeviceBean?.deviceSupport?.supportPirCooldown == 1
    } else {
        return userConfigBean?.cooldown?.isDeviceSupport ?: false
    }
}

/**
 * 获取 冷却间隔时间
 */
fun getCooldownIntervalTime(config: DeviceConfigBean): Int {
    // Over AP, coolDownCurrentValue must be non-null, because !! throws otherwise, and it is
    // converted with toInt(). Otherwise the value is read from the nested cooldown object.
    return if (APDeviceManager.INSTANCE.mIsApConn) {
        config.coolDownCurrentValue!!.toInt()
    } else {
        config.cooldown.value
    }
}
/**
 * 是否开启 白闪
 */
fun isWhiteFlashOpen(i: Int?):Boolean {
    // White flash is on only when the value is exactly 1.
    return i != null && i == 1
}
/**
 * 是否开启 白闪
 */
fun isWhiteFlashOpen(bean: DeviceConfigBean?):Boolean {
    return isWhiteFlashOpen(bean?.whiteLightScintillation)
}
