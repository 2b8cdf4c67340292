package com.ixlevan

import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.PaymentTrack

/**
 * Query the server V4 product list and, when [queryGoogle] is true, fetch the channel localized prices.
 * Pass [queryGoogle]=false to only get the server data without a price query.
 */
internal suspend fun PayManager.queryV4ProductsAndDesc(
    listener: ResultCallback<TierListResponseV4.DataBean>,
    queryGoogle: Boolean,
    payProManager: PaymentService,
    payImpl: PaymentStarter,
    source: Int
) {
    val bean = PayServerHelper.queryV4Products()
    // Unlike the SIM 4G query, an empty product list is not a failure here; only null is.
    if (bean == null) {
        listener.onResult(
            ApiResponse<TierListResponseV4.DataBean?>(
                2010,
                "query server info failed"
            ).also { it.data = bean }
        )
        return
    }
    // Returns the server data with no localized prices and no tracking report.
    if (!queryGoogle) {
        listener.onResult(
            ApiResponse<TierListResponseV4.DataBean?>(0, "success").also {
                it.data = bean
            }
        )
        return
    }

    val r: ApiResponse<TierListResponseV4.DataBean> = when (resolvePriceQueryRoute()) {
        PayManager.PriceQueryRoute.STRIPE_API -> queryV4StripeProductList(bean)
        else -> payProManager.dealV4ServerProductList(payImpl, bean)
    }
    // Tracked on both the Stripe and the channel route before the listener sees the result.
    PaymentTrack.get().reportQueryFreeProductResult(r.isSuccess, r.message, source)
    listener.onResult(r)
}
