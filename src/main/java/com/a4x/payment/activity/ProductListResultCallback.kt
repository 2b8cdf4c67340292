/*
 * Applies a batch price result to two product lists and hands them, together with the entry data
 * and extra, to the bottom pay bar. On failure it logs the response as JSON and then shows and
 * reports the error. The loading dialog is dismissed first in both cases.
 */
package com.a4x.payment.activity

import com.belvovia.common.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.ixlevan.ApiResponse
import com.ixlevan.ProductPriceInfo
import com.ixlevan.ResultCallback
import com.a4x.ixlevan.model.response.ProductList

class ProductListResultCallback(
    private val activity: PaymentFreeActivity, private val basicProductList: ProductList, private val offerProductList: ProductList, private val extra: Int?
) : ResultCallback<Any> {
    override fun onResult(resultCode: ApiResponse<Any>) {
        activity.dismissLoadingDialog()
        if (resultCode.isSuccess) {
            val priceList = resultCode.data as List<ProductPriceInfo>?
            priceList?.forEachIndexed { index, priceInfo ->
                if (priceInfo.offerId.isEmpty()) {
                    basicProductList.updatePrice(priceInfo)
                }else{
                    offerProductList.updatePrice(priceInfo)
                }
            }
            activity.mBottomABUI.setBottomPayButtonAndProductData(Pair(activity.mEnterData, listOf(basicProductList, offerProductList, extra)))
            activity.notifyVipContrastFragmentProductLoaded()//用于通知vipContrast的页面有Products加载完成了可以展示了
        } else {
            LogUtils.d(activity.tag, "queryGoogleProductList failed : ${JSON.toJSONString(resultCode)}")
            activity.mBottomABUI.setErrorUI(resultCode)
            activity.mBottomABUI.reportPayResult(resultCode)
        }
    }
}
