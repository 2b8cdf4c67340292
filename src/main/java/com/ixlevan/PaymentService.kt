/*
 * Declares the payment backend contract: processing server product lists, querying store prices,
 * verifying orders, and turning results into maps and callbacks. Several methods have defaults
 * that return an ApiResponse with code 3010 and an empty message, or an empty list or map, so
 * implementations override only what they use.
 */
package com.ixlevan

import android.app.Activity
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.PaymentTrack
import com.ai.addx.model.OrderEntry
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2

interface PaymentService {
    /**
     * The default returns an empty list rather than one flag per product, so a caller that reads
     * results by product position must allow for a shorter list.
     */
    suspend fun dealUnVerifyProduct(starter: PaymentStarter, products: List<String>): List<Boolean> {
        return ArrayList()
    }

    suspend fun dealServerProductList(
        starter: PaymentStarter,
        it: Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>
    ): ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>

    suspend fun dealV4ServerProductList(
        starter: PaymentStarter,
        it: TierListResponseV4.DataBean
    ): ApiResponse<TierListResponseV4.DataBean> {
        return ApiResponse(3010, "")
    }

    suspend fun dealSim4gV4ServerProductList(
        starter: PaymentStarter,
        it: TierListResponseV4.DataBean
    ): ApiResponse<TierListResponseV4.DataBean> {
        return ApiResponse(3010, "")
    }

    /**
     * This method has no default, nor do dealServerProductList, dealPayProcessProduct,
     * convertOrderToMap and dealPayResultAndCallback, so every implementation must supply them.
     */
    suspend fun queryGoogleProduct(
        starter: PaymentStarter,
        payParams: PayParams
    ): ApiResponse<ProductPriceInfo>


    suspend fun verifyOrder(
        orderEntry: OrderEntry,
        paymentStarter: PaymentStarter,
        payParams: PayParams,
        extData: Any?
    ): ApiResponse<Int> {
        return ApiResponse(3010, "")
    }


    suspend fun dealPayProcessProduct(
        payParams: PayParams,
        callback: ResultCallback<Int>
    ): Boolean

    fun convertDiscountDetailToMap(
        productPriceInfo: ProductPriceInfo
    ): Map<String, Any> {
        return mapOf()
    }

    fun convertOrderToMap(purchaseInfo: PurchaseInfo): Map<String, Any?>

    fun dealPayResultAndCallback(
        activity: Activity,
        paymentStarter: PaymentStarter,
        @PaymentTrack.PaymentSource paymentSource: Int,
        entry: ResultCallback<Int>?,
        payParams: PayParams,
        it: PaymentResult
    )

    suspend fun queryGoogleProductList(
        starter: PaymentStarter,
        productsList: List<PayParams>
    ): ApiResponse<List<ProductPriceInfo>> {
        return ApiResponse(3010, "")
    }
}
