/*
 * Acts as a Throwable handler that ignores the throwable, cancels the given coroutine scope, and
 * then unregisters the lifecycle callbacks through ActivityScopeLauncher.
 */
package com.ixlevan

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 取消协程作用域并注销生命周期回调
 */
private class LaunchWithFallbackHandler(
    private val scope: CoroutineScope,
    private val application: Application,
    private val callbacks: Application.ActivityLifecycleCallbacks
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        scope.cancel()
        ActivityScopeLauncher.unregister(application, callbacks)
    }
}
