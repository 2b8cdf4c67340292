/*
 * Click listener for a Google Pay error dialog that retries verifying an order. On click it
 * dismisses the dialog inside the activity's lifecycle scope and passes the order from the earlier
 * result to PayManager.verifyOrder. The new result then goes to handlePayResult with the product,
 * price, source and tracking params captured at construction.
 */
package com.a4x.payment

import com.app.payment.PayOprationHelper
import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ixlevan.ApiResponse
import com.ixlevan.PayManager
import com.ixlevan.ResultCallback
import kotlinx.coroutines.launch

class GooglePayErrorClickListener(
    private val activity: BaseActivity,
    private val resultCode: ApiResponse<Int>,
    private val productId: String,
    private val price: String,
    private val source: Int,
    private val trackParams: Array<out Pair<String, Any>>
) : CustomLayoutDialog.ClickListener {
    override fun onClick(v: View, dialog: Dialog) {
        activity.lifecycleScope.launch {
            dialog.dismiss()
            // Verify the order again and hand the new result to the pay result handling
            PayManager.get().verifyOrder(
                resultCode.order,
                object : ResultCallback<Int> {
                    // The parameter shadows the resultCode field, so handlePayResult receives the
                    // fresh verification result and not the original failed one.
                    override fun onResult(resultCode: ApiResponse<Int>) {
                        PayOprationHelper.handlePayResult(
                            activity = activity,
                            result = resultCode,
                            productId = productId,
                            price = price,
                            source = source,
                            trackParams = trackParams
                        )
                    }
                }
            )
        }
    }
}
