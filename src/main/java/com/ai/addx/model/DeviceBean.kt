/*
 * Holds one device's reported state plus locally kept access-point data, and derives display,
 * analytics and permission answers from it. Most fields are nullable, and the getters treat null
 * as "not supported" or fall back to a default. The nested DeviceModel and DeviceSupport objects
 * carry the capability flags that most checks read. firmwareStatus is read as a bit set by the OTA
 * methods. Identity rests on serialNumber alone, which equals and hashCode share. copy, copyApData
 * and copyOther merge another instance's fields into this one in separate groups.
 */
package com.ai.addx.model

import android.text.TextUtils
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable
import java.util.Locale
import java.util.Objects

/**
 * The class is open so it can be extended. Because it is Serializable, the nested types kept in
 * its fields need to be Serializable as well, and the four declared here are.
 */
open class DeviceBean : Serializable {
    /**
     * serialNumber作为唯一标识
     */
    @JvmField
    var serialNumber: String? = null
    var mcuNumber: String? = null
    @JvmField
    var locationId: Int? = null
    @JvmField
    var deviceName: String? = null
    var activatedTime: Int? = null
    var modelNo: String? = null
    var macAddress: String? = null
    var wiredMacAddress: String? = null
    var activated: Int? = null
    var userId: Int? = null
    var recResolution: String? = null
    @JvmField
    var adminId: Int? = null
    @JvmField
    var locationName: String? = null
    var statusCode: Int? = null
    /**
     * isDeviceOnLine tests for exactly 1 and isDeviceOffline for exactly 0. Null or any other
     * value satisfies neither check, and stringEventValue then reports "online".
     */
    @JvmField
    var online: Int? = null
    @JvmField
    var awake: Int? = null
    /**
     * The OTA methods read this as bits, with null taken as 0. Bit 0 drives needOta, bit 1
     * userIgnoreOta, bit 2 isFirmwareUpdateing, bit 3 needForceOta and bit 4 suggestOta.
     */
    var firmwareStatus: Int? = null
    @JvmField
    var batteryLevel: Int? = null
    /**
     * wifiStrengthValue buckets this value. A null value is read as 0, which falls into
     * "no_signal".
     */
    var signalStrength: Int? = null
    var networkName: String? = null
    @JvmField
    var isCharging: Int? = null
    @JvmField
    var adminName: String? = null
    var adminEmail: String? = null
    @JvmField
    var adminPhone: String? = null
    var role: Int? = null
    var roleName: String? = null
    var firmwareId: String? = null
    var manufacturerId: Any? = null
    @JvmField
    var userSn: String? = null
    var personDetect: Int? = null
    var packagePush: Int? = null
    var ai: List<Pair<*, *>>? = null
    var timeZone: String? = null
    var timeZoneArea: String? = null
    var ip: String? = null
    var wifiChannel: Int? = null
    /** Hub details read from its manufacture info (see BindCore.getHomeBaseDevice). */
    var firmwareVersion: String? = null
    var engineVersion: String? = null
    var boardType: String? = null
    var chipType: String? = null
    var apiGwAddress: String? = null
    var anyRTCServer: String? = null
    var deviceType: String? = null
    @JvmField
    var sdCard: SDCardData? = null
    @JvmField
    var deviceModel: DeviceModel? = null
    var pushIgnored: Boolean? = null

    /**
     * This field and the access-point fields through mApType are carried over only by copyApData.
     * The same is true of saveToLocalTime, isApSyncServer, isDelete and lastAct; copy leaves all
     * of them untouched.
     */
    var mIp: String? = null
    var mPort: Int? = null
    @JvmField
    var apDeviceSSID: String? = null
    @JvmField
    var apDeviceSSIDPassword: String? = null
    @JvmField
    var apDeviceSSIDSafePassword: String? = null
    var apInfo: String? = null
    var apLanguage: String? = null

    @JvmField
    var mApType: Boolean? = null

    var displayModelNo: String? = null
    var deviceSupport: DeviceSupport? = null
    var settings: DeviceConfigBean? = null

    /**
     * A value of 2 makes doorbellDevice true. A value of 4 makes isHomeBaseDevice true and also
     * makes isSupportSdCardCooldown true without consulting deviceSupport.
     */
    @JvmField
    var modelCategory: Int? = null
    var saveToLocalTime: Int? = null

