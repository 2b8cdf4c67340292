/*
 * Each call returns a separate MainScope, which runs on the main dispatcher with a supervisor job.
 */
package com.ai.feedbackcore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal class MainScopeFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return MainScope()
    }
}
