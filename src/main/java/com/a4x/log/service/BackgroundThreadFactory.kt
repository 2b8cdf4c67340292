/*
 * Creates threads named with a running counter, and each thread lowers itself to background
 * priority before it runs the submitted work.
 */
package com.a4x.log.service

import android.os.Process
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class BackgroundThreadFactory constructor() : ThreadFactory {
    inner class PriorityRunnable(val mWorkRunnable: Runnable):Runnable{
        override fun run() {
             Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
             mWorkRunnable.run()
        }

    }

    /**
     * Atomic so that concurrent newThread calls still get distinct name suffixes: 0, 1, 2 and so
     * on.
     */
    private var threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
       return Thread(PriorityRunnable(runnable),"EventStream-"+threadCount.getAndIncrement())
    }
}