    //是否同步到服务器
    var isApSyncServer: Boolean? = null
    var isAntiflickerSupport: Boolean? = null
    var chargingMode: Int? = null
    var alarmWhenRemoveToggleOn: Boolean? = null
    var isDelete = false
    var lastAct: Int? = null

    var displayGitSha: String? = null

    //缩略图更新时间
    @JvmField
    var thumbImgTime: Long? = null

    @JvmField
    var thumbImgUrl: String? = null

    var quantityCharge = false

    //最新固件
    var newestFirmwareId: String? = null

    /**
     * Status 3 counts as sleep only when dormancy is supported. Statuses 11, 12 and 13 select the
     * three shut-down checks, and those apply only while online is 0.
     */
    var deviceStatus: Int? = null

    //设备休眠时显示的信息
    var deviceDormancyMessage: String? = null
    var deviceDormancyWakeTime: Long? = null

    var codec: String? = null

    var firmwareSupported: Boolean? = null
    var defaultCodec: String? = null

    //是否展示切换视频编码
    var showCodecChange: Boolean? = null
    var linkedPlatforms: String? = null

    var codecSupported: Boolean? = null

    //离线时间
    var offlineTime: Long? = null
    @JvmField
    var simThirdParty: Int? = null
    @JvmField
    var device4GDataVip: Boolean? = null
    @JvmField
    var homeId: Int? = null
    @JvmField
    var homeName: String? = null

    var deviceVipLevel: Int? = null

    var liveAudioToggleOn: Boolean? = null

    var otaIgnored: Int? = null

    @JvmField
    var icon: String? = null

    var smallIcon: String? = null

    var customerId: String? = null
    var enableLiveChat: Boolean? = null
    var imei: String? = null
    /**
     * sim4gStrengthValue maps this value: 0 gives "no_signal", 1 and 2 give "weak", 3 gives
     * "medium" and 4 gives "strong". Null or anything else gives "no_signal".
     */
    var signalLevel: Int? = null
    var inBlackList: Boolean? = null
    var manualFloodlightLuminance: Int? = null
    var manualFloodlightSwitch: Boolean? = null
    var freeLicenseId: Int? = null
    var freeLicenseEndTime: Long? = null
    /**
     * Starts at 0, so isInDarkStatus stays false until a value of exactly 1 is stored.
     */
    var darkStatus: Int? = 0
    var subDeviceList: List<SubDeviceInfo>? = null
    var associationSn: String? = null
    var supportedBindType = 0
    var subDeviceMaxNum = 0

    /**
     * This is the element type of deviceSupportResolutionV1.
     */
    class DeviceRatio : Serializable {
        var resolution: String? = null
        var resolutionLevel: String? = null
        var resolutionDesc: String? = null
    }

    /**
     * Model-level capabilities read by the owner's checks, such as canStandby, whiteLight and
     * isCanRotate. When the owner's deviceModel is null, getDeviceModel returns a fresh empty
     * instance instead.
     */
    class DeviceModel : Serializable {
        var sdCardFeatures = 0

        var modelName: String? = null
        /**
         * An exact, case-sensitive match, so a null modelName yields false. isG0 works the same
         * way.
         */
        val isG1: Boolean
            get() = "G1" == modelName
        val isG0: Boolean
            get() = "G0" == modelName
        /**
         * True when modelName starts with "CB". The elvis turns a null modelName into false.
         */
        val isB0: Boolean
            get() = modelName?.startsWith("CB") ?: false

        var devicePersonDetect = false
        var liveApp: String? = null
        var recApp: String? = null
        var streamProtocol: String? = null
        @JvmField
        var audioCodecType: String? = null
        @JvmField
        var canStandby = false
        var whiteLight = false
        var supportMotionTrack = false
        var isCanRotate = false
    }

    /**
     * Feature flags. Most Int flags count as on only at exactly 1, either directly or through
     * isBoolean. supportSdCardCooldown is different: it is compared with 2.
     */
    class DeviceSupport : Serializable {

