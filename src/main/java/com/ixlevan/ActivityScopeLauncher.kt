/*
 * Launches a suspend block tied to an Activity and returns its Job. Activities that are
 * LifecycleOwners use their lifecycleScope. Any other activity gets a new MainScope, and a
 * LifecycleUnregisterCallback built from that scope is registered on the Application. When the job
 * finishes, the callback is unregistered and the scope is cancelled.
 */
package com.ixlevan

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object ActivityScopeLauncher {
    fun launch(activity: Activity, block: suspend CoroutineScope.() -> Unit): Job {
        if (activity is LifecycleOwner) {
            return activity.lifecycleScope.launch(block = block)
        } else {
            val scope = MainScope()
            val application = activity.application
            val lifecycleHub = LifecycleUnregisterCallback(activity, scope, application)
            application.registerActivityLifecycleCallbacks(lifecycleHub)
            val job = scope.launch(block = block)
            // The handler runs on any completion, whether normal, failed or cancelled, so the
            // registration and scope are released in every case.
            job.invokeOnCompletion {
                unregister(application, lifecycleHub)
                scope.cancel()
            }
            return job
        }
    }

    // The callbacks may already have been removed; ignore that case.
    internal fun unregister(application: Application, callbacks: Application.ActivityLifecycleCallbacks) {
        try {
            application.unregisterActivityLifecycleCallbacks(callbacks)
        } catch (e: IllegalArgumentException) {
        }
    }
}
