package com.ai.addxsettings.ui.fragment

import ai.addx.engagement.internal.RendererCallbacks
import android.view.View
import android.widget.EditText
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxsettings.view.TimeChooseView
import com.ai.addxvideo.addxvideoplay.addxplayer.BaseAddxVideoPlayer
import com.ai.addxvideo.addxvideoplay.addxplayer.PlayerListener
import com.ai.addxvideo.addxvideoplay.view.AutoSwitchLayout
import com.ai.addxvideo.addxvideoplay.view.VisualizedView
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity
import com.ai.feedbackui.ui.FeedbackActivity
import com.ai.guard.taltelor.GiveAmarkHelper
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.modules.mine.device.list.DeviceManagerFragment
import com.ai.guard.taltelor.weiget.view.VerifyEditText
import com.bugsnag.android.AnrPlugin
import com.bugsnag.android.internal.dag.DependencyModule
import com.bugsnag.android.vicohome_1789958764_0OO0oO0
import com.bumptech.glide.request.FutureTarget
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.installations.vicohome_1789958764_0O0o0ooO
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import dev.steenbakker.mobile_scanner.MobileScanner
import io.flutter.plugin.platform.vicohome_1789958764_0O0oOO0
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.WindowRecorder
import io.sentry.android.replay.capture.BufferCaptureStrategy
import java.io.Closeable
import java.io.File
import java.lang.ref.Reference
import java.util.concurrent.Future

/**
 * Runs one of many small tasks, chosen by action. The target must have the type that action's
 * branch casts to, or run throws ClassCastException. Any action outside 0..28 takes the else
 * branch.
 */
class TaskRunner(@JvmField val target: Any, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> SleepEditTimeFragment.openNotification(target as SleepEditTimeFragment)
            1 -> TimeChooseView.showDialog(target as TimeChooseView)
            2 -> {
                val player = target as BaseAddxVideoPlayer
                // The property is copied into a local before use because a mutable property cannot
                // be smart-cast after a null check.
                if (player.playerListenerRef != null) {
                    val playerListenerRef: Reference<*>? = player.playerListenerRef
                    if (playerListenerRef != null) {
                        // The reference may already be cleared, so get() can return null; then no
                        // state is reported.
                        val listener = playerListenerRef.get() as PlayerListener?
                        listener?.onPlayerState(12, null)
                    }
                }
            }
            // GONE also frees the layout space, unlike INVISIBLE.
            3 -> (target as AutoSwitchLayout).visibility = View.GONE
            4 -> VisualizedView.performImpression(target as VisualizedView)
            5 -> FeedbackActivity.onDelayedTask(target as FeedbackActivity)
            6 -> GiveAmarkHelper.show(target as BaseActivity)
            7 -> (target as MyApp).initABTest()
            8 -> DeviceManagerFragment.queryDeviceList(target as DeviceManagerFragment)
            9 -> VerifyEditText.openKeyboard(target as VerifyEditText)
            10 -> AnrPlugin.vicohome_1789958764_0o00OOoOo(target as AnrPlugin)
            11 -> (target as vicohome_1789958764_0OO0oO0).markLaunchCompleted()
            12 -> DependencyModule.vicohome_1789958764_0o00OOoOo(target as DependencyModule)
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
                        LogHelper.error(e)
                    }
                }
            }
            14 -> MaterialButton.vicohome_1789958764_0o00OOoOo(target as MaterialButton)
            15 -> CarouselLayoutManager.vicohome_1789958764_0o00OOoOo(target as CarouselLayoutManager)
            16 -> DateSelector.vicohome_1789958764_0o00OOoOo(target as EditText)
            17 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            18 -> ClosingFuture.vicohome_1789958764_0o00OOoOo(target as Closeable)
            19 -> FlutterBoostActivity.fenritor_o00OOooo(target as FlutterBoostActivity)
            20 -> FlutterBoostFragment.fenritor_o00OOooo(target as FlutterBoostFragment)
            21 -> MobileScanner.vicohome_1789958764_0o00OOoOo(target as MobileScanner)
            22 -> vicohome_1789958764_0O0oOO0.fenritor_o00OOoo(target as vicohome_1789958764_0O0oOO0)
            23 -> ReplayIntegration.vicohome_1789958764_0o00OOoo0(target as ReplayIntegration)
            24 -> WindowRecorder.vicohome_1789958764_0o00OOoOo(target as WindowRecorder)
            25 -> BufferCaptureStrategy.fenritor_o00OOooO(target as File)
            26 -> ProxyHost.ProxyTarget.isSent(target as ProxyHost.ProxyTarget)
            // onImpression is a function value, so invoke() calls whatever callback is currently
            // stored.
            27 -> (target as RendererCallbacks).onImpression.invoke()
            28 -> (target as ShowDoorbellPushLiveActivity).showLoadingDialog()
            else -> vicohome_1789958764_0O0o0ooO.fenritor_o00OOooO(target as vicohome_1789958764_0O0o0ooO)
        }
    }
}