        var deviceSupportAlarm = false
        var p2pConnMgtStrategy = 0
        var supportSdCardCooldown = 0
        var supportAlarmWhenRemoveToggle = 0
        var supportLiveAudioToggle: Int? = null
        var supportChargeAutoPowerOn = 0
        var supportPirCooldown = 0
        var supportRecordingAudioToggle: Int? = null
        var supportDdps = 0
        var supportDdpsStartTime: Long = 0
        var supportBirdDetect = 0
        var supportNuisanceAnimalAlarm = 0
        var supportNuisanceAnimalDetect = 0
        var supportRtcConnectAcceleration = 0
        var supportLiveSpeakerVolume: Int? = null
        var deviceDormancySupport = 0
        var supportCryDetect = 0
        var supportStarlightSensor = false
        //高帧率视频副流
        var supportHighFramerate = 0
        var supportMechanicalDingDong = false
        var supportMagicPix = false
        var supportRecLamp = 0
        var supportVoiceVolume = 0
        var supportAlarmVolume = 0

        /**
         * The default of 3 equals SUPPORT_PAN_AND_TILT. An instance where this is never set
         * therefore passes canPanAndTilt whenever the model can rotate.
         */
        var motorCap: Int? = 3

        var supportDeviceCall = 0
        var supportOtaAutoUpgrade = false
        var supportShutterRemote = 0
        var audioSampleRate: Int? = 16000
        var audioChannelCount: Int? = 1
        var deviceSupportMirrorFlip = false
        var deviceSupportResolution: List<String>? = null
        var deviceSupportResolutionV1: List<DeviceRatio>? = null
        var supportWebrtc = 0
        var supportHighFramerateResolution: List<String>? = null
        var supportIndoor: Boolean? = null
        var floodlightLuminanceRange: DeviceSupportIntRange? = null
        var triggerFloodlightCooldownTimeOptions: List<String>? = null
        var supportVideo12Hours: Boolean? = false
        /**
         * supportSDCardSlot reads this. When supportJson itself is null, that check returns false.
         */
        var supportJson: DeviceSupportJson? = null
        var supportTriggerFloodlightSwitch = false
        var supportManualFloodlightSwitch = false
        var supportManualFloodlightLuminance = false
        var killKeepAlive = false
        var supportRotateCalibration = false
        var supportOverallLightSwitch: Boolean? = false
        var supportPlanFloodlightSwitch = false//计划灯
        var supportPlanFloodlightLuminance = false//	计划灯亮度
    }

    class DeviceSupportIntRange : Serializable {
        var min = 0
        var max = 0
        var interval = 0
    }

    /**
     * A non-empty value makes is4GDevice true regardless of deviceNetType.
     */
    var iccid: String? = null
    var deviceInVip: Boolean? = null
    var deviceNetType: Int? = null //p2p 0 4g 3
    var supportBirdVip: Boolean? = null

    /**
     * Returns null when no end time is set. Otherwise it returns a whole number of days from 0 to
     * 7.
     */
    fun freeLicenseRemainDays(): Int? {
        return freeLicenseEndTime?.let {
            calculateRemainingDays(it)
        }
    }
    // 计算剩余天数的私有辅助函数
    private fun calculateRemainingDays(endTime: Long): Int {
        // endTime is taken as seconds and converted to milliseconds to compare with the clock. An
        // end time 90000 seconds ahead yields 1.04 days, which becomes 1.
        val endTimestampMillis = endTime * 1000
        val currentTimeMillis = System.currentTimeMillis()

        // 如果当前时间已经超过结束时间，直接返回0天
        if (currentTimeMillis > endTimestampMillis) {
            return 0
        }

        // The result is fractional days. A gap of 2.5 days becomes 2 after toInt, 10 days is
        // capped to 7, and an end time equal to now gives 0.
        val remainingDays = (endTimestampMillis - currentTimeMillis) / (1000.0 * 60 * 60 * 24)

        // 如果剩余天数大于7天，返回7
        return if (remainingDays > 7) {
            7
        } else {
            remainingDays.toInt()
        }
    }

    /**
     * calculateRemainingDays never returns a negative number. So once an end time is set, the
     * result depends only on isAdmin(), and an already expired end time, which gives 0 days, still
     * passes.
     */
    fun supportFreeLicense(): Boolean {
        val remainDays = freeLicenseRemainDays()
        return isAdmin() && remainDays != null && remainDays >= 0
    }

    /**
     * Returns displayModelNo unless it is null or empty. Otherwise it falls back to the model's
     * modelName, which is null when deviceModel is unset.
     */
    val deviceModelName: String?
        get() {
            if (TextUtils.isEmpty(displayModelNo)) {
                return getDeviceModel().modelName
            }
            return displayModelNo
        }

