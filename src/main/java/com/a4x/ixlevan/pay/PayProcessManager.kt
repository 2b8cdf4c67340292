package com.a4x.ixlevan.pay

import android.app.Activity
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2
import com.ixlevan.ApiResponse
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult
import com.ixlevan.PaymentService
import com.ixlevan.PaymentStarter
import com.ixlevan.ProductPriceInfo
import com.ixlevan.PurchaseInfo
import com.ixlevan.ResultCallback
import com.ixlevan.track.PaymentTrack

/**
 * The PaymentService of the channel other than Google Play (Alipay, WeChat), loaded by name by
 * PayChannelManager. These stores have no product catalogue to price against, so server products
 * pass through unchanged; a payment the store completed counts as paid once it reports success.
 */
class PayProcessManager : PaymentService {

    override suspend fun dealServerProductList(
        starter: PaymentStarter,
        it: Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>
    ): ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>> =
        ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>(0, "success").also { r -> r.data = it }

    override suspend fun dealV4ServerProductList(
        starter: PaymentStarter,
        it: TierListResponseV4.DataBean
    ): ApiResponse<TierListResponseV4.DataBean> =
        ApiResponse<TierListResponseV4.DataBean>(0, "success").also { r -> r.data = it }

    override suspend fun dealSim4gV4ServerProductList(
        starter: PaymentStarter,
        it: TierListResponseV4.DataBean
    ): ApiResponse<TierListResponseV4.DataBean> =
        ApiResponse<TierListResponseV4.DataBean>(0, "success").also { r -> r.data = it }

    /**
     * This channel has no store prices to look up.
     */
    override suspend fun queryGoogleProduct(
        starter: PaymentStarter,
        payParams: PayParams
    ): ApiResponse<ProductPriceInfo> = ApiResponse(3010, "no store product query for ${payParams.payType}")

    override suspend fun dealPayProcessProduct(
        payParams: PayParams,
        callback: ResultCallback<Int>
    ): Boolean = true

    override fun convertOrderToMap(purchaseInfo: PurchaseInfo): Map<String, Any?> {
        val orderEntry = purchaseInfo.orderEntry
        return mapOf(
            "productId" to purchaseInfo.product?.basePlanId,
            "subscriptionGroupId" to purchaseInfo.product?.id,
            "orderId" to orderEntry?.outTradeNo,
            "tierDeviceList" to orderEntry?.tierDeviceList,
            "payType" to purchaseInfo.product?.payType?.name
        )
    }

    /**
     * Failures keep the store's message under code 3010 and its code as subCode.
     */
    override fun dealPayResultAndCallback(
        activity: Activity,
        paymentStarter: PaymentStarter,
        @PaymentTrack.PaymentSource paymentSource: Int,
        entry: ResultCallback<Int>?,
        payParams: PayParams,
        it: PaymentResult
    ) {
        val response = if (it.isSuccess) {
            ApiResponse<Int>(0, it.message)
        } else {
            ApiResponse<Int>(3010, it.message).apply { subCode = it.subCode }
        }
        PaymentTrack.get().reportPayResultEvent(response.isSuccess, payParams, it, response, paymentSource)
        entry?.onResult(response)
    }
}
