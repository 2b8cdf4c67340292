/*
 * Reacts to device boot by calling AndroidTrialNotificationScheduler.restore with the application
 * context.
 */
package ai.addx.engagement.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

public class TrialReminderBootReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    // Any other broadcast action is ignored.
    if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
    AndroidTrialNotificationScheduler.restore(context.applicationContext)
  }
}
