/*
 * Supports live playback in two ways: it builds a timestamped .mp4 path under the record
 * directory, and it turns a device's reported resolution names into VideoResolution values.
 * parseLiveResolution refills a map owned by the caller by running each reported entry through
 * parseResolution. It uses its callback to signal when an auto option is among the entries.
 */
package com.ai.addxvideo.addxvideoplay

import com.ai.addx.model.DeviceBean
import com.ai.addxbase.DirManager
import com.player.A4xCommonEntity.VideoResolution
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseLiveHelper {
    companion object {
        @JvmStatic
        fun getRecordPath(): String {
            // The timestamp only goes down to seconds, so two calls within the same second return
            // the same file name.
            val sdf: DateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            return DirManager.getInstance().recordVideoPath + sdf.format(Date()) + ".mp4"
        }
        /**
         * The map is cleared first, so it ends up empty whenever the device gives no usable list.
         * Keys are positions in the reported list, and values are the normalized resolution
         * strings.
         */
        fun parseLiveResolution(mDeviceRatioList: HashMap<Int, String>, dataSourceBean: DeviceBean, callback:(hasAuto: Boolean) -> Unit = {}) {
            mDeviceRatioList.clear()
            // At least two reported resolutions are needed; with zero or one, the map stays empty
            // and the callback is not invoked.
            val hasResolutionList =
                dataSourceBean.deviceSupport != null &&
                        dataSourceBean.deviceSupport?.deviceSupportResolution != null &&
                        (dataSourceBean.deviceSupport?.deviceSupportResolution?.size ?: 0) >= 2
            if (hasResolutionList) {
                val resolutions = dataSourceBean.deviceSupport?.deviceSupportResolution
                val supportHighFramerate = dataSourceBean.deviceSupport?.supportHighFramerate
                val supportHighFramerateResolution = dataSourceBean.deviceSupport?.supportHighFramerateResolution
                val list = resolutions ?: emptyList()
                if (list.isNotEmpty()) {
                    var hasAuto = false
                    // For example, ["720P", "auto"] yields {0 → the 1280x720 value, 1 → the auto
                    // value} and sets hasAuto.
                    for ((index, resolution) in list.withIndex()) {
                        val ratio = parseResolution(resolution)
                        if (ratio == VideoResolution.VIDEO_SIZE_AUTO.value)
                            hasAuto = true
                        mDeviceRatioList[index] = ratio
                    }
                    // The callback only ever receives true, and a list without auto produces no
                    // call at all.
                    if (hasAuto)
                        callback.invoke(true)
                }
            }
        }
        @JvmStatic
        fun parseResolution(value: String): String {
            when (value) {
                "640x360", "360P", "P360" -> {
                    return VideoResolution.VIDEO_SIZE_640x360.value
                }
                "640x480", "480P", "P480" -> {
                    return VideoResolution.VIDEO_SIZE_640x480.value
                }
                "2048x1536", "1536P", "P1536" -> {
                    return VideoResolution.VIDEO_SIZE_2048x1536.value
                }
                "1280x720", "720P", "P720" -> {
                    return VideoResolution.VIDEO_SIZE_1280x720.value
                }
                "2304x1296", "1296P", "P1296" -> {
                    return VideoResolution.VIDEO_SIZE_2304x1296.value
                }
                "2560×1440", "1440P", "P1440" -> {
                    return VideoResolution.VIDEO_SIZE_2560x1440.value
                }
                "AUTO", "auto" -> {
                    return VideoResolution.VIDEO_SIZE_AUTO.value
                }
                "1080P", "P1080", "1920x1080" -> {
                    return VideoResolution.VIDEO_SIZE_1920x1080.value
                }
                else -> {
                    return value
                }
            }
        }
    }
}
