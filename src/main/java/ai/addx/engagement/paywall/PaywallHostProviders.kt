package ai.addx.engagement.paywall

/** Optional host-side providers for the paywall. */
public data class PaywallHostProviders(
    val networkProvider: PaywallNetworkProvider? = null,
    val productPriceProvider: PaywallProductPriceProvider? = null,
    val paymentProvider: PaywallPaymentProvider? = null,
    val trackerProvider: PaywallTrackerProvider? = null,
    val nativeEventProvider: PaywallNativeEventProvider? = null,
    val routeProvider: PaywallRouteProvider? = null,
    val urlProvider: PaywallUrlProvider? = null,
    val hostContextProvider: PaywallHostContextProvider? = null,
)
