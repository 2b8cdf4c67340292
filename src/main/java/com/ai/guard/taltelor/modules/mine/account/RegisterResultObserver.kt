/*
 * Handles the result of the registration request for the nickname screen. It records the continue
 * tap with its result code and shows a toast built from any negative code. On success it stores
 * the new user as logged in, saves the account for node preferences, clears any saved password,
 * opens the guide screen and starts push. A failed request shows only a generic toast.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.content.Context
import com.ai.addx.model.LoginInfoBean
import com.ai.addx.model.response.RegisterResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.helper.security.AccountSecurityHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.NodePreferences
import com.ai.addxnet.ProgressSubscriber
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.GuideRegisterActivity
import com.ai.guard.taltelor.notification.A4xPush
import com.ai.guard.taltelor.utils.ErrorMessageResolver
import com.blankj.rxbus.RxBus

/**
 * feature: 注册观察者
 */
class RegisterResultObserver(private val activity: RegisterSetNickNameActivity,context: Context) :ProgressSubscriber<RegisterResponse>(context, false) {
    override fun doOnError(e: Throwable) {
        e.printStackTrace()
        ToastUtils.showIconShort(R.string.other_error_with_code)
    }

    override fun doOnNext(registerResponse: RegisterResponse ) {
        // Tracking runs before the result check, so failed sign-ups are reported as well.
        TrackHelper.trackBase(
                true,
                "sign_up_username_page",
                "username_action_area",
                "username_continue_btn",
                mutableMapOf(
                        "code" to registerResponse.result
                )
        )
        val errorCode = registerResponse.result
        // Any result of zero or above is treated as success.
        if (errorCode < 0) {
            var errorMessage = ErrorMessageResolver.parse(errorCode)
            ToastUtils.showIconShort(errorMessage)
        } else {
            //注册成功，保存账号并清除已保存的密码
            RxBus.getDefault().post(Any(), "SET_PUSH_RETRY_TIME")
            val loginInfoBean = LoginInfoBean()
            loginInfoBean.state =1
            loginInfoBean.user = registerResponse.data
            AccountManager.getInstance().updateInfo(loginInfoBean)
            // If no user is set after the update, the node account and the saved password stay
            // unchanged, but the guide screen and push still start.
            if (AccountManager.getInstance().user !=null){
                NodePreferences.getInstance(activity.application).setAccount(AccountManager.getInstance().user!!.account)
                AccountSecurityHelper.clearSavedPassword(activity)
            }
            GuideRegisterActivity.start(activity)
            A4xPush.startPush(BaseSdk.getInstance().getmContext())
        }
    }
}
