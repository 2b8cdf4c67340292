/*
 * When a dialog closes after the pay card web view failed to prebuild, this listener logs the
 * event and starts the prebuild again.
 */
package com.app.payment

import android.content.DialogInterface
import com.belvovia.common.utils.LogUtils
import com.a4x.payment.activity.PayCardWebViewActivity

class DismissReloadListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        if (PayCardWebViewActivity.preBuildWebViewError) {
            LogUtils.d("PayHelper", "showErrorNetPay dismiss reload")
            PayCardWebViewActivity.preBuildWebView()
        }
    }
}
