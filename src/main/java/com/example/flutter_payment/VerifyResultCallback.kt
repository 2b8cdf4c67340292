/*
 * Turns a verification ApiResponse into a single Flutter reply map, where code 0 is the only
 * success.
 */
package com.example.flutter_payment

import taltelor.prefs.AppPreferences
import com.ixlevan.ApiResponse
import com.ixlevan.ResultCallback
import io.flutter.plugin.common.MethodChannel

/**
 * 验签结果回调适配器
 * 将 ResultCallback<Int> 结果转发给 MethodChannel.Result，成功时清理订单与 VIP 选择
 */
class VerifyResultCallback(
    private val orderId: String,
    private val handler: PaymentMethodHandler,
    private val result: MethodChannel.Result
) : ResultCallback<Int> {
    override fun onResult(response: ApiResponse<Int>) {
        if (response.code == 0) {
            PaymentMethodHandler.orderMap.remove(orderId)
            // Both preference writes go through handler.activity and run before the reply is sent.
            AppPreferences.getInstance(handler.activity).setVIPSNList(emptyList())
            AppPreferences.getInstance(handler.activity).paySelectedHomeIds = emptyList()
        }
        val map = mutableMapOf<String, Any?>("success" to (response.code == 0))
        // For example, code 2 gives {success=false, errorCode=2}, while code 0 gives only
        // {success=true}.
        if (response.code != 0) {
            map["errorCode"] = response.code
        }
        result.success(map)
    }
}
