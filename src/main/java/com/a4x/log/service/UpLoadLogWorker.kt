package com.a4x.log.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Worker that lets the local event storage process its pending events and asks
 * WorkManager to retry when that processing does not succeed.
 */
class UpLoadLogWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    companion object {
        /**
         * A false batching result maps to retry, so WorkManager reschedules the work instead of
         * treating the run as finished.
         */
        internal fun resultFor(batchingResult: Boolean): ListenableWorker.Result {
            return if (batchingResult) {
                ListenableWorker.Result.success()
            } else {
                ListenableWorker.Result.retry()
            }
        }
    }

    private val stopRequested = AtomicBoolean(false)

    val context: Context? get() = null

    override fun doWork(): Result {
        val result = EventStream.sInstance.localStorage.processForWorker {
            // Polled as the stop check: true once onStopped has run or WorkManager has marked this
            // worker stopped.
            return@processForWorker stopRequested.get() || isStopped
        }
        return resultFor(result)
    }

    override fun onStopped() {
        stopRequested.set(true)
        super.onStopped()
    }
}
