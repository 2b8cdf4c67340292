package com.a4x.payment.activity

import com.app.payment.R
import com.ixlevan.PayApiClient
import com.a4x.ixlevan.model.request.CancelOrderRequest
import com.a4x.ixlevan.model.request.VipContrastRequest
import com.a4x.ixlevan.model.response.CopywriteDiff
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import taltelor.prefs.AppPreferences

class PaymentFreeActivity : BaseActivity() {

    private var copywriteDiff: CopywriteDiff? = null

    private val privacyPolicyClick: (() -> Unit) = {
        trackClick("privacy_policy")
    }

    private suspend fun initChinaPay(scope: CoroutineScope) {
        showLoadingDialog()
        val response: BaseResponse? =
            scope.async(CoroutineDispatchers.worker()) {
                GlobalSwap.await(ApiClient.getInstance().getFreeVip(BaseEntry()))
            }.await()
        dismissLoadingDialog()
        // A null response is reported as no network. Any non-zero result code counts as a failed
        // payment.
        if (response == null) {
            ToastUtils.showShort(R.string.phone_no_net)
        } else if (response.result != 0) {
            payResult(isSuccess = false, fromChina = false)
        } else {
            // The tier-received flag is set only when the result code is 0.
            AppPreferences.getInstance(MyApp.getInstance())
                .setIsUserVipTierReceive(true)
            payResult(isSuccess = true, fromChina = false)
        }

    }

    // Cancels the existing order, then opens the upgrade result page with the outcome.
    suspend fun cancelSubscription(orderId: Int) {
        try {
            val requestList = mutableListOf<MutableMap<String, Any>>()
            requestList.add(
                mutableMapOf(
                    "cancelReason" to 0,
                    "cancelRemark" to "upgrade_to_lifetime"
                )
            )
            val cancelResp = GlobalSwap.await(
                PayApiClient.sInstance
                    .cancelOrder(CancelOrderRequest(orderId, requestList))
            )
            // The await above suspends, so the activity may have closed in the meantime. No result
            // page is opened then, but the finally block still dismisses the dialog.
            if (isFinishing || isDestroyed) {
                LogUtils.w(TAG, "Activity is finishing or destroyed after await, skip navigation")
                return
            }
            // A null response fails this check and lands in the failure branch with "Unknown
            // error".
            if (cancelResp?.result == 0) {
                openUpgradeResultPage(status = "auto_success", errorMsg = null)
            } else {
                openUpgradeResultPage(status = "auto_failed", errorMsg = cancelResp?.msg ?: "Unknown error")
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Failed to cancel subscription", e)
            openUpgradeResultPage(status = "auto_failed", errorMsg = e.message ?: "Network error")
        } finally {
            // This runs on every exit path, including the early return and caught exceptions.
            dismissLoadingDialog()
        }
    }

    suspend fun loadVipContrastPageData() {
        val response = GlobalSwap.await(
            PayApiClient.sInstance
                .queryVipContrastInfo(VipContrastRequest())
        )
        // On failure or missing data, the previously loaded copywriteDiff is kept.
        if (response?.data == null || response.result != 0) {
            return
        }
        copywriteDiff = response.data
    }
}
