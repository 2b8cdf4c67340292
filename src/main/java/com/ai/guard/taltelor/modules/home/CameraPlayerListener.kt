/*
 * Forwards video player callbacks to the camera fragment and its device adapter. Play and
 * fullscreen changes adjust the list's bottom padding, stop competing players and toggle the
 * screen wake lock, while click callbacks route to the fragment's start, refresh, settings and
 * library actions. Adapter calls are mostly guarded by null checks, so callbacks that arrive
 * before the adapter exists skip that work. When compactLayout is set, the bottom padding is left
 * untouched.
 */
package com.ai.guard.taltelor.modules.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.PowerWakeLockManager
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.FloodLightSettingActivity
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import com.ai.addxvideo.addxvideoplay.DefaultPlayerListener
import com.ai.addxvideo.addxvideoplay.PlayerBase
import com.ai.guard.taltelor.modules.CmsPaywallRouter
import com.ai.guard.taltelor.modules.HomeActivity
import com.blankj.rxbus.RxBus

internal class CameraPlayerListener(private val cameraFragment: CameraFragment) : DefaultPlayerListener() {
    override fun onBackPressed() {
        // Padding is recomputed in a coroutine on the fragment's lifecycle scope, so the work is
        // cancelled together with that lifecycle.
        if (!cameraFragment.compactLayout) cameraFragment.lifecycleScope.launch { cameraFragment.relayoutDeviceListBottomPadding() }
    }

    /**
     * Error tip, start and underline clicks all share the fragment's start handler, and its
     * Boolean result goes back to the player.
     */
    override fun onClickErrorTip(player: View?, addxDeviceBean: DeviceBean): Boolean {
        return cameraFragment.onClickStartBtn(addxDeviceBean)
    }

    override fun onClickRefresh(player: View?) {
        cameraFragment.refreshDataWithAnim()
    }

    override fun onClickStart(player: View?, addxDeviceBean: DeviceBean): Boolean {
        return cameraFragment.onClickStartBtn(addxDeviceBean)
    }

    override fun onClickUnderline(player: View?, addxDeviceBean: DeviceBean): Boolean {
        return cameraFragment.onClickStartBtn(addxDeviceBean)
    }

    override fun onFullScreenStateChange(fullScreen: Boolean, bean: DeviceBean) {
        var videoView: AddxBaseVideoView? = null
        if (cameraFragment.deviceAdapter != null) {
            // In compact layout the adapter keys video views by serial number with an "issplit_"
            // prefix, so serial ABC is looked up as "issplit_ABC".
            videoView =
                cameraFragment.deviceAdapter!!.getVideoView(if (cameraFragment.compactLayout) "issplit_" + bean.serialNumber else bean.serialNumber)
        }
        if (fullScreen) {
            // Entering fullscreen dismisses activity dialogs and stops every other preparing or
            // playing view; live chat visibility is refreshed in both directions.
            RxBus.getDefault().post(Any(), "EVENT_DISMISS_ACTIVITY_DIALOG")
            if (cameraFragment.deviceAdapter != null) {
                cameraFragment.deviceAdapter!!.stopOtherPrepraingOrPlayingView(videoView)
            }
        }
        cameraFragment.updateLiveChatVisibility()
    }

    override fun onPlayStateChanged(playStatus: Int, errorCode: Int) {
        // Padding changes only in the normal layout while no view is fullscreen, and a null
        // adapter counts as no fullscreen view.
        if (!cameraFragment.compactLayout && (cameraFragment.deviceAdapter == null || cameraFragment.deviceAdapter!!.getFullScreenVideoView() == null)) {
            // Status 2 recomputes the padding asynchronously; any other status sets a fixed 120 dp
            // bottom padding.
            if (playStatus == 2) {
                cameraFragment.lifecycleScope.launch { cameraFragment.relayoutDeviceListBottomPadding() }
            } else {
                cameraFragment.recyclerView!!.setPaddingRelative(
                    0,
                    0,
                    0,
                    DensityUtils.dp2px(120F)
                )
            }
        }
        try {
            // a missing adapter throws here and is logged below
            if (cameraFragment.deviceAdapter?.hasCurrentPlayingOrPreparingPlayerView()!!) {
                PowerWakeLockManager.getInstance().keepScreenOn()
            } else {
                PowerWakeLockManager.getInstance().stopKeepScreenOn()
            }
        } catch (e: Exception) {
            LogUtils.d(cameraFragment.TAG, "mWakeLock---------exception:" + e.message)
        }
    }

    override fun onToFloodLightSetting(bean: DeviceBean) {
        val intent =
            Intent(cameraFragment.activity, FloodLightSettingActivity::class.java)
        intent.putExtra(
            "DEVICE_BEAN",
            bean
        )
        // A temporary View carries the homepage track node so that Tracker can attach it to the
        // intent as the referrer.
        val view = View(cameraFragment.context)
        val trackNode = TrackNode("spmB" to "homepage")
        Tracker.setTrackNode(view, trackNode)
        Tracker.putReferrerTrackNode(intent, view)
        cameraFragment.startActivity(intent)
    }

    override fun onToPurchaseProductPage(view: View?) {
        // The Gen2 route runs PurchaseProductPageAction, which opens the pay page for the clicked
        // view.
        CmsPaywallRouter.openPurchasePage(
            cameraFragment.requireActivity(),
            onGen2 = PurchaseProductPageAction(cameraFragment, view)
        )
    }

    override fun onToSetting(bean: DeviceBean) {
        if (cameraFragment.deviceAdapter != null) {
            // The current player is stopped before the settings screen opens.
            cameraFragment.deviceAdapter!!.stopCurrentPreparingOrPlayingPlayerView()
        }
        cameraFragment.reportToSettingEvent()
        cameraFragment.jumpToDeviceActivity(
            DeviceSettingActivity::class.java,
            bean,
            cameraFragment.showLiveChat
        )
    }

    override fun toLibrary(bean: DeviceBean?) {
        // A null activity skips both the page switch and the FILTER_RECORD post.
        val activity = cameraFragment.activity as HomeActivity?
        if (activity != null) {
            activity.selectFragmentPage(11111002)
            if (bean != null) RxBus.getDefault().post(
                bean,
                "FILTER_RECORD"
            )
        }
    }

    override fun toLimitMaxPlayerCount(isShowLimit: Boolean, playerBase: PlayerBase) {
        if (cameraFragment.deviceAdapter != null) {
            cameraFragment.deviceAdapter!!.toLimitMaxPlayerCount(isShowLimit, playerBase)
        }
    }

    override fun isSupportGuide() {}

    override fun toShare(bean: DeviceBean) {
    }
}
