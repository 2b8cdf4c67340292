/*
 * Callback that, when run, only shows the loading dialog of the request's activity.
 */
package com.a4x.payment

import com.app.payment.PayOprationHelper.Companion.PayFlowRequest
import Callbacks2.Callback

class ExecuteStripePayFlowResponse(private val request: PayFlowRequest) : Callback<Unit> {
    override fun invoke() {
        request.context.showLoadingDialog()
    }
}
