package com.ai.addxsettings.ui.fragment

import ai.addx.engagement.internal.RendererCallbacks
import android.view.View
import com.ai.addxbase.mvvm.BaseActivity
import com.belvovia.common.utils.LogUtils
import com.ai.addxvideo.addxvideoplay.view.AutoSwitchLayout
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity
import com.ai.feedbackui.ui.FeedbackActivity
import com.ai.guard.taltelor.GiveAmarkHelper
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.modules.mine.device.list.DeviceManagerFragment
import com.ai.guard.taltelor.weiget.view.VerifyEditText
import com.bumptech.glide.request.FutureTarget
import java.util.concurrent.Future

/**
 * Runs one of many small tasks, chosen by action. The target must have the type that action's
 * branch casts to, or run throws ClassCastException. Any other action does nothing.
 */
class TaskRunner(@JvmField val target: Any, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> SleepEditTimeFragment.openNotification(target as SleepEditTimeFragment)
            // Kinds 1, 2, 4, 10-12 and 14-26 ran callbacks of other classes and libraries that now
            // post their own; no one posts them here.
            // GONE also frees the layout space, unlike INVISIBLE.
            3 -> (target as AutoSwitchLayout).visibility = View.GONE
            5 -> FeedbackActivity.cancelSubmit(target as FeedbackActivity)
            6 -> GiveAmarkHelper.showPendingDialog(target as BaseActivity)
            7 -> (target as MyApp).initABTest()
            8 -> DeviceManagerFragment.startRefreshing(target as DeviceManagerFragment)
            9 -> VerifyEditText.openKeyboard(target as VerifyEditText)
            13 -> {
                // Waits for the cache future unless it was cancelled, logging any failure
                val cacheFuture: Future<*> = target as FutureTarget<*>
                // A cancelled future is skipped so its CancellationException is never fetched or
                // logged.
                if (!cacheFuture.isCancelled) {
                    try {
                        // This blocks the running thread until the future completes.
                        cacheFuture.get()
                    } catch (e: Exception) {
                        // Any failure, including ExecutionException or InterruptedException, is
                        // logged and not rethrown, so run always returns normally.
                        LogUtils.e("TaskRunner", "cache future failed", e)
                    }
                }
            }
            // onImpression is a function value, so invoke() calls whatever callback is currently
            // stored.
            27 -> (target as RendererCallbacks).onImpression.invoke()
            28 -> (target as ShowDoorbellPushLiveActivity).showLoadingDialog()
        }
    }
}
