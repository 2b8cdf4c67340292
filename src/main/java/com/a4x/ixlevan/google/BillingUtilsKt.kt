package com.a4x.ixlevan.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams

/**
 * Funcion de extension para construir un [BillingClient] con compras pendientes habilitadas para productos one-time.
 */
fun BillingClient.Builder.buildConfiguredBillingClient(): BillingClient =
    enablePendingPurchases(
        PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts().build()
    ).build()

/**
 * Indica si el grupo destino es "growth_group" y la unica suscripcion activa es "cloud_premium_group_v2".
 */
internal fun shouldReplaceGrowthGroupSubscription(
    targetSubscriptionGroupId: String,
    activeSubscriptionProductIds: List<String>
): Boolean {
    // Both matches ignore case. The size check runs first so single() cannot throw on an empty
    // list, and a second active subscription makes the result false.
    return targetSubscriptionGroupId.equals("growth_group", ignoreCase = true) &&
        activeSubscriptionProductIds.size == 1 &&
        activeSubscriptionProductIds.single().equals("cloud_premium_group_v2", ignoreCase = true)
}
