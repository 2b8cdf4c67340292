/*
 * Reports a Wi-Fi list response that could not be used: it first records tracking event -400, then
 * fails the callback with code -400 and a fixed message.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.CodeCallback

private val _getCallback_reportWifiListResponseError = fun(callback: CodeCallback<MutableList<app.ble.info.WifiInfoBean>>) {
            BindUtil.bindSDKSelfTrack(
                "bind_get_wifi_list_fail",
                "error_code" to "-400",
                "error_msg" to "get wifi device response is error"
            )
            callback.onError(-400, "device response is error")
            return
        }
