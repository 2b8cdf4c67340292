/*
 * Watches lifecycle events for one activity and, when that activity is destroyed, cancels the
 * coroutine scope tied to it and passes itself with the application to
 * ActivityScopeLauncher.unregister. All other lifecycle events are ignored.
 */
package com.ixlevan

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleUnregisterCallback internal constructor(
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val application: Application
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(target: Activity) {
        // Checked by identity because callbacks registered on the application receive events for
        // every activity, not just this one.
        if (target === activity) {
            // The scope is cancelled before unregistering, so its coroutines stop even if
            // unregistering throws.
            scope.cancel()
            ActivityScopeLauncher.unregister(application, this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
