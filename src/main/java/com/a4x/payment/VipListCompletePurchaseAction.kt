/*
 * Callback that reports a success PaymentResult with code 0 to the optional callback, then posts
 * two RxBus events with empty payloads.
 */
package com.a4x.payment

import com.blankj.rxbus.RxBus
import com.ixlevan.PayCode
import com.ixlevan.PayType
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import Callbacks2.Callback

class VipListCompletePurchaseAction(
    private val callback: PaymentCallback?,
    private val google: PayType
) : Callback<Unit> {
    override fun invoke() {
        // With a null callback nothing is reported, but both events are still posted.
        callback?.onResult(PaymentResult(PayCode.Success, google, 0, "pay button click success"))
        // 发送事件，刷新设备列表
        RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")
        RxBus.getDefault().post(Any(), "PAY_PURCHASE_SUCCESS")
    }
}
