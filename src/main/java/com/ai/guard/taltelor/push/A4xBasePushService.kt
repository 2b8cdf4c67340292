/*
 * Starts as a foreground service and then asks the shared push backend to register. `onCreate`
 * posts the notification built by `NotificationUtil` before calling `registerPush`. That call does
 * nothing until `A4xPush` has installed a backend.
 */
package com.ai.guard.taltelor.push

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.util.NotificationUtil

open class A4xBasePushService : Service() {

    val TAG = "A4xBasePushService"

    override fun onCreate() {
        super.onCreate()
        LogUtils.d(TAG, "onCreate")
        startForeground(
            NotificationUtil.FOREGROUND_NOTIFICATION_ID, NotificationUtil.getForegroundNotification(
                applicationContext,
                NotificationUtil.getForegroundChannelId(),
                NotificationUtil.getForegroundChannelName(),
                NotificationUtil.getForegroundTitleName(this)
            )
        )
        A4xBasePushImpl.registerPush()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(TAG, "onDestroy()")
    }

    /**
     * Returning null means clients cannot bind; the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
