/*
 * Wraps product-list results in an API response: success() gives code 0 with a ProductListState
 * holding both lists, while failed() logs its message and gives code 2020 without setting any
 * data.
 */
package com.a4x.payment.viewmodel

import com.belvovia.common.utils.LogUtils
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList

class PayViewModel2(code: Int, message: String? = "") : ApiResponse<ProductListState>(code, message) {

    companion object PayResultFactory {
        fun success(
            baseProducts: List<ProductList>,
            compareProducts: List<ProductList>?
        ): PayViewModel2 {
            return PayViewModel2(0, "success").apply {
                data = ProductListState().also {
                    // compareProducts may be null and is stored as it is.
                    it.compairProducts = compareProducts
                    it.baseProducts = baseProducts
                }
            }
        }

        fun failed(message: String? = null): PayViewModel2 {
            LogUtils.d("PayViewModel", "failed message :" + message)
            return PayViewModel2(2020, message)
        }
    }
}
