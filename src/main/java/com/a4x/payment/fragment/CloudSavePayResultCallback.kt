/*
 * Handles the combined result of a tier list and product description request for
 * CloudSaveFragment. It always dismisses the fragment's loading dialog first and then branches on
 * the response code. Only code 0 stores the description, shows the tier list and enables the
 * go_pay button. Every other code shows a low-network toast and disables go_pay.
 */
package com.a4x.payment.fragment

import android.widget.TextView
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2
import com.ai.addxbase.util.ToastUtils
import com.belvovia.common.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.app.payment.R
import com.ixlevan.ApiResponse
import com.ixlevan.ResultCallback

class CloudSavePayResultCallback(private val fragment: CloudSaveFragment) : ResultCallback<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>> {
    override fun onResult(resultCode: ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>) {
        fragment.dismissLoadingDialog()
        when (resultCode.code) {
            0 -> {
                // A null list is still logged, as the JSON of an empty string.
                LogUtils.d(fragment.tag, "SUCCESS ${JSON.toJSONString(resultCode.data?.first?.list ?: "")}")
                // The flag is true only for a non-null, non-empty list, so an empty list on
                // success still renders, with false.
                fragment.setProductsListUI(resultCode.data?.first?.list, resultCode.data?.first?.list?.isNotEmpty() == true)
                fragment.productDesc = resultCode.data?.second
                fragment.findViewById<TextView>(R.id.go_pay).run { isEnabled = true }
            }
            2010 -> {
                ToastUtils.showShort(R.string.network_low)
                fragment.findViewById<TextView>(R.id.go_pay).run { isEnabled = false }
            }
            // Unlike 2010 and the other failures, 2020 still passes whatever list came back to the
            // UI, always with the flag false.
            2020 -> {
                ToastUtils.showShort(R.string.network_low)
                val list = resultCode.data?.first?.list
                fragment.setProductsListUI(list, false)
                fragment.findViewById<TextView>(R.id.go_pay).run { isEnabled = false }
            }
            else -> {
                ToastUtils.showShort(R.string.network_low)
                fragment.findViewById<TextView>(R.id.go_pay).run { isEnabled = false }
            }
        }
    }

}
