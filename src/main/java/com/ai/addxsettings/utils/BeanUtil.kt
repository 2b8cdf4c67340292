/*
 * Converts a DeviceBean plus an optional UserConfigBean into the Attributes model. The device bean
 * is serialized to JSON and re-parsed into the fixed and real-time attribute classes, while the
 * private builders each produce one named Modifiable (TEXT, ENUM or SWITCH) with its current value
 * and, for enums, its display options. Which Modifiables appear depends on device capability
 * flags, and the sensitivity handling writes a default back into the passed config.
 */
package com.ai.addxsettings.utils

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UserConfigBean
import com.ai.addx.model.response.DeviceAttributesResponse.Attributes
import com.ai.addx.model.response.DeviceAttributesResponse.FixedAttributes
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addx.model.response.DeviceAttributesResponse.RealTimeAttributes
import com.ai.addxbase.isAntiFlickerOpen
import com.ai.addxbase.isMotionDetectionOpen
import com.ai.addxbase.isSportTrackOpen
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.alibaba.fastjson.JSON

object BeanUtil {

    /**
     * These type strings are set on each Modifiable: TEXT for free text, ENUM when options are
     * supplied, SWITCH for boolean values.
     */
    private const val TEXT = "TEXT"
    private const val ENUM = "ENUM"
    private const val SWITCH = "SWITCH"

    /**
     * 将 deviceBean userConfigBean 组合成 Attributes
     * @param deviceBean DeviceBean?
     * @param userConfigBean UserConfigBean?
     * @return Attributes
     */
    @JvmStatic
    fun transformationAttributes(
        deviceBean: DeviceBean?,
        userConfigBean: UserConfigBean?,
    ): Attributes {
        return Attributes().apply {
            serialNumber = deviceBean?.serialNumber
            // Round-tripping through fastjson copies each property whose name matches a field of
            // FixedAttributes; the same JSON is parsed again below for RealTimeAttributes, so each
            // gets its own object.
            fixedAttributes = JSON.parseObject(
                JSON.toJSONString(deviceBean),
                FixedAttributes::class.java
            )
            realTimeAttributes = JSON.parseObject(
                JSON.toJSONString(deviceBean),
                RealTimeAttributes::class.java
            )
            val modifiableAttributes = arrayListOf<Modifiable>()
            // Motion and video entries need the user config, so without it only the device-name
            // entry is produced; the resulting order is motion, then video, then name.
            userConfigBean?.apply {
                getMotionAttr(modifiableAttributes, deviceBean, this)
                getVideoAttr(modifiableAttributes, deviceBean, this)
            }
            getInfoAttr(modifiableAttributes, deviceBean)
            // this@apply is needed because the local val shadows the property of the same name.
            this@apply.modifiableAttributes = modifiableAttributes
        }
    }

    /**
     * 设备名称
     * @param modifiableAttributes ArrayList<Modifiable>
     * @param userConfigBean DeviceBean?
     */
    private fun getInfoAttr(
        modifiableAttributes: ArrayList<Modifiable>,
        userConfigBean: DeviceBean?
    ) {
        // Added even when the bean is null, in which case its value is null.
        modifiableAttributes.add(getDeviceNameText(userConfigBean))
    }

    /**
     * Motion   [pirSwitch,
     * pirSensitivity,
     * pirRecordTime,
     * pirCooldownSwitch,
     * pirCooldownTime,
     * motionTrackingSwitch]
     * @param modifiableAttributes ArrayList<Modifiable>
     * @param userConfigBean UserConfigBean
     */
    private fun getMotionAttr(
        modifiableAttributes: ArrayList<Modifiable>,
        deviceBean: DeviceBean?,
        userConfigBean: UserConfigBean
    ) {
        // Switch, sensitivity and record time are always present; the cooldown pair and the
        // tracking switch are appended only when deviceBean is non-null and reports support.
        modifiableAttributes.add(getPirSwitch(userConfigBean))
        modifiableAttributes.add(getPirSensitivity(userConfigBean))

        modifiableAttributes.add(getRecordTime(userConfigBean))

        deviceBean?.apply {
            if (isSupportPirCooldown) {
                modifiableAttributes.add(getCooldownSwitch(userConfigBean))
                modifiableAttributes.add(getCooldownTime(userConfigBean))
            }
        }
        deviceBean?.apply {
            if (isSupportSportAuto()) {
                modifiableAttributes.add(getMotionTrackingSwitch(userConfigBean))
            }
        }
    }

    /**
     * Video    [videoFlipSwitch, videoAntiFlickerSwitch, videoAntiFlickerFrequency]
     * 翻转设置 isDeviceSupportMirrorFlip
     * 防闪烁频率、防闪烁开关 isAntiflickerSupport
     * @param modifiableAttributes ArrayList<Modifiable>
     * @param userConfigBean UserConfigBean
     */
    private fun getVideoAttr(
        modifiableAttributes: ArrayList<Modifiable>,
        deviceBean: DeviceBean?,
        userConfigBean: UserConfigBean
    ) {
        deviceBean?.apply {
            // Flip and anti-flicker entries are gated separately, and the anti-flicker switch and
            // frequency are always added as a pair.
            if (isDeviceSupportMirrorFlip()) modifiableAttributes.add(getVideoFlipSwitch(userConfigBean))
        }
        deviceBean?.apply {
            if (isAntiflickerSupport) {
                modifiableAttributes.add(getVideoAntiFlickerSwitch(userConfigBean))
                modifiableAttributes.add(getVideoAntiFlickerFrequency(userConfigBean))
            }
        }
    }

