/*
 * Routes a click to one of several screen actions by a fixed integer code, casting the two untyped
 * parameters to the types that code expects. No check runs before the casts, so each caller has to
 * pair a code with matching argument types, or the cast fails when the click happens.
 */
package com.a4x.payment.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.app.payment.R
import com.a4x.payment.activity.payment.PaymentProductSet
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.VipServiceResponse
import com.ai.addx.model.RedeemAiBirdDevice
import com.a4x.payment.fragment.VipManagerFragment
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager

/**
 * Click listener shared by several screens; [actionId] selects the handler
 * and [param1] / [param2] carry its arguments.
 */
class ActionClickListener(
    val actionId: Int,
    val param1: Any,
    val param2: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code other than 0 to 5 opens the privacy policy web page. It takes the context from
        // param1 as a TextView and the title from param2 as a Sim4GPlanActivity.
        when (actionId) {
            0 -> (param2 as VHSimCardActivity).queryFreeTrialProducts()
            // If the response's data is null, the click does nothing.
            1 -> (param2 as VipServiceResponse).data?.let { VipManagerFragment.start(param1 as VipServiceActivity, 1, it) }
            // The roles swap between codes: here param2 is the activity and param1 the device
            // list, while code 3 passes the activity in param1.
            2 -> ExchangeActivity.onDeviceSelectConfirm(param2 as ExchangeActivity, param1 as List<RedeemAiBirdDevice.AIBirdDevice>)
            3 -> ExchangeActivity.onRedeemedConfirm(param1 as ExchangeActivity, param2 as String)
            // Codes 4 and 5 call member handlers on the payment activity, with param2 as the
            // product argument.
            4 -> with(param1 as PaymentFreeActivity) { onBlack5PayClick(param2 as ProductList) }
            5 -> with(param1 as PaymentFreeActivity) { onPayButtonClick(param2 as PaymentProductSet) }
            else -> WebViewActivity.start((param1 as TextView).context, AppUrlManager.getInstance().getPrivacyPolicy(), (param2 as Sim4GPlanActivity).getString(R.string.privacy_policy))
        }
    }
}
