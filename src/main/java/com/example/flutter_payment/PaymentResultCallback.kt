/*
 * Turns a payment response into a result map and returns it to Flutter through a method channel.
 * onResult asks the handler for the stage and converts any order to read its orderId. When subCode
 * is 4, it caches the order in PaymentMethodHandler.orderMap. Otherwise, it clears two stored
 * preference lists. The reply is posted to the UI thread.
 */
package com.example.flutter_payment

import taltelor.prefs.AppPreferences
import android.app.Activity
import com.ixlevan.ApiResponse
import com.ixlevan.ResultCallback
import io.flutter.plugin.common.MethodChannel

class PaymentResultCallback(
    private val handler: PaymentMethodHandler,
    private val price: String?,
    private val offerId: String?,
    private val productId: Int?,
    private val subscriptionGroupId: String?,
    private val activity: Activity,
    private val result: MethodChannel.Result,
) : ResultCallback<Int> {

    override fun onResult(response: ApiResponse<Int>) {
        val stage = handler.determineStage(response)
        val orderMap = response.order?.let { handler.payInfo.first.convertOrderToMap(it) }

        val resultMap = mapOf(
            "success" to response.isSuccess,
            "code" to response.code,
            "subCode" to response.subCode,
            "message" to response.message,
            "stage" to stage,
            "orderId" to orderMap?.get("orderId")?.toString(),
            "price" to price,
            "offerId" to offerId,
            "productId" to productId,
            "subscriptionGroupId" to subscriptionGroupId
        )

        if (response.subCode == 4) {
            // Remember the order by its id so it can be looked up later
            response.order?.let { order ->
                val orderId = orderMap?.get("orderId")?.toString()
                if (!orderId.isNullOrEmpty()) {
                    PaymentMethodHandler.orderMap[orderId] = order
                }
            }
        } else {
            AppPreferences.getInstance(activity).setVIPSNList(emptyList())
            AppPreferences.getInstance(activity).setPaySelectedHomeIds(emptyList())
        }

        // If the activity is finishing or destroyed, no reply is sent on result.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Selector 2 falls to ResultDispatchTask's else branch, so resultMap goes straight to
            // result.success.
            activity.runOnUiThread(ResultDispatchTask(result, resultMap, 2))
        }
    }
}
