/*
 * Delivers a fetched Wi-Fi list to the callback as a success with code 0, passing the given list
 * itself.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.CodeCallback

private val _getCallback_reportWifiListSuccess = fun(callback: CodeCallback<MutableList<app.ble.info.WifiInfoBean>>, wifiList: MutableList<app.ble.info.WifiInfoBean>) {
                        callback.onSuccess(0, "success getWifiList", wifiList)
                        return
                    }
