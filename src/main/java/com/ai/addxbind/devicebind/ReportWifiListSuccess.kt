package com.ai.addxbind.devicebind

import app.ble.info.A4xBleData
import com.ai.addxbase.Callback2

private val _getCallback_reportWifiListSuccess = fun(callback: Callback2<MutableList<A4xBleData.WifiInfoBean>>, wifiList: MutableList<A4xBleData.WifiInfoBean>) {
                        // Code 0 marks success, set apart from the negative failure codes.
                        callback.onSuccess(0, "success getWifiList", wifiList)
                        return
                    }
