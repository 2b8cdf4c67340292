/*
 * Handles a tap on the one-time purchase button. It refreshes the current subscriptions, takes the
 * first product selected in the bottom purchase UI, records the click and passes a product id and
 * display price to startOneTimePay. Cancellation is rethrown, and other failures are logged and
 * shown as a network toast. The finally block closes the loading dialog unless startOneTimePay has
 * already returned.
 */
package com.a4x.payment.activity

import com.a4x.ixlevan.model.request.SubscriptionListRequest
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.SubscriptionItem
import com.a4x.ixlevan.model.response.SubscriptionList
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.ToastUtils
import com.app.payment.R
import com.ixlevan.PayApiClient
import com.ixlevan.track.payClickTrack
import kotlin.coroutines.cancellation.CancellationException

suspend fun PaymentFreeActivity.onOneTimePayBuyClicked(productId: Int) {
    // the loading dialog stays up once the one-time payment has started
    var payFlowStarted = false
    try {
        val subscriptionList = GlobalSwap.await(
            PayApiClient.sInstance.subscriptionList(
                SubscriptionListRequest(0)
            )
        ) as SubscriptionList?
        val currentSubscriptionProductList: List<SubscriptionItem>? =
            subscriptionList?.data?.currentSubscriptionProductList
        // This is stored before the selection check, so the refreshed list is kept even when the
        // method returns early.
        this.subscriptionList = currentSubscriptionProductList
        val selectedProducts: List<ProductList>? = mBottomABUI.selectedProducts
        if (selectedProducts.isNullOrEmpty()) {
            return
        }
        val selectedProduct = selectedProducts.first()
        subscribeClickCount++
        trackClick("subscribe_btn")
        val currency = selectedProduct.currency
        payModel.currency = if (!currency.isNullOrBlank()) currency else null
        // The selected product's own id wins, and the productId argument is used only when that id
        // is null.
        val productIdStr = (selectedProduct.productId ?: productId).toString()
        // Null parts become empty text, so currency "USD" and price 9.99 give "USD9.99", and a
        // null currency gives "9.99".
        startOneTimePay(
            productId = productIdStr,
            fullPrice = "${selectedProduct.currency ?: ""}${selectedProduct.currentPrice ?: ""}"
        )
        payFlowStarted = true
        // track
        payClickTrack(mBottomABUI.toBuyButton, *buildTrackParams(selectedProduct))
    } catch (e: CancellationException) {
        // This is rethrown so that a cancelled coroutine is not reported as a network failure.
        throw e
    } catch (e: Exception) {
        LogUtils.e(tag, "Failed to query subscription list", e)
        ToastUtils.showShort(R.string.network_low)
    } finally {
        if (!payFlowStarted) {
            dismissLoadingDialog()
        }
    }
}
