/*
 * Wraps a coroutine Job as a callable that cancels the job, and its child coroutines, with a fixed
 * cancellation message.
 */
package com.a4x.a4xvideoanalysis.network

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class GetBirdInfoCanceller(private val launch: Job): (() -> Unit) {
    override fun invoke() {
        launch.cancel("cancel request ai bird")
    }
}
