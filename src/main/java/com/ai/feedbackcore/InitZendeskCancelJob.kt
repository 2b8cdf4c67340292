package com.ai.feedbackcore

import kotlinx.coroutines.Job

/**
 * Cancellation handle for initZendesk job
 */
internal class InitZendeskCancelJob(
    private val job: Job
) : () -> Unit {
    override fun invoke() {
        // Cancelling a job that is already finished or cancelled has no effect.
        job.cancel()
    }
}
