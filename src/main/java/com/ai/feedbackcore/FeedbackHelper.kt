/*
 * Builds the diagnostic text for a feedback ticket from the signed-in account, the phone, the app
 * settings and every bound camera. collectFeedbackData is the entry point and calls the vipInfo,
 * userInfo, phoneInfo and deviceInfo getters. userInfo in turn reads apiUploadInfo, which depends
 * on nodeDetail. Each getter reads live singletons and cached preferences on every access and
 * keeps no state between calls, so results change as those sources change.
 */
package com.ai.feedbackcore

import android.os.Build
import android.text.TextUtils
import android.util.Pair
import cache.file.Preferences
import com.belvovia.common.utils.AlbumUtils
import com.belvovia.common.utils.LocaleHelper
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceConfigBean
import com.ai.addx.model.request.EncryptTicketInfo
import com.ai.addx.model.request.ZendeskTicketUpdateEntry
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.DeviceConfigHelper
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.NodeUrlType
import com.ai.addxbase.AccountManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.EnvConfig
import com.ai.addxbase.util.LocationUtils
import com.ai.addxnet.NodePreferences
import com.zendesk.util.MimeUtils
import java.util.Arrays
import java.util.Locale

object FeedbackHelper {

    /**
     * The ticket gets three tags and three custom fields: TENANT_ID, USER_INFO and CAMERA_INFO,
     * each holding a single string.
     */
    fun collectFeedbackData(): EncryptTicketInfo {
        return EncryptTicketInfo().apply {
            tags = ArrayList<String>().apply {
                add(EnvConfig.getInstance().env)
                add(Question.OTHERS.valueString)
                add("Android")
            }
            customFields =
                ArrayList<ZendeskTicketUpdateEntry.CustomField2>().apply {
                    add(
                        ZendeskTicketUpdateEntry.CustomField2(
                            "TENANT_ID", listOf(BaseSdk.getInstance().getmTenantId())
                        )
                    )
                    // A userId of zero or below is written as "userId:[null]" rather than as a
                    // number.
                    val userId = AccountManager.getInstance().userId
                    val vipPair = vipInfo
                    val vipInfoString = vipPair.first
                    val vipCardsInfoString = vipPair.second
                    // The sections are joined with CRLF, but userInfo and phoneInfo already end
                    // with a newline from appendLine. So an empty line can follow those sections.
                    add(
                        ZendeskTicketUpdateEntry.CustomField2(
                            "USER_INFO", listOf(
                                (if (userId > 0) "userId:[$userId]" else "userId:[null]") +
                                        "\r\n$userInfo" +
                                        "\r\nvipInfo:${vipInfoString}" +
                                        "\r\nvipList:${vipCardsInfoString}" +
                                        "\r\n$phoneInfo"
                            )
                        )
                    )
                    add(
                        ZendeskTicketUpdateEntry.CustomField2(
                            "CAMERA_INFO", listOf(deviceInfo)
                        )
                    )
                }
        }
    }

    /**
     * first is the VIP level label. second is the sub-tier list, written as one name line and one
     * "start-end" line per card. It falls back to "null" when there are no cards or the user is
     * not VIP.
     */
    val vipInfo: Pair<String, String>
        get() {
            val builder = StringBuilder()
            val vipInfo = AccountVipManager.get().cacheVipInfo
            val level: String
            if (vipInfo != null && vipInfo.vip) {
                // The level comes from the last digit of tierId. For example, 23 gives 3 and so
                // "Vip3". Both 10 and 14 fall through to "Vip4", and so does a negative id,
                // because rem keeps the sign.
                level = when (vipInfo.tierId.rem(10)) {
                    1 -> "Vip1"
                    2 -> "Vip2"
                    3 -> "Vip3"
                    else -> "Vip4"
                }
                val vipCards = vipInfo.subTierList
                if (null != vipCards && vipCards.isNotEmpty()) {
                    vipCards.forEach {
                        builder.appendLine(it.tierName)
                            .appendLine("${it.tierDateStart}-${it.tierDateEnd}")
                    }
                }
            } else {
                level = "No"
            }

            if (TextUtils.isEmpty(builder.toString())) {
                builder.append("null")
            }
            return Pair(level, builder.toString())
        }

