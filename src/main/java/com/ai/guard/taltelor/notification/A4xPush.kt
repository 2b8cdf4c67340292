/*
 * Picks a push backend and starts registration. `init` first asks `A4xBasePushImpl` whether
 * registration may run. Only when no backend is set yet and Google Play services are present does
 * it store the FCM manager in the shared `mPushInterface`. `startPush` runs `init`, then registers
 * through that shared field.
 */
package com.ai.guard.taltelor.notification

import android.content.Context
import com.belvovia.common.utils.LogUtils
import com.ai.guard.taltelor.push.A4xBasePushImpl
import com.ai.guard.taltelor.utils.PhoneSystemUtil

object A4xPush {

    val TAG = "A4xPush_FCM"

    @JvmStatic
    fun init(context: Context): Boolean {
        if (!A4xBasePushImpl.checkRegisteService(context)) {
            return false
        }
        // An existing backend is kept, so repeated calls don't replace it. Without Play services
        // the field stays null and later push calls do nothing.
        if (A4xBasePushImpl.mPushInterface == null) {
            val googlePlayServicesAvailable = PhoneSystemUtil.isContainGooglePlayServices()
            LogUtils.d(TAG, "init googlePlayServicesAvailable==$googlePlayServicesAvailable")
            if (googlePlayServicesAvailable) {
                A4xBasePushImpl.mPushInterface = FCMManager.getInstance() //fcm
                saveActive()
            }
        }
        // True even if no backend was installed. False means only that the process or login check
        // failed.
        return true
    }

    fun saveActive() {
    }


    @JvmStatic
    fun startPush(context: Context) {
        LogUtils.d(TAG, "startPush")
        if (!init(context)) return
        A4xBasePushImpl.registerPush()
    }

}
