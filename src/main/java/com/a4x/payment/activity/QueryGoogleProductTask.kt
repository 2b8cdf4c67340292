/*
 * Loads Google pricing for a payment screen's products and pushes it into that screen. run shows a
 * loading dialog and queries PayManager with the set's Google query params and the activity's
 * entry source. On success it copies the Google data into every sub-product, then updates the
 * bottom pay UI and the VIP contrast fragment. On failure it shows the error UI, logs and reports.
 * The dialog is dismissed in finally on every path.
 */
package com.a4x.payment.activity

import com.app.payment.R
import com.a4x.payment.activity.payment.PaymentProductSet
import com.a4x.payment.viewmodel.PayViewModel
import com.ixlevan.PayManager
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.util.ToastUtils
import com.alibaba.fastjson.JSON
import kotlin.coroutines.cancellation.CancellationException

class QueryGoogleProductTask(private val activity: PaymentFreeActivity, private val queryData: PaymentProductSet) {

    //Google价格查询
    suspend fun run() {
        try {
            activity.showLoadingDialog()
            val productListResponse = PayManager.get().queryGoogleProductList(queryData.googleQueryParams, activity.mEnterSource)
            if (productListResponse.isSuccess) {
                // Null data becomes an empty list, so the copy loop still runs over every
                // sub-product.
                val googleProducts = productListResponse.data ?: emptyList()
                for (subProducts in queryData.totalProductList) {
                    // with(PayViewModel) brings copyDataFromGoogle into scope for the sub-product.
                    with(PayViewModel) { subProducts.copyDataFromGoogle(googleProducts) }
                }
                // This runs only after all sub-products hold Google data.
                activity.mBottomABUI.setBottomPayButtonAndProductData(queryData)
                activity.notifyVipContrastFragmentProductLoaded()
            } else {
                activity.mBottomABUI.setErrorUI(productListResponse)
                LogUtils.d(
                    activity.tag,
                    "queryGoogleProductList failed : " + JSON.toJSONString(productListResponse)
                )
                activity.mBottomABUI.reportPayResult(productListResponse)
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine is not reported as a network error.
            throw e
        } catch (e: Exception) {
            LogUtils.e(activity.tag, "Failed to query google products", e)
            // Any other exception shows the no-network toast.
            ToastUtils.showShort(R.string.error_no_net)
        } finally {
            activity.dismissLoadingDialog()
        }
    }
}