    // 名称
    private fun getDeviceNameText(
        deviceBean: DeviceBean?
    ): Modifiable = Modifiable().apply {
        name = "deviceName"
        type = TEXT
        value = deviceBean?.deviceName
    }

    // 防闪烁频率
    private fun getVideoAntiFlickerFrequency(
        userConfigBean: UserConfigBean?,
    ): Modifiable = Modifiable().apply {
        name = "videoAntiFlickerFrequency"
        type = ENUM
        // e.g. antiflicker 50 gives "50Hz", which matches the first option.
        value = "${userConfigBean?.antiflicker}Hz"
        options = arrayListOf("50Hz", "60Hz")
    }

    // 视频翻转开关
    private fun getVideoFlipSwitch(
        userConfigBean: UserConfigBean?,
    ): Modifiable = Modifiable().apply {
        name = "videoFlipSwitch"
        type = SWITCH
        // True only when mirrorFlip is exactly 1; any other value or a null config gives false.
        value = userConfigBean?.mirrorFlip == 1
    }

    // 防闪烁开关
    private fun getVideoAntiFlickerSwitch(
        userConfigBean: UserConfigBean?,
    ): Modifiable = Modifiable().apply {
        name = "videoAntiFlickerSwitch"
        type = SWITCH
        value = isAntiFlickerOpen(userConfigBean)
    }

    // 运动跟踪开关
    private fun getMotionTrackingSwitch(
        userConfigBean: UserConfigBean?,
    ): Modifiable = Modifiable().apply {
        name = "motionTrackingSwitch"
        type = SWITCH
        value = isSportTrackOpen(userConfigBean)
    }

    // 冷却时间
    private fun getCooldownTime(
        userConfigBean: UserConfigBean?,
    ): Modifiable = Modifiable().apply {
        name = "pirCooldownTime"
        type = ENUM
        // The current cooldown value and each allowed value go through the same
        // getAPRecordDuration formatting, so the value string can be matched against the options;
        // a null config leaves the value null and the options empty.
        value = userConfigBean?.coolDownCurrentValue?.toInt()?.let { DeviceSettingHelper.getAPRecordDuration(it) }
        options = arrayListOf<String>().apply {
            userConfigBean?.coolDownValues?.forEach { add(DeviceSettingHelper.getAPRecordDuration(it.toInt())) }
        }
    }

    // 录像时间
    private fun getRecordTime(
        userConfigBean: UserConfigBean?
    ): Modifiable = Modifiable().apply {
        name = "pirRecordTime"
        type = ENUM
        // Same scheme as the cooldown time: videoSeconds is formatted the same way as each entry
        // of videoSecondsValues.
        value = userConfigBean?.videoSeconds?.toInt()?.let { DeviceSettingHelper.getAPRecordDuration(it) }
        options = arrayListOf<String>().apply {
            userConfigBean?.videoSecondsValues?.forEach { add(DeviceSettingHelper.getAPRecordDuration(it.toInt())) }
        }
    }

    // 冷却开关
    private fun getCooldownSwitch(
        userConfigBean: UserConfigBean?,
    ): Modifiable = Modifiable().apply {
        name = "pirCooldownSwitch"
        type = SWITCH
        // Raw coolDownEnable is passed through, so the value is null when the config or the field
        // is missing.
        value = userConfigBean?.coolDownEnable
    }

    // pir 检测开关
    private fun getPirSwitch(
        userConfigBean: UserConfigBean?,
    ): Modifiable = Modifiable().apply {
        name = "pirSwitch"
        type = SWITCH
        value = isMotionDetectionOpen(userConfigBean)
    }

    // pir 检测灵敏度
    private fun getPirSensitivity(
        userConfigBean: UserConfigBean?,
    ): Modifiable = Modifiable().apply {
        name = "pirSensitivity"
        type = ENUM
        // sensitivityStr runs first and may store 1 into the config's motionSensitivity before the
        // options are read.
        value = sensitivityStr(userConfigBean)
        options = getMotionSensitivityOptionList(userConfigBean)
    }

    /**
     * 运动灵敏度选项 1 (高), 2 (中), 3 (低), 4 (自动)，没有选项时返回 高、中、低
     */
    private fun getMotionSensitivityOptionList(userConfigBean: UserConfigBean?): ArrayList<String> {
        // Only a null option list falls back to high, mid, low; an empty list yields an empty
        // option list.
        val optionList = userConfigBean?.motionSensitivityOptionList
            ?: return arrayListOf(DeviceSettingHelper.HIGH, DeviceSettingHelper.MID, DeviceSettingHelper.LOW)
        return arrayListOf<String>().apply {
            optionList.forEach {
                add(
                    when (it) {
                        3 -> DeviceSettingHelper.LOW
                        2 -> DeviceSettingHelper.MID
                        1 -> DeviceSettingHelper.HIGH
                        4 -> DeviceSettingHelper.AUTO
                        else -> DeviceSettingHelper.LOW
                    }
                )
            }
        }
    }

    // 运动检测灵敏度 1 (高), 2 (中), 3 (低), 4 (自动)，未设置时按 1 处理
    private fun sensitivityStr(config: UserConfigBean?): String {
        // Mutates the caller's config: a null or 0 sensitivity is stored as 1 and then shows as
        // HIGH. When the config itself is null, nothing is stored and the when below falls through
        // to LOW.
        if (config?.motionSensitivity == null || config.motionSensitivity == 0) config?.motionSensitivity = 1
        return when (config?.motionSensitivity) {
            3 -> DeviceSettingHelper.LOW
            2 -> DeviceSettingHelper.MID
            1 -> DeviceSettingHelper.HIGH
            4 -> DeviceSettingHelper.AUTO
            else -> DeviceSettingHelper.LOW
        }
    }
}
