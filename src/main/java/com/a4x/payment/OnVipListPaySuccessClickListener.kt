package com.a4x.payment

import android.app.Dialog
import android.view.View
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ixlevan.PayType
import com.ixlevan.PaymentCallback

class OnVipListPaySuccessClickListener(
    private val callback: PaymentCallback?,
    private val type: PayType,
    private val activity: BaseActivity,
    private val text:String
) : CustomLayoutDialog.ClickListener {

    override fun onClick(v: View, dialog: Dialog) {
        dialog.dismiss()
        // One VipListCompletePurchaseAction is passed both inside the summary click action and as the
        // direct callback, so either route completes the same purchase.
        val callbackWithProductList = VipListCompletePurchaseAction(callback, type)
        AppFuntionHelper.runShortSummaryPostSuccessFlow(
            AppFuntionHelper.shouldShowShortSummaryPostSuccessGuidance(),
            VipListPurchaseAction(activity,text,callbackWithProductList),
            callbackWithProductList,
        )
    }
}
