package com.ixlevan

import android.app.Activity
import com.a4x.ixlevan.google.GoogleExcutorImpl
import com.a4x.ixlevan.google.GoogleProcessManager
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2
import com.ixlevan.track.PaymentTrack

/**
 * One pay channel of PayManager: Google Play, or the other stores (Alipay, WeChat). It is the
 * channel's PaymentService, with the server product queries and the pay flow in front of it.
 */
class PayChannelManager private constructor(private val service: PaymentService) : PaymentService by service {

    constructor(isGooglePay: Boolean) : this(loadService(isGooglePay))

    /**
     * Server V4 tiers, priced by the channel. A null server answer is code 2010.
     */
    suspend fun queryV4ProductsAndDesc(
        payer: PaymentStarter,
        @PaymentTrack.PaymentSource source: Int
    ): ApiResponse<TierListResponseV4.DataBean> {
        val bean = PayServerHelper.queryV4Products()
            ?: return ApiResponse(2010, "query server info failed")
        val response = service.dealV4ServerProductList(payer, bean)
        PaymentTrack.get().reportQueryFreeProductResult(response.isSuccess, response.message, source)
        return response
    }

    /**
     * Server 4G tiers, priced by the channel. A null answer or an empty 4G list is code 2010.
     */
    suspend fun querySim4gV4ProductsAndDesc(
        payer: PaymentStarter,
        @PaymentTrack.PaymentSource source: Int
    ): ApiResponse<TierListResponseV4.DataBean> {
        val bean = PayServerHelper.querySim4gV4Products()
        if (bean == null || bean.commendProduct4G?.isEmpty() == true) {
            return ApiResponse<TierListResponseV4.DataBean>(2010, "query server info failed").also { it.data = bean }
        }
        val response = service.dealSim4gV4ServerProductList(payer, bean)
        PaymentTrack.get().reportQueryFreeProductResult(response.isSuccess, response.message, source)
        return response
    }

    /**
     * Server tiers and their descriptions; priced by the channel only when queryStore is set.
     */
    suspend fun queryProductsAndDesc(
        payer: PaymentStarter,
        queryStore: Boolean,
        @PaymentTrack.PaymentSource source: Int
    ): ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>> {
        val (tiers, desc) = PayServerHelper.queryProducts()
        if (tiers == null || desc == null || tiers.list.isNullOrEmpty()) {
            return ApiResponse(2010, "query server info failed")
        }
        if (!queryStore) {
            return ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>(0, "success")
                .also { it.data = Pair(tiers, desc) }
        }
        val response = service.dealServerProductList(payer, Pair(tiers, desc))
        PaymentTrack.get().reportQueryFreeProductResult(response.isSuccess, response.message, source)
        return response
    }

    /**
     * The pay flow: the service may stop it first; otherwise the payer pays and the service
     * verifies the result and answers callback.
     */
    suspend fun invoke(
        product: PayParams,
        payer: PaymentStarter,
        activity: Activity,
        @PaymentTrack.PaymentSource source: Int,
        callback: ResultCallback<Int>
    ) {
        if (!service.dealPayProcessProduct(product, callback)) return
        payer.startPay(activity, product) { result ->
            service.dealPayResultAndCallback(activity, payer, source, callback, product, result)
        }
    }

    companion object {
        private const val OTHER_SERVICE = "com.a4x.ixlevan.pay.PayProcessManager"
        private const val OTHER_STARTER = "com.a4x.ixlevan.pay.PayExcutorImpl"

        /**
         * The other channel's classes are looked up by name, so a build without them fails here
         * at run time.
         */
        fun loadService(isGooglePay: Boolean): PaymentService = try {
            if (isGooglePay) GoogleProcessManager::class.java.newInstance()
            else Class.forName(OTHER_SERVICE).newInstance() as PaymentService
        } catch (e: Exception) {
            throw IllegalAccessException(
                if (isGooglePay) "to use google pay,you need import google pay library"
                else "to use ali or wechat pay,you need import the pay library"
            )
        }

        fun loadStarter(isGooglePay: Boolean): PaymentStarter = try {
            if (isGooglePay) GoogleExcutorImpl::class.java.newInstance()
            else Class.forName(OTHER_STARTER).newInstance() as PaymentStarter
        } catch (e: Exception) {
            throw IllegalAccessException(
                if (isGooglePay) "to use google pay,you need import google pay library"
                else "to use ali or wechat pay,you need import the pay library"
            )
        }
    }
}
