/*
 * Sends a free bird product request built from the product's localCurrentTierUid and productId,
 * and suspends in GlobalSwap.await until the BaseResponse comes back.
 */
package com.ai.guard.taltelor.fragment

import com.ai.addx.model.ProductBean
import com.ai.addx.model.request.BirdFreeProductEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxnet.ApiClient

internal suspend fun payForFreeBirdItemResult(product: ProductBean): BaseResponse =
    GlobalSwap.await(
        ApiClient.getInstance().getBirdFreeProduct(
            BirdFreeProductEntry(
                product.localCurrentTierUid,
                product.productId
            )
        )
    )
