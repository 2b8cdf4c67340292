/*
 * Tracks whether an activity is resumed and runs onFirstResume once, delayMillis after the first
 * resume. Call start() to receive callbacks; stop() cancels a pending run and unregisters.
 */
package ai.addx.engagement.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

internal class TrialReminderAppLifecycleObserver(
  private val application: Application,
  private val delayMillis: Long,
  private val onFirstResume: () -> Unit,
) : Application.ActivityLifecycleCallbacks {

  private val handler = Handler(Looper.getMainLooper())
  /**
   * Never reset, so after stop() and start() the callback is not posted again.
   */
  private var firstResumeScheduled = false

  var isAppInForeground: Boolean = false
    private set

  fun start() {
    application.registerActivityLifecycleCallbacks(this)
  }

  fun stop() {
    handler.removeCallbacksAndMessages(null)
    application.unregisterActivityLifecycleCallbacks(this)
  }

  override fun onActivityResumed(activity: Activity) {
    isAppInForeground = true
    if (!firstResumeScheduled) {
      firstResumeScheduled = true
      // A negative delay is clamped to 0, so the callback runs on a later turn of the main looper.
      handler.postDelayed(onFirstResume, delayMillis.coerceAtLeast(0L))
    }
  }

  override fun onActivityPaused(activity: Activity) {
    // Goes false between one activity pausing and the next one resuming, even while the app stays
    // visible.
    isAppInForeground = false
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
  override fun onActivityStarted(activity: Activity) = Unit
  override fun onActivityStopped(activity: Activity) = Unit
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
  override fun onActivityDestroyed(activity: Activity) = Unit
}
