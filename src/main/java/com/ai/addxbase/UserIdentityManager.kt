/*
 * Decides whether the current account is a free user, meaning logged in and holding neither VIP
 * flag in app preferences, and logs the reason for each result.
 */
package com.ai.addxbase

import android.content.Context
import com.belvovia.common.utils.LogUtils
import taltelor.prefs.AppPreferences

object UserIdentityManager {
    /**
     * Fills in the shared AccountManager and AppPreferences instances; the other overload takes
     * them as parameters.
     */
    fun isFreeUser(context: Context): Boolean {
        return isFreeUser(
            context,
            AccountManager.getInstance(),
            AppPreferences.getInstance(context)
        )
    }

    fun isFreeUser(
        context: Context,
        accountManager: AccountManager,
        spManager: AppPreferences
    ): Boolean {
        // Checks run in order and stop at the first match, so a logged-out user returns false
        // without reading preferences.
        if (!accountManager.isLogin) {
            LogUtils.d("UserIdentityManager", "isFreeUser: false (Not logged in)")
            return false
        }

        if (spManager.isUserVip) {
            LogUtils.d("UserIdentityManager", "isFreeUser: false (User is VIP)")
            return false
        }

        if (spManager.isUser4GVip) {
            LogUtils.d("UserIdentityManager", "isFreeUser: false (User is 4G VIP)")
            return false
        }

        LogUtils.d("UserIdentityManager", "isFreeUser: true")
        return true
    }
}