    /**
     * When deviceModel is null, each call builds a new DeviceModel that is never stored. Changes
     * made to the returned object are then lost.
     */
    fun getDeviceModel(): DeviceModel {
        return deviceModel ?: DeviceModel()
    }

    fun setDeviceModel(deviceModel: DeviceModel?) {
        this.deviceModel = deviceModel
    }

    /**
     * This reads newestFirmwareId, not firmwareVersion. Null or empty becomes "".
     */
    val firmwareVersionString: String
        get() {
            return if (TextUtils.isEmpty(newestFirmwareId)) {
                ""
            } else {
                newestFirmwareId!!
            }
        }

    /**
     * Returns the nullable value as stored, so it is null until the field is set.
     */
    fun isfirmwareSupported() = firmwareSupported

    fun setfirmwareSupported(supported: Boolean) {
        firmwareSupported = supported
    }


    /**
     * Sleep is checked first, so a sleeping device reports "sleep" even while online is 1. If
     * online is neither 1 nor 0, the value falls back to "online".
     */
    val stringEventValue: String
        get() {
            if (isDeviceSleep) {
                return "sleep"
            }
            return if (isDeviceOnLine()) {
                "online"
            } else if (isDeviceOffline) {
                "offline"
            } else "online"
        }
    val sim4gStrengthValue: String
        get() {
            return if (signalLevel == 0) {
                "no_signal"
            } else if (signalLevel == 1) {
                "weak"
            } else if (signalLevel == 2) {
                "weak"
            } else if (signalLevel == 3) {
                "medium"
            } else if (signalLevel == 4) {
                "strong"
            } else {
                "no_signal"
            }
        }
    /**
     * Examples: -30 gives "strong" and -60 gives "medium". -80 gives "weak". 0, any positive value
     * and -250 give "no_signal".
     */
    val wifiStrengthValue: String
        get() {
            //[-50, 0]
            //[-70, -50]
            //[-200, -70]
            val strength = signalStrength ?: 0
            return if (strength >= -50 && strength < 0) {
                "strong"
            } else if (strength >= -70 && strength < -50) {
                "medium"
            } else if (strength >= -200 && strength < -70) {
                "weak"
            } else {
                "no_signal"
            }
        }
    /**
     * The first match wins: bird VIP, then 4G, then canStandby. A device that is both a bird
     * feeder and 4G is reported as "bird_feeder".
     */
    val deviceCategory: String
        get() {
            if (supportBirdVip == true) {
                return "bird_feeder"
            } else if (is4GDevice()) {
                return "4g_cam"
            }
            return if (deviceModel?.canStandby == true) {
                "battery_cam"
            } else "wired_cam"
        }

    /**
     * Either a non-empty iccid or deviceNetType 3 is enough to count as 4G.
     */
    fun is4GDevice(): Boolean {
        if (!iccid.isNullOrEmpty()) {
            return true
        }
        return deviceNetType == 3
    }

    /**
     * All four rotation checks first require isCanRotate. A null deviceModel, deviceSupport or
     * motorCap makes them false.
     */
    fun canOnlyPan(): Boolean {
        return deviceModel?.isCanRotate == true && deviceSupport?.motorCap == SUPPORT_PAN
    }

    fun canOnlyTilt(): Boolean {
        return deviceModel?.isCanRotate == true && deviceSupport?.motorCap == SUPPORT_TILT
    }

    fun canOnlyPanOrTilt(): Boolean {
        return deviceModel?.isCanRotate == true &&
                (deviceSupport?.motorCap == SUPPORT_TILT || deviceSupport?.motorCap == SUPPORT_PAN)
    }

    fun canPanAndTilt(): Boolean {
        return deviceModel?.isCanRotate == true && deviceSupport?.motorCap == SUPPORT_PAN_AND_TILT
    }

    /**
     * A null deviceSupport counts as unsupported here, and the same holds for the similar checks
     * that follow.
     */
    fun isDeviceSupportMirrorFlip(): Boolean {
        return deviceSupport != null && deviceSupport!!.deviceSupportMirrorFlip
    }

    fun isKillKeepAlive(): Boolean {
        return deviceSupport != null && deviceSupport!!.killKeepAlive
    }

