/*
 * Adapts a CodeCallback result into UI-thread work. An error runs the callback directly. Success
 * tries to open the purchase page for the same source, with the callback as the fallback when no
 * launcher is set.
 */
package com.app.payment

import com.ai.addxbase.CodeCallback
import com.ai.addxbase.mvvm.BaseActivity

class PurchaseResultCallback(private val activity: BaseActivity, private val source:String,
                             private val callback: () -> Unit): CodeCallback<String> {
    override fun onError(code: Int, msg: String?) {
        activity.runOnUiThread {
            callback()
        }
    }

    override fun onSuccess(code: Int, msg: String, data: String?) {
        activity.runOnUiThread {
            PurchaseHelper.openPurchasePage(activity, source, callback)
        }
    }
}
