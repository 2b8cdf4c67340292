package com.ai.guard.taltelor.modules.home

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.guard.taltelor.modules.home.CameraTextListener
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.HomeLocationBean
import com.ai.addxbase.AccountManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.entity.MultiItemEntity
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.dialog.PopupChainManager
import com.ai.guard.taltelor.dialog.PopupDialogChain
import com.ai.guard.taltelor.dialog.PopupDialogItem
import com.ai.guard.taltelor.modules.home.camera.NoonlightButtonStateManager
import com.a4x.payment.modes.ModesFeatureView
import com.a4x.ixlevan.feature.SceneModesManager
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.SPUtils
import kotlinx.coroutines.launch
import tracking.TrackHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 该页面主要负责展示主页中相机的展示设备列表以及视频播放相关操作
 */
class CameraFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateChangeListener,
    CameraTextListener {

    private var lastRefreshTime = 0L
    private var deviceItemList = arrayListOf<DeviceItem<out MultiItemEntity, VicoCommonBaseViewHolder>>()

    private var cameraTag : String? = null

    private var cameraPresenter: NoonlightButtonStateManager? = null
    private var selectedHomeId: Int? = null
    lateinit var cameraViewModel: CameraViewModel
    private var homeLocations: ArrayList<HomeLocationBean?>? = null
    private var homeLocation: HomeLocationBean? = null
    private var isRefreshing = AtomicBoolean(false)
    private var isLoadingDevices = AtomicBoolean(false)
    private var modesFeatureView: ModesFeatureView? = null

    // Last xlink-triggered refresh time (elapsed realtime) per device sn
    private val xlinkRefreshTimes = LinkedHashMap<String, Long>()

    /**
     * Refresh is skipped when logged out, off-screen, full-screen, during a normal refresh, within
     * 1500 ms of the last refresh for the same sn, or while another of these refreshes runs.
     */
    private fun refreshDeviceOnlineStatusFromXlink(sn: String) {
        LogUtils.d(
            TAG,
            "[XLinkStatusRefresh] enter sn=" + maskSn(sn) + " login=" + AccountManager.getInstance().isLogin() +
                " isAdded=" + isAdded + " hasView=" + (view != null) + " lifecycle=" + lifecycle.currentState +
                " isFullScreen=" + isFullScreen() + " isGetDeviceData=" + isRefreshing.get() +
                " xlinkRefreshing=" + isLoadingDevices.get() + " pendingHomeId=" + selectedHomeId +
                " selectedHomeId=" + homeLocation?.homeId + " selectedHomeName=" + homeLocation?.homeName
        )
        if (!AccountManager.getInstance().isLogin()) {
            LogUtils.w(TAG, "[XLinkStatusRefresh] filtered: account is not login sn=" + maskSn(sn))
            return
        }
        if (isFullScreen() || !isAdded || view == null) {
            LogUtils.d(
                TAG,
                "[XLinkStatusRefresh] filtered: fragment not refreshable sn=" + maskSn(sn) +
                    " isFullScreen=" + isFullScreen() + " isAdded=" + isAdded + " hasView=" + (view != null) +
                    " lifecycle=" + lifecycle.currentState
            )
            return
        }
        if (isRefreshing.get()) {
            LogUtils.d(TAG, "[XLinkStatusRefresh] filtered: normal device refresh in progress sn=" + maskSn(sn))
            return
        }
        val now = SystemClock.elapsedRealtime()
        val lastTime = xlinkRefreshTimes[sn] ?: 0L
        // A missing entry reads as 0 and counts as never refreshed. Example: last at 10000 and now
        // 11200 gives 1200, so the call is throttled.
        val elapsed = if (lastTime == 0L) Long.MAX_VALUE else now - lastTime
        if (elapsed < 1500L) {
            LogUtils.d(
                TAG,
                "[XLinkStatusRefresh] filtered: throttle sn=" + maskSn(sn) + " elapsedMs=" + elapsed + " intervalMs=1500"
            )
            return
        }
        // Only one caller can move the flag from false to true, so at most one listDevice from
        // this path is in flight.
        if (!isLoadingDevices.compareAndSet(false, true)) {
            LogUtils.d(TAG, "[XLinkStatusRefresh] filtered: xlink refresh already running sn=" + maskSn(sn))
            return
        }
        // The time is stored only after the flag is taken, so filtered calls never extend the
        // throttle window.
        xlinkRefreshTimes[sn] = now
        lastRefreshTime = now
        cameraTag = sn
        // Records the home that was selected when this request was made.
        selectedHomeId = homeLocation?.homeId
        LogUtils.d(
            TAG,
            "[XLinkStatusRefresh] request listDevice sn=" + maskSn(sn) + " pendingHomeId=" + selectedHomeId +
                " selectedHomeId=" + homeLocation?.homeId + " selectedHomeName=" + homeLocation?.homeName
        )
        try {
            cameraViewModel.listDevice {
                isLoadingDevices.set(false)
            }
        } catch (e: Throwable) {
            LogUtils.e(TAG, "[XLinkStatusRefresh] listDevice throw sn=" + maskSn(sn) + " error=" + e.message)
            isLoadingDevices.set(false)
            throw e
        }
    }

    private fun registerHomeLocationTourChains() {
        LogUtils.d(TAG, "registerHomeLocationTourChains >>>> invoked")
        if (context == null) {
            LogUtils.e(TAG, "Context is null, cannot perform operation")
            return
        }
        // A second registration under the same chain name is skipped.
        if (PopupChainManager.isChainRegistered("feature_tour_dialog_chain")) {
            return
        }
        val dialogs = ArrayList<PopupDialogItem>()
        // The condition is checked when the dialog is due, so it is not shown after the view is
        // gone.
        dialogs.add(PopupDialogItem("home_feature_tour", 500, { isAdded && view != null }, { }))
        PopupChainManager.registerChain(
            "feature_tour_dialog_chain",
            PopupDialogChain("feature_tour_dialog_chain", "camera_feature_tour", 500, dialogs)
        )
    }

    private fun relayoutDeviceListBottomPadding() {
        lifecycleScope.launch {
            view?.requestLayout()
        }
    }

    private fun reportToSettingEvent() {
        val segmentation = TrackHelper.get().getSegmentation(TrackHelper.EventPairs.LIVE_CAMERA_SETTING_CLICK)
        segmentation["live_player_way"] = "halfscreen"
        TrackHelper.get().reportEvent(segmentation)
    }

    private fun showHomeModes() {
        LogUtils.d(TAG, "showHomeModes >>>> invoked")
        // If the view is already fully shown, the fade and the exposure event are skipped, but
        // onHomeModesShown still runs. Requires modesFeatureView to be non-null.
        if (modesFeatureView!!.visibility == View.VISIBLE && modesFeatureView!!.alpha == 1.0f) {
            LogUtils.d(TAG, "showHomeModes >>>> already visible and shown")
            // The tour tips appear only while this preference flag is still false.
            if (!SPUtils.getInstance(MyApp.getInstance()).getBoolean("KEY_VIP_MODES_TOUR_TIPS", false)) {
                showModesTourTips()
            }
            onHomeModesShown()
            return
        }
        val activeMode = SceneModesManager.getInstance().selectedHomeModes?.currentMode?.key ?: ""
        Tracker.postTrack(
            View(MyApp.getInstance()), SpmEventType.EXP,
            hashMapOf(
                "spmB" to "home_page",
                "spmC" to "modes_section",
                "spmD" to 0,
                "active_mode" to activeMode
            )
        )
        // The view becomes VISIBLE only when the fade starts, and it fades from its current alpha
        // to 1 over 150 ms.
        modesFeatureView!!.animate().alpha(1.0f).setDuration(150L)
            .withStartAction { modesFeatureView?.visibility = View.VISIBLE }
            .withEndAction { onHomeModesShown() }
    }

    /**
     * Orders devices by online state, then by serial number.
     */
    private fun sortDeviceList(list: List<DeviceBean>): List<DeviceBean> {
        return list.sortedWith(compareBy<DeviceBean> { it.online }.thenBy { it.serialNumber })
    }

    private fun trackNLIconPV() {
        // The current view is read once, so the null check and the tracking call use the same
        // instance.
        val view = view
        if (view != null) {
            payTrack(view, "spmB" to "home_page", "spmC" to "top_bar", "spmD" to "emergency_button")
        }
    }

    private fun trackNLTipClk() {
        val view = view
        if (view != null) {
            payClickTrack(view, "spmB" to "home_page", "spmC" to "set_up_awareness_protection_bar")
        }
    }

    private fun trackNLTipPV() {
        val view = view
        if (view != null) {
            payTrack(view, "spmB" to "home_page", "spmC" to "set_up_awareness_protection_bar")
        }
    }
}
