/*
 * Acts as a click handler for a bottom dialog. It shows the activity's loading dialog and asks
 * PayCardWebViewActivity to prebuild its web view again, with reload passed as false.
 */
package com.a4x.payment

import com.app.payment.PayOprationHelper
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.app.payment.PayOprationHelper.Companion.PayFlowRequest
import com.a4x.payment.activity.PayCardWebViewActivity

class CardWebViewPreBuildErrorHandler(
    private val context: BaseActivity,
    private val request: PayFlowRequest
) : (CommonBottomDialog) -> Unit {
    override fun invoke(dialog: CommonBottomDialog) {
        context.showLoadingDialog()
        // Rebuild the card web view and restart the pay flow only if that succeeded
        PayCardWebViewActivity.preBuildWebView(false) {
            // The loading dialog closes on both outcomes, but the bottom dialog stays open on
            // failure so the user can press again.
            context.dismissLoadingDialog()
            if (!PayCardWebViewActivity.preBuildWebViewError) {
                dialog.dismiss()
                PayOprationHelper.startPayFlow(request)
            }
        }
    }
}
