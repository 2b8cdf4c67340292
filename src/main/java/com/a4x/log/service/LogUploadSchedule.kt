/*
 * Schedules and cancels one unique periodic WorkManager job that runs UpLoadLogWorker, named by
 * the JOB_UPLOAD_EVENT_TRACK tag.
 */
package com.a4x.log.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.belvovia.common.utils.LogUtils
import java.util.concurrent.TimeUnit

private const val TAG = "LogUploadSchedule"

class LogUploadSchedule {

    companion object{
        /**
         * Enqueue the unique periodic upload work, repeated at a fixed interval of time.
         * @param context the context
         */
        fun schedule(context: Context) {
            val tag = JobTag.JOB_UPLOAD_EVENT_TRACK.tag
            LogUtils.d(TAG, "addOneHourJobIfNeed tag:$tag")
            try {
                // The job repeats every TIME_RETRY (60) minutes, runs only while a network is
                // connected, and first runs after 20 seconds. A failed run retries with linear
                // backoff: 60, then 120, then 180 minutes.
                val request = PeriodicWorkRequest.Builder(UpLoadLogWorker::class.java, TIME_RETRY, TimeUnit.MINUTES)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(tag)
                    .setInitialDelay(20, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, TIME_RETRY, TimeUnit.MINUTES)
                    .build()
                // KEEP leaves an already enqueued job with this name untouched, so calling
                // schedule again does not reset its timer.
                WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(tag, ExistingPeriodicWorkPolicy.KEEP, request)
            } catch (e: Exception) {
                // Any exception while building or enqueuing is logged and swallowed, so the caller
                // carries on.
                LogUtils.e(TAG, "addOneHourJobIfNeed(tag:$tag) failed : ",e)
            }
        }

        /**
         * cancel work with tag
         * @param context the context
         */
        fun cancel(context: Context) {
            // Cancels by the unique work name used in schedule, which is the same tag.
            WorkManager.getInstance(context).cancelUniqueWork(JobTag.JOB_UPLOAD_EVENT_TRACK.tag)
        }
    }
}

private const val TIME_RETRY = 60L
