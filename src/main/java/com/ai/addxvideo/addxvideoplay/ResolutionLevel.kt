/*
 * Maps resolution strings from VideoResolution to quality tiers, icon resources and display text
 * for the live player. All three mappers test the input against the same groups. Five sizes from
 * 640x360 to 1280x960 form SD, 1920x1080 alone forms HD, and four sizes from 2048x1440 to
 * 2560x1440 form 2K. The mappers keep no state and do not call each other. An unknown input is
 * returned unchanged by the two string mappers and gets the auto icon from the icon mapper.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import com.ai.addxvideo.R
import com.player.A4xCommonEntity.VideoResolution

/**
 * Holds a resolution string with an integer weight; all mapping lives in the companion, not in
 * instances.
 */
class ResolutionLevel(val value: String, val wight: Int) {

    companion object Helper {

        private val autoValue = "AUTO"
        private val sdValue = "SD"
        private val hdValue = "HD"
        private val twoKValue = "2K"

        /**
         * Read-only accessors over the private constants; convertResolutionStrToRatioStr returns
         * these strings as its tier results.
         */
        val R_AUTO: String
            get() = autoValue

        val R_SD: String
            get() = sdValue

        val R_HD: String
            get() = hdValue

        val R_2K: String
            get() = twoKValue

        //分辨率转化成档位(SD/HD/2K)，无法识别时原样返回
        @JvmStatic
        fun convertResolutionStrToRatioStr(ratio: String): String {
            // Starts as the input, so any value outside the three groups, including the
            // VIDEO_SIZE_AUTO value, comes back unchanged. For example, the 1280x720 value gives
            // SD, not HD.
            var retRatio = ratio
            if ((ratio == VideoResolution.VIDEO_SIZE_640x360.value)
                || (ratio == VideoResolution.VIDEO_SIZE_640x480.value)
                || (ratio == VideoResolution.VIDEO_SIZE_960x720.value)
                || (ratio == VideoResolution.VIDEO_SIZE_1280x960.value)
                || (ratio == VideoResolution.VIDEO_SIZE_1280x720.value)
            ) {
                retRatio = R_SD
            } else if (ratio == VideoResolution.VIDEO_SIZE_1920x1080.value) {
                retRatio = R_HD
            } else if ((ratio == VideoResolution.VIDEO_SIZE_2048x1440.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2048x1536.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2304x1296.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2560x1440.value)
            ) {
                retRatio = R_2K
            }
            return retRatio
        }

        //分辨率对应的图标资源，默认为自动
        fun getShowTextByResolutionImg(context: Context, ratio: String): Int {
            // The auto icon is the default, so the AUTO branch below and any unrecognised value
            // give the same icon.
            var retRatio = R.mipmap.live_resolution_auto
            if ((ratio == VideoResolution.VIDEO_SIZE_640x360.value)
                || (ratio == VideoResolution.VIDEO_SIZE_640x480.value)
                || (ratio == VideoResolution.VIDEO_SIZE_960x720.value)
                || (ratio == VideoResolution.VIDEO_SIZE_1280x960.value)
                || (ratio == VideoResolution.VIDEO_SIZE_1280x720.value)
            ) {
                retRatio = R.mipmap.live_resolution_sd
            } else if (ratio == VideoResolution.VIDEO_SIZE_1920x1080.value) {
                retRatio = R.mipmap.live_resolution_hd
            } else if ((ratio == VideoResolution.VIDEO_SIZE_2048x1440.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2048x1536.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2304x1296.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2560x1440.value)
            ) {
                retRatio = R.mipmap.live_resolution_2k
            } else if (ratio == VideoResolution.VIDEO_SIZE_AUTO.value) {
                retRatio = R.mipmap.live_resolution_auto
            }
            return retRatio
        }

        //分辨率对应的显示文字，无法识别时原样返回
        @JvmStatic
        fun getShowTextByResolutionStr(context: Context, ratio: String): String {
            // Starts as the input, so an unrecognised value is shown as the raw string itself.
            var retRatio = ratio
            if ((ratio == VideoResolution.VIDEO_SIZE_640x360.value)
                || (ratio == VideoResolution.VIDEO_SIZE_640x480.value)
                || (ratio == VideoResolution.VIDEO_SIZE_960x720.value)
                || (ratio == VideoResolution.VIDEO_SIZE_1280x960.value)
                || (ratio == VideoResolution.VIDEO_SIZE_1280x720.value)
            ) {
                // The whole SD group, including 640x360, is labelled with the 720p string.
                retRatio = context.getString(R.string.ratio_720p)
            } else if (ratio == VideoResolution.VIDEO_SIZE_1920x1080.value) {
                retRatio = context.getString(R.string.video_hb)
            } else if ((ratio == VideoResolution.VIDEO_SIZE_2048x1440.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2048x1536.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2304x1296.value)
                || (ratio == VideoResolution.VIDEO_SIZE_2560x1440.value)
            ) {
                retRatio = context.getString(R.string.twok)
            } else if (ratio == VideoResolution.Video_SIZE_2960x1666.value) {
                retRatio = context.getString(R.string.dp_record_revolution_2960_1666)
            } else if (ratio == VideoResolution.VIDEO_SIZE_3840x2160.value) {
                retRatio = context.getString(R.string.dp_record_revolution_3840_2160)
            } else if (ratio == VideoResolution.VIDEO_SIZE_AUTO.value) {
                retRatio = context.getString(R.string.auto)
            }
            return retRatio
        }

    }

}
