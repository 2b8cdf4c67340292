/*
 * Turns native payment-SDK results, product prices and paywall H5 tracking payloads into the JSON
 * objects and callback results that the paywall bridge expects. Purchase and retry-verify
 * responses become status objects whose code fields prefer the response's subCode over its code.
 * Price lookups become either per-product price JSON or failure details naming the active pay
 * provider. The Stripe mapper also stores the retry token in G0PaywallPaymentProvider keyed by
 * checkout session. Provider callbacks are completed through the success and completeWithFailure
 * helpers.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallBridgeError
import ai.addx.engagement.paywall.PaywallBridgeErrorCode
import ai.addx.engagement.paywall.PaywallProductPriceCallback
import ai.addx.engagement.paywall.PaywallProductPriceRequest
import ai.addx.engagement.paywall.PaywallProductPriceResult
import ai.addx.engagement.paywall.PaywallProviderCallback
import ai.addx.engagement.paywall.PaywallProviderResult
import android.content.Context
import android.view.View
import com.ixlevan.ApiResponse
import com.ixlevan.PayManager
import com.ixlevan.IxleVanFacade
import com.ixlevan.PurchaseInfo
import com.ixlevan.ProductPriceInfo
import com.ixlevan.ProductPriceQuote
import com.ixlevan.UnifiedPayCore
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payPVTrack
import com.ixlevan.track.paySPMCTrack
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.ai.guard.taltelor.MyApp
import taltelor.prefs.AppPreferences
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Yields null when there is no order entry or its outTradeNo is blank, so callers can leave
 * orderId out of the JSON.
 */
internal fun PurchaseInfo.bridgeOrderId(): String? =
    orderEntry?.outTradeNo?.takeIf { it.isNotBlank() }

/**
 * Empties both stored selections, the VIP SN list and the selected home ids, so a later Google
 * purchase does not reuse them.
 */
internal fun clearPendingGooglePurchaseSelection(context: Context) {
    AppPreferences.getInstance(context).setVIPSNList(emptyList())
    AppPreferences.getInstance(context).setPaySelectedHomeIds(emptyList())
}

/**
 * Fails the price request with NativeFailed and both product counts set to 0. The provider name
 * comes from currentPayType: 0 google_play, 1 airwallex, 2 stripe, anything else unknown.
 */
internal fun completeAccountChanged(callback: PaywallProductPriceCallback) {
    callback.complete(
        PaywallProductPriceResult.Failure(
            PaywallBridgeError(
                PaywallBridgeErrorCode.NativeFailed.wireValue,
                "Account changed while loading product prices",
                true,
                buildJsonObject {
                    put("provider", JsonPrimitive(when (UnifiedPayCore.currentPayType()) { 0 -> "google_play"; 1 -> "airwallex"; 2 -> "stripe"; else -> "unknown" }))
                    put("errorStage", JsonPrimitive("account_changed"))
                    put("errorInfo", JsonPrimitive("Account changed while loading product prices"))
                    put("requestedProductCount", JsonPrimitive(0))
                    put("resolvedProductCount", JsonPrimitive(0))
                }
            )
        )
    )
}

internal fun success(callback: PaywallProviderCallback, payload: JsonElement) {
    callback.complete(PaywallProviderResult.Success(payload))
}

/**
 * On the JVM this extension and the top-level success(callback, payload) would compile to the same
 * signature, so it needs a separate JVM name.
 */
@JvmName("successOf")
internal fun PaywallProviderCallback.success(payload: JsonElement?) {
    complete(PaywallProviderResult.Success(payload))
}

/**
 * Delegates to completeWithFailure, which always sends null failure details.
 */
internal fun PaywallProviderCallback.error(code: String, message: String) {
    completeWithFailure(this, code, message)
}

/**
 * code and errorCode take subCode when present and code otherwise; nativeCode always keeps the raw
 * code. For example, code 1 with subCode 7 gives "7". offerId and price are copied from payload
 * only when it holds them.
 */
