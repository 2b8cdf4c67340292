/*
 * Handles a subscribe tap by asking the server which devices can take productId, then branching on
 * the size of the returned device list. No devices shows a dialog. One device either starts
 * payment directly or shows the limit dialog. Several devices open PayDialogActivity so the user
 * can choose. A missing or non-zero result shows a network toast and a tracking event.
 */
package com.a4x.payment.activity

import com.a4x.ixlevan.model.request.ProductEntry
import com.a4x.ixlevan.model.response.ProductList
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.ToastUtils
import com.app.payment.PlanType
import com.ai.addxbase.R
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.PayApiClient
import com.ixlevan.track.payTrack

suspend fun PaymentFreeActivity.onSubscribeClick(
    localProductList: List<ProductList>,
    productId: Int
) {
    showLoadingDialog()
    val productEntry = ProductEntry().apply { this.productId = productId }
    val purchaseDevice =
        GlobalSwap.await(PayApiClient.sInstance.getPurchaseDevice(productEntry))
    if (purchaseDevice != null && purchaseDevice.result == 0) {
        // A null device list has a null size, so it falls into the else branch along with the
        // multi-device case.
        when (purchaseDevice.data?.deviceList?.size) {
            0 -> PaymentUIHelper.showNoDeviceDialog(this)
            1 -> {
                val canChoose = purchaseDevice.data?.deviceList?.get(0)?.canChoose ?: false
                if (canChoose) {
                    val serialList = ArrayList<String>()
                    purchaseDevice.data?.deviceList?.forEach {
                        it.serialNumber?.let { sn -> serialList.add(sn) }
                    }
                    // The lone device's serial number, skipped if null, is saved to preferences
                    // before payment starts.
                    AppPreferences.getInstance(this).vIPSNList = serialList
                    // This always buys the first local product, so localProductList must be
                    // non-empty here, and a null group id becomes an empty string.
                    startPay(
                        localProductList[0].productId,
                        localProductList[0].subscriptionGroupId ?: "",
                        localProductList[0].currency + localProductList[0].currentPrice,
                        localProductList[0].offerId
                    )
                } else {
                    PaymentUIHelper.showReachedLimitsDialog(
                        this,
                        PlanType.PLAN_V2
                    )
                }
            }
            else -> {
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastUtils.showShort(R.string.phone_no_net)
                } else {
                    // This is launched for a result with request code 0 and passes the whole
                    // device response along with the product list.
                    startActivityForResult(
                        PayDialogActivity.buildIntent(
                            this,
                            purchaseDevice,
                            localProductList,
                            "",
                            PaymentUIHelper.isSubscribed(mEnterData.recommendProductDO),
                            mEnterData.recommendProductDO?.freeTrialDay,
                            getSubscriptionGroupId(),
                            solution?.solutionId,
                            true
                        ),
                        0
                    )
                }
            }
        }
    } else {
        ToastUtils.showShort(com.app.payment.R.string.network_low)
        payTrack(mRequestNetworkTrackCView)
    }
    dismissLoadingDialog()
}
