package ai.addx.engagement.internal.builders

import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothGatt

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.util.Consumer
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.room.InvalidationTracker
import androidx.webkit.WebViewCompat
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0
import androidx.work.ListenableFutureKt

import com.player.A4xVideoViewRender
import com.player.MediaPlayerController
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbind.devicebind.bluetooth.BleDeviceSearcher
import com.ai.addxbind.devicebind.matter.BLELogParser
import com.ai.addxbind.devicebind.utils.SwitchNetworkManager
import com.ai.addxsettings.ui.fragment.RingtoneSettingFragment
import com.alibaba.fastjson.JSONObject

import java.util.ArrayList

import kotlinx.coroutines.vicohome_1789958764_00OOO00o

/**
 * Runs one of several deferred callbacks on [target]; [kind] selects which one.
 */
class DeferredCallbackRunner(val target: Any?, val kind: Int) : Runnable {
    /**
     * The cast in each branch must match the type expected for that kind, or run throws
     * ClassCastException. Any kind outside 0..28 falls through to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> (target as CardBannerViewBuilder.CardBannerView).reportSize()
            1 -> InlineBannerViewBuilder.InlineBannerView.remeasure(target as InlineBannerViewBuilder.InlineBannerView)
            2 -> Camera2CameraControl.`fenritor_o00OOooO`(target as Camera2CameraControl)
            3 -> Futures.`fenritor_o00Oo000`(target as CallbackToFutureAdapter.Completer<*>)
            4 -> DualSurfaceProcessor.`fenritor_o00OOooO`(target as DualSurfaceProcessor)
            5 -> DualSurfaceProcessorNode.`vicohome_1789958764_0o00OOoOo`(target as DualSurfaceProcessorNode)
            6 -> LifecycleCameraProviderImpl.`vicohome_1789958764_0o00OOoOo`(target as LifecycleCameraProviderImpl)
            7 -> Carousel.`vicohome_1789958764_0o00OOoOo`(target as Carousel)
            8 -> DefaultSpecialEffectsController.`fenritor_o00Oo000`(target as ArrayList<*>)
            9 -> Fragment.`vicohome_1789958764_0o00OOoOo`(target as Fragment)
            10 -> DefaultAnalyticsCollector.`fenritor_o00OoooO`(target as DefaultAnalyticsCollector)
            11 -> SsMediaSource.`vicohome_1789958764_0o00OOoOo`(target as SsMediaSource)
            12 -> CompositingVideoSinkProvider.`vicohome_1789958764_0o00OOoOo`(target as CompositingVideoSinkProvider)
            13 -> InvalidationTracker.`vicohome_1789958764_0o00OOoOo`(target as InvalidationTracker)
            14 -> WebViewCompat.`vicohome_1789958764_0o00OOoOo`(target as WebViewCompat.WebViewStartUpCallback)
            15 -> WindowAreaControllerImpl.`vicohome_1789958764_0o00OOoo0`(target as WindowAreaPresentationSessionCallback)
            16 -> WindowAreaControllerImpl.`vicohome_1789958764_0o00OOoOo`(target as WindowAreaSessionCallback)
            17 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.`vicohome_1789958764_0o00OOoo0`(target as WindowAreaControllerImpl.RearDisplaySessionConsumer)
            18 -> ExtensionWindowBackendApi0.`vicohome_1789958764_0o00OOoOo`(target as Consumer<*>)
            19 -> ListenableFutureKt.`fenritor_o00OOooo`(target as vicohome_1789958764_00OOO00o)
            // Target may be null here, which makes this a no-op. Disconnect comes before close,
            // and any exception is logged and swallowed so the posting thread keeps running.
            20 -> {
                // Delayed disconnect and close of a GATT connection
                val gatt = target as BluetoothGatt?
                try {
                    gatt?.disconnect()
                    gatt?.close()
                } catch (e: Exception) {
                    LogUtils.e("A4xBluetoothManager", "Error during delayed disconnect/close", e)
                }
            }
            21 -> {
                // Removes a Chrome task from the recents list
                val activity = target as Activity
                // Only the first task whose base package contains "chrome" is removed. The return
                // then leaves run at once, and no match does nothing.
                try {
                    val am = activity.getSystemService(android.content.Context.ACTIVITY_SERVICE) as ActivityManager
                    for (appTask in am.appTasks) {
                        val info = appTask.taskInfo
                        val pkg = info.baseActivity?.packageName
                        // This is a case-sensitive substring match, so any package with "chrome"
                        // anywhere in its name qualifies.
                        if (pkg != null && pkg.contains("chrome")) {
                            appTask.finishAndRemoveTask()
                            LogUtils.d("ChromeCustomTabs", "Removed Chrome task from recents")
                            return
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.w("ChromeCustomTabs", "Failed to remove Chrome from recents", e)
                }
            }
            22 -> MediaPlayerController.`release2`(target as MediaPlayerController)
            23 -> {
                // Hides the video view
                (target as A4xVideoViewRender).visibility = android.view.View.GONE
            }
            24 -> WebViewActivity.onLoadingTimeout(target as WebViewActivity)
            25 -> BleDeviceSearcher.runDeferredTask(target as BleDeviceSearcher)
            26 -> BLELogParser.clearBuffer(target as BLELogParser)
            // The target must be a two-argument callback. It always receives -1 as the code with
            // this fixed message.
            27 -> (target as (Int, String) -> Unit).invoke(-1, "WebSocket 未连接，请先调用 setup")
            28 -> SwitchNetworkManager.deliverResponse(target as JSONObject)
            else -> RingtoneSettingFragment.refreshVolumeViews(target as RingtoneSettingFragment)
        }
    }
}
