/*
 * Runnable forwarding the bind result's operationId to the listener, but only if the listener is
 * also a Tag.
 */
package com.ai.addxbind.devicebind

import com.ai.addx.model.response.BindCableResponse

internal class BindInfoReportAction(
    private val listener: BindStepListener,
    private val result: BindCableResponse.BindCableData
) : Runnable {

    override fun run() {
        (listener as? Tag)?.onProcess(10304, result.operationId)
    }
}
