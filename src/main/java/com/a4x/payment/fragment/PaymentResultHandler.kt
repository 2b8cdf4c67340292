/*
 * Payment callback: on a successful result it starts VipServiceOldActivity with the fragment's
 * usingTire, then finishes it; failed results do nothing.
 */
package com.a4x.payment.fragment

import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult

class PaymentResultHandler(private val cloudSaveFragment: CloudSaveFragment): PaymentCallback {

    override fun onResult(result: PaymentResult) {
        if (result.isSuccess) {
            VipServiceOldActivity.start(cloudSaveFragment,cloudSaveFragment.usingTire)
            cloudSaveFragment.finish()
        }
    }

}
