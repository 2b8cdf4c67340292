/*
 * Forwards node-device binding progress to Flutter. Each of onStepChange, onSuccess and onError
 * posts an event through ActivityTracker with eventType startBindNodeDevice and its own subType.
 * The QR-code and process callbacks send nothing.
 */
package com.ai.addxbind.devicebind.utils

import android.graphics.Bitmap
import com.ai.addxbind.devicebind.BindCallbackAdapter
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker

/**
 * 节点设备绑定回调
 */
class BindNodeDeviceCallback : BindCallbackAdapter() {
    /**
     * The step code is nested in a data map, so Flutter reads it as data.code.
     */
    override fun onStepChange(type: Int) {
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "startBindNodeDevice",
            "subType" to "onStepChange",
            "data" to hashMapOf(
                "code" to type
            )
        ))
    }

    override fun onSuccess(type: Int, serialNumber: String) {
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "startBindNodeDevice",
            "subType" to "onSuccess",
            "data" to hashMapOf(
                "code" to type,
                "serialNumber" to serialNumber
            )
        ))
    }

    /**
     * Unlike the other two events, the error details sit at the top level as errorCode and
     * errorMsg with no data map, so Flutter must read them there.
     */
    override fun onError(code: Int, message: String) {
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "startBindNodeDevice",
            "subType" to "onError",
            "errorCode" to code,
            "errorMsg" to message
        ))
    }

    /**
     * These bodies are empty, so generated QR bitmaps and process updates never reach Flutter.
     */
    override fun onGenerateQrCode(bitmap: Bitmap?, bitmap1: Bitmap?, bitmap2: Bitmap?) {}

    override fun onProcess(type: Int, data: Any?) {}
}
