/*
 * Registers a periodic WorkManager job that runs UpLoadLogWorker every 30 minutes while a network
 * is connected, and cancels that job by the same unique name. Both methods take that name from
 * JobTag.JOB_UPLOAD_EVENT_TRACK, so cancel reaches only the work that schedule enqueued.
 */
package com.a4x.log.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.belvovia.common.utils.LogUtils
import java.util.concurrent.TimeUnit

class LogUploadScheduler {

    companion object {
        private val TAG = "LogUploadSchedule"
        fun schedule(context: Context){
            val tag: String = JobTag.JOB_UPLOAD_EVENT_TRACK.tag
            LogUtils.d(TAG, "addOneHourJobIfNeed tag:$tag")
            try {
                // The first run waits 20 seconds. Linear backoff makes retry delays grow in
                // 30-minute steps: 30, then 60, then 90 minutes.
                val request = PeriodicWorkRequestBuilder<UpLoadLogWorker>(30,
                    TimeUnit.MINUTES)
                    .setConstraints(
                        Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)  // 设置连接网络才执行
                        .build()
                    )
                    .addTag(tag)
                    .setInitialDelay(20, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.MINUTES)
                    .build()
                // With KEEP, calling schedule again while this work exists leaves the existing
                // schedule and its timing unchanged.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    tag, ExistingPeriodicWorkPolicy.KEEP,  // 只保留第一个，抛弃之后的
                    request
                )
            } catch (e: Exception) {
                // A failure to build or enqueue the request is only logged, so callers of schedule
                // never see an exception.
                LogUtils.e(TAG, "addOneHourJobIfNeed(tag:$tag) failed : ", e)
            }
        }
        fun cancel(context: Context){
            val tag: String = JobTag.JOB_UPLOAD_EVENT_TRACK.tag
            WorkManager.getInstance(context).cancelUniqueWork(tag)
        }
    }
}
