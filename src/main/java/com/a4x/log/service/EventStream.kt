/*
 * Provides one lazily created instance that accepts log lines from any thread and hands each line
 * to a single background thread, which appends it to a LocalStorage queue in an app-private
 * directory. Construction creates that directory and schedules uploads through LogUploadSchedule.
 * Shutdown stops the worker, closes storage and cancels the schedule, and after that log calls are
 * ignored.
 */
package com.a4x.log.service

import android.content.Context
import com.belvovia.common.utils.Utils
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

class EventStream private constructor(context: Context) {
    private val context: Context
    val localStorage: LocalStorage
    private val executor: ExecutorService
    private val isShutdown = AtomicBoolean(false)

    inner class LogWriteTask(var mLog: String) : Runnable {
        override fun run() {
            localStorage.log(mLog)
        }

    }

    init {
        this.context = context.applicationContext
        val dir: File = this.context.getDir("ax_log_dir", 0)
        createDirectory(dir)
        localStorage = LocalStorage(dir)
        // One worker thread means queued writes reach storage in the order they were submitted.
        executor = Executors.newSingleThreadExecutor(BackgroundThreadFactory())
        LogUploadSchedule.schedule(this.context)
    }

    fun log(message: String) {
        if (!isShutdown.get()) {
            val task = LogWriteTask(message)
            try {
                executor.execute(task)
            } catch (e: RejectedExecutionException) {
                // Shutdown happened after the flag check; drop the message silently.
            }
        }
    }

    fun shutdown() {
        // compareAndSet makes the shutdown steps run at most once, even when shutdown is called
        // concurrently.
        if (isShutdown.compareAndSet(false, true)) {
            executor.shutdownNow()
            localStorage.shutdown()
            LogUploadSchedule.cancel(context)
        }
    }

    companion object {
        val sInstance: EventStream by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventStream(Utils.getApp())
        }

        private fun createDirectory(file: File) {
            if (!file.exists() && !file.mkdirs()) {
                // mkdirs can fail when the directory appeared meanwhile, so only a path that is
                // still not a directory counts as an error.
                if (!file.isDirectory()) {
                    throw IOException("Could not create directory at $file")
                }
            }
        }
    }

}
