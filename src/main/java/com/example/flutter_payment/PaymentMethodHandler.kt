/*
 * Routes payment calls from the Flutter MethodChannel to native code and replies to each through
 * its MethodChannel.Result. For payType 0 a purchase goes to Google Play Billing through
 * PayManager with a PaymentResultCallback, and for payType 2 it goes to
 * StripeSubscriptionCoroutine. The price and discount queries turn the Dart product maps into
 * GooglePayRequest lists and query PayManager. They then flatten each returned GooglePrice into a
 * plain map. All asynchronous work runs in one MainScope that dispose cancels, and activity must
 * be set before a purchase or a Stripe retry can run.
 */
package com.example.flutter_payment

import taltelor.prefs.AppPreferences
import android.app.Activity
import android.util.Log
import com.ixlevan.GooglePayRequest
import com.ixlevan.GooglePrice
import com.ixlevan.PayManager
import com.ixlevan.ApiResponse
import com.ixlevan.PayType
import com.ixlevan.IxleVanFacade
import com.ixlevan.PaymentService
import com.ixlevan.PaymentStarter
import com.ixlevan.PurchaseInfo
import com.ixlevan.UnifiedPayCore
import com.ai.addxbase.util.AppFuntionHelper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付方法处理器
 * 负责处理所有支付相关的 MethodChannel 调用
 *
 * 现在支持 Google Play Billing（交给 ixlevan 处理）和 Stripe 支付
 */
class PaymentMethodHandler {

    /**
     * Both maps live in the companion object, so every handler instance sees the same entries, and
     * ConcurrentHashMap allows access from several threads. Both are keyed by order id, and this
     * class only reads them, in handleRetryVerifyOrder.
     */
    companion object {
        // Google Play Billing 相关：订单映射
        val orderMap: MutableMap<String, PurchaseInfo> = ConcurrentHashMap()

        // Stripe 重试相关：重试令牌映射
        val stripeRetryTokenMap: MutableMap<String, IxleVanFacade.StripeRetryToken> = ConcurrentHashMap()
    }

    /**
     * Evaluated once when the handler is constructed, and the flag passed to choosePayInfo is true
     * exactly when the current payment mode is not China pay.
     */
    val payInfo: Pair<PaymentService, PaymentStarter> =
        PayManager.get().choosePayInfo(!AppFuntionHelper.supportPayment.isChinaPay())

    // Activity 引用
    var activity: Activity? = null

    // 协程作用域
    private val scope = MainScope()

    // Stripe 支付处理器
    internal val stripeHandler = StripePaymentHandler(scope)

    /**
     * 处理方法调用
     * @param call 方法调用信息
     * @param result 结果回调
     * @return true 表示已处理该方法，false 表示未处理
     */
    fun handle(call: MethodCall, result: MethodChannel.Result): Boolean {
        // Each recognised method replies through result itself and returns true, while any other
        // name falls through to false so the caller can send the call elsewhere.
        when (call.method) {
            "startSubscription" -> {
                startPurchase(result, call.arguments)
                return true
            }
            "getProductPrice" -> {
                handleGetProductPrice(result, call.arguments)
                return true
            }
            "getDiscountPrice" -> {
                handleGetDiscountPrice(result, call.arguments)
                return true
            }
            "restorePurchases" -> {
                // Android 不需要恢复购买
                result.success(mapOf(
                    "success" to true,
                    "restoredCount" to 0,
                    "message" to "Not needed on Android"
                ))
                return true
            }
            "retryVerifyOrder" -> {
                handleRetryVerifyOrder(result, call.arguments)
                return true
            }
        }
        return false
    }

