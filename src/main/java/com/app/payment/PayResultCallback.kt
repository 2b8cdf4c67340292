/*
 * Turns a payment outcome into UI work: onResult always hides the loading dialog, then on success
 * closes the pay-way dialog and reports the purchase with its payWay; a failure with subCode 1
 * shows a cancel toast.
 */
package com.app.payment

import com.ixlevan.AbstractResultCallback
import com.ixlevan.ApiResponse
import com.ixlevan.PaymentCallback
import com.ai.addx.model.ProductBean
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * dialogRef is read only when the result arrives, so a dialog stored in it after construction is
 * still seen; if it is null then, success is not reported.
 */
class PayResultCallback internal constructor(
    private val activity: BaseActivity,
    private val dialogRef: Ref.ObjectRef<PayWayDialog?>,
    private val hostActivity: BaseActivity,
    private val product: ProductBean,
    private val trackParams: PaymentCallback?
) : AbstractResultCallback<Int>() {
    override fun onProcess(resultCode: Int) {
        // Only progress code 1 hides the loading dialog early; other codes leave it up until
        // onResult.
        if (resultCode == 1) {
            activity.dismissLoadingDialog()
        }
    }

    override fun onResult(resultCode: ApiResponse<Int>) {
        activity.dismissLoadingDialog()
        if (resultCode.isSuccess) {
            val dialog = dialogRef.element
            dialog?.let {
                it.dismiss()
                PayOprationHelper.onVipListPaySuccess(
                    hostActivity,
                    product.productId.toString(),
                    it.payWay,
                    product.currentPrice,
                    0,
                    trackParams,
                    null
                )
            }
        } else {
            if (resultCode.subCode == 1) {
                ToastUtils.showShort(R.string.payment_user_cancel)
            }
        }
    }
}