    /**
     * Country is upper-cased with the default locale, so "us" becomes "US". apiUploadInfo also
     * logs the node each time this getter runs.
     */
    val userInfo: String
        get() {
            val builder = StringBuilder()
            val systemLocal = LanguageUtils.getSupportLocalBySaveLocal()
            builder
                .appendLine("App_version:${com.ai.guard.taltelor.utils.AppUtils.getAppVersionName()}")
                .appendLine("App_environment:${apiUploadInfo}")
                .appendLine("App_language:${systemLocal.language}")
                .appendLine("Country:${systemLocal.country.uppercase(Locale.getDefault())}")
            return builder.toString()
        }

    /**
     * System_version is always the literal 1. The Android API level goes in Phone_version instead.
     */
    val phoneInfo: String
        get() {
            val builder = StringBuilder()
            val modelName = Build.MODEL
            val brand = Build.BRAND
            val cpu = Arrays.toString(Build.SUPPORTED_ABIS)
            val versionSdkName = Build.VERSION.SDK_INT
            val systemLocal = LocaleHelper.getSystemLocale(MyApp.getInstance()).displayLanguage
            builder
                .appendLine("Phone_model:$modelName")
                .appendLine("Phone_brand:$brand")
                .appendLine("CPU:$cpu")
                .appendLine("System_version:1")
                .appendLine("Phone_version:${versionSdkName}")
                .appendLine("Phone_language:$systemLocal")
            return builder.toString()
        }

