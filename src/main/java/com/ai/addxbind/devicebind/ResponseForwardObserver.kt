/*
 * Converts one QueryDeviceResponse into a single CodeCallback call: onSuccess with the data when
 * the result is 0, otherwise onError.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.CodeCallback
import com.ai.addxnet.model.QueryDeviceResponse
import com.belvovia.common.rxjava.BaseSubscriber

/**
 * Generic observer that forwards a QueryDeviceResponse result to a CodeCallback<DeviceInfo>.
 */
class ResponseForwardObserver(
    private val callback: CodeCallback<QueryDeviceResponse.DeviceInfo>
) : BaseSubscriber<QueryDeviceResponse>() {

    override fun doOnError(e: Throwable) {
        // Stream errors have no server code, so -1 is used.
        callback.onError(-1, e.message)
    }

    override fun doOnNext(response: QueryDeviceResponse?) {
        if (response != null && response.result == 0) {
            callback.onSuccess(response.result, "", response.data)
        } else {
            // A null response reports -1 and a null message.
            callback.onError(response?.result ?: -1, response?.msg)
        }
    }
}
