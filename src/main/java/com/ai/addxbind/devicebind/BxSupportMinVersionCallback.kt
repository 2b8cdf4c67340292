/*
 * Handles the server response for the minimum supported Bx version and reports the result to a
 * CodeCallback. Every outcome reaches the callback through a Runnable posted to core.mainHandler,
 * so the callback runs on that handler's thread. Each failure closes the Bluetooth GATT connection
 * before it posts the error: a network error, a nonzero result, empty data, null JSON or a parse
 * exception. Only the success path leaves GATT open and passes the minBxVersion value on.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.JsonParseUtil
import com.ixreno.utils.JsonParseUtil.getStringSafely
import com.ai.addx.model.response.NormalDataBaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxnet.HttpSubscriber

internal class BxSupportMinVersionCallback(
    private val core: BindCore,
    private val callback: CodeCallback<String>
) : HttpSubscriber<NormalDataBaseResponse<String>>() {

    override fun doOnError(throwable: Throwable?) {
        SmartBindLogger.INSTANCE.e("BindCore", "getBxSupportMinVersion network error: ${throwable?.message}")
        A4xBluetoothManager.getInstance().closeGATT()
        core.mainHandler.post(
            ErrorCallbackTask(callback, throwable, 0)
        )
    }

    override fun doOnNext(response: NormalDataBaseResponse<String>) {
        val errorCode = response.result
        val errorMsg = response.msg
        val callback = this.callback
        val core = this.core
        // A nonzero result is passed on with the server's own msg and code, not mapped to a local
        // code.
        if (errorCode != 0) {
            A4xBluetoothManager.getInstance().closeGATT()
            core.mainHandler.post(
                ErrorReportTask(errorMsg, errorCode, 0, callback)
            )
            return
        }
        val bxVersionData = response.data
        if (bxVersionData.isNullOrEmpty()) {
            A4xBluetoothManager.getInstance().closeGATT()
            core.mainHandler.post(ErrorDispatchTask(2, callback))
            return
        }
        try {
            val jsonResult = JsonParseUtil.parseJsonSafely(bxVersionData)
            // parseJsonSafely can return null, and that case gets its own error, separate from a
            // thrown exception.
            if (jsonResult == null) {
                A4xBluetoothManager.getInstance().closeGATT()
                core.mainHandler.post(ErrorDispatchTask(3, callback))
                return
            }
            val minVersion = jsonResult.getStringSafely("minBxVersion")
            SmartBindLogger.INSTANCE.d("BindCore", "getBxSupportMinVersion success, minBxVersion=$minVersion")
            // Whatever getStringSafely returns for minBxVersion is passed to the callback without
            // further checks.
            core.mainHandler.post(
                com.a4x.payment.fragment.ActionRunnable(callback, errorCode, errorMsg, minVersion, 1)
            )
        } catch (e: Exception) {
            SmartBindLogger.INSTANCE.e("BindCore", "getBxSupportMinVersion parse error: ${e.message}")
            A4xBluetoothManager.getInstance().closeGATT()
            core.mainHandler.post(
                ErrorCallbackTask(callback, e, 28)
            )
        }
    }
}
