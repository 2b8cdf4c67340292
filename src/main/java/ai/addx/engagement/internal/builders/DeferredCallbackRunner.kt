package ai.addx.engagement.internal.builders

import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothGatt

import com.player.A4xVideoViewRender
import com.player.MediaPlayerController
import com.belvovia.common.utils.LogUtils
import com.ai.addxbind.devicebind.bluetooth.BleDeviceSearcher
import com.ai.addxsettings.ui.fragment.RingtoneSettingFragment

/**
 * Runs one of several deferred callbacks on [target]; [kind] selects which one.
 */
class DeferredCallbackRunner(val target: Any?, val kind: Int) : Runnable {
    /**
     * The cast in each branch must match the type expected for that kind, or run throws
     * ClassCastException. Any other kind falls through to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> (target as CardBannerViewBuilder.CardBannerView).reportSize()
            1 -> (target as InlineBannerViewBuilder.InlineBannerView).remeasure()
            // Kinds 2-19 were callbacks internal to the camera, media3, window and other libraries;
            // 24, 26 and 28 are now posted as lambdas by their own classes.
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
            22 -> MediaPlayerController.callReleaseReference(target as MediaPlayerController)
            23 -> {
                // Hides the video view
                (target as A4xVideoViewRender).visibility = android.view.View.GONE
            }
            25 -> BleDeviceSearcher.runDeferredTask(target as BleDeviceSearcher)
            // The target must be a two-argument callback. It always receives -1 as the code with
            // this fixed message.
            27 -> (target as (Int, String) -> Unit).invoke(-1, "WebSocket 未连接，请先调用 setup")
            else -> (target as RingtoneSettingFragment).refreshVolumeViews()
        }
    }
}
