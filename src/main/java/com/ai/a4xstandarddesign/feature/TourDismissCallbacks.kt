/*
 * Listens to activity lifecycle events and dismisses the helper's feature tour when the helper's
 * own activity is destroyed, or when it is paused while the tour is showing and dismissOnPause is
 * set. Both handlers first read the helper's context reference. If it is empty, they log an error
 * under the helper's tag and return without dismissing. All other lifecycle events are ignored.
 */
package com.ai.a4xstandarddesign.feature

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.sentry.android.core.SentryLogcatAdapter

class TourDismissCallbacks internal constructor(private val tourHelper: FeatureTourHelper) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (tourHelper.contextRef.get() == null) {
            SentryLogcatAdapter.e(
                "FeatureTourHelper",
                "Context is null, cannot perform operation"
            )
            return
        }
        // Events from any other activity are skipped, so only the tour's own activity can trigger
        // dismissal.
        if (activity == tourHelper.contextRef.get()) {
            this.tourHelper.dismiss()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (tourHelper.contextRef.get() == null) {
            SentryLogcatAdapter.e(
                "FeatureTourHelper",
                "Context is null, cannot perform operation"
            )
            return
        }
        // On pause it dismisses only when the tour is showing and dismissOnPause is set.
        if (activity == this.tourHelper.contextRef.get() && this.tourHelper.isShowing() && this.tourHelper.dismissOnPause) {
            this.tourHelper.dismiss()
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
