package com.a4x.ixlevan.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Listener para notificacion de actualizaciones de compra de Google Play.
 *
 * @property key Clave asociada a este listener.
 */
open class PayUpdateListener(var key: Any) {

    /**
     * Callback invocado cuando Google Play actualiza el estado de compras.
     *
     * @param billingClient Resultado de facturacion.
     * @param purchases Lista de compras actualizadas.
     */
    open fun onPayUpdate(
        billingClient: BillingResult,
        purchases: List<Purchase>?
    ) {}
}
