/*
 * Routing interceptor for the payment module. It logs every navigation path it sees and calls
 * onContinue only for the free-trial guide page path.
 */
package com.app.payment

import android.content.Context
import com.belvovia.common.utils.LogUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(name = "支付拦截器", priority = 8)
class PaymentInterceptor : IInterceptor {

    override fun init(context: Context?) {
        LogUtils.d(TAG, "PaymentInterceptor init")
    }

    /**
     * Both arguments may be null; a null postcard logs null and matches no path.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        LogUtils.d(TAG, postcard?.path)
        if (postcard?.path == "/payment/free_trail_guide_page") {
            callback?.onContinue(postcard)
        }
    }

    companion object {
        private const val TAG = "PaymentInterceptor"
    }
}