    /**
     * Annotated methods and getters are skipped when fastjson serializes the bean.
     */
    @JSONField(serialize = false)
    fun isSupportBattery(): Boolean {
        return deviceModel != null && deviceModel!!.canStandby
    }

    fun  isSupportAlarm(): Boolean {
        return deviceSupport != null && deviceSupport!!.deviceSupportAlarm
    }

    val sleepMsg: String
        get() = if (deviceDormancyMessage != null) {
            deviceDormancyMessage!!
        } else {
            ""
        }

    /** The same check, read as a property. */
    val isAdmin: Boolean
        /**
         * Without the renamed getter, this property and isAdmin() would have the same JVM
         * signature. Java code calls the property as isAdminValue.
         */
        @JvmName("isAdminValue") get() = isAdmin()

    /**
     * When userId and adminId are both null, they compare equal and this returns true.
     */
    fun isAdmin(): Boolean {
        return userId == adminId
    }

    fun isDeviceOnLine(): Boolean {
        return online == 1
    }

    /**
     * Gives the epoch value as text, or "" when offlineTime is null.
     */
    val offlineTime_2: String
        get() = if (offlineTime != null) offlineTime.toString() else ""

    /**
     * Prefers a non-empty adminPhone. Otherwise it returns adminEmail, which may be null.
     */
    val adminAccount: String?
        get() {
            return if (TextUtils.isEmpty(adminPhone)) adminEmail else adminPhone
        }
    val isDeviceOffline: Boolean
        get() = online == 0

    /**
     * Only deviceNetType 0 qualifies; a null value returns false.
     */
    fun supportWifiSingnal(): Boolean {
        return deviceNetType == 0
    }

    @get:JSONField(serialize = false)
    val isSupportRocker: Boolean
        get() {
            return if (deviceModel == null) {
                false
            } else deviceModel!!.isCanRotate
        }

    @get:JSONField(serialize = false)
    val isDeviceSleep: Boolean
        get() {
            // A status of 3 on a device without dormancy support does not count as sleeping.
            return deviceStatus != null && deviceStatus == 3 && isSupportSleep
        }

    //是否支持休眠
    @get:JSONField(serialize = false)
    val isSupportSleep: Boolean
        get() {
            return deviceSupport != null && deviceSupport!!.deviceDormancySupport == 1
        }

    @get:JSONField(serialize = false)
    val isSupportPirCooldown: Boolean
        get() {
            return deviceSupport != null && deviceSupport!!.supportPirCooldown == 1
        }

    //是否支持充电是否自动开机设备
    @get:JSONField(serialize = false)
    val isSupportChargeAutoPowerOn: Boolean
        get() {
            return deviceSupport != null && deviceSupport!!.supportChargeAutoPowerOn == 1
        }

    /**
     * Model category 4 always qualifies. Otherwise the flag must be exactly 2, not 1 as in the
     * other support checks.
     */
    @JSONField(serialize = false)
    fun isSupportSdCardCooldown(): Boolean {
        // 基站默认支持
        return modelCategory == 4 || (deviceSupport != null && deviceSupport!!.supportSdCardCooldown == 2)
    }

    @get:JSONField(serialize = false)
    val isShutDownLowPower: Boolean
        get() {
            // Each shut-down check requires online to be exactly 0, so a null online value never
            // matches.
            return online == 0 && deviceStatus != null && deviceStatus == 11
        }

    @get:JSONField(serialize = false)
    val isShutDownPressKey: Boolean
        get() = online == 0 && deviceStatus != null && deviceStatus == 12

    @get:JSONField(serialize = false)
    val isShutDownSolarLowPower: Boolean
        get() = online == 0 && deviceStatus != null && deviceStatus == 13

    /**
     * True only when online is 1 and awake is 0; null in either field gives false.
     */
    fun isLowPower(): Boolean {
        return online == 1 && awake == 0
    }

    fun isInDarkStatus(): Boolean {
        return darkStatus == 1
    }

    /**
     * True when the card is normal or needs formatting, so a card that needs formatting still
     * counts as present.
     */
    fun hasSdCardAndSupport(): Boolean {
        return sdCard != null && (sdCard!!.isSdCardNormal() || sdCard!!.needFormat())
    }

