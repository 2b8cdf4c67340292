/*
 * Handles a subscribe tap by asking the server which devices can take productId. On success it
 * records the monthly or yearly choice with PayViewModel, then branches on the device count. With
 * no devices it shows a dialog. With one choosable device it saves that device's serial and starts
 * payment for the first product. In any other case it opens a device picker. A failed reply shows
 * a network toast and is tracked, and dismissLoading runs after every branch.
 */
package com.a4x.payment.fragment

import taltelor.prefs.AppPreferences
import com.app.payment.PlanType
import com.a4x.payment.activity.PayDialogActivity
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.viewmodel.PayViewModel
import com.ixlevan.PayApiClient
import com.a4x.ixlevan.model.request.ProductEntry
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.PurchaseDevice
import com.ixlevan.track.payTrack
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.R
import com.ai.addxbase.util.ToastUtils

/**
 * 订阅点击结果处理
 */
internal suspend fun PaymentFreeFragment.onSubscribeClickResult(
    isMonthPrice: Boolean, productList: List<ProductList>, productId: Int
) {
    val entry = ProductEntry()
    entry.productId = productId
    val response: PurchaseDevice? = GlobalSwap.await(PayApiClient.sInstance.getPurchaseDevice(entry))
    // A null reply and any result other than 0 both take the error branch.
    if (response != null && response.result == 0) {
        if (isMonthPrice) {
            PayViewModel.monthlyCycle(productList)
        } else {
            PayViewModel.yearlyCycle(productList)
        }
        val deviceList = response.data?.deviceList
        // If data or deviceList is null, the size is null and falls to else, the same path as two
        // or more devices.
        when (deviceList?.size) {
            0 -> { //0个设备
                PaymentUIHelper.showNoDeviceDialog(baseActivity)
            }

            1 -> {
                if (response.data?.deviceList?.get(0)?.canChoose == true) {
                    //重新赋值VIPSNList
                    val newSNList = ArrayList<String>()
                    // The list holds exactly one device here, so this stores at most one serial,
                    // or none if that serial is null.
                    response.data?.deviceList?.forEach { device ->
                        device.serialNumber?.let { newSNList.add(it) }
                    }
                    AppPreferences.getInstance(baseActivity)
                        .setVIPSNList(newSNList)
                    // productList must hold at least one entry. A null subscription group is sent
                    // as "", and the label is the currency followed directly by the price.
                    startPay(
                        productList[0].productId, productList[0].subscriptionGroupId ?: "",
                        productList[0].currency + productList[0].currentPrice
                    )
                } else {
                    // The sole device exists but cannot be chosen, so the plan-limit dialog is
                    // shown instead of payment.
                    PaymentUIHelper.showReachedLimitsDialog(
                        baseActivity, PlanType.PLAN_V2
                    )
                }
            }

            else -> {
                // Only this multi-device path checks connectivity before opening the picker with
                // request code 0.
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastUtils.showShort(R.string.phone_no_net)
                } else {
                    val isSubscribed = PaymentUIHelper.isSubscribed(mRecommendProductData.recommendProductDO)
                    val freeDay = mRecommendProductData.recommendProductDO?.freeTrialDay
                    //多个设备
                    startActivityForResult(
                        PayDialogActivity.buildIntent(
                            baseActivity,
                            response, productList, "", isSubscribed, freeDay, slotId, solution?.solutionId, true
                        ), 0
                    )
                }
            }
        }
    } else {
        ToastUtils.showShort(com.app.payment.R.string.network_low)
        payTrack(mRequestNetworkTrackCView)
    }
    // Runs after each branch above, including when a dialog or the picker was opened.
    dismissLoading()
}