    /**
     * One block of lines is written per device in DeviceManager. A null device list gives an empty
     * string. Each block ends with three blank lines that separate it from the next device.
     */
    val deviceInfo: String
        get() {
            val builder = StringBuilder()
            DeviceManager.getInstance().all?.forEach {
                val deviceRatio = it.liveRatio ?: "unknown"
                val userSn = it.userSn
                val deviceModeNo = it.displayModelNo
                val batteryLevel = "${it.batteryLevel}"
                val mcu = it.mcuNumber
                val wifiLevel = "${it.signalStrength}dbm"
                val wifiChannel = it.wifiChannel
                val statusVersion = it.firmwareId
                // A charging value of 0 means external power and 1 means charging. Any other
                // value, such as 2, is reported as "Fully Charged".
                val charge = when (it.isCharging) {
                    0 -> "power_supply"
                    1 -> "Charging"
                    else -> "Fully Charged"
                }
                // Being offline takes precedence, so a device with online == 0 reads "offline"
                // even when its awake flag is 0.
                val deviceStatus = when {
                    it.online == 0 -> "offline"
                    it.awake == 0 -> "power_save"
                    else -> "online"
                }
                val adminUId = it.userId
                val shareUids = StringBuilder()
                // Shared user ids are joined with commas and no trailing comma. For example, users
                // 7 and 9 give "7,9".
                it.sharedUserBeans?.apply {
                    if (size > 0) forEach { item ->
                        shareUids.append(item.userId)
                        if (indexOf(item) != size - 1) {
                            shareUids.append(",")
                        }
                    }
                }
                // A null sdCard makes the safe call yield null, which is not false, so the device
                // reads "No SD Card". A usable card shows "used/total" only when it is normal, and
                // otherwise "Need to format".
                val sdCardInfo = if (it.sdCard?.isSdCardUnUseful == false) {
                    if (it.sdCard?.isSdCardNormal == true) "${it.sdCard?.used}/${it.sdCard?.total}" else "Need to format"
                } else "No SD Card"


                // "AI_detection:Free" is appended without a newline. The leading "\n" of the next
                // segment ends that line.
                builder.append("Device_uSN:").appendLine(userSn).append("Device_SN:")
                    .appendLine(it.serialNumber).append("Model_no:")
                    .appendLine(it.deviceModel?.modelName).append("Resolution:")
                    .appendLine(deviceRatio).append("Charge:")
                    .appendLine(charge).append("Battery_level:").appendLine(batteryLevel)
                    .append("Device_status:").appendLine(deviceStatus)
                    .append("MCU_version:")
                    .appendLine(mcu).append("System_version:").appendLine(statusVersion)
                    .append("Wifi_signal_level:").appendLine(wifiLevel).append("Wifi_channel:")
                    .appendLine(wifiChannel).append("Admin_uid:").appendLine(adminUId)
                    .append("Share_uid:").appendLine(shareUids.toString())
                    .append("SDCard_info:").appendLine(sdCardInfo)
                    .append("AI_detection:Free")
                    .append("\nDisplay_Model_NO:").appendLine(deviceModeNo)
                    .append("Notification:").appendLine(if (it.pushIgnored == true) "off" else "on")


                var cacheConfigBean: DeviceConfigBean? = null
                // The cached settings are stored per serial number. Anything under that key that
                // is not a DeviceConfigBean is ignored and treated as missing.
                val cacheConfig = Preferences.getInstance(true)
                    .getSerializable("CACHE_USER_CONFIG_" + it.serialNumber)
                if (cacheConfig is DeviceConfigBean) {
                    cacheConfigBean = cacheConfig
                }

                val nullBuilder = StringBuilder()
                // When no cached settings exist, every settings line is written as "unknown" so
                // that the block keeps the same labels. Motion_tracking is the exception and is
                // left out.
                when (cacheConfigBean) {
                    null -> {
                        nullBuilder.appendLine("Device_language:unknown")
                            .appendLine("deviceSupportLanguage:unknown")
                            .appendLine("Motion_detection:unknown")
                            .appendLine("Record_video:unknown")
                            .appendLine("Sound_alarm:unknown")
                            .appendLine("Time_zone:unknown")
                            .appendLine("Light_alarm:unknown").appendLine("Night_vision:unknown")

                    }

                    else -> {
                        var deviceLanguageList: String? = null
                        // This stays null, and so prints as "null", when the supported-language
                        // list is null or empty.
                        if (cacheConfigBean.deviceSupportLanguage?.isNotEmpty() == true) {
                            deviceLanguageList = TextUtils.join(
                                ",", cacheConfigBean.deviceSupportLanguage
                            )
                        }
                        val motionPrefix =
                            "${(if (DeviceConfigHelper.isMotionDetectionOpen(cacheConfigBean)) "on" else "off")}/"
                        // a missing or zero sensitivity is treated as the default level 1
                        if (cacheConfigBean.motionSensitivity == null || cacheConfigBean.motionSensitivity == 0) {
                            // These defaults are written into the loaded bean itself before
                            // formatting. Later reads of the same object see the substituted
                            // value.
                            cacheConfigBean.motionSensitivity = 1
                        }
                        val motionDetection =
                            motionPrefix + when (cacheConfigBean.motionSensitivity) {
                                3 -> "low"
                                4 -> "auto"
                                2 -> "mid"
                                else -> "high"
                            }
                        val recordPrefix =
                            "${(if (DeviceConfigHelper.isRecordOpen(cacheConfigBean)) "on" else "off")}/"
                        // a missing or zero length means automatic length (-1)
                        if (cacheConfigBean.videoSeconds == null || cacheConfigBean.videoSeconds == 0) {
                            cacheConfigBean.videoSeconds = -1
                        }
                        val recordVideo =
                            recordPrefix + when (cacheConfigBean.videoSeconds) {
                                -1 -> "auto"
                                else -> String.format(Locale.getDefault(), "%ds", cacheConfigBean.videoSeconds)
                            }
                        if (cacheConfigBean.alarmSeconds == null || cacheConfigBean.alarmSeconds == 0) {
                            // When no alarm length is cached, devices that support the rocker
                            // default to 10 seconds and others default to 5. For example, an unset
                            // rocker device with the alarm on shows "on/10s".
                            cacheConfigBean.alarmSeconds = if (it.isSupportRocker) 10 else 5
                        }
                        val alarmStatus =
                            "${(if (DeviceConfigHelper.isAlarmOpen(cacheConfigBean)) "on" else "off")}/${cacheConfigBean.alarmSeconds}s"
                        // The Light_alarm value is computed from the same night-vision check on
                        // the whole bean.
                        val light =
                            if (DeviceConfigHelper.isNightVersionOpen(cacheConfigBean)) "on" else "off";
                        // The night line has the form "on/off,mode,threshold". nightVisionMode 1
                        // is "IR" and any other mode is "spotlight". Threshold levels 1 to 3 map
                        // to low, medium and high, and any other level, including null, reads
                        // "medium".
                        val night = "${
                            if (DeviceConfigHelper.isNightVersionOpen(cacheConfigBean.needNightVision)) "on" else "off"
                        },${if (cacheConfigBean.nightVisionMode == 1) "IR" else "spotlight"}," + when (cacheConfigBean.nightThresholdLevel) {
                            1 -> "low"
                            2 -> "medium"
                            3 -> "high"
                            else -> "medium"
                        }
                        val sportTrack =
                            "${(if (DeviceConfigHelper.isSportTrackOpen(cacheConfigBean)) "on" else "off")}/" + when (cacheConfigBean.motionTrackMode) {
                                null -> "null"
                                1 -> "people_detection"
                                else -> "move_track"
                            }

                        nullBuilder.append("Device_language:")
                            .appendLine(cacheConfigBean.deviceLanguage)
                            .append("deviceSupportLanguage:")
                            .appendLine(deviceLanguageList).append("Motion_detection:")
                            .appendLine(motionDetection)
                            .append("Record_video:").appendLine(recordVideo).append("Sound_alarm:")
                            .appendLine(alarmStatus).append("Time_zone:")
                            .appendLine(cacheConfigBean.timeZone).append("Light_alarm:")
                            .appendLine(light).appendLine("AI_detectionFree")
                            .append("Night_vision:").appendLine(night).append("Motion_tracking:")
                            .appendLine(sportTrack)
                    }
                }