internal fun ApiResponse<*>.toGooglePurchaseJson(productId: String, subscriptionGroupId: String?, payload: JsonObject?): JsonObject {
    val success = isSuccess
    return buildJsonObject {
        put("status", JsonPrimitive(bridgePurchaseStatus(successful = success, responseCode = subCode)))
        put("payMethod", JsonPrimitive("Google"))
        put("success", JsonPrimitive(success))
        put("nativeCode", JsonPrimitive(code))
        put("code", JsonPrimitive((subCode ?: code).toString()))
        put("errorCode", JsonPrimitive((subCode ?: code).toString()))
        subCode?.let { put("subCode", JsonPrimitive(it)) }
        message?.let { put("message", JsonPrimitive(it)) }
        put("stage", JsonPrimitive(if (success) "verify_success" else determinePaymentStage(subCode)))
        order?.bridgeOrderId()?.let { put("orderId", JsonPrimitive(it)) }
        put("productId", JsonPrimitive(productId))
        subscriptionGroupId?.let { put("subscriptionGroupId", JsonPrimitive(it)) }
        payload.string("offerId")?.let { put("offerId", JsonPrimitive(it)) }
        payload.string("price")?.let { put("price", JsonPrimitive(it)) }
    }
}

/**
 * Unlike the Google mapper, subscriptionGroupId is read from the payload instead of being passed
 * in.
 */
internal fun ApiResponse<IxleVanFacade.StripeFlowData>.toStripePurchaseJson(productId: String, payload: JsonObject): JsonObject {
    val success = isSuccess
    return buildJsonObject {
        put("status", JsonPrimitive(bridgePurchaseStatus(successful = success, responseCode = subCode)))
        put("payMethod", JsonPrimitive("card_pay"))
        put("success", JsonPrimitive(success))
        put("nativeCode", JsonPrimitive(code))
        put("code", JsonPrimitive((subCode ?: code).toString()))
        put("errorCode", JsonPrimitive((subCode ?: code).toString()))
        subCode?.let { put("subCode", JsonPrimitive(it)) }
        message?.let { put("message", JsonPrimitive(it)) }
        put("stage", JsonPrimitive(if (success) "verify_success" else determinePaymentStage(subCode)))
        put("productId", JsonPrimitive(productId))
        payload.string("offerId")?.let { put("offerId", JsonPrimitive(it)) }
        payload.string("subscriptionGroupId")?.let { put("subscriptionGroupId", JsonPrimitive(it)) }
        payload.string("price")?.let { put("price", JsonPrimitive(it)) }
        // Keep the retry token so verification can be retried for this checkout session
        data?.retryToken?.let { retryToken ->
            retryToken.verifyContext.checkoutSessionId?.let { checkoutSessionId ->
                G0PaywallPaymentProvider.cacheStripeRetryToken(checkoutSessionId, retryToken)
                // checkoutSessionId is emitted only when a retry token with a session id exists,
                // and only after that token has been cached.
                put("checkoutSessionId", JsonPrimitive(checkoutSessionId))
            }
        }
    }
}

/**
 * Failure details for a price lookup. nativeErrorCode prefers subCode over code.
 */
fun buildProductPriceFailureDetails(request: PaywallProductPriceRequest, response: ApiResponse<List<ProductPriceQuote>>): JsonObject {
    return buildJsonObject {
        put("provider", JsonPrimitive(when (UnifiedPayCore.currentPayType()) { 0 -> "google_play"; 1 -> "airwallex"; 2 -> "stripe"; else -> "unknown" }))
        put("errorStage", JsonPrimitive("native_query"))
        put("nativeErrorCode", JsonPrimitive(response.subCode ?: response.code))
        // Runs of CR, LF and tab collapse to one space, then the text is trimmed and capped at 300
        // chars. For example, "Timeout\r\n\tretry " becomes "Timeout retry". A missing or empty
        // result falls back to the fixed message.
        put("errorInfo", JsonPrimitive(response.message?.replace(Regex("[\\r\\n\\t]+"), " ")?.trim()?.take(300)?.ifEmpty { null } ?: "Product price lookup failed"))
        put("requestedProductCount", JsonPrimitive(request.products.size))
        put("resolvedProductCount", JsonPrimitive(response.data?.size ?: 0))
        // With exactly one product its id and non-blank offer id are written. Otherwise, including
        // an empty list, ids are comma-joined and capped at 300 chars.
        if (request.products.size == 1) {
            val product = request.products.single()
            put("productId", JsonPrimitive(product.productId))
            product.offerId?.takeIf { it.isNotBlank() }?.let { put("offerId", JsonPrimitive(it)) }
        } else {
            put("productIds", JsonPrimitive(request.products.joinToString(",") { it.productId }.take(300)))
        }
    }
}

/**
 * The locals unit and period shadow the receiver's properties of the same names, so the receiver's
 * currency symbol and raw period string are read through this@toBridgeJson.
 */
