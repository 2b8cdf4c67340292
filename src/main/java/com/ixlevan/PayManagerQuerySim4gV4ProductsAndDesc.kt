package com.ixlevan

import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.PaymentTrack

/**
 * SIM 4G: query the server product list (same structure as V4).
 * Fails when the server returns nothing or an empty 4G recommended product list.
 * Stripe route: [querySim4gStripeProductList]; otherwise [PaymentService.dealSim4gV4ServerProductList].
 */
internal suspend fun PayManager.querySim4gV4ProductsAndDesc(
    listener: ResultCallback<TierListResponseV4.DataBean>,
    queryGoogle: Boolean,
    payProManager: PaymentService,
    payImpl: PaymentStarter,
    source: Int
) {
    val bean = PayServerHelper.querySim4gV4Products()
    // Only a present but empty 4G list counts as invalid; a null list passes, because null == true
    // is false.
    val invalidPrices = bean?.commendProduct4G?.isEmpty() == true
    if (bean == null || invalidPrices) {
        // The failure still carries bean, so the caller can see whatever server data came back
        // with code 2010.
        listener.onResult(
            ApiResponse<TierListResponseV4.DataBean?>(
                2010,
                "query server info failed"
            ).also { it.data = bean }
        )
        return
    }
    if (!queryGoogle) {
        listener.onResult(
            ApiResponse<TierListResponseV4.DataBean?>(0, "success").also {
                it.data = bean
            }
        )
        return
    }
    val r: ApiResponse<TierListResponseV4.DataBean> = when (resolvePriceQueryRoute()) {
        PayManager.PriceQueryRoute.STRIPE_API -> querySim4gStripeProductList(bean)
        else -> payProManager.dealSim4gV4ServerProductList(payImpl, bean)
    }
    // Only results from the price query are tracked; the early returns above report nothing.
    PaymentTrack.get().reportQueryFreeProductResult(r.isSuccess, r.message, source)
    listener.onResult(r)
}
