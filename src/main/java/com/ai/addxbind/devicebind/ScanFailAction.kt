/*
 * After a failed scan and auto-select, closes GATT, records the failure event, then sends -404 to
 * the callback.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.ai.addxbase.CodeCallback

internal class ScanFailAction(
    private val callback: CodeCallback<List<app.ble.info.WifiInfoBean>>
) : Runnable {

    override fun run() {
        // Closing first releases the connection even if tracking or the callback throws.
        A4xBluetoothManager.getInstance().closeGATT()
        "bind_get_wifi_list_fail".apply {
            BindUtil.bindSDKSelfTrack(
                this,
                "error_code" to "-404",
                "error_msg" to "get wifi scan and auto select device error"
            )
        }
        callback.onError(-404, "scan and auto select device error")
    }
}
