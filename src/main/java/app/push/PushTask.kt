package app.push

import com.belvovia.common.utils.LogUtils
import com.ai.guard.taltelor.push.A4xPushBaseManager

/**
 * Runnable posted by [A4xPushBaseManager]: type 0 unregisters push,
 * any other type runs the manager's scheduled retry.
 */
class PushTask(
  private val manager: A4xPushBaseManager,
  private val type: Int
) : Runnable {
    private companion object {
        const val TYPE_UNREGISTER = 0
    }

    override fun run() {
        // Only 0 unregisters. Every other value, negatives included, runs the scheduled retry.
        when (type) {
            TYPE_UNREGISTER -> {
                LogUtils.d("A4xPushBaseManager", "unRegisterInternal")
                manager.unRegisterInternal()
            }
            else -> manager.runScheduledRetry()
        }
    }
}
