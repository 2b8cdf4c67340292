package com.ai.addxbase.bluetooth

/**
 * The message names of the camera's local (AP mode) socket protocol; a reply carries the name of
 * the request it answers.
 */
enum class APRequestKey(val nameValue: String) {
    REQUEST_LOGIN("login"),
    REQUEST_GET_INFO("getDeviceInfo"),
    REQUEST_SET_INFO("setDeviceInfo"),
    REQUEST_WIFI("setWifi"),
    REQUEST_SET_TIME("setTime"),
    REQUEST_CHANGE_PASSWORD("changePassword"),
    REQUEST_FORMAT_SDCARD("formatSdCard"),
    REQUEST_UNBIND("unbind");

    companion object {
        @JvmStatic
        fun fromName(name: String?): APRequestKey? = values().firstOrNull { it.nameValue == name }
    }
}
