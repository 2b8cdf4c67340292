/*
 * An Android screen that lists cameras reached over a device's own Wi-Fi hotspot (AP mode), plays
 * their live video, and connects the phone to a chosen device's hotspot. initObserver creates the
 * CameraViewModel and registers the LiveData and RxBus listeners, and initListener builds the
 * pull-to-refresh list, the shared deviceItems list, the adapter and the player callbacks. Device
 * lists come back through mApDeviceListData into handleApDeviceListUpdate, which rebuilds
 * deviceItems in place and notifies the adapter. Deferred work runs as ApDeviceListTask runnables
 * posted on the list views. cameraViewModel is lateinit and set only in initObserver, so every
 * task and callback that uses it depends on initObserver having run first.
 */
package com.ai.guard.taltelor.modules.home

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.TypedItem
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.PowerWakeLockManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.bluetooth.ApConnectCore
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.permission.ServicePageStep
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import com.ai.addxvideo.addxvideoplay.DefaultPlayerListener
import com.ai.addxvideo.addxvideoplay.PlayerBase
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.ai.settingcore.DeviceManageCore
import com.blankj.rxbus.RxBus
import com.handmark.pulltorefresh.library.ILoadingLayout
import com.handmark.pulltorefresh.library.PullToRefreshBase

/**
 * AP模式下设备列表页面
 */
