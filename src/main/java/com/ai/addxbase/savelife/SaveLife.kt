package com.ai.addxbase.savelife

import android.content.Context
import android.content.Intent

import com.belvovia.common.utils.ThreadPoolUtils
import com.belvovia.common.utils.LogUtils

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Throttles applySaveLife to one accepted call per 8-second window; an accepted call starts the
 * keep-alive ForegroundNotificationService.
 */
object SaveLife {
    var TAG = "SaveLife"
    @Volatile
    var mBeginSaveLife = false;

    var mScheduledFuture: ScheduledFuture<*>? = null

    var  mScheduler: ScheduledExecutorService = ThreadPoolUtils.newScheduledExecutorService()

    @JvmStatic
    fun applySaveLife(context: Context) {
        LogUtils.d(TAG, "applySaveLife--------");
        // Calls made while the flag is set, up to 8000 ms after the last accepted one, are
        // ignored.
        if (!mBeginSaveLife) {
            LogUtils.d(TAG, "applySaveLife--------in");
            // Drops any pending reset so only one timer owns the flag.
            mScheduledFuture?.cancel(true)
            // Reset the flag after 8 seconds so the next request can run again
            mScheduledFuture = mScheduler.schedule(Runnable {
                mBeginSaveLife = false;
            }, 8000, TimeUnit.MILLISECONDS);
            mBeginSaveLife = true;
            ForegroundNotificationService.startService(context)
        }
    }

    @JvmStatic
    fun runSaveLifeBlackPage(context: Context) {
        val intent = Intent("a4x.saveLife.blackPage")
        // Needed when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        context.startActivity(intent);
    }

}
