/*
 * Maps a device's model category to a localized type label and derives its screen aspect ratio
 * from the first supported resolution. Anything missing or unreadable falls back to 16:9.
 */
package com.ai.addxbase

import com.ai.addx.model.DeviceBean
import java.util.Locale

class DeviceUtil {

    companion object {
        val TAG = "DeviceUtil"

        @JvmStatic
        fun getDeviceCategray(bean: DeviceBean? = null): String {
            return getCategoryName(bean?.modelCategory)
        }

        @JvmStatic
        fun getDeviceCategray(modelCategory: Int? = null): String {
            return getCategoryName(modelCategory)
        }

        // 将型号类别映射为设备类型文案
        private fun getCategoryName(modelCategory: Int?): String {
            val baseCoreSwap = BaseCoreSwap
            // Category 1 is camera and 2 is doorbell; null or any other number gets the unknown
            // label.
            return when (modelCategory) {
                1 -> baseCoreSwap.resConfig(R.string.device_type_camera).config()
                2 -> baseCoreSwap.resConfig(R.string.device_type_doorbell).config()
                else -> baseCoreSwap.resConfig(R.string.device_type_unknown).config()
            }
        }

        fun getDeviceScreenRatio(deviceBean: DeviceBean): String = if (deviceBean.deviceSupport != null &&
            deviceBean.deviceSupport?.deviceSupportResolution != null
        ) {
            // An empty resolution list gives 16:9.
            if (deviceBean.deviceSupport?.deviceSupportResolution != null &&
                deviceBean.deviceSupport?.deviceSupportResolution?.size == 0
            ) {
                "16:9"
            } else {
                // Only the first entry is examined, lowercased so "720P" matches like "720p".
                val resolution = deviceBean.deviceSupport?.deviceSupportResolution?.get(0)
                    ?.lowercase(Locale.ROOT)
                if (resolution?.contains("p") == true) {
                    // Among names containing "p", only 480p and 1536p give 4:3; for example, 1080p
                    // gives 16:9.
                    if ("480p" == resolution || "1536p" == resolution) {
                        "4:3"
                    } else {
                        "16:9"
                    }
                } else if (resolution?.contains("x") == true) {
                    val resolutionSplit =
                        resolution.split("x")
                    // A missing or non-numeric side, such as "1280x", throws and falls back to
                    // 16:9.
                    try {
                        val ratio: Double = resolutionSplit[0].toDouble() / resolutionSplit[1].toDouble()
                        // Exact double comparison: 640x480 gives 640.0/480.0 = 1.3333333333333333
                        // and returns 4:3, while 1920x1080 gives 1.777… and returns 16:9.
                        if (ratio == 1.3333333333333333) {
                            "4:3"
                        } else {
                            "16:9"
                        }
                    } catch (e: Exception) {
                        "16:9"
                    }
                } else {
                    "16:9"
                }
            }
        } else {
            "16:9"
        }
    }
}
