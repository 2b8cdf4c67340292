package com.ai.guard.taltelor.modules.home

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.media.player.internal.signaling.XLinkSignalConnection
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.NetworkUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.TypedItem
import com.ai.addxbase.AccountManager
import com.ai.addxbase.OrientationListener
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.bluetooth.ApConnectCore
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.dialog.PopupChainManager
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr
import com.ai.guard.taltelor.modules.home.camera.NoonlightButtonStateManager
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.blankj.rxbus.RxBus
import io.flutter.plugin.common.MethodChannel
import taltelor.live.TrackManager
import taltelor.live.TrackManager.ExtraTrackEvents.LIVE_CAMERA_SETTING_CLICK
import taltelor.prefs.AppPreferences

class CameraFragment : app.theme.OnItemClickListener, BaseFragment(),
    com.ai.addxbase.adapter.base.BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateListener {

    private var cameraPresenter: NoonlightButtonStateManager? = null

    private var jumpFlag = false

    private var tipButtonMgr: CameraTipButtonMgr? = null

    private lateinit var recyclerView: RecyclerView

    private var deviceAdapter: DeviceAdapter? = null
    private lateinit var customRecycleView: CustomerRecycleView

    private var firstHolder: NoDisturbRunnable? = null
    private var customRefreshTask: NoDisturbRunnable? = null
    private var countDownTimer: CountDownTimer? = null
    private lateinit var orientationListener: OrientationListener

    private var flutterChannel: MethodChannel? = null

    private var deviceItemList: ArrayList<TypedItem>? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * XLinkSignalConnection may call this off the main thread, so the work is posted to the UI
     * thread. If the fragment is detached, activity is null and the update is dropped.
     */
    private val deviceStatusObserver = object : XLinkSignalConnection.DeviceStatusObserver {
        override fun onXLinkDeviceStatusChanged(deviceId: String, isOnline: Boolean, uidInfo: String) {
            activity?.runOnUiThread {
                onXLinkDeviceStatus(deviceId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        customRefreshTask?.let { customRecycleView.removeCallbacks(it) }
        firstHolder?.let { recyclerView.removeCallbacks(it) }
        RxBus.getDefault().unregister(this)
        LogUtils.d(tag, "[XLinkStatusRefresh] unregister observer")
        // The connection is a process-wide singleton. Unregistering keeps it from holding this
        // fragment after destruction.
        XLinkSignalConnection.getInstance().unregister(deviceStatusObserver)

        // Passing null clears every pending callback and message on this handler, not just one
        // task.
        handler.removeCallbacksAndMessages(null)
        PopupChainManager.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clear the handler before dropping the channel so no Flutter call reaches a fragment
        // whose view is gone.
        flutterChannel?.setMethodCallHandler(null)
        flutterChannel = null
        countDownTimer?.cancel()
        view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.animate()?.cancel()
        NetStateChangeHelper.getInstance().removeListener(this)
        cameraPresenter?.release()
        tipButtonMgr?.release()
    }

    override fun onForeground() {
        super.onForeground()
        // Skip the list refresh while a full-screen player is showing.
        if (deviceAdapter?.fullScreenVideoView == null) refreshDataWithAnim()

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
        when (view.id) {
            R.id.iv_library -> {
                val activity = activity as HomeActivity?
                activity?.let {
                    it.selectFragmentPage(11111002)
                    // The position i must index deviceItemList, and the list must be set before
                    // any click arrives.
                    RxBus.getDefault().post(deviceItemList!![i].getData(), "FILTER_RECORD")
                }
            }

            R.id.item_share -> {
                (deviceItemList!![i].getData() as DeviceBean?)?.let {
                    val currentUserId = AccountManager.getInstance().userId
                    val adminId = it.adminId
                    // Only the device admin goes past this point; other users stop here.
                    if (currentUserId != adminId)
                        return
                }
            }
            R.id.item_setting, R.id.cl_root -> {
                (adapter as DeviceAdapter?)?.stopCurrentPreparingOrPlayingPlayerView()
                // 进入设置
                val any = deviceItemList!![i].getData()
                jumpToDeviceActivity(DeviceSettingActivity::class.java, any as DeviceBean, jumpFlag)
                val segmentation = TrackManager.get().getSegmentation(LIVE_CAMERA_SETTING_CLICK)
                segmentation.put("live_player_way", "halfscreen")
                TrackManager.get().reportEvent(segmentation)
            }
        }

    }

    override fun onNetConnected(networkType: Int) {
        val isShowing = false
        LogUtils.d(tag, "onNetConnected  networkType:" + networkType + "  isShowing : " + isShowing)

        // Flag the network dialog only when on mobile data with no Wi-Fi.
        val noWifi = NetworkUtil.isMobileData(context) && !NetworkUtils.isWifiConnected(context)
        if (noWifi) AppPreferences.getInstance(context).setShowNetworkDialog(true)
        if (noWifi) {
            deviceAdapter?.netNoWifiTip(context)
        }
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()

        // Refresh only when isConnectedWifiToApDevice returns null.
        if (ApConnectCore.isConnectedWifiToApDevice() == null) {
            LogUtils.d(tag, "onNetConnected----to refreshDataWithAnim")
            refreshDataWithAnim()
        }
    }

    override fun onNetDisconnected() {
        val isShowing = false
        LogUtils.d(tag, "onNetDisconnected  isShowing : " + isShowing)
    }

    override fun onPause() {
        super.onPause()
        firstHolder?.let { recyclerView.removeCallbacks(it) }
        orientationListener.unRegister()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d(tag, "onResume - State: ${lifecycle.currentState} - isVisible: ${isVisible}")
        deviceAdapter?.fullScreenVideoView?.let {
            // Resume full-screen playback only if it is neither playing nor preparing, so it is
            // never started twice.
            if (!it.isPlaying && !it.isPrepareing) {
                it.startPlay()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Save player state and set stopType before stopping, so the stop is recorded as
        // "background".
        deviceAdapter?.saveAllPlayerState()
        deviceAdapter?.stopType = "background"
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
    }
}
