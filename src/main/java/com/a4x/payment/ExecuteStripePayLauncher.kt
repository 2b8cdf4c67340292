/*
 * Callback that retries Stripe verification with the stored retry token, in a coroutine on the
 * request activity's lifecycle scope. A successful result goes to handleStripeSuccess. On failure,
 * handleStripeError gets the first chance, and only if it returns false is the failure reported.
 */
package com.a4x.payment

import com.app.payment.PayOprationHelper
import androidx.lifecycle.lifecycleScope
import com.app.payment.PayOprationHelper.Companion.PayFlowRequest
import com.ixlevan.PayType
import com.ixlevan.IxleVanFacade
import kotlinx.coroutines.launch
import Callbacks2.Callback

class ExecuteStripePayLauncher(
    private val request: PayFlowRequest,
    private val retryToken: IxleVanFacade.StripeRetryToken,
    private val stripePayType: PayType
    ) : Callback<Unit> {
    // Retries the Stripe verification and reports success, a handled error or a failure
    override fun invoke() {
        // Because the coroutine runs in lifecycleScope, it is cancelled if the activity is
        // destroyed before verification returns.
        request.context.lifecycleScope.launch {
            IxleVanFacade.retryStripeVerify(request.context, retryToken).let { result ->
                if (result.isSuccess) {
                    PayOprationHelper.handleStripeSuccess(request, stripePayType)
                } else {
                    if (PayOprationHelper.handleStripeError(
                            request.context,
                            result.subCode,
                            result.message,
                            request.payParams.tierServiceType
                        )
                    ) {
                        // A true result means handleStripeError dealt with this subCode itself, so
                        // no failure report is sent.
                        return@launch
                    }
                    PayOprationHelper.reportPayFailure(
                        request,
                        stripePayType,
                        result.message ?: "stripe verify failed",
                        result.subCode
                    )
                }
            }
        }
    }
}
