/*
 * Holds the shared push backend in `mPushInterface` and routes each push action through it.
 * `A4xPush` fills the field, and the service and other callers act on it here. Every forwarding
 * method uses a null-checked call, so until a backend is set the methods only log or do nothing.
 */
package com.ai.guard.taltelor.push

import android.content.Context
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.AccountManager
import com.ai.guard.taltelor.utils.AppUtils

class A4xBasePushImpl {

    companion object {
        val TAG = "A4xBasePushImpl"
        @JvmField
        var mPushInterface: PushInterface? = null

        @JvmStatic
        fun checkRegisteService(context: Context?): Boolean {
            // Registration is allowed only in the main process and only for a logged-in account.
            if (!AppUtils.isMainProcess(context)) {
                LogUtils.w(TAG, "startService not in main progress")
                return false
            }
            // When logged out, any backend already installed is unregistered before returning
            // false, so its registration does not outlive the login.
            if (!AccountManager.getInstance().isLogin()) {
                mPushInterface?.unRegisterPush()
                LogUtils.w(TAG, "startService is not in logined")
                return false
            }
            return true
        }

        @JvmStatic
        fun resetBadgeNum(context: Context?) {
            LogUtils.d(TAG, "resetBadgeNum")
            mPushInterface?.let { it.resetBadgeNum() }
        }

        @JvmStatic
        fun unRegisterPush(context: Context?) {
            LogUtils.d(TAG, "unRegisterPush")
            mPushInterface?.let { it.unRegisterPush() }
        }

        @JvmStatic
        fun registerPush() {
            mPushInterface?.let { it.registerPush() }
        }

    }
}
