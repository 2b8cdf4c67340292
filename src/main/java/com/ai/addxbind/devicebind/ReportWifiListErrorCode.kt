/*
 * Reports a Wi-Fi list failure that carries a device error code: it first records tracking event
 * -401 with the code in its message, then fails the callback with -401.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.CodeCallback

private val _getCallback_reportWifiListErrorCode = fun(code: Int, callback: CodeCallback<MutableList<app.ble.info.WifiInfoBean>>) {
            //应该上报
            BindUtil.bindSDKSelfTrack(
                "bind_get_wifi_list_fail",
                "error_code" to "-401",
                "error_msg" to "get wifi device response error code is:$code"
            )
            callback.onError(-401, "device response error code is:$code")
            return
        }
