/*
 * Runs a QR-code bind: fetches QR info, decodes its base64 image, hands the bitmap to the
 * listener, registers the operationId for bind checking, then blocks in the core's check looper;
 * missing info ends the run with error -10302 before any check starts.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbind.devicebind.base.BindCheckManager

internal class StartBindByQRCodeCoroutine(
    private val type: BindType,
    private val core: BindCore,
    private val ssid: String?,
    private val ssidPassword: String?,
    private val callback: BindStepListener?,
) {
    suspend fun run() {
        // 1. 获取二维码信息
        val info = core.getQRCodeInfo(ssid, ssidPassword, type, callback)
        if (info == null) {
            // The message names the QR flavour, while the error code stays -10302 for all of them.
            val msg = when (type) {
                BindType.WIRE_QR -> "wire qr acquire error"
                BindType.SIM4G_QR -> "4G qr acquire error"
                else -> "qr acquire error"
            }
            core.notifyBindError(callback, -10302, msg)
            return
        }

        // 2. 解析二维码 bitmap
        val codeBitmap = BindUtil.parseBitmapFromBase64(info.image!!)

        // 3. 回调 QR 码
        when (type) {
            // Wired and 4G codes use the third bitmap slot and start checking without Wi-Fi
            // credentials; other types use the first slot and pass ssid and password.
            BindType.WIRE_QR, BindType.SIM4G_QR -> {
                core.callbackOnGenerateQRCode(callback, null, null, codeBitmap)
                // add to bind check
                BindCheckManager.get().startBindCheck(info.operationId, null, null, true)
            }
            else -> {
                core.callbackOnGenerateQRCode(callback, codeBitmap, null, null)
                // add to bind check
                BindCheckManager.get().startBindCheck(info.operationId, ssid, ssidPassword, true)
            }
        }

        // 4. 循环检测绑定状态
        try {
            core.listenerBindCheckLooper(callback) { }
        } finally {
            SmartBindLogger.INSTANCE.w("BindCore", "finally startWirelessQRBind stoped")
        }
    }
}
