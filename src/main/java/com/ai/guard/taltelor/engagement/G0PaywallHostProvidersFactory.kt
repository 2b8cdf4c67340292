/*
 * Builds the provider set that the paywall H5 page uses and holds account-scoped state shared
 * between providers. The price and payment providers get the same offer cache and account
 * generation, so one reset reaches both. make records the application context so that
 * resetForAccountChange can also clear the pending Google purchase selection.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallHostProviders
import android.content.Context

/**
 * Paywall H5 Host Provider 工厂。
 */
object G0PaywallHostProvidersFactory {

    /**
     * Written by make and read by resetForAccountChange. While still null, the reset skips
     * clearing the pending Google selection.
     */
    @Volatile
    private var appContext: Context? = null

    private val accountGeneration = PaywallAccountGeneration()

    private val cache = PurchaseOfferCache()

    /** 账号变更后清理缓存、重试状态和未完成的 Google 购买选择。 */
    @JvmStatic
    fun resetForAccountChange() {
        // Passes the cache's clear as the callback to the generation advance.
        accountGeneration.advance(cache::clear)
        G0PaywallPaymentProvider.clearRetryState()
        appContext?.let(::clearPendingGooglePurchaseSelection)
    }

    fun make(context: Context): PaywallHostProviders =
        make(context, G0PaywallDispatchers.defaults())

    internal fun make(context: Context, dispatchers: G0PaywallDispatchers): PaywallHostProviders {
        // Stores the application context rather than the caller's context.
        val safeAppContext = context.applicationContext.also { appContext = it }
        return PaywallHostProviders(
            networkProvider = G0PaywallNetworkProvider(safeAppContext),
            productPriceProvider = G0PaywallProductPriceProvider(dispatchers.io, cache, accountGeneration),
            paymentProvider = G0PaywallPaymentProvider(
                safeAppContext,
                dispatchers.io,
                introductoryOfferPinStore = cache,
                accountGeneration = accountGeneration
            ),
            trackerProvider = G0PaywallTrackerAdapter(),
            nativeEventProvider = G0PaywallNativeEventProvider(),
            routeProvider = G0PaywallRouteProvider(),
            urlProvider = PaywallUrlOpener(),
        )
    }
}