    /** The same check, read as a property. */
    val isSdCardNormal: Boolean
        /**
         * The getter is renamed for the same JVM clash reason as isAdminValue.
         */
        @JvmName("isSdCardNormalValue") get() = isSdCardNormal()

    fun isSdCardNormal(): Boolean {
        return sdCard != null && sdCard!!.isSdCardNormal()
    }

    fun supportSdCard(): Boolean {
        return sdCard != null && !sdCard!!.isNotSupported()
    }

    /**
     * When supportJson exists but its supportSDCardslot is null, the slot counts as supported.
     * Only an explicit non-1 value turns it off.
     */
    fun supportSDCardSlot(): Boolean {
        val supportJson = deviceSupport?.supportJson ?: return false
        // 未下发该字段时默认支持
        return supportJson.supportSDCardslot == null || supportJson.supportSDCardslot == 1
    }

    @JSONField(serialize = false)
    fun isSupportDeviceCall(): Boolean {
        return deviceSupport != null && deviceSupport!!.supportDeviceCall == 1
    }

    fun supportBirdDetect(): Boolean {
        return deviceSupport != null && deviceSupport!!.supportBirdDetect == 1
    }
    fun supportNuisanceAnimalDetect(): Boolean {
        return deviceSupport != null && deviceSupport!!.supportNuisanceAnimalDetect == 1
    }

    fun supportNuisanceAnimalAlarm(): Boolean {
        return deviceSupport != null && deviceSupport!!.supportNuisanceAnimalAlarm == 1
    }

    fun supportShutterRemote(): Boolean {
        return deviceSupport != null && deviceSupport!!.supportShutterRemote == 1
    }

    fun supportBirdVip(): Boolean {
        return supportBirdVip == true
    }

    /**
     * The caller's id must equal adminId and deviceInVip must be true. Even then, 4G devices and
     * bird VIP devices are excluded.
     */
    fun isSupportSmartPushPlus(currentUserId: Int): Boolean {
        if (adminId == null || adminId != currentUserId) {
            return false
        }
        if (deviceInVip == true) {
            if (is4GDevice()) {
                return false
            }
            return !supportBirdVip()
        }
        return false
    }

    /**
     * simThirdParty must be exactly 0, so null does not qualify. device4GDataVip must not be true,
     * and a forced OTA blocks the offer.
     */
    fun needBuySim4gPlan(): Boolean {
        return is4GDevice() && simThirdParty == 0 && device4GDataVip != true && !needForceOta()
    }

    //是否支持新型机械式声音
    @get:JSONField(serialize = false)
    val isSupportMechanicalDingDong: Boolean
        get() = deviceSupport != null && deviceSupport!!.supportMechanicalDingDong

    @JSONField(serialize = false)
    fun supportStarlightSensor(): Boolean {
        return deviceSupport != null && deviceSupport!!.supportStarlightSensor
    }

    @JSONField(serialize = false)
    fun supportRotateCalibration(): Boolean {
        return deviceSupport != null && deviceSupport!!.supportRotateCalibration
    }

    /**
     * isBoolean casts non-Boolean values to Int. The Int flags used here and below pass only at
     * exactly 1.
     */
    fun isSupportRecLamp(): Boolean {
        return deviceSupport != null && isBoolean(deviceSupport!!.supportRecLamp)
    }

    fun isSupportCryDetection(): Boolean {
        return deviceSupport != null && isBoolean(deviceSupport!!.supportCryDetect)
    }

    fun isSupportAlarmVolume(): Boolean {
        return deviceSupport != null && isBoolean(deviceSupport!!.supportAlarmVolume)
    }

    val isSupportLight: Boolean
        get() = deviceModel != null && deviceModel!!.whiteLight

    fun isSupportSportAuto(): Boolean {
        return deviceModel != null && deviceModel!!.supportMotionTrack
    }

    fun isSupportVoiceVolume(): Boolean {
        return deviceSupport != null && isBoolean(deviceSupport!!.supportVoiceVolume)
    }

    fun isSupportWebrtc(): Boolean {
        return deviceSupport != null && isBoolean(deviceSupport!!.supportWebrtc)
    }

