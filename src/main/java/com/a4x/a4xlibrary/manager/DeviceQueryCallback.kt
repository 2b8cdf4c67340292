/*
 * Bridges a callback-style record query to a suspended coroutine. Whichever of onSuccess or
 * onError runs resumes the continuation with a DeviceResult tagged with the device name and source
 * type. Failures travel inside that result instead of being thrown, so the awaiting caller must
 * check its error fields.
 */
package com.a4x.a4xlibrary.manager

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CodeCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Resumes the continuation with the per-device result of a record query.
class DeviceQueryCallback(
    private val deviceName: String,
    private val continuation: CancellableContinuation<A4xSDCardRequestManager.DeviceResult>,
    private val sourceType: String,
    private val requestManager: A4xSDCardRequestManager,
) : CodeCallback<record.EventPage> {

    override fun onSuccess(code: Int, msg: String, data: record.EventPage?) {
        LogUtils.i("SDCardRequestManager", "Device $deviceName success: events=${data?.list?.size ?: 0}")
        val dataList = data?.list
        // A null page or a null list is reported as a failure with errorCode -1, and the method
        // returns early so the continuation is resumed only once.
        if (dataList == null) {
            continuation.resume(
                A4xSDCardRequestManager.DeviceResult(
                    sn = deviceName,
                    storeType = sourceType,
                    data = null,
                    error = IllegalStateException("Missing record list"),
                    errorCode = -1,
                )
            )
            return
        }
        // Local query results need their event URLs rewritten.
        if (sourceType == "local") {
            data?.list?.forEach { requestManager.rewriteEventUrls(it) }
        }
        // Other source types reach this point with the page unchanged.
        continuation.resume(
            A4xSDCardRequestManager.DeviceResult(
                sn = deviceName,
                storeType = sourceType,
                data = data,
            )
        )
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        LogUtils.e("SDCardRequestManager", "Device $deviceName error: code=$errorCode, msg=$errorMessage")
        // Resumes normally rather than with an exception, wrapping the code and message in a
        // RuntimeException inside the result.
        continuation.resume(
            A4xSDCardRequestManager.DeviceResult(
                sn = deviceName,
                storeType = sourceType,
                data = null,
                error = RuntimeException("Error $errorCode: $errorMessage"),
                errorCode = errorCode,
            )
        )
    }
}
