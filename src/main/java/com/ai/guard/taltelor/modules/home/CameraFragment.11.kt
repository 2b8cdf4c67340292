package com.ai.guard.taltelor.modules.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.payment.modes.ModesFeatureView
import com.media.player.internal.signaling.XLinkSignalConnection
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbase.util.applyTopBarInsets
import com.ai.addxbind.devicebind.bluetooth.TaskDispatcher
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr
import com.ai.guard.taltelor.modules.home.camera.NoonlightButtonStateManager
import com.ai.guard.taltelor.modules.home.voiceTalk.NotDisturbViewModel
import com.ai.guard.taltelor.viewmodel.AccountViewModel
import com.ai.guard.taltelor.viewmodel.ModesFeatureViewModel
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.ai.guard.taltelor.weiget.view.SlidingIconView
import com.blankj.rxbus.RxBus
import com.handmark.pulltorefresh.library.PullToRefreshBase
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CameraFragment : BaseFragment(),
    BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateListener,
    CameraTextContract.CameraTextListener {

    private var recyclerView: RecyclerView? = null
    private var deviceAdapter: DeviceAdapter? = null
    private var customRecycleView: CustomerRecycleView? = null
    private var deviceItems: ArrayList<Any?>? = null
    private var deviceList: List<DeviceBean>? = null
    var homeLocations: ArrayList<Any?>? = null
    private lateinit var notDisturbViewViewModel: NotDisturbViewModel
    private lateinit var cameraViewModel: CameraViewModel
    private lateinit var modesFeatureViewModel: ModesFeatureViewModel
    var deviceGroups: LinkedHashMap<String?, MutableList<DeviceBean>?>? = null
    private var modesFeatureView: ModesFeatureView? = null
    private var flutterChannel: MethodChannel? = null

    private var cameraPresenter: NoonlightButtonStateManager? = null

    var tipButtonMgr: CameraTipButtonMgr? = null

    private var errorContainer: ViewGroup? = null
    private var bottomContainer: ViewGroup? = null

    private var statusText: TextView? = null
    private var coverImage: ImageView? = null
    private var emptyContainer: ViewGroup? = null

    private var placeholderView: View? = null


    /**
     * This is the number of grid columns. Devices share a row and the header spans all of them.
     */
    private val spanCount = 2
    private var gridLayoutManager: GridLayoutManager? = null
    private var compactLayout = false

    private var apDeviceListLayout: LinearLayout? = null

    private var slidingIconView: SlidingIconView? = null

    private var badgeView: View? = null

    /**
     * This observer is registered with XLinkSignalConnection in onViewCreated.
     */
    private val deviceStatusObserver = DeviceStatusObserver()

    private val accountViewModel: AccountViewModel by lazy {
        getViewModelProvider(this)[AccountViewModel::class.java]
    }

    companion object

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化 Flutter MethodChannel
        val engine: FlutterEngine? = FlutterEngineHost.Holder.instance().engine
        // Without an engine the channel stays null, so every later invokeMethod on it, such as
        // location_changed, does nothing.
        if (engine == null) {
            SentryLogcatAdapter.w(TAG, "setupHomeChannel: FlutterBoost engine null, skip")
        } else {
            val binaryMessenger: BinaryMessenger = engine.dartExecutor.binaryMessenger
            // This channel name must match the one used on the Dart side, or calls in either
            // direction are not delivered.
            flutterChannel = MethodChannel(binaryMessenger, "taltelor/live/home").also {
                it.setMethodCallHandler { call, result -> handleHomeChannelCall(call, result) }
            }
        }

        cameraPresenter = NoonlightButtonStateManager(requireActivity() as BaseActivity)
        // When the fragment has no activity, a null track node is set.
        Tracker.setTrackNode(this, activity?.let {
            PageTrackNode(
                it,
                "spmB" to "home_page"
            )
        })

        getCameraTextModel().onCreate(requireActivity(), view)

        // Posting defers the task until the view has been attached and laid out.
        view.post(TaskDispatcher(7, view, this))

        notDisturbViewViewModel = ViewModelUtils.get(NotDisturbViewModel::class.java, this)
        modesFeatureViewModel = ViewModelUtils.get(ModesFeatureViewModel::class.java, this)
        ViewModelProvider(this).get(DeviceConfigViewModel::class.java)
        // This view model is scoped to the activity, so its home list, current location and device
        // list are shared with other fragments of that activity. They also outlive this fragment's
        // view.
        cameraViewModel = ViewModelProvider(requireActivity()).get(CameraViewModel::class.java)
        ViewModelProvider(this).get(DeviceConfigViewModel::class.java)
        badgeView = view.findViewById(R.id.iv_cover)

        val locations = ArrayList<Any?>()
        collectHomeLocations(locations)
        homeLocations = locations

        deviceList = ArrayList()

        notDisturbViewViewModel.notDisturbSetResult
            .observe(viewLifecycleOwner) { mNotDisturbResultBeanBaseResult ->
                if (mNotDisturbResultBeanBaseResult?.code == 0) cameraViewModel.listHomeAndHomes()
            }
        cameraViewModel.listHomeLiveData
            .observe(viewLifecycleOwner) { homeListBeanBaseResult ->
                if (homeListBeanBaseResult?.code == 0) {
                    LogUtils.d(TAG, "listhome ： ok")
                    homeLocations = cameraViewModel.homeLocations
                    // This requires homeLocations to be non-null and currentLocation to be a valid
                    // index into it. Otherwise it throws.
                    getCameraTextModel().setItem(homeLocations!![cameraViewModel.currentLocation])

                    // cover 角标更新
                    badgeView?.let { it ->
                        it.visibility = View.INVISIBLE
                        // The badge is shown only when there are more than 2 locations. For
                        // example, 3 gives VISIBLE and 2 gives INVISIBLE.
                        getCameraTextModel().getLocationsSize().let { count ->
                            it.visibility = if (count > 2) {
                                View.VISIBLE
                            } else {
                                View.INVISIBLE
                            }
                        }
                    }

                    // 将切换位置的信息通知给 Flutter
                    flutterChannel?.invokeMethod("location_changed", "")

                } else {
                    getCameraTextModel().dealHomeError()
                }
            }
        modesFeatureViewModel.mListHomeModeData
            .observe(viewLifecycleOwner) { homeListBeanBaseResult ->
                if (homeListBeanBaseResult.data != null) {
                    refreshDataSilently()
                } else {
                    LogUtils.e(TAG, "listhomemode error")
                }
            }
        modesFeatureViewModel.mSecurityModesData
            .observe(viewLifecycleOwner) { homeListBeanBaseResult ->
                if (homeListBeanBaseResult.data != null) {
                    refreshDataSilently()
                } else {
                    LogUtils.e(TAG, "listhomemode error")
                }
            }
        accountViewModel.wakeUpGetDeviceLiveData.observeForever {
            onRefresh()
        }

        cameraViewModel.listDeviceLiveData
            .observe(viewLifecycleOwner) { listDeviceResultBaseResult ->
                if (listDeviceResultBaseResult.code == 0) {
                    // 检查当前租户是否发生变化
                    var needCheckTenant = false
                    // One DEVICE or ACCESSORY entry with SUB_ACCOUNT_CHECK is enough to trigger
                    // the tenant check, so the scan stops at the first match. A null data or list
                    // leaves the flag false.
                    listDeviceResultBaseResult.data?.let { data ->
                        data.list?.let { list ->
                            for (item in list) {
                                if (item.resourceType == "DEVICE" || item.resourceType == "ACCESSORY") {
                                    if (item.resourceCapacitys?.contains("SUB_ACCOUNT_CHECK") == true) {
                                        needCheckTenant = true
                                        break
                                    }
                                }
                            }
                        }
                    }

                    // The groups are reset before the rebuild so that groups from the previous
                    // device list do not carry over.
                    deviceGroups =
                        LinkedHashMap<String?, MutableList<DeviceBean>?>()
                    // This copies the response list, so later changes to the response list do not
                    // alter deviceList.
                    deviceList = ArrayList(listDeviceResultBaseResult.data?.list)

                    // 设置当前租户设置
                    deviceList?.let { list ->
                        cameraViewModel.setCameraDeviceBeanList(list)
                    }

                    // The list view is rebuilt with the new devices before the tenant check runs.
                    buildMultiMediaView()

                    // 检查租户设置
                    if (needCheckTenant) {
                        checkTenantSetting()
                    }
                }
            }

        // 添加租户设置观察者
        cameraViewModel.mTenantSettingData.observe(viewLifecycleOwner, CameraObserver(this, 0))

        notDisturbViewViewModel.notDisturbStatus
            .observe(viewLifecycleOwner, CameraObserver(this, 1))
        notDisturbViewViewModel.notDisturbCloseResult
            .observe(viewLifecycleOwner) { mNotDisturbResultBeanBaseResult ->
                if (mNotDisturbResultBeanBaseResult?.code == 0) cameraViewModel.listHomeAndHomes()
            }

        // 观察AP设备列表变化
        cameraViewModel.mApDeviceListData.observe(viewLifecycleOwner) { apDeviceList ->
            refreshApDeviceSection()
        }

        // 设备缩略图更新后刷新列表
        cameraViewModel.mThumbImgData.observe(viewLifecycleOwner) {
            // Any thumbnail change redraws the whole list rather than a single item.
            deviceAdapter?.notifyDataSetChanged()
        }

        findViewByIdCached(this, R.id.ll_no_disturb_counter, RelativeLayout::class.java)
            ?.setOnClickListener {
                EventBus.getDefault()
                    .postSticky(HandleEvent(StringKey.EVENT_SET_NOT_DISTURB_LIVE_DEVICE))
            }
        val toolbarParent: ViewGroup = view.findViewById(R.id.toobar_group)
        applyTopBarInsets(toolbarParent)

        getCameraTextModel().attachToolbar(toolbarParent)

        getCameraTextModel().setOnItemClickListener(this)

        // The layout is inflated with no parent, so its root layout params are only applied once
        // the adapter attaches it as the empty view.
        placeholderView = LayoutInflater.from(context)
            .inflate(
                R.layout.layout_device_empty_page, null
            )
        emptyContainer = placeholderView?.findViewById(R.id.rl_empty_container)
        placeholderView?.let { parent ->
            errorContainer = parent.findViewById(R.id.ll_error_container)
            statusText = parent.findViewById(R.id.tv_error_tips)
            coverImage = parent.findViewById(R.id.iv_error_icon)
            bottomContainer = parent.findViewById(R.id.ll_error_retry)
            bottomContainer?.setOnClickListener {
                onRefresh()
            }
        }

        placeholderView?.findViewById<TextView>(R.id.add_camera)?.setOnClickListener {
            AddDeviceFlow.start(requireActivity(), true, false)
        }

        customRecycleView = view.findViewById(R.id.recycle_view_device)
        customRecycleView?.mode = PullToRefreshBase.Mode.PULL_FROM_START
        customRecycleView?.loadingLayoutProxy?.setRefreshingLabel(null)
        // 刷新事件
        customRecycleView?.setOnRefreshListener { onRefresh() }
        customRecycleView?.loadingLayoutProxy?.setLastUpdatedLabel("")
        recyclerView = customRecycleView?.refreshableView
        getCameraTextModel().setListViewContainerBg(view, compactLayout)
        recyclerView?.clipToPadding = false
        // The layout must contain recycle_view_device, because the non-null assertion throws
        // otherwise.
        getCameraTextModel().setRecycleViewStyle(false, recyclerView!!)
        dividerItemDecoration = createSpacingDecoration()
        recyclerView?.addItemDecoration(dividerItemDecoration!!)
        gridLayoutManager = GridLayoutManager(context, spanCount)
        recyclerView?.layoutManager = gridLayoutManager

        deviceAdapter = DeviceAdapter(deviceItems).apply {
            emptyView = placeholderView
            onItemChildClickListener = this@CameraFragment
            // The header spans every column of the grid, and each device item takes one. With
            // spanCount 2 the header fills a row and devices sit two per row.
            setSpanSizeLookup { _, position ->
                if (getItemViewType(position) == BaseQuickAdapter.HEADER_VIEW) {
                    gridLayoutManager?.spanCount!!
                } else {
                    1  //设备item均分行
                }
            }
            // Binding happens after the empty view, the click listener and the span lookup are
            // set, so the first layout already uses them.
            bindToRecyclerView(recyclerView)
            setAddxViewCallBack(object : AddxViewCallBack {
                override fun createView(parent: ViewGroup?, viewType: Int): View {
                    getCameraTextModel().addHomeDeviceHeader(getCameraTextModel().initParent(parent), LayoutInflater.from(requireContext()))
                    getCameraTextModel().setTitleViewVisible(!ValueConstant.EVENTS_HOME_DATA)
                    getCameraTextModel().setGroupSettingVisible(TalteLor.getInstance()
                        .checkOwnerPermissionByResourceId(getCameraTextModel().homeBean?.id)
                    )
                    if (!getCameraTextModel().hasHomeError()) {
                        getCameraTextModel().setOwnerName(getCameraTextModel().homeBean?.ownerName)
                        EventBus.getDefault().post(HandleEvent(StringKey.EVENT_CHECK_AD_SDCARD_REVIEW_TARGET))
                    }
                    return getCameraTextModel().getRootView()
                }
            })
        }

        LogUtils.d(TAG, "[XLinkStatusRefresh] register observer")
        XLinkSignalConnection.getInstance().register("", deviceStatusObserver);


        // Each subscription is keyed on this fragment. The event tags must match the publishers'
        // strings exactly.
        RxBus.getDefault().subscribe(this, "LIVE_RECEIVER_VOICE_SWITCH", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                getCameraTextModel().voiceChange(deviceStatus = data.toString(), isRefresh = false)
            }
        })
        RxBus.getDefault().subscribe(this, "REFRESH_DEVICE_LIST", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                buildMultiMediaView()
            }
        })

        RxBus.getDefault().subscribe(this, "EVENT_SET_NOT_DISTURB", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                getCameraTextModel().getNoDistrubSetting(getCameraTextModel().deviceListBeans)
            }
        })
        RxBus.getDefault().subscribe(this, "EVENT_WAKE_UP_SLEEP_DEVICE", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                getCameraTextModel().wakeUpSleepDevice(data)
            }
        })

        RxBus.getDefault().subscribe(this, "EVENT_AP_DEVICE_LIST_REFRESH", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                buildMultiMediaView()
            }
        })
        // This only closes the monitors. Releasing them is left to event_release_all_player and
        // event_release_player.
        RxBus.getDefault().subscribe(this, "event_stop_all_player", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                (recyclerView?.adapter as DeviceAdapter?)?.let {
                    for (deviceBean in it.data) {
                        if (deviceBean is DeviceBean) {
                            getCameraTextModel().closeMonitor(deviceBean, null)
                        }
                    }
                }
            }
        })

        // Each monitor is closed before it is released. Adapter items that are not DeviceBean are
        // skipped.
        RxBus.getDefault().subscribe(this, "event_release_all_player", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                (recyclerView?.adapter as DeviceAdapter?)?.let {
                    for (deviceBean in it.data) {
                        if (deviceBean is DeviceBean) {
                            getCameraTextModel().closeMonitor(deviceBean, null)
                            getCameraTextModel().releaseMonitor(deviceBean, null)
                        }
                    }
                }
            }
        })

        RxBus.getDefault().subscribe(this, "event_release_player", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                if (data is DeviceBean) {
                    getCameraTextModel().releaseMonitor(data, null)
                }
            }
        })
        RxBus.getDefault().subscribe(this, "EVENT_OLD_SD_REVIEW", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                val args = Bundle()
                // The payload must be a String; any other type throws ClassCastException here.
                args.putString(StringKey.EVENT_OLD_SD_REVIEW_TIP, data as String)
                args.putBoolean(StringKey.EVENT_OLD_SD_REVIEW_SMALL_TIP, false)
                args.putString(
                    StringKey.EVENT_OLD_SD_REVIEW_TIP_BUTTON,
                    getString(R.string.see_more)
                )
                // The dialog is shown only while the fragment is attached to a context.
                context?.let { context ->
                    OldReviewFgDialog.newInstance(context, args)?.show(
                        parentFragmentManager,
                        "OldReviewFgDialog"
                    )
                }
            }
        })

        RxBus.getDefault().subscribe(this, "event_home_dialog_chain_completed", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                refreshDataSilently()
            }
        })

        RxBus.getDefault().subscribe(this, "event_manage_home_edit", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                if (data is EventEditBean) {
                    val homeBean = data.homeBean
                    // The new home is appended to the end of the list, so the index selected below
                    // is the last one. For example, 3 locations after adding gives index 2. A null
                    // homeBean throws here.
                    homeLocations!!.add(
                        cameraViewModel.addNewHome(
                            requireContext(),
                            homeBean!!
                        )
                    )

                    // cover 角标更新
                    badgeView?.let { it ->
                        it.visibility = View.INVISIBLE
                        // This applies the same badge rule as the list-home observer: visible only
                        // for more than 2 locations.
                        getCameraTextModel().getLocationsSize().let { count ->
                            it.visibility = if (count > 2) {
                                View.VISIBLE
                            } else {
                                View.INVISIBLE
                            }
                        }
                    }

                    getCameraTextModel().setOwnerName(homeBean.getOwnerEmail())
                    // This must run after the add above. Otherwise size - 1 would point at the
                    // previous last home.
                    cameraViewModel.setCurrentLocationIndex(homeLocations!!.size - 1)
                    cameraViewModel.currentLocationName =
                        homeLocations!![cameraViewModel.currentLocation]
                    refreshDataSilently()
                    getCameraTextModel().setItem(homeLocations!![cameraViewModel.currentLocation])

                    // 如果事件中包含WiFi信息，保存到SharedPreferences
                    if (data.hasWifiInfo()) {
                        UserDataManager.saveLastWiFiInfo(data.wifiId, data.wifiName)
                    }
                }
            }
        })

        RxBus.getDefault().subscribe(this, "event_device_home_info_change", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                // Unlike the VIP event below, this path also clears the device groups before
                // rebuilding.
                deviceGroups =
                    LinkedHashMap<String?, MutableList<DeviceBean>?>()
                deviceList = cameraViewModel.listDevice?.list
                buildMultiMediaView()
            }
        })

        //vip变更
        RxBus.getDefault().subscribe(this, "VIP_FEATURE_CHECK_EVENT", object : RxBus.Callback<Any>() {
            override fun onEvent(data: Any) {
                deviceList = cameraViewModel.listDevice?.list
                buildMultiMediaView()
            }
        })

        NetStateChangeHelper.getInstance().addListener(this)


        // The silent refresh is requested before the first list build below, and the build uses
        // whatever device list is present at that point.
        refreshDataSilently()

        apDeviceListLayout = view.findViewById(R.id.cv_ap_device_list)
        apDeviceListLayout?.setOnClickListener {
            startActivity(Intent(requireContext(), ApHotspotListActivity::class.java))
        }
        buildMultiMediaView()
        modesFeatureView = this.view?.findViewById(R.id.scene_modes_container)
        // The modes view starts hidden and fully transparent. The layout must contain
        // scene_modes_container.
        modesFeatureView!!.visibility = View.GONE
        modesFeatureView!!.alpha = 0F

        modesFeatureView!!.setOnModeActionListener(object : ModesFeatureView.OnModeActionListener {
            override fun onSybilModeAlertTimeSet(modeId: Int) {

            }

            override fun onSybilModeAntiIntrusionTimeSet(modeId: Int) {

            }

            override fun onSybilModeInformTimeSet(modeId: Int) {

            }

            override fun onSybilModeSmartDetectionTimeSet(modeId: Int) {

            }

        })
        // 观察VIP订阅变更事件
        AccountVipManager.get().addVipChangeListener(object : VipChangeListener {
            override fun onVipChanged(isVip: Boolean) {
                LogUtils.d(TAG, "VIP订阅状态变更: $isVip")

                // The VIP listener can fire after this view is gone, so refreshing happens only
                // while the fragment is added and has a view.
                if (isAdded && this@CameraFragment.view != null) {
                    refreshDataSilently()
                }
            }
        })

        // 初始化SlidingIconView
        slidingIconView = view.findViewById(R.id.sliding_icon_view)
        slidingIconView?.setOnIconClickListener { position ->
            if (isBigScreenSwitching) {
                return@setOnIconClickListener
            }
            // position: 0=SCENES, 1=WELCOME, 2=FORTRESS, 3=HALLOWEEN
            lifecycleScope.launch {
                when (position) {
                    // The cast requires the host activity to be MainActivity, otherwise it throws
                    // ClassCastException.
                    0 -> {
                        (activity as com.ai.guard.taltelor.modules.MainActivity).setTabSelected(2)
                    }

                    1 -> {
                        HolidayModeActivity.start(requireContext(),true)
                    }

                    2 -> {
                        HolidayModeActivity.start(requireContext(), false)
                    }

                    3 -> {
                        IntroHalloweenActivity.start(requireContext())
                    }
                }
            }
        }

        // The layout must contain tv_error_msg, or the non-null assertion throws.
        tipButtonMgr = CameraTipButtonMgr(requireContext(), this.view?.findViewById(R.id.tv_error_msg)!!)
        // Tips are updated on every home change, and a null isHome leaves them unchanged.
        cameraPresenter?.initWithHomeChangeListener({
            cameraPresenter?.isHome?.let { it -> tipButtonMgr?.updateTips(it) }
        })
    }

}