    /**
     * 启动订阅（统一入口）
     * 根据 payType 选择 Google 或 Stripe 支付
     */
    private fun startPurchase(result: MethodChannel.Result, args: Any?) {
        // The property is copied to a local so the null check smart-casts and stays valid for this
        // call even if the property is reset later.
        val activity = activity
        if (activity == null) {
            result.error(
                "NO_ACTIVITY",
                "FlutterPaymentPlugin was unable to locate an Activity to start payment",
                null
            )
            return
        }

        // Arguments that are not a map are rejected before any payType is read.
        val argsMap = args as? Map<*, *>
        if (argsMap == null) {
            result.error("INVALID_ARGUMENT", "Arguments are required", null)
            return
        }

        // 获取参数
        val payTypeFromDart = argsMap["payType"] as? Int

        // payType 优先使用 Dart 传递的值，否则使用当前支付类型
        // payType: 0=Google Play, 2=Stripe
        val finalPayType = payTypeFromDart ?: UnifiedPayCore.currentPayType()

        // 输出日志
        Log.d("PaymentMethodHandler", "startSubscription -> payType: $finalPayType (override: $payTypeFromDart)")

        // 根据 payType 使用不同的支付流程
        when (finalPayType) {
            // Google Play is refused in China pay mode even when Dart asks for payType 0
            // explicitly.
            0 -> {
                if (AppFuntionHelper.supportPayment.isChinaPay()) {
                    result.error("UNSUPPORTED", "Google Play Billing is not supported in the current pay mode", null)
                    return
                }

                val productIdValue = argsMap["productId"]
                val subscriptionGroupIdValue = argsMap["subscriptionGroupId"]

                if (productIdValue == null || subscriptionGroupIdValue == null) {
                    result.error("INVALID_ARGUMENT", "productId and subscriptionGroupId are required", null)
                    return
                }

                // productId is accepted in several numeric forms: "12" gives 12, 12.0 gives 12,
                // and "abc" gives null, which reports INVALID_ARGUMENT.
                val productId = when (productIdValue) {
                    is Int -> productIdValue
                    is Number -> productIdValue.toInt()
                    is String -> productIdValue.toIntOrNull()
                    else -> null
                }

                if (productId == null) {
                    result.error("INVALID_ARGUMENT", "productId must be a number", null)
                    return
                }

                val subscriptionGroupId = subscriptionGroupIdValue.toString()
                // An empty offerId string is treated the same as a missing one, so the request
                // carries null.
                val offerId = argsMap["offerId"]?.toString()?.takeIf { it.isNotEmpty() }

                // 获取设备列表和家庭列表（用于保存 VIP 设备信息）- 可选参数
                val deviceListRaw = argsMap["deviceList"]
                // A deviceList that is not a list is ignored, and null entries are dropped while
                // the others are stringified.
                val deviceList = if (deviceListRaw is List<*>) {
                    deviceListRaw.mapNotNull { it?.toString() }
                } else {
                    null
                }

                val homeListRaw = argsMap["homeList"]
                val homeIds = if (homeListRaw is List<*>) {
                    // Each home entry is parsed through toString().toInt(), and failures are
                    // dropped, so ["5", "x", 7] gives [5, 7]. A null entry becomes "null", fails
                    // to parse and is dropped too.
                    homeListRaw.mapNotNull {
                        try {
                            it.toString().toInt()
                        } catch (e: Exception) {
                            null
                        }
                    }
                } else {
                    null
                }

                // 获取 source 参数（可选，默认为 0）
                val source = (argsMap["source"] as? Int) ?: 0

                // 获取商品价格（用于 product 上报，可选）
                val price = argsMap["price"]?.toString()

                // 保存设备列表（如果提供）
                if (deviceList != null) {
                    // The device and home selections are written to AppPreferences before payment
                    // starts, so they are already stored when the payment flow runs.
                    AppPreferences.getInstance(activity).setVIPSNList(deviceList)
                }

                // 保存 homeId（如果提供）
                if (homeIds != null) {
                    AppPreferences.getInstance(activity).setPaySelectedHomeIds(homeIds)
                }

                // The request is built for PayType.Google with the subscription group, the flag
                // true, the productId turned back into a string and the optional offerId.
                val request = GooglePayRequest.create(
                    PayType.Google,
                    subscriptionGroupId,
                    true,
                    productId.toString(),
                    offerId
                )

                // 创建回调：结果经 PaymentResultCallback 回给 Flutter 的 MethodResult（UI 线程）
                val callback = PaymentResultCallback(this@PaymentMethodHandler, price, offerId, productId, subscriptionGroupId, activity, result)

                // 调用支付
                try {
                    // If startPay throws synchronously, the saved VIP device list is reset to
                    // empty and the error is posted on the UI thread, because MethodChannel
                    // replies belong on the main thread.
                    PayManager.get().startPay(activity, source, request, callback)
                } catch (e: Exception) {
                    AppPreferences.getInstance(activity).setVIPSNList(emptyList())
                    activity.runOnUiThread {
                        result.error("PAYMENT_ERROR", e.toString(), null)
                    }
                }
            }
            // Stripe gets the whole argument map unchanged, and its subscribe call runs inside the
            // shared scope, so dispose cancels it.
            2 -> {
                // 使用 Stripe 支付
                scope.launch {
                    StripeSubscriptionCoroutine.subscribe(this@PaymentMethodHandler, activity, argsMap, null, result)
                }
            }
            else -> {
                // Any other value, such as 1 or a payType missing from both Dart and
                // UnifiedPayCore, is answered with UNSUPPORTED_PAY_TYPE.
                result.error("UNSUPPORTED_PAY_TYPE", "Payment type not supported: $finalPayType", null)
            }
        }
    }

