/*
 * The mapper encrypts the entry's passwords and sends the update request, returning the API call's
 * result. The listener posts a VIP feature recheck event over RxBus when the watched page closes.
 */
package com.ai.guard.taltelor.modules.mine.account

import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.UpdatePasswordEntry
import com.ai.addxbase.helper.security.AccountSecurityHelper
import com.ai.addxnet.ApiClient
import com.blankj.rxbus.RxBus
import rx.functions.Func1

// Serves both as the password update mapper (target is an UpdatePasswordEntry)
// and as a page close listener (target is a MineFragment)
class PasswordUpdateCallback(private val target: Any): Func1<Any?, Any?>, ActivityLauncher.PageCloseListener {
    /**
     * Throws ClassCastException when the target is not an UpdatePasswordEntry. The entry is
     * changed in place, so calling twice encrypts values that are already encrypted.
     */
    override fun call(loginByEmail: Any?): Any? {
        val encryptOldPassword = loginByEmail as Boolean?
        val entry = target as UpdatePasswordEntry
        // Only an explicit true encrypts the old password; false or null sends it as stored in the
        // entry.
        if (true == encryptOldPassword) {
            entry.oldPassword = AccountSecurityHelper.encryptPasswordForRequest(entry.oldPassword)
        }

        entry.authVersion = 1
        entry.newPassword = AccountSecurityHelper.encryptPasswordForRequest(entry.newPassword)
        return ApiClient.getInstance().updatePassword(entry)
    }

    /**
     * Requires the target to be a MineFragment, or the cast throws.
     */
    override fun onCallback(event: ActivityLauncher.PageCloseEvent) {
        (target as MineFragment).let {
            LogUtils.d(it.TAG, "addPageCloseListener invoked >>>> flutterFreeLicenseClaimPage")
            RxBus.getDefault().post(true, "VIP_FEATURE_CHECK_EVENT")
        }
    }
}
