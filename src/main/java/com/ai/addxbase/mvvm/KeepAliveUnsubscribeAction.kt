/*
 * Each time this RxJava Action0 is called, it logs the tag, serial number and period given at
 * construction, and changes nothing else.
 */
package com.ai.addxbase.mvvm

import com.belvovia.common.utils.LogUtils
import rx.functions.Action0

class KeepAliveUnsubscribeAction(
    private val viewModel: KeepAliveViewModel,
    private val tag: String,
    private val serialNumber: String,
    private val period: Long,
) : Action0 {
    override fun call() {
        // The view model is read only for its TAG, the log tag.
        LogUtils.d(
            viewModel.TAG,
            "keep alive unsubscribe->tag=$tag,sn=$serialNumber,period=$period"
        )
    }
}