class ApDeviceListActivity : BaseToolBarActivity(), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Pull-to-refresh wrapper around the RecyclerView; it also acts as the handler that refresh
     * and retry tasks are posted to and removed from.
     */
    private var deviceListView: CustomerRecycleView? = null
    private var errorContainer: ViewGroup? = null
    private var recyclerView: RecyclerView? = null
    private var deviceAdapter: DeviceAdapter? = null
    /**
     * The same list instance is handed to DeviceAdapter, so clearing and refilling it here, then
     * calling notifyDataSetChanged, is what updates the rows. Click handlers index it by adapter
     * position.
     */
    private var deviceItems: ArrayList<TypedItem>? = null
    /**
     * Inflated once in initListener and set as the adapter's empty view; emptyContainer,
     * errorContainer and errorRetryView are looked up inside it.
     */
    private var emptyView: View? = null
    private var emptyContainer: ViewGroup? = null
    private var errorRetryView: ViewGroup? = null

    /**
     * 待连接的 AP 设备 userSn（连接中标记，用于区分是否连接中状态）
     */
    @Volatile
    private var pendingUserSn: String? = null
    /**
     * Serial passed in the "USERSN" intent extra, used only as the fallback lookup when a
     * successful list load comes back empty.
     */
    private var userSn: String? = null

    /**
     * Assigned in initObserver; any ApDeviceListTask or callback that runs before that would
     * throw.
     */
    lateinit var cameraViewModel: CameraViewModel
    /**
     * Last refresh runnable posted, kept so a pending one can be removed before a new one is
     * posted and again in onDestroy.
     */
    private var refreshTask: ApDeviceListTask? = null
    /**
     * Held in a field so the location-permission callback, a separate anonymous object, can report
     * success or failure to the same login handler.
     */
    private var mApLoginManagerCallback: CodeCallback<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSn = intent.getStringExtra("USERSN")
    }

    override fun onDestroy() {
        super.onDestroy()
        // 页面关闭，断开当前AP连接
        ApConnectCore.INSTANCE.disconnectCurrentAp()
        // Removing the pending runnables stops them from running after destroy and touching the
        // view model or views of a finished page.
        if (null != refreshTask) {
            deviceListView?.removeCallbacks(refreshTask)
        }
        if (null != deviceListTask) {
            deviceListView?.removeCallbacks(deviceListTask)
        }
        // Posts REFRESH_DEVICE_LIST on the bus, then drops every RxBus subscription this activity
        // registered in initObserver.
        RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")
        RxBus.getDefault().unregister(this)

        // Copy of the volatile field, so the empty check and the cancel call use the same value.
        val sn = pendingUserSn
        if (!sn.isNullOrEmpty()) {
            ApConnectCore.INSTANCE.cancelTimeoutScheduler(sn)
        }
    }

    /**
     * position is used directly as an index into deviceItems, so adapter rows must line up one to
     * one with that list.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            R.id.iv_library -> {
                // The click acts only when getActivity() yields a HomeActivity; otherwise it does
                // nothing.
                val mainActivity = getActivity() as? HomeActivity
                if (mainActivity != null) {
                    mainActivity.selectFragmentPage(11111002)
                    RxBus.getDefault().post(deviceItems!![position].getData(), "FILTER_RECORD")
                }
            }

            R.id.item_share -> {}
            // Playback is stopped before the settings page opens, so no player stays active behind
            // it.
            R.id.item_setting -> {
                if (adapter != null) {
                    (adapter as DeviceAdapter).stopCurrentPreparingOrPlayingPlayerView()
                }
                startPageWithDevice(
                    DeviceSettingActivity::class.java, deviceItems!![position].getData() as DeviceBean
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 全屏播放器既未播放也未在准备中时，重新开始播放
        deviceAdapter?.getFullScreenVideoView()?.let { videoView ->
            if (!videoView.isPlaying() && !videoView.isPrepareing()) {
                videoView.startPlay()
            }
        }
    }

    /**
     * The stop type is set to "background" before the stop call, the same pattern the refresh
     * listener uses with "refresh", and the player state is saved before anything is stopped.
     */
    override fun onStop() {
        LogUtils.d(tag, "onStop")
        deviceAdapter?.saveAllPlayerState()
        deviceAdapter?.setStopType("background")
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
        super.onStop()
    }

    /**
     * 下拉刷新方法,有刷新动画
     */
    fun refreshDataWithAnim() {
        LogUtils.d(tag, "refreshDataWithAnim---------------------------")
        // 移除尚未执行的刷新任务
        if (null != refreshTask) {
            deviceListView?.removeCallbacks(refreshTask)
        }
        deviceListView?.onRefreshCompleteNoAnim()
        refreshTask = ApDeviceListTask(this, ApDeviceListTask.TYPE_REFRESH)
        deviceListView?.post(refreshTask)
    }

    /**
     * Connects to the hotspot of the device with this userSn. If the local socket is already
     * logged in, it only reloads device info. Otherwise it asks for location service, then
     * location permission, then calls ApConnectCore.connectAp, and the result goes to
     * mApLoginManagerCallback.
     */
    fun toChangeNet(userSn: String) {
        // wifi 未开启时提示去设置
        if (!NetworkUtil.getWifiEnabled(this)) {
            CommonCornerDialog(this).setMessage(R.string.open_wifi_ap)
                .setRightText(R.string.go_set).setRightClickListener(ApDeviceListClickListener(this))
                .show()
            return
        }
        // After this point, each branch for a non-empty userSn closes the dialog: the logged-in
        // branch closes it at once, and the login callback closes it on both success and error.
        showLoadingDialog()
        if (userSn.isNotEmpty()) {
            // Already logged in, so no Wi-Fi switch is needed. The dismiss below runs right away
            // and does not wait for the info callback.
            if (LocalWebSocketClient.INSTANCE.isLogined(userSn)) {
                DeviceManageCore.getInstance()
                    .getApDeviceInfo(userSn, object : CodeCallback<DeviceBean> {
                        override fun onSuccess(i: Int, msg: String, bean: DeviceBean?) {
                            // The UI is refreshed only if device info is now cached locally for
                            // this serial.
                            if (APDeviceManager.INSTANCE.getLocalApDeviceInfo(userSn) != null) {
                                cameraViewModel.getLocalApDeviceNotifyUI()
                            }
                        }

                        override fun onError(i: Int, s: String?) {
                        }
                    })
                dismissLoadingDialog()
            } else {
                LogUtils.d(tag, "to toChangeNet-------")
                //连接AP wifi ,然后登陆
                mApLoginManagerCallback = object : CodeCallback<String> {
                    override fun onSuccess(type: Int, msg: String, data: String?) {
                        LogUtils.d(tag, "mApLoginManagerCallback----onSuccess")
                        DeviceManageCore.getInstance()
                            .getApDeviceInfo(userSn, object : CodeCallback<DeviceBean> {
                                override fun onSuccess(i: Int, msg: String, bean: DeviceBean?) {
                                    if (APDeviceManager.INSTANCE.getLocalApDeviceInfo(userSn) != null) {
                                        cameraViewModel.getLocalApDeviceNotifyUI()
                                    }
                                }

                                override fun onError(i: Int, s: String?) {
                                }
                            })
                        dismissLoadingDialog()
                        // The connect timeout for this serial is cancelled on success and also on
                        // error below.
                        ApConnectCore.INSTANCE.cancelTimeoutScheduler(userSn)
                    }

                    override fun onError(i: Int, message: String?) {
                        LogUtils.d(tag, "mApLoginManagerCallback----onError---message:$message")
                        dismissLoadingDialog()
                        // Only an exact "time out" message opens the Wi-Fi change guide; any other
                        // error just closes the loading dialog.
                        if ("time out" == message) {
                            ActivityJumper.jumpToChangeWifiGuide(this@ApDeviceListActivity.context, userSn)
                        }
                        ApConnectCore.INSTANCE.cancelTimeoutScheduler(userSn)
                    }
                }

                // 连接新WiFi,需要先检测开启 location service ，和开启 location 权限
                PermissionStepHelper.requestLocationService(
                    getActivity(), object : PageStep.StepResultCallback {
                        // The same callback object is passed again to requestLocationPermission,
                        // so it runs twice. The first call is for the ServicePageStep and moves on
                        // to the permission request; the second call is for a different step type
                        // and reaches connectAp.
                        override fun onStepResult(step: PageStep, result: PageStep.PageStepResult) {
                            if (result == PageStep.PageStepResult.Failed) {
                                LogUtils.d(tag, "scanAndConnectWifiToLogin---requestLocationService---fail")
                                ToastUtils.showShort(R.string.please_open_location_service)
                                // The empty message closes the dialog without opening the guide,
                                // because it does not equal "time out".
                                mApLoginManagerCallback?.onError(-10403, "")
                                return
                            } else {
                                // location service 步骤完成后，继续请求定位权限
                                if (step is ServicePageStep) {
                                    PermissionStepHelper.requestLocationPermission(getActivity(), this)
                                    return
                                }
                                // 权限已就绪，连接AP wifi 并登录
                                ApConnectCore.INSTANCE.connectAp(
                                    this@ApDeviceListActivity,
                                    userSn,
                                    mApLoginManagerCallback
                                )
                            }
                        }
                    }
                )
            }
        } else {
            LogUtils.e("aplist------guide--error: userSn is null")
        }
    }

    override fun getLayoutId2(): Int {
        return  R.layout.activity_ap_device_list_addx_a4x
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.home_device_hotspot)
    }

    override fun initListener() {
        getMyToolBar()?.titleToMiddle()
        // Builds the list, its empty and retry views, the adapter and the player callbacks on the
        // views of the layout from getLayoutId2.
        deviceListView = findViewById(R.id.recycle_view_device)
        deviceListView?.setMode(PullToRefreshBase.Mode.PULL_FROM_START)

        val startLayout: ILoadingLayout? = deviceListView?.getLoadingLayoutProxy()
        startLayout?.setRefreshingLabel(null)
        // When the user pulls to refresh, playback stops tagged "refresh" and the list reload is
        // requested. Device info is then fetched for the first logged-in device only; the labeled
        // return ends the loop after that one.
        deviceListView?.setOnRefreshListener {
            LogUtils.d(tag, "devicelist----refreshing---------------------------")
            deviceAdapter?.setStopType("refresh")
            deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
            refreshDataWithoutAnim()
            if (!deviceItems.isNullOrEmpty()) {
                // 对第一个已登录的 AP 设备拉取设备信息
                for (item in deviceItems!!) {
                    // Every item must wrap a DeviceBean with a non-null userSn, or this line
                    // throws.
                    val userSn: String = (item.getData() as DeviceBean).userSn!!
                    if (LocalWebSocketClient.INSTANCE.isLogined(userSn)) {
                        DeviceManageCore.getInstance().getApDeviceInfo(
                            userSn,
                            object : CodeCallback<DeviceBean> {
                                override fun onSuccess(type: Int, msg: String, bean: DeviceBean?) {
                                    if (APDeviceManager.INSTANCE.getLocalApDeviceInfo(userSn) != null) {
                                        cameraViewModel.getLocalApDeviceNotifyUI()
                                    }
                                }

                                override fun onError(errCode: Int, errMsg: String?) {}
                            })
                        return@setOnRefreshListener
                    }
                }
            }
        }
        val endLayout: ILoadingLayout? = deviceListView?.getLoadingLayoutProxy()
        endLayout?.setLastUpdatedLabel("")
        // The inner RecyclerView. Turning off clip-to-padding lets rows scroll through the bottom
        // padding that onPlayStateChanged and the padding task set.
        recyclerView = deviceListView?.getRefreshableView()
        recyclerView?.setClipToPadding(false)

        val layoutManager = LinearLayoutManager(getContext())
        recyclerView?.setLayoutManager(layoutManager)

        // 空视图
        emptyView = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_device_empty_page, null)
        emptyContainer = emptyView?.findViewById<ViewGroup>(R.id.rl_empty_container)

        // 错误重试
        errorContainer = emptyView?.findViewById(R.id.ll_error_container)
        val errorTips: TextView? = emptyView?.findViewById(R.id.tv_error_tips)

        val errorIcon: ImageView? = emptyView?.findViewById(R.id.iv_error_icon)
        errorRetryView = emptyView?.findViewById(R.id.ll_error_retry)
        errorRetryView?.setOnClickListener(ApDeviceListClickListener(this, 2))

        // 隐藏【去配网】按钮
        val aic_add_camera: TextView? = emptyView?.findViewById(R.id.add_camera)
        aic_add_camera?.setVisibility(View.GONE)

        // Created here and shared with the adapter; see the field comment on deviceItems.
        deviceItems = ArrayList()
        deviceAdapter = DeviceAdapter(deviceItems)
        deviceAdapter?.setApTpye()
        deviceAdapter!!.setEmptyView(emptyView)

        deviceAdapter!!.setOnItemChildClickListener(this);
        recyclerView?.let { deviceAdapter!!.bindToRecyclerView(it) }
        deviceAdapter!!.setAddxViewCallBack(object : DefaultPlayerListener() {
            // Start, error-tip and underline taps all go through onClickStartBtn, which always
            // returns true.
            override fun onClickStart(addxView: View?, sn: DeviceBean): Boolean {
                return onClickStartBtn(sn)
            }

            override fun onToSetting(bean: DeviceBean) {
                bean.let {
                    deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
                    ActivityJumper.deviceSettings(this@ApDeviceListActivity, bean)
                }
            }

            override fun onToFloodLightSetting(bean: DeviceBean) {
            }

            override fun isSupportGuide() {
            }

            override fun toShare(bean: DeviceBean) {
            }

            // Stops playback and cancels the timeout of the previously pending serial before
            // starting a new connect. For example, with "A" pending, tapping "B" cancels A's
            // scheduler, records "B" and calls toChangeNet("B").
            override fun toConnectApDevice(userSn: String) {
                deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
                if (!TextUtils.isEmpty(pendingUserSn)) {
                    ApConnectCore.INSTANCE.cancelTimeoutScheduler(pendingUserSn)
                }
                pendingUserSn = userSn
                toChangeNet(userSn)
            }

            override fun toLibrary(device: DeviceBean?) {
                (this@ApDeviceListActivity.getActivity() as? HomeActivity)?.let{
                    it.selectFragmentPage(11111002)
                    RxBus.getDefault().post(device, "FILTER_RECORD")
                }
            }

            // Bottom padding is adjusted only when no fullscreen player exists. An old state of 2
            // schedules the delayed padding task; any other old state sets 120dp right away. The
            // screen is then kept on while any player is preparing or playing.
            override fun onPlayStateChanged(oldVideoState: Int, newVideoState: Int) {
                if (deviceAdapter?.getFullScreenVideoView() == null) {
                    if (oldVideoState == 2) {
                        relayoutDeviceListBottomPadding()
                    } else {
                        recyclerView?.setPaddingRelative(0, 0, 0, DensityUtils.dp2px(120f));
                    }
                }

                var hasPreparingOrPlayingView = false
                try {
                    // With a null adapter the !! throws; the catch below only logs it, and the
                    // wake lock stays as it was.
                    hasPreparingOrPlayingView = deviceAdapter?.hasCurrentPlayingOrPreparingPlayerView()!!
                    if (hasPreparingOrPlayingView) {
                        PowerWakeLockManager.getInstance().keepScreenOn();
                    } else {
                        PowerWakeLockManager.getInstance().stopKeepScreenOn();
                    }
                } catch (e: Exception) {
                    LogUtils.d(tag, "mWakeLock---------exception:" + e.message);
                }
            }

            override fun onFullScreenStateChange(isFullScreen: Boolean, sn: DeviceBean) {
                if (isFullScreen) {
                    // Entering fullscreen posts an event asking other listeners to dismiss their
                    // dialogs.
                    RxBus.getDefault().post(Any(), "EVENT_DISMISS_ACTIVITY_DIALOG");
                }
            }

            override fun onClickRefresh(addxView: View?) {
                refreshDataWithAnim()
            }

            override fun onClickErrorTip(addxView: View?, sn: DeviceBean): Boolean {
                return onClickStartBtn(sn)
            }

            override fun onClickUnderline(addxView: View?, sn: DeviceBean): Boolean {
                return onClickStartBtn(sn)
            }

            override fun toLimitMaxPlayerCount(isFullScreen: Boolean, addxView: PlayerBase) {
                deviceAdapter?.toLimitMaxPlayerCount(isFullScreen, addxView)
            }

        })
    }

    /**
     * 当前设备未在播放时，停止其它正在准备或播放的播放器
     */
    fun onClickStartBtn(sn: DeviceBean): Boolean {
        val video: AddxBaseVideoView? = deviceAdapter?.getVideoView(sn.serialNumber)
        if ((video != null) && (!video.isPlaying())) {
            deviceAdapter?.stopOtherPrepraingOrPlayingView(video)
        }
        return true;
    }

    /**
     * 返回处理：全屏时先退出全屏；已连接 AP 设备时提示断开
     *
     * @return
     */
    override fun isExchangeDetailPage(): Boolean {

        // 释放正在连接AP的状态
        val sn = pendingUserSn
        if (!sn.isNullOrEmpty()) {
            ApConnectCore.INSTANCE.cancelTimeoutScheduler(sn)
        }

        if (deviceAdapter?.getFullScreenVideoView() == null) {
            // A non-null result means the phone is on a device's hotspot, so the user is asked to
            // confirm before leaving.
            val connectedDevice = ApConnectCore.isConnectedWifiToApDevice();
            LogUtils.d(tag, "connectedDevice-------connectedDevice is null:" + (connectedDevice == null));
            if (connectedDevice != null) {
                CommonCornerDialog(this)
                    .setMessage(R.string.home_back_hotspot)
                    .setLeftText(R.string.cancel)
                    .setRightText(R.string.ok)
                    .setRightClickListener(ApDeviceListClickListener(this, 1))
                    .show();
                return true;
            }
            LiveManagerInstance.getInstance().releaseAll();
            return false;
        }
        // 先返回窗口模式
        deviceAdapter?.getFullScreenVideoView()?.let {
            it.backToNormal()
            // The padding task runs 300 ms after leaving fullscreen, so it sees the players in
            // their normal layout.
            recyclerView?.postDelayed(ApDeviceListTask.updatePaddingForPlayerTask(this@ApDeviceListActivity), 300)
        }
        return true
    }

    /**
     * 拉取设备列表
     */
    override fun onInitFinished() {
        try {
            if (deviceListView != null) {
                deviceListView?.post(ApDeviceListTask.onInitFinishedTask(this))
            } else {
                cameraViewModel.getLocalApDeviceNotifyUI()
                refreshDataWithoutAnim()
            }
        } catch (e: Exception) {
            LogUtils.e(tag, "loadBgData error: ${e.message}")
        }
    }

    /**
     * 下拉刷新方法, 无刷新动画
     */
    private fun refreshDataWithoutAnim() {
        LogUtils.d(tag, "refreshDataWithoutAnim---------------------------")
        if (deviceAdapter == null || deviceAdapter?.getFullScreenVideoView() == null) {
            //刷新
            cameraViewModel.getApDeviceList()
        }
    }

    /**
     * Single retry runnable for an empty list. hasScheduledRetry is set only once and never reset,
     * so at most one retry is scheduled for this page's lifetime.
     */
    private var deviceListTask: ApDeviceListTask? = null
    private var hasScheduledRetry = false
    override fun initObserver() {
        cameraViewModel = ViewModelProvider(this).get(CameraViewModel::class.java)
        // The observer assumes the LiveData never emits null, because pair!! would throw.
        cameraViewModel.mApDeviceListData.observe(this) { pair ->
            handleApDeviceListUpdate(pair!!)
        }

        RxBus.getDefault().subscribe(
            this,
            "LIVE_RECEIVER_VOICE_SWITCH",
            object : RxBus.Callback<String?>() {
                override fun onEvent(voice: String?) {
                    deviceAdapter?.setPlayerViewVoice(voice)
                }
            })

        RxBus.getDefault().subscribe(this, "EVENT_AP_DEVICE_LIST_REFRESH", object : RxBus.Callback<String>() {
            override fun onEvent(t: String) {
                LogUtils.d(tag, "EVENT_AP_DEVICE_REFRESH-------to getLocalApDeviceNotifyUI-")
                // Reloads only when the adapter exists, no player is preparing or playing, and the
                // list is not mid-refresh, so a bus event does not reload the list under active
                // playback.
                if ((deviceAdapter != null) && (!deviceAdapter!!.hasCurrentPlayingOrPreparingPlayerView())
                    && (deviceListView == null || (!deviceListView!!.isRefreshing()))
                ) {
                    cameraViewModel.getLocalApDeviceNotifyUI()
                }
            }
        })

        RxBus.getDefault().subscribe(this, "PERMISSION_LOCATION_OK", object : RxBus.Callback<String>() {
            override fun onEvent(userSn: String) {
            }
        })

        RxBus.getDefault().subscribe(this, "REFRESH_DEVICE_LIST", object : RxBus.Callback<Any?>() {
            override fun onEvent(event: Any?) {
                if ((deviceAdapter != null) && (!deviceAdapter!!.hasCurrentPlayingOrPreparingPlayerView())
                    && (deviceListView == null || (!deviceListView!!.isRefreshing()))
                ) {
                    cameraViewModel.getLocalApDeviceNotifyUI()
                }
            }
        })
    }

    /**
     * pair.first is a status: 1 or 2 shows a server error toast, 0 rebuilds the list from
     * pair.second, and any other value is ignored. A running pull-to-refresh is completed first in
     * every case.
     */
    private fun handleApDeviceListUpdate(pair: Pair<Int?, List<DeviceBean>?>) {
        if (deviceListView != null && deviceListView!!.isRefreshing()) {
            deviceListView?.onRefreshComplete()
        }
        when (pair.first) {
            2, 1 -> {
                ToastUtils.showShort(R.string.server_error)
            }
            0 -> {
                val deviceList: List<DeviceBean>? = pair.second
                // A null device list is treated as empty.
                val deviceList1 = ArrayList<DeviceBean>()
                if (deviceList != null) {
                    for (i in deviceList) {
                        deviceList1.add(i)
                    }
                }
                deviceItems?.clear()
                for (deviceBean in deviceList1) {
                    // Each device is wrapped as a type-1 TypedItem, the same type the fallback row
                    // uses.
                    deviceItems?.add(TypedItem(1, deviceBean))
                }
                // For example, an empty result with the intent serial "X" cached locally shows one
                // row for X. If X is not cached, the empty view is shown and one retry runs after
                // 400 ms.
                if (deviceItems.isNullOrEmpty()) {
                    // 列表空转圈防闪：当列表为空时，尝试根据本机刚绑定的 AP userSn 本地兜底展示一条 AP 设备
                    val sn = userSn
                    val singleApDevice =
                        if (sn != null) APDeviceManager.INSTANCE.getLocalApDeviceByUserSnIgnoreUserId(sn) else null
                    if (singleApDevice != null) {
                        // 用兜底单项覆盖列表，隐藏空视图
                        deviceItems?.clear()
                        deviceItems?.add(TypedItem(1, singleApDevice))
                        emptyContainer?.setVisibility(View.GONE)
                        LogUtils.d(
                            tag,
                            "EVENT_AP_DEVICE_REFRESH-------fallback by justBoundApUserSn------items--size:1"
                        )
                    } else {
                        // 无兜底时显示空视图
                        emptyContainer?.setVisibility(View.VISIBLE)
                        // 单次 400ms 重试，避免循环；仅列表为空且未调度过才触发
                        if (!hasScheduledRetry) {
                            hasScheduledRetry = true
                            if (null != deviceListTask) {
                                deviceListView?.removeCallbacks(deviceListTask)
                            }
                            deviceListTask = ApDeviceListTask(this, ApDeviceListTask.TYPE_RETRY)
                            deviceListView?.postDelayed(deviceListTask!!, 400)
                        }
                    }
                } else {
                    emptyContainer?.setVisibility(View.GONE)
                }
                LogUtils.d(tag, "EVENT_AP_DEVICE_REFRESH-------TYPE_SUCCESS------items--size:" + deviceItems?.size)
                // Reached for every status-0 result, including the fallback and empty cases.
                deviceAdapter?.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }

    /**
     * Deferred work for the activity, chosen by mTaskType. It holds a strong reference to the
     * activity until the runnable runs or is removed.
     */
    private class ApDeviceListTask(private val mActivity: ApDeviceListActivity, private val mTaskType: Int) : Runnable {
        override fun run() {
            when (mTaskType) {
                TYPE_RETRY -> mActivity.cameraViewModel.getLocalApDeviceNotifyUI()
                TYPE_REFRESH -> mActivity.showRefreshing()

                TYPE_INIT_FINISHED -> {
                    mActivity.cameraViewModel.getLocalApDeviceNotifyUI()
                    mActivity.refreshDataWithoutAnim()
                }

                TYPE_UPDATE_PADDING_FOR_PLAYER -> {
                    val currentPlayingPlayerView: List<AddxBaseVideoView?>? =
                        mActivity.deviceAdapter?.getCurrentPlayingPlayerView()
                    // Example with a 2000 px screen height, dp_400 at 1000 px and a 1080 px screen
                    // width: 1080*9/16 = 607 in integer math, so the bottom padding is
                    // 2000-1000-607 = 393 px.
                    if (currentPlayingPlayerView?.isNotEmpty() == true) {
                        // 有播放中的播放器时，底部留出 16:9 播放器高度
                        val paddingBottom = (DensityUtils.getScreenHeight(MyApp.getInstance())
                                - mActivity.resources.getDimension(R.dimen.dp_400).toInt()
                                - (DensityUtils.getScreenWidth(MyApp.getInstance()) * 9 / 16))
                        mActivity.recyclerView?.setPaddingRelative(0, 0, 0, paddingBottom)
                    } else {
                        mActivity.recyclerView?.setPaddingRelative(0, 0, 0, 0)
                    }
                }

                else -> {}
            }
        }

        /**
         * The four type codes are distinct. Only the init and padding types have factories;
         * refresh and retry tasks are built with the constructor.
         */
        companion object {
            const val TYPE_INIT_FINISHED: Int = 1
            const val TYPE_RETRY: Int = 3
            const val TYPE_UPDATE_PADDING_FOR_PLAYER: Int = 2
            const val TYPE_REFRESH: Int = 0

            @JvmStatic
            fun onInitFinishedTask(activity: ApDeviceListActivity): Runnable {
                return ApDeviceListTask(activity, TYPE_INIT_FINISHED)
            }

            @JvmStatic
            fun updatePaddingForPlayerTask(activity: ApDeviceListActivity): Runnable {
                return ApDeviceListTask(activity, TYPE_UPDATE_PADDING_FOR_PLAYER)
            }
        }
    }

    companion object {
        /** Disconnects the AP, releases the players and closes the page. */
        @JvmStatic
        fun disconnectAndExit(activity: ApDeviceListActivity) {
            LogUtils.d(activity.tag, "connectedDevice-------to disconnectCurrentAp")
            // The AP link is disconnected and the live players are released before finish closes
            // the page.
            ApConnectCore.INSTANCE.disconnectCurrentAp()
            LiveManagerInstance.getInstance().releaseAll()
            activity.finish()
        }
    }

    /**
     * Run by the TYPE_REFRESH task that refreshDataWithAnim posts.
     */
    private fun showRefreshing() {
        deviceListView?.setRefreshing(true)
    }

    private fun relayoutDeviceListBottomPadding() {
        // The 300 ms delay lets the player layout settle before the padding task reads the playing
        // players.
        recyclerView?.postDelayed(ApDeviceListTask.updatePaddingForPlayerTask(this), 300)
    }
}