    // 未配置流协议或协议不是 rtsp/rtmp 时按 WebRTC 处理
    fun isWebRTC(): Boolean {
        // Examples: "RTSP" and "rtmp" give false, while "webrtc" or a null protocol give true. The
        // match is a substring test on the lowercased value.
        if (deviceModel != null && deviceModel!!.streamProtocol != null) {
            val protocol = deviceModel!!.streamProtocol!!.lowercase(Locale.getDefault())
            if (!protocol.contains("rtsp")) {
                val protocolAgain = deviceModel!!.streamProtocol!!.lowercase(Locale.getDefault())
                if (!protocolAgain.contains("rtmp")) {
                    return true
                }
            }
            return false
        }
        return true
    }

    fun isSupportPersonDetect(): Boolean {
        return false
    }

    /**
     * Both category checks need a non-null modelCategory; a null value returns false.
     */
    fun doorbellDevice(): Boolean {
        return modelCategory != null && modelCategory!! == 2
    }

    fun isHomeBaseDevice(): Boolean {
        return modelCategory != null && modelCategory!! == 4
    }

    @JSONField(serialize = false)
    fun isSupportDoorBellAlarm(): Boolean {
        return deviceSupport != null && deviceSupport!!.supportAlarmWhenRemoveToggle == 1
    }

    /**
     * A null source is ignored. Nested objects and lists such as sdCard, deviceModel,
     * deviceSupport and subDeviceList are assigned by reference, so both beans then share them.
     * Fields not listed keep this bean's values, for example settings, homeId, firmwareVersion and
     * the access-point data.
     */
    fun copy(bean: DeviceBean?) {
        if (bean == null) {
            return
        }
        serialNumber = bean.serialNumber
        mcuNumber = bean.mcuNumber
        locationId = bean.locationId
        deviceName = bean.deviceName
        activatedTime = bean.activatedTime
        modelNo = bean.modelNo
        macAddress = bean.macAddress
        activated = bean.activated
        userId = bean.userId
        adminId = bean.adminId
        locationName = bean.locationName
        statusCode = bean.statusCode
        online = bean.online
        awake = bean.awake
        firmwareStatus = bean.firmwareStatus
        batteryLevel = bean.batteryLevel
        signalStrength = bean.signalStrength
        networkName = bean.networkName
        isCharging = bean.isCharging
        adminName = bean.adminName
        adminEmail = bean.adminEmail
        adminPhone = bean.adminPhone
        role = bean.role
        roleName = bean.roleName
        firmwareId = bean.firmwareId
        manufacturerId = bean.manufacturerId
        userSn = bean.userSn
        personDetect = bean.personDetect
        packagePush = bean.packagePush
        timeZone = bean.timeZone
        timeZoneArea = bean.timeZoneArea
        ip = bean.ip
        wifiChannel = bean.wifiChannel
        recResolution = bean.recResolution
        sdCard = bean.sdCard
        deviceModel = bean.deviceModel
        pushIgnored = bean.pushIgnored
        displayModelNo = bean.displayModelNo
        deviceSupport = bean.deviceSupport
        isAntiflickerSupport = bean.isAntiflickerSupport
        displayGitSha = bean.displayGitSha
        thumbImgTime = bean.thumbImgTime
        thumbImgUrl = bean.thumbImgUrl
        quantityCharge = bean.quantityCharge
        newestFirmwareId = bean.newestFirmwareId
        deviceStatus = bean.deviceStatus
        deviceDormancyMessage = bean.deviceDormancyMessage
        deviceDormancyWakeTime = bean.deviceDormancyWakeTime
        codec = bean.codec
        firmwareSupported = bean.firmwareSupported
        defaultCodec = bean.defaultCodec
        showCodecChange = bean.showCodecChange
        linkedPlatforms = bean.linkedPlatforms
        codecSupported = bean.codecSupported
        offlineTime = bean.offlineTime
        deviceVipLevel = bean.deviceVipLevel
        liveAudioToggleOn = bean.liveAudioToggleOn
        otaIgnored = bean.otaIgnored
        wiredMacAddress = bean.wiredMacAddress
        icon = bean.icon
        modelCategory = bean.modelCategory
        chargingMode = bean.chargingMode
        alarmWhenRemoveToggleOn = bean.alarmWhenRemoveToggleOn
        deviceInVip = bean.deviceInVip
        deviceNetType = bean.deviceNetType
        iccid = bean.iccid
        customerId = bean.customerId
        enableLiveChat = bean.enableLiveChat
        inBlackList = bean.inBlackList
        manualFloodlightLuminance = bean.manualFloodlightLuminance
        manualFloodlightSwitch = bean.manualFloodlightSwitch
        freeLicenseId = bean.freeLicenseId
        freeLicenseEndTime = bean.freeLicenseEndTime
        supportBirdVip = bean.supportBirdVip
        darkStatus = bean.darkStatus
        subDeviceList = bean.subDeviceList
        associationSn = bean.associationSn
        supportedBindType = bean.supportedBindType
        subDeviceMaxNum = bean.subDeviceMaxNum
        imei =bean.imei
        signalLevel =bean.signalLevel
        simThirdParty =bean.simThirdParty
        device4GDataVip =bean.device4GDataVip
    }

