/*
 * Copies product prices from a query into PaymentFreeFragment's productList, matched by index,
 * after dismissing the loading view. When the payment free bottom UI is on, it then hands the
 * recommended product data and the updated list to the bottom UI. Otherwise it shows the first
 * price as the description text. Failures are logged and passed to the bottom UI's error display
 * and report.
 */
package com.a4x.payment.fragment

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.util.ToastUtils
import com.alibaba.fastjson.JSON
import com.app.payment.R
import com.ixlevan.ApiResponse
import com.ixlevan.ProductPriceInfo
import com.ixlevan.ResultCallback
import com.a4x.ixlevan.model.response.ProductList

class ProductListResultCallback(
    private val fragment: PaymentFreeFragment,
    private val recommendList: ArrayList<*>,
    private val expectedList: ArrayList<*>,
    private val productList: ArrayList<ProductList>
) : ResultCallback<Any?> {
    override fun onResult(resultCode: ApiResponse<Any?>) {
        fragment.dismissLoading()
        if (resultCode.isSuccess) {
            val isPaymentFreeBottomUIOn = fragment.isPaymentFreeBottomUIOn()
            if (isPaymentFreeBottomUIOn) {
                (resultCode.data as List<ProductPriceInfo>?)?.forEachIndexed { index, productPriceInfo ->
                    productList[index].currency = productPriceInfo.unit
                    productList[index].currentPrice = productPriceInfo.price
                    productList[index].priceMicro = productPriceInfo.priceMicro
                }
                // Proceeds only when recommendList is non-empty and the same size as expectedList;
                // otherwise an error toast shows, although the prices were already written.
                if (recommendList.isNotEmpty() && recommendList.size == expectedList.size) {
                    fragment.mBottomABUI.setBottomPayButtonAndProductData(fragment.mRecommendProductData to productList)
                } else {
                    ToastUtils.showShort(R.string.error_no_net)
                }
            } else {
                // When data is null, item is null and the text reads nullnull. A non-null but
                // empty list makes get(0) throw.
                val item = (resultCode.data as List<ProductPriceInfo>?)?.get(0)
                fragment.setDescriptionText("${item?.unit}${item?.price}")
                (resultCode.data as List<ProductPriceInfo>?)?.forEachIndexed { index, productPriceInfo ->
                    productList[index].currency = productPriceInfo.unit
                    productList[index].currentPrice = productPriceInfo.price
                    productList[index].priceMicro = productPriceInfo.priceMicro
                }

            }
        } else {
            LogUtils.d(fragment.tag, "queryGoogleProductList failed : ${JSON.toJSONString(resultCode)}")
            fragment.mBottomABUI.setErrorUI(resultCode)
            fragment.mBottomABUI.reportPayResult(resultCode)
        }

    }
}
