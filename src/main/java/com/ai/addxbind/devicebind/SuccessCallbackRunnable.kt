/*
 * Runnable that passes the stored code, userSn and device list to a CodeCallback's onSuccess when
 * it runs.
 */
package com.ai.addxbind.devicebind

import com.ai.addx.model.DeviceBean
import com.ai.addxbase.CodeCallback

class SuccessCallbackRunnable(val callback: CodeCallback<List<DeviceBean>?>, val code: Int, val userSn: String?,
                              val homeBaseDevices: List<DeviceBean>,
                              val caseId: Int) : Runnable {
    override fun run() {
        // userSn is force-unwrapped, so a null userSn throws NullPointerException and onSuccess is
        // not called.
        callback.onSuccess(this.code, this.userSn!!, this.homeBaseDevices)
    }
}
