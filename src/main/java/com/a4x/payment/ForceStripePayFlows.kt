/*
 * Starts a forced Stripe payment either by returning the facade's flow-data response directly, or
 * by showing a loading dialog and handing the request to PayOprationHelper.
 */
package com.a4x.payment

import com.app.payment.PayOprationHelper
import com.ixlevan.ApiResponse
import com.ixlevan.IxleVanFacade

suspend fun forceStripePaymentFlow(
    params: IxleVanFacade.StripeStartPaymentParams,
): ApiResponse<IxleVanFacade.StripeFlowData> {
    return IxleVanFacade.startForceStripePaymentFlow(params)
}

suspend fun startForceStripePayFlow(request: PayOprationHelper.Companion.PayFlowRequest) {
    // The loading dialog goes up before the suspending payment call starts.
    request.context.showLoadingDialog()
    PayOprationHelper.startForceStripePay(request)
}
