/*
 * Claims the free VIP tier on a worker dispatcher while the fragment shows loading, then reports
 * the outcome through payResult or a toast.
 */
package com.a4x.payment.fragment

import com.app.payment.R
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import taltelor.prefs.AppPreferences

internal suspend fun CoroutineScope.payChinaPay(fragment: PaymentFreeFragment) {
    fragment.showLoading()

    // The network call runs off the caller's dispatcher, and await suspends this coroutine until
    // it returns.
    val response = async(CoroutineDispatchers.worker()) {
        GlobalSwap.await(
            ApiClient.getInstance().getFreeVip(
                BaseEntry()
            )
        )
    }.await()

    fragment.dismissLoading()

    // A null response is shown as no network, and a nonzero result is a failure.
    if (null == response) {
        ToastUtils.showShort(R.string.phone_no_net)
    } else if (response.result != 0) {
        fragment.payResult(false, false)
    } else {
        // The receipt flag is saved before payResult so that later reads see the new state.
        AppPreferences.getInstance(MyApp.instance).setIsUserVipTierReceive(true)
        fragment.payResult(true, false)
    }
}
