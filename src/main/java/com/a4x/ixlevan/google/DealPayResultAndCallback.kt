/*
 * Turns a payment result into one ApiResponse, reports it to PaymentTrack, and then passes it to
 * the optional callback. Failures are mapped here, while a success goes through
 * dealAfterLocalGooglePay and its response is used as is.
 */
package com.a4x.ixlevan.google

import android.app.Activity
import com.ixlevan.ApiResponse
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult
import com.ixlevan.PaymentStarter
import com.ixlevan.ResultCallback
import com.ixlevan.track.PaymentTrack
import taltelor.prefs.AppPreferences

/**
 * 根据google返回的结果和上报结果给回调
 */
internal suspend fun GoogleProcessManager.dealPayResultAndCallback(
    result: PaymentResult,
    source: Int,
    payer: PaymentStarter,
    product: PayParams,
    activity: Activity,
    callback: ResultCallback<Int>?,
) {
    val apiResponse = if (!result.isSuccess) {
        // 将支付结果的子码映射为回调的subCode
        when (result.subCode) {

            -1000 -> {
                ApiResponse<Int>(3010, result.message).apply {
                    subCode = 3
                }
            }

            1 -> {
                ApiResponse<Int>(3010, result.message).apply {
                    subCode = 1
                }
            }

            7 -> {
                ApiResponse<Int>(3010, result.message).apply {
                    subCode = 2
                }
            }
            else -> {
                ApiResponse<Int>(3010, result.message)
            }
        }
    } else {
        // The vipsnList saved in preferences is passed on for the processing after a successful
        // payment.
        val cameraList = AppPreferences.getInstance(activity).vipsnList

        /**
         * 以下流程为谷歌支付成功后，走的流程。
         */
        dealAfterLocalGooglePay(result, source, payer, product, cameraList)
    }

    /**
     * 这里上报埋点
     */
    PaymentTrack.get().reportPayResultEvent(apiResponse.isSuccess, product, result, apiResponse, source)
    callback?.onResult(apiResponse)

}
