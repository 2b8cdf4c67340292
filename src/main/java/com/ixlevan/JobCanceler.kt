/*
 * Adapts a coroutine Job to PayTask, so cancel() cancels the job with a user cancellation cause.
 */
package com.ixlevan

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class JobCanceler(var job: Job) : PayTask() {
    override fun cancel() {
        job.cancel(CancellationException("cancel by user"))
    }
}
