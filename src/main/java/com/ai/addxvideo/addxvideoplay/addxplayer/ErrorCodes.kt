/*
 * Maps a fixed set of negative error codes to display strings through a companion lookup.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

class ErrorCodes {
    companion object ErrorMessages {
        fun getErrorMsg(errorCode: Int): String {
            // Any code not listed, such as 0 or any positive value, falls to else and returns an
            // empty string, never null.
            return when (errorCode) {

                -120 -> "连接超时"
                -111 -> "连接异常"
                -10003 -> "直播超时"
                -10008 -> "直播异常"
                -20001 -> "手机没有网络"
                -10010 -> "首帧出图异常"
                -40000 -> "离线"
                -40001 -> "无权访问"
                -40002 -> "未激活"
                -40005 -> "低电量关机"
                -10007 -> "ERROR_UNKNOWN"
                -99940 -> "ERROR_UDP_AWAKE_FAILED"
                -120000 -> "单个设备的直播上限"
                -40021 -> "otaing"
                -40020 -> "ota"
                -40003 -> "ERROR_DEVICE_AUTH_LIMITATION"
                else -> ""
            }
        }
    }
}