fun ProductPriceInfo.toBridgeJson(): JsonObject {
    val periodPair = PayManager.get().parsePeriod(period)
    val (unit, numberOfUnits) = periodPair
    val period = bridgePeriod(periodPair)
    // Micros to currency units: 59_990_000 becomes 59.99.
    val priceAmount = priceMicro / 1_000_000.0
    // Multi-year periods (unit 3) are spread over numberOfUnits * 12 months
    val monthlyAmount = if (unit == 3 && numberOfUnits > 0) priceAmount / (numberOfUnits * 12) else priceAmount
    return buildJsonObject {
        put("productId", JsonPrimitive(productId))
        put("displayPrice", JsonPrimitive(formattedPrice))
        // displayPrice and discountPrice both carry the formatted price.
        put("discountPrice", JsonPrimitive(formattedPrice))
        put("period", JsonPrimitive(period))
        put("rawPeriod", JsonPrimitive(this@toBridgeJson.period))
        put("currency", JsonPrimitive(currencyCode))
        put("currencySymbol", JsonPrimitive(this@toBridgeJson.unit))
        put("price", JsonPrimitive(priceAmount))
        put("payMethod", JsonPrimitive(if (UnifiedPayCore.currentPayType() == 0) "Google" else "card_pay"))
        put("monthlyDisplayPrice", JsonPrimitive(formatBridgePrice(this@toBridgeJson.unit, monthlyAmount)))
        put("priceMicro", JsonPrimitive(priceMicro))
        put("unit", JsonPrimitive(unit))
        put("numberOfUnits", JsonPrimitive(numberOfUnits))
        if (offerId.isNotBlank()) put("offerId", JsonPrimitive(offerId))
        // The original price is the symbol string concatenated with originalAmount.
        originalAmount?.let { put("originalPrice", JsonPrimitive(this@toBridgeJson.unit + it)) }
        if (discountPercentage > 0) put("discountPercentage", JsonPrimitive(discountPercentage))
    }
}

/**
 * Success here means code == 0 rather than isSuccess. Error fields are written only on failure, so
 * a success is just status and success.
 */
fun ApiResponse<Int>.toRetryVerifyJson(): JsonObject {
    val success = code == 0
    return buildJsonObject {
        put("status", JsonPrimitive(bridgePurchaseStatus(successful = success, responseCode = subCode)))
        put("success", JsonPrimitive(success))
        if (!success) {
            put("nativeCode", JsonPrimitive(code))
            put("code", JsonPrimitive((subCode ?: code).toString()))
            put("errorCode", JsonPrimitive((subCode ?: code).toString()))
            subCode?.let { put("subCode", JsonPrimitive(it)) }
            message?.let { put("message", JsonPrimitive(it)) }
        }
    }
}

fun trackPaywallH5(payload: JsonElement?) {
    val root = payload?.jsonObjectOrNull()
    val data = root?.get("data")?.jsonObjectOrNull()
    // Prefer the nested "data" object; fall back to the root when it carries an spmType
    val params = data ?: root?.takeIf { it.string("spmType") != null }
    if (params == null) {
        // With no usable parameters, an empty self event is still posted under the default key.
        Tracker.postSelfEventTrack("paywall_h5_event", HashMap())
        return
    }
    // type falls back from type to spmType to "self_event". binCode is only used for the
    // SELF_EVENT branch.
    val type = params.string("type") ?: params.string("spmType") ?: "self_event"
    val binCode = params.string("spm") ?: params.string("eventKey") ?: "paywall_h5_event"
    val trackParams = buildPaywallH5TrackParams(params)
    when (SpmEventType.fromString(type)) {
        // A throwaway View on the application context is built only so the View tracking
        // extensions can be called.
        SpmEventType.CLK -> View(MyApp.getInstance()).payClickTrack(*trackParams.toPairs())
        SpmEventType.PV -> View(MyApp.getInstance()).payPVTrack(*trackParams.toPairs())
        SpmEventType.EXP -> View(MyApp.getInstance()).paySPMCTrack(*trackParams.toPairs())
        SpmEventType.SELF_EVENT -> {
            @Suppress("UNCHECKED_CAST")
            PaymentTrack.get().getPayCommon(trackParams as MutableMap<String, Any>)
            Tracker.postSelfEventTrack(binCode, trackParams)
        }
        else -> Unit
    }
}

internal fun completeWithFailure(callback: PaywallProviderCallback, code: String, message: String) {
    callback.complete(PaywallProviderResult.Failure(code, message, null))
}
