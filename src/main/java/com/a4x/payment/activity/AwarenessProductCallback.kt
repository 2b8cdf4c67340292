/*
 * Starts payment for AwarenessActivity once the product list arrives, either through the
 * device-choosing dialog helper or through the activity's own pay-dialog-or-direct path, chosen by
 * the useDialog flag set at construction.
 */
package com.a4x.payment.activity

import com.a4x.payment.dialog.ChoosePayDeviceHelper
import com.a4x.payment.modes.PayParams
import com.a4x.ixlevan.model.response.ProductList
import com.ai.addxbase.DefaultCallback

internal class AwarenessProductCallback(private val activity: AwarenessActivity, private val useDialog: Boolean) :
    DefaultCallback<List<ProductList>>() {
    override fun onSuccess(code: Int, msg: String, productLists: List<ProductList>?) {
        // A null or empty list stops here, so neither payment path runs and no UI appears.
        if (productLists.isNullOrEmpty()) return
        if (useDialog) {
            // The free trial is offered only when tierReceive() is false.
            ChoosePayDeviceHelper.startPayWithDialog(
                activity, productLists, 9, PayParams(
                    freeTrial = !activity.tierReceive()
                )
            )
        } else {
            // The first product is passed as the selected one, together with the full list.
            AwarenessActivity.showPayDialogOrPayDirect(activity, productLists[0], productLists)
        }
    }
}
