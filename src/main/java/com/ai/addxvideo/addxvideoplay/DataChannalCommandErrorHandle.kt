/*
 * Turns data channel error codes into throttled TaskRunner jobs. Codes 1000 to 1007 run
 * TaskRunner(9) at most once every 2000 ms. Code 2000 runs TaskRunner(10) at most once every 3000
 * ms. Null and other codes are ignored. Each group has its own lazily created RateLimiter.
 */
package com.ai.addxvideo.addxvideoplay

import android.os.SystemClock
import com.a4x.a4xlibrary.view.TaskRunner

object DataChannalCommandErrorHandle {

    private val mRockerLimitSender: RateLimiter by lazy {
        RateLimiter(2000)
    }

    private val mRockerDeviceSender: RateLimiter by lazy {
        RateLimiter(3000)
    }

    fun handleError(code: Int?) {
        code?.let { realCode ->
            if (realCode in  1000..1007) {
                mRockerLimitSender.runTime(TaskRunner(9))
            } else if (realCode == 2000) {
                mRockerDeviceSender.runTime(TaskRunner(10))
            }
        }
    }

    class RateLimiter(var delay: Long) {
        var currentTime: Long = 0

        // runs the task only if at least [delay] ms have passed since the last run
        fun runTime(runnable : Runnable) {
            val now = SystemClock.elapsedRealtime()
            // For example, with delay 2000 and a last run at 10000, a call at 11500 is skipped and
            // a call at 12000 runs.
            if (now - currentTime >= delay) {
                currentTime = now
                runnable.run()
            }
        }
    }


}
