/*
 * Decides what happens when the user starts buying a product: it asks the server which devices the
 * product can cover, then shows a limit or no-device dialog, opens a device-picking pay dialog, or
 * goes straight to payment. The request carries only the product id, and its answer drives every
 * branch. Each branch ends the function, so only one outcome happens per call.
 */
package com.a4x.payment.activity

import taltelor.prefs.AppPreferences
import com.app.payment.PlanType
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.viewmodel.PayViewModel
import com.ixlevan.PayApiClient
import com.a4x.ixlevan.model.request.ProductEntry
import com.a4x.ixlevan.model.response.ProductList
import com.ixlevan.track.payTrack
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.R
import com.ai.addxbase.util.ToastUtils
import com.belvovia.common.utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.showPayDialogOrPayDirect(
    activity: AwarenessActivity, currentProduct: ProductList?, productList: MutableList<ProductList>?,
    tierLevel: String?
) {
    val request = ProductEntry().apply {
        productId = currentProduct?.productId
    }
    val purchaseDevice = GlobalSwap.await(PayApiClient.sInstance.getPurchaseDevice(request))
    // Stops before touching the activity if the scope was cancelled while waiting, which also
    // leaves the loading dialog as it is.
    if (!isActive) return
    activity.dismissLoadingDialog()
    // Only result code 0 counts as success; a null response or any other code goes to the tracking
    // call and the low-network toast.
    if (purchaseDevice != null && purchaseDevice.result == 0) {
        purchaseDevice.data?.let {
            // Compared with false, so a null availableForPurchase does not block the purchase.
            if (it.availableForPurchase == false) {
                PaymentUIHelper.showReachedLimitsDialog(
                    activity,
                    activity.planType
                )
                return
            }
        }
        // Unlimited products on PLAN_V2 skip the device count and pay at once.
        if (activity.planType == PlanType.PLAN_V2 && currentProduct != null && PayViewModel.isUnlimited(currentProduct)) {
            val price = "${currentProduct.currency} ${currentProduct.currentPrice}"
            activity.startPay(currentProduct.productId, currentProduct.subscriptionGroupId, price)
            return
        }
        val vipSNCount = purchaseDevice.data?.deviceList?.size
        // A null count (no data or no deviceList) is not 1, so it takes the multi-device branch.
        // With three devices the pay dialog opens; with one, payment starts directly.
        if (vipSNCount == 0) {
            PaymentUIHelper.showNoDeviceDialog(activity)
            return
        } else if (vipSNCount != 1) {
            if (!NetworkUtils.isNetworkAvailable(activity.activity)) {
                ToastUtils.showShort(R.string.phone_no_net)
                return
            }
            // An empty product list gets the same no-network toast as a missing connection.
            if (productList.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.phone_no_net)
                return
            } else {
                activity.startActivityForResult(
                    PayDialogActivity.buildIntent(
                        activity,
                        purchaseDevice,
                        productList,
                        tierLevel,
                        activity.tierReceive(),
                        activity.freeTrialDay()
                    ), 0
                )
                return
            }
        } else {
            // Serial numbers of the single device are stored before payment starts; null serials
            // are skipped.
            val sns = arrayListOf<String>()
            purchaseDevice.data?.deviceList?.forEach {
                it.serialNumber?.let { item ->
                    sns.add(item)
                }
            }
            AppPreferences.getInstance(activity).vipsnList = sns
            val price = "${currentProduct?.currency} ${currentProduct?.currentPrice}"
            activity.startPay(
                currentProduct?.productId,
                currentProduct?.subscriptionGroupId,
                price
            )
        }
    } else {
        payTrack(activity.mRequestNetworkTrackCView)
        ToastUtils.showShort(com.app.payment.R.string.network_low)
    }
}
