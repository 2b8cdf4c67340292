/*
 * Turns a numeric payment error code into feedback for the user. Codes -1 and 3 open the
 * unsupported-payment dialog, 7 shows an already-paid toast with the app name, a fixed group of
 * codes shows a generic failure toast, and -3 shows a request-timeout toast. Any other code shows
 * nothing.
 */
package com.ai.guard.taltelor.manager

import android.app.Activity

import com.ai.guard.taltelor.utils.AppUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxvideo.addxvideoplay.LiveHelper
import com.ai.guard.taltelor.R

class PayHelper {

    companion object {
        fun toastOnError(context: Activity, code: Int) {
            when (code) {
                -1, 3 -> {//客户端不支持google支付
                    LiveHelper.showUnSupportPayDialog(context, R.string.android_google_payment_not_detected)
                }
                7 -> {
                    ToastUtils.showShort(context.getString(R.string.payment_product_already_paid, AppUtils.getAppName()))
                }
                -2, 1,
                2, 4, 5, 6, 8 -> {//谷歌支付异常
                    ToastUtils.showShort(R.string.payment_pay_failed_totally)
                }
                -3 -> {//服务器异常
                    ToastUtils.showShort(R.string.request_timeout_and_try)
                }
            }
        }
    }
}