    /**
     * 获取商品价格信息
     * 使用 PayManager.get().getProductPrice
     */
    private fun handleGetProductPrice(result: MethodChannel.Result, args: Any?) {
        // Missing or malformed arguments are not treated as an error: products falls back to an
        // empty list and the call succeeds with an empty result.
        val argsMap = args as? Map<*, *>
        val productsList = argsMap?.get("products") as? List<*>
        val products = productsList ?: emptyList<Any?>()
        // 获取 payType（可选，覆盖默认支付类型）
        val payTypeFromDart = argsMap?.get("payType") as? Int

        if (products.isEmpty()) {
            result.success(emptyList<Map<String, Any?>>())
            return
        }

        // 转换参数
        val googleRequests = products.mapNotNull { product ->
            if (product is Map<*, *>) {
                val subscriptionGroupId = product["subscriptionGroupId"]?.toString()
                val productId = product["productId"]?.toString()
                // Entries without a productId or with an empty one are skipped, while a missing
                // subscriptionGroupId is passed on as null.
                if (productId.isNullOrEmpty()) return@mapNotNull null

                GooglePayRequest.createGoogleSubscribe(
                    subscriptionGroupId,
                    productId
                )
            } else {
                null
            }
        }

        // If no entry was usable, the call returns an empty list at once without querying
        // PayManager.
        if (googleRequests.isEmpty()) {
            result.success(emptyList<Map<String, Any?>>())
            return
        }

        Log.d("PaymentMethodHandler", "getProductPrice -> ${googleRequests.size} products, payType override: $payTypeFromDart")

        // 使用协程异步调用 getProductPrice
        scope.launch {
            try {
                // 传递 payType 参数（如果传了，以传的为准）
                val googlePrices = PayManager.get().queryGoogleProductList(googleRequests, -1, payTypeFromDart)
                    .let { if (it.isSuccess) it.data else null } ?: emptyList()

                // 在 IO 线程准备数据
                val resultList = withContext(Dispatchers.IO) {
                    // Flattening runs on Dispatchers.IO, and withContext then resumes on the
                    // MainScope dispatcher, so result.success below is called on the main thread.
                    googlePrices.map { price -> flattenGoogleProductDetail(price) }
                }

                // 确保在主线程返回结果
                result.success(resultList)
            } catch (e: Exception) {
                // A thrown exception becomes GET_PRODUCT_PRICE_ERROR. A response that is not a
                // success is not an error here: it yields an empty list through the fallback
                // above.
                result.error("GET_PRODUCT_PRICE_ERROR", e.toString(), null)
            }
        }
    }

    /**
     * 获取折扣价格信息
     * 使用 PayManager.get().getDiscountPrice
     */
    private fun handleGetDiscountPrice(result: MethodChannel.Result, args: Any?) {
        val argsMap = args as? Map<*, *>
        val productsList = argsMap?.get("products") as? List<*>
        val products = productsList ?: emptyList<Any?>()
        // 获取 payType（可选，覆盖默认支付类型）
        val payTypeFromDart = argsMap?.get("payType") as? Int

        if (products.isEmpty()) {
            result.success(emptyList<Map<String, Any?>>())
            return
        }

        // 转换参数
        val googleRequests = products.mapNotNull { product ->
            if (product is Map<*, *>) {
                val subscriptionGroupId = product["subscriptionGroupId"]?.toString()
                val productId = product["productId"]?.toString()
                val offerId = product["offerId"]?.toString()
                if (productId.isNullOrEmpty()) return@mapNotNull null

                GooglePayRequest.createGoogleSubscribe(
                    subscriptionGroupId,
                    productId,
                    offerId
                )
            } else {
                null
            }
        }

        // Unlike getProductPrice, this handler also returns an empty list in China pay mode, after
        // the requests have been built.
        if (googleRequests.isEmpty() || AppFuntionHelper.supportPayment.isChinaPay()) {
            result.success(emptyList<Map<String, Any?>>())
            return
        }
        Log.d("PaymentMethodHandler", "getDiscountPrice -> ${googleRequests.size} products, payType override: $payTypeFromDart")

        // 使用协程异步调用 getDiscountPrice
        scope.launch {
            try {
                // 传递 payType 参数（如果传了，以传的为准）
                val googlePrices = PayManager.get().queryGoogleProductList(googleRequests, -1, payTypeFromDart)
                    .let { if (it.isSuccess) it.data else null } ?: emptyList()

                // 转换结果为 Flutter 可用的格式
                val resultList = googlePrices.map { price -> flattenGoogleProductDetail(price) }

                // 确保在主线程返回结果
                result.success(resultList)
            } catch (e: Exception) {
                // As with product prices, only exceptions reach this error code, and an
                // unsuccessful response yields an empty list.
                result.error("GET_DISCOUNT_PRICE_ERROR", e.toString(), null)
            }
        }
    }


