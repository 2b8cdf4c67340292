/*
 * Holds the app's shared executors and makes named threads: a cached pool, a fixed pool sized from
 * the CPU count, and a main-thread executor. Factory methods return new unstarted threads or a new
 * scheduled executor on each call, and the caller owns them.
 */
package com.belvovia.common.utils

import android.os.Handler
import android.os.Looper
import com.media.player.internal.signaling.XLinkThreadFactory
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

//自定义线程池
object ThreadPoolUtils {

    /**
     * 缓存线程池
     */
    @JvmField
    var cachedPool: ExecutorService = Executors.newCachedThreadPool(XLinkThreadFactory(2))

    /**
     * Names threads "WorkerThread #n" from its own counter starting at 1; the pool's factory keeps
     * a separate counter and omits the space.
     */
    private val threadFactory = object : ThreadFactory {
        private val counter = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread {
            return Thread(r, "WorkerThread #" + counter.getAndIncrement())
        }
    }

    /** A worker thread named by the shared counter (XLinkThreadFactory type 2). */
    @JvmStatic
    fun newThread(runnable: Runnable): Thread = threadFactory.newThread(runnable)

    /**
     * 异步默认线程池
     */
    private val threadPool = ThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors() * 2 + 1,
        Runtime.getRuntime().availableProcessors() * 2 + 1,
        30, TimeUnit.SECONDS,
        LinkedBlockingQueue(128),
        object : ThreadFactory {
            private val counter = AtomicInteger(1)
            override fun newThread(r: Runnable): Thread {
                return Thread(r, "WorkerThread#" + counter.getAndIncrement())
            }
        })

    /**
     * 主线程
     */
    private val mainExecutor = object : Executor {
        // Posts to the main looper, so the command runs later even when execute is called on the
        // main thread.
        private val handler: Handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    /**
     * transfer线程名字的编号计数
     */
    private var transferThreadCount = 0

    @JvmStatic
    fun newTransferThread(runnable: Runnable): Thread {
        // Synchronized on this object, so concurrent callers get distinct numbers 1, 2, 3; the
        // thread is returned unstarted.
        val number = synchronized(this) { ++transferThreadCount }
        val result: Thread = Thread(runnable)
        result.name = "TransferThreadPool_Thread$number"
        return result
    }

    /**
     * Fixed pool of 2×CPU+1 threads and a 128-slot queue: with 4 cores, 9 tasks run, 128 wait, and
     * the 138th is rejected.
     */
    @JvmStatic
    fun defaultPool(): Executor {
        return threadPool
    }

    val defaultMainExecutor: Executor
        get() = mainExecutor

    /**
     * Each call builds a new executor that the caller must shut down.
     */
    @JvmStatic
    fun newScheduledExecutorService(): ScheduledExecutorService {
        return Executors.newScheduledThreadPool(0)
    }
}