                builder.append(nullBuilder)
                    .appendLine()
                    .appendLine()
                    .appendLine()
            }

            return builder.toString()
        }

    /**
     * The CHINA node maps to the "SG" region label, and every node other than EU and CHINA maps to
     * "US".
     */
    val zendeskUploadNode: String
        get() = when (nodeDetail) {
            NodeUrlType.Node.EU -> "EU"
            NodeUrlType.Node.CHINA -> "SG"
            else -> "US"
        }

    /**
     * The result has the form "<buildEnv>_<region>". For example, the EU node gives a value ending
     * in "_eu".
     */
    val apiUploadInfo: String
        get() = (BaseSdk.getInstance().buildEnv + "_" + when (nodeDetail) {
            NodeUrlType.Node.EU -> "eu"
            NodeUrlType.Node.CHINA -> "cn"
            else -> "us"
        }).also {
            LogUtils.d("FeedbackHelper", " node: $it")
        }


    val nodeDetail: NodeUrlType.Node
            get() {
                val currentNode = NodePreferences.getInstance(MyApp.getInstance()).baseUrl
                // The node is chosen by exact string match on the stored base URL. The first known
                // URL is split into CHINA or US by AppFuntionHelper.isChinaPay. Any URL that
                // matches neither known URL, including an empty one, falls to CHINA.
                return when (currentNode) {
                    "https://api-us.vendor.example" -> if (AppFuntionHelper.isChinaPay()) NodeUrlType.Node.CHINA else NodeUrlType.Node.US
                    "https://api-eu.vendor.example" -> NodeUrlType.Node.EU
                    else -> NodeUrlType.Node.CHINA
                }
            }

    @JvmStatic
    fun getMimeType(fileName: String): String {
        val fileExt = AlbumUtils.getFileExtension(fileName)
        return MimeUtils.guessMimeTypeFromExtension(fileExt)
    }

    /**
     * A device whose model is "CG1JA" (case-insensitive) wins if present, and otherwise the first
     * device is used. The result is "" when the chosen device has no model and "unknown" when
     * there are no devices at all.
     */
    val firstDeviceOrCG1JaDeviceModelNo: String
        get() {
            val deviceBeans = DeviceManager.getInstance().all
            if (null != deviceBeans && deviceBeans.isNotEmpty()) {
                var deviceBean = deviceBeans[0]
                for (item in deviceBeans) {
                    if ("CG1JA".equals(item.deviceModel?.modelName, true)) {
                        deviceBean = item
                        break
                    }
                }
                return deviceBean.deviceModel?.modelName ?: ""
            }
            return "unknown"
        }
}