    /**
     * 重试验证订单
     */
    private fun handleRetryVerifyOrder(result: MethodChannel.Result, args: Any?) {
        // The try only covers the synchronous part; exceptions thrown inside the launched
        // coroutines are not caught by it.
        try {
            val argsMap = args as? Map<*, *>
            val orderId = argsMap?.get("orderId") as? String

            // 尝试获取 Stripe 重试令牌
            val retryToken = if (!orderId.isNullOrEmpty()) {
                // The Stripe retry token is checked first, so an orderId present in both maps
                // always takes the Stripe path.
                stripeRetryTokenMap[orderId]
            } else {
                null
            }

            // 如果有 Stripe 重试令牌，使用 Stripe 重试
            if (retryToken != null) {
                val activity = activity
                if (activity == null) {
                    result.error("NO_ACTIVITY", "No activity available", null)
                    return
                }

                scope.launch {
                    // orderId cannot be empty here because a token is only looked up for a
                    // non-empty id, so the fallback to "" is never used on this path.
                    RetryVerifyCoroutine.retryVerify(this@PaymentMethodHandler, activity, retryToken, orderId ?: "", result)
                }
                return
            }

            // 否则使用 Google Play 的 orderMap 重试
            val order = if (orderId.isNullOrEmpty()) null else orderMap[orderId]
            // This failure is reported with an empty error code, as is the exception branch below.
            if (orderId.isNullOrEmpty() || order == null) {
                result.error("", "orderId or order is null", null)
                return
            }
            // 使用协程异步校验订单；结果由 VerifyResultCallback 回传
            scope.launch {
                // The Google order and the original result are handed to verifyOrder, which is
                // responsible for replying to Flutter.
                verifyOrder(order, orderId, this@PaymentMethodHandler, result)
            }
        }
        catch (e: Exception) {
            result.error("", e.toString(), null)
        }
    }

    /**
     * 根据支付结果判断所处阶段
     */
    internal fun determineStage(payResult: ApiResponse<Int>): String {
        // Cases are checked in order, so isSuccess wins over any subCode. Otherwise subCode 1 to 4
        // map to specific stages, and any other code, such as 7, gives "payment_failed".
        return when {
            payResult.isSuccess -> "verify_success"
            payResult.subCode == 4 -> "verify_failed"
            payResult.subCode == 1 -> "payment_cancelled"
            payResult.subCode == 2 -> "payment_already_owned"
            payResult.subCode == 3 -> "payment_product_not_exist"
            else -> "payment_failed"
        }
    }

    /**
     * 将 Google 商品详情展开为 Flutter 可用的 Map
     */
    internal fun flattenGoogleProductDetail(detail: GooglePrice): Map<String, Any?> {
        // 解析订阅周期：first 为周期单位，second 为单位数量
        val period = PayManager.get().parsePeriod(detail.period)
        // parsePeriod returns a pair in which first is the period unit and second is how many of
        // those units make one period.
        val unit = period.first
        val numberOfUnits = period.second
        val map = HashMap<String, Any?>()
        // A productId that is not numeric is sent to Flutter as 0 instead of failing.
        map["productId"] = detail.productId.toIntOrNull() ?: 0
        map["offerId"] = detail.offerId
        // When originalAmount is present it is prefixed with detail.unit, the same value sent as
        // currencySymbol. Otherwise the original price falls back to formattedPrice, which also
        // fills discountPrice.
        map["originalPrice"] = detail.originalAmount?.let { detail.unit + it } ?: detail.formattedPrice
        map["discountPrice"] = detail.formattedPrice
        map["discountPercentage"] = detail.discountPercentage
        map["currency"] = detail.currencyCode
        map["unit"] = unit
        map["currencySymbol"] = detail.unit
        map["priceMicro"] = detail.priceMicro
        map["numberOfUnits"] = numberOfUnits
        map["discountRecurrenceMode"] = detail.discountRecurrenceMode
        map["discountBillingCycleCount"] = detail.discountBillingCycleCount
        map["recurringRecurrenceMode"] = detail.recurringRecurrenceMode
        map["recurringBillingCycleCount"] = detail.recurringBillingCycleCount
        return map
    }

    /**
     * 清理资源
     */
    fun dispose() {
        // Once the scope is cancelled, later launches on it do not run their bodies, so calls
        // routed through a disposed handler may never reply to Flutter.
        scope.cancel()
    }
}
