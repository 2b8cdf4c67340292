/*
 * Lets a Job be passed around as a plain () -> Unit that cancels it with a fixed message.
 */
package com.a4x.a4xvideoanalysis.network

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class WikiBirdCancel(private val launch: Job) : () -> Unit {
    override fun invoke() {
        cancelRequest()
    }

    fun cancelRequest() {
        launch.cancel("cancel request ai bird")
    }
}
