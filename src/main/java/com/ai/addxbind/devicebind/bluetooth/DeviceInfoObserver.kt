/*
 * An RxJava subscriber that hands a device query's result or error back to the BleDeviceSearcher
 * that created it, along with the lookup context.
 */
package com.ai.addxbind.devicebind.bluetooth

import com.ai.addxnet.model.QueryDeviceResponse
import com.belvovia.common.rxjava.BaseSubscriber

class DeviceInfoObserver internal constructor(
    private val searcher: BleDeviceSearcher,
    private val listener: app.ble.info.ScanedBean,
    private val deviceId: String,
    private val address: String,
    private val retryOnFailure: Boolean
) : BaseSubscriber<QueryDeviceResponse>() {

    override fun doOnNext(t: QueryDeviceResponse) {
        searcher.handleDeviceInfoResponse(t, address, listener, deviceId, retryOnFailure)
    }

    override fun doOnError(e: Throwable) {
        // Only the listener and deviceId reach the error handler; the address and retry flag are
        // used only on success.
        searcher.handleDeviceInfoError(e, listener, deviceId)
    }
}
