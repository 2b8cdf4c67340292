package app.push

import android.content.Context
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.AccountManager
import app.push.PushController
import com.ai.guard.taltelor.utils.AppUtils

/**
 * Static entry point for push registration.
 *
 * All calls are forwarded to [notifier], which has to be set by the caller
 * before push can be registered, unregistered or have its badge reset.
 */
object PushFacade {
  @JvmField
    var notifier: PushController? = null

  val TAG = "A4xBasePushImpl"

  /**
   * Checks whether the push service may be started: only in the main process
   * and only while logged in. When logged out, push is unregistered.
   */
  @JvmStatic
  fun checkRegisteService(context: Context?): Boolean {
        // The process check comes first, so push is never unregistered from a secondary process.
        if(!AppUtils.isMainProcess(context)) {
            LogUtils.w(TAG, "startService not in main progress")
            return false
        }
        if(!AccountManager.getInstance().isLogin) {
            // This throws when logged out and notifier is unset. The other entry points skip
            // silently when it is null. The caller must set notifier before this check can run
            // while logged out.
            notifier!!.unRegisterPush()
            LogUtils.w(TAG, "startService is not in logined")
            return false
        }
        return true
    }

  @JvmStatic
  fun registerPush() {
        // Copying the mutable property into a local reads it once, so the null check and the call
        // see the same instance.
        val notifier = notifier
        notifier?.registerPush()
    }

  @JvmStatic
  fun resetBadgeNum(context: Context?) {
        LogUtils.d(TAG, "resetBadgeNum")
        val notifier = notifier
        notifier?.resetBadgeNum()
    }

  @JvmStatic
  fun unRegisterPush(context: Context?) {
        LogUtils.d(TAG, "unRegisterPush")
        val notifier = notifier
        notifier?.unRegisterPush()
    }
}