    /**
     * Copies only the locally kept connection and sync fields that copy skips.
     */
    fun copyApData(source: DeviceBean) {
        mIp = source.mIp
        mPort = source.mPort
        apDeviceSSID = source.apDeviceSSID
        apDeviceSSIDPassword = source.apDeviceSSIDPassword
        apDeviceSSIDSafePassword = source.apDeviceSSIDSafePassword
        this.saveToLocalTime = source.saveToLocalTime
        this.isApSyncServer = source.isApSyncServer
        this.isDelete = source.isDelete
        this.lastAct = source.lastAct
        apInfo = source.apInfo
        this.apLanguage = source.apLanguage
        this.mApType = source.mApType
    }

    /**
     * copy also sets these two thumbnail fields, so after copyDeviceBeanAllData they hold the
     * source's values either way.
     */
    fun copyOther(source: DeviceBean) {
        this.thumbImgTime = source.thumbImgTime
        this.thumbImgUrl = source.thumbImgUrl
    }

    /**
     * Runs copy, then copyApData, then copyOther. Together these merge every field the three
     * methods know about.
     */
    fun copyDeviceBeanAllData(source: DeviceBean) {
        copy(source)
        copyApData(source)
        copyOther(source)
    }

    @JSONField(serialize = false)
    fun isSupportOtaAutoUpgrade(): Boolean {
        return deviceSupport?.supportOtaAutoUpgrade ?: false
    }

    //是否需要ota
    fun needOta(): Boolean {
        // Example: firmwareStatus 9 is binary 1001, so needOta and needForceOta are true and the
        // other three bit checks are false.
        return (firmwareStatus ?: 0) and 0x1 == 1
    }

    //显示ota的提示图标 ：是否需要ota的提示，是否是管理员
    fun supportOtaTips(): Boolean {
        return needOta() && isAdmin()
    }

    //用户已经忽略的ota
    fun userIgnoreOta(): Boolean {
        // The value is shifted right before masking, so this reads bit 1. A status of 2 or 3 makes
        // it true.
        return ((firmwareStatus ?: 0) shr 1) and 0x1 == 1
    }

    //用户已经忽略ota
    fun otaIgnoredStatus(): Boolean {
        // This reads the dedicated otaIgnored field, which is true only when it is exactly 1.
        return otaIgnored == 1
    }

    //正在升级中
    fun isFirmwareUpdateing(): Boolean {
        // Reads bit 2, so a status of 4 makes it true.
        return ((firmwareStatus ?: 0) shr 2) and 0x1 == 1
    }

    //强制升级
    fun needForceOta(): Boolean {
        return ((firmwareStatus ?: 0) shr 3) and 0x1 == 1
    }

    //建议升级
    fun suggestOta(): Boolean {
        return ((firmwareStatus ?: 0) shr 4) and 0x1 == 1
    }

    /**
     * A Boolean is returned unchanged. Any other value is cast to Int and counts as true only when
     * it equals 1.
     */
    fun isBoolean(o: Any): Boolean {
        return if (o is Boolean) {
            o
        } else (o as Int) == 1
    }

    /**
     * Only serialNumber is compared. Two beans with the same serial are equal even when every
     * other field differs, and two beans whose serials are both null are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceBean) return false
        return serialNumber == other.serialNumber
    }

    /**
     * Hashes the same single field that equals compares, which keeps hash-based collections
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(serialNumber)
    }

    /**
     * These are the motorCap values the rotation checks compare against; 3 is also motorCap's
     * default.
     */
    companion object {
        const val SUPPORT_PAN = 1
        const val SUPPORT_TILT = 2
        const val SUPPORT_PAN_AND_TILT = 3
    }
}
