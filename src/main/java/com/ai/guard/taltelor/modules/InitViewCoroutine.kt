/*
 * Suspend function type that initialises AiLibEngine with the app's assets; the given scope is not
 * used.
 */
package com.ai.guard.taltelor.modules
import taltelor.ailib.AiLibEngine

import com.ai.guard.taltelor.MyApp
import kotlinx.coroutines.CoroutineScope

internal class InitViewCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AiLibEngine.init(MyApp.getInstance().assets)
    }
}
