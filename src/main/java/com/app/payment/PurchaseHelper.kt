/*
 * Single entry point for opening the purchase page. When a PurchaseLauncher delegate is set, the
 * request goes through it; otherwise the onGen2 fallback runs at once. The overloads only add the
 * "purchase" source default or wrap lambdas.
 */
package com.app.payment

import android.app.Activity

object PurchaseHelper {

    fun openPurchasePage(activity: Activity, onGen2: Runnable){
        openPurchasePage(activity, source = "purchase", onGen2)
    }

    private var delegate: PurchaseLauncher? = null

    fun setDelegate(delegate: PurchaseLauncher) {
        this.delegate = delegate
    }

    fun openPurchasePage(activity: Activity, source: String, onGen2: Runnable){
        delegate?.run { openPurchasePage(activity, source, onGen2) } ?: onGen2.run()
    }

    fun openPurchasePage(activity: Activity, source: String = "purchase", onGen2: () -> Unit){
        openPurchasePage(activity, source, Runnable { onGen2() })
    }
}
