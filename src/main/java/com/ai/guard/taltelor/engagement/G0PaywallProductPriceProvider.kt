/*
 * Looks up prices for a paywall's products, saves introductory-offer data from the returned
 * quotes, and reports the mapped quotes or a failure through the callback. The lookup runs on the
 * injected IO dispatcher. Everything else runs in a main-thread scope. An account generation
 * captured at request time is checked before the lookup, after it, and around each write or
 * callback. If the account has changed since the request, `completeAccountChanged` answers
 * instead.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallBridgeError
import ai.addx.engagement.paywall.PaywallBridgeErrorCode
import ai.addx.engagement.paywall.PaywallProductPriceCallback
import ai.addx.engagement.paywall.PaywallProductPriceProvider
import ai.addx.engagement.paywall.PaywallProductPriceRequest
import ai.addx.engagement.paywall.PaywallProductPriceResult
import com.ixlevan.PayManager
import com.ixlevan.UniversalPriceQuoteRequest
import com.ixlevan.UnifiedPayCore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class G0PaywallProductPriceProvider(
    private val ioDispatcher: CoroutineDispatcher,
    private val introductoryOfferPinStore: PurchaseOfferCache,
    private val accountGeneration: PaywallAccountGeneration,
) : PaywallProductPriceProvider {
    /**
     * The SupervisorJob stops one failed request from cancelling other requests. `Main.immediate`
     * runs the coroutine body right away when the caller is already on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun getProductPrices(
        request: PaywallProductPriceRequest,
        callback: PaywallProductPriceCallback,
    ) {
        // An empty request succeeds at once, with no generation capture and no coroutine.
        if (request.products.isEmpty()) {
            callback.complete(PaywallProductPriceResult.Success(emptyList()))
            return
        }
        val priceRequests = request.products.map { product ->
            UniversalPriceQuoteRequest(
                product.toIxleVanProduct(),
                product.trialPeriodDays,
            )
        }
        // This is captured before launching, so an account switch before the coroutine starts is
        // still caught.
        val requestGeneration = accountGeneration.capture()
        coroutineScope.launch {
            if (!accountGeneration.isCurrent(requestGeneration)) {
                completeAccountChanged(callback)
                return@launch
            }
            val response = withContext(ioDispatcher) {
                PayManager.get().queryUniversalProductPriceQuotes(priceRequests, 0)
            }
            // The account may have changed while the lookup was running.
            if (!accountGeneration.isCurrent(requestGeneration)) {
                completeAccountChanged(callback)
                return@launch
            }
            if (!response.isSuccess) {
                // `runIfCurrent` reports whether the block ran, so a stale generation falls
                // through to the account-changed reply.
                val callbackDelivered = accountGeneration.runIfCurrent(requestGeneration) {
                    callback.complete(
                        PaywallProductPriceResult.Failure(
                            PaywallBridgeError(
                                PaywallBridgeErrorCode.NativeFailed.wireValue,
                                response.message ?: "Product price lookup failed",
                                true,
                                buildProductPriceFailureDetails(
                                    request,
                                    response,
                                ),
                            ),
                        ),
                    )
                }
                if (!callbackDelivered) {
                    completeAccountChanged(callback)
                }
                return@launch
            }
            // Null data becomes an empty list, so the result is Success with no quotes.
            val coreQuotes = response.data.orEmpty()
            val isGooglePay = UnifiedPayCore.currentPayType() == 0
            val pinsUpdated = accountGeneration.runIfCurrent(requestGeneration) {
                // `zip` pairs products and quotes by position and stops at the shorter list. For
                // example, 3 products and 2 quotes give only 2 offer updates.
                request.products.zip(coreQuotes).forEach { (product, quote) ->
                    introductoryOfferPinStore.updateFromQuote(product, quote, isGooglePay)
                }
            }
            // The callback is not completed with prices when the offer updates were skipped for a
            // stale account.
            if (!pinsUpdated) {
                completeAccountChanged(callback)
                return@launch
            }
            val paywallPlatform = if (isGooglePay) "Google" else "card_pay"
            val quotes = coreQuotes.map { quote ->
                quote.toPaywallPriceQuote(paywallPlatform)
            }
            // Success still depends on the generation being current, so stale quotes are never
            // delivered.
            val callbackDelivered = accountGeneration.runIfCurrent(requestGeneration) {
                callback.complete(
                    PaywallProductPriceResult.Success(quotes),
                )
            }
            if (!callbackDelivered) {
                completeAccountChanged(callback)
            }
        }
    }
}
