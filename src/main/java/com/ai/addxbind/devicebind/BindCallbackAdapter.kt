package com.ai.addxbind.devicebind

import android.graphics.Bitmap
import com.ai.addx.model.BindApResponse
import com.ai.addx.model.response.BindCableResponse

/*
 * Empty implementation of BindStepListener.
 **/
open class BindCallbackAdapter : BindStepListener {

    override fun onStepChange(step: Int) {

    }

    open fun onProcess(step: Int, data: Any? = null) {
    }

    override fun onSuccess(code: Int, serialNumber: String) {

    }

    override fun onError(errorCode: Int, message: String) {

    }

    override fun onGenerateQrCode(qrcodeBmp: Bitmap?) {

    }

    /**
     * This overload is not part of the interface. Its default does nothing and does not forward to
     * the single-bitmap version.
     */
    open fun onGenerateQrCode(
        qrCodeBitmap: Bitmap?,
        nightModeBitmap: Bitmap?,
        wifiQrCodeBitmap: Bitmap?
    ) {
    }

    /** The server's 4G bind info (operation id) for this bind. */
    open fun onBindInfo(info: BindCableResponse.BindCableData) {
    }

    /** The server's Wi-Fi bind info (operation id) for this bind. */
    open fun onWirelessInfo(info: BindApResponse.DataBean) {
    }
}
