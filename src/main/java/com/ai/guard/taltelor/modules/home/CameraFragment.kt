/*
 * Runs the home screen's camera list: a pull-to-refresh grid of device rows filtered by the
 * selected home, plus the top bar, scene-modes row, do-not-disturb counter and entry buttons.
 * Refreshes can start from a pull, a network reconnect, the foreground, RxBus events or device
 * status pushes on the signal connection. They go through refreshDataSilently or
 * refreshDeviceOnlineStatusFromXlink, each guarded by its own AtomicBoolean. applyHomeFilter
 * copies the selected home's group out of deviceMap into deviceBeans, rebuilds deviceItemList with
 * fillDeviceItems and notifies the adapter. The selected home id is saved in SharedPrefs, where
 * -666, -999 and -777 mark the all, shared and manage entries. The companion exposes static entry
 * points that forward to private members.
 */
package com.ai.guard.taltelor.modules.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addmenu.AddDeviceMenu
import app.theme.CameraViewCallback
import app.theme.ThemeCameraViewBase
import com.a4x.ixlevan.feature.SceneModesManager
import com.a4x.payment.activity.VipManagerActivity
import com.a4x.payment.modes.ModesFeatureView
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.ai.a4xstandarddesign.feature.FeatureTourHelper
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addx.model.HomeLocationBean
import com.ai.addx.model.TypedItem
import com.ai.addx.model.response.DeviceCoverImageModel
import com.ai.addx.model.response.LiveChatResponse
import com.ai.addx.model.response.NotDisturbResponse
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.ABTest
import com.ai.addxbase.AccountManager
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.FlutterAcitity
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.OrientationListener
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.bluetooth.ApConnectCore
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.CameraViewModel

import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyTopBarInsets
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.devicebind.bluetooth.TaskDispatcher
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView
import com.ai.guard.taltelor.AppVersionUpdateManager
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.dialog.PopupChainManager
import com.ai.guard.taltelor.dialog.PopupDialogChain
import com.ai.guard.taltelor.dialog.PopupDialogTask
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.modules.MarketMultiMediaPayHelper
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr
import com.ai.guard.taltelor.modules.home.camera.NoonlightButtonStateManager
import com.ai.guard.taltelor.modules.home.voiceTalk.NotDisturbViewModel
import com.ai.guard.taltelor.viewmodel.AccountViewModel
import com.ai.guard.taltelor.viewmodel.ModesFeatureViewModel
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.ai.guard.taltelor.weiget.view.SlidingIconView
import com.ai.guard.taltelor.weiget.view.SubscriptionFailedView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.ViewModelUtils
import com.blankj.rxbus.RxBus
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import com.media.player.internal.signaling.XLinkSignalConnection
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import taltelor.live.TrackManager
import taltelor.prefs.AppPreferences
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 该页面主要负责展示主页中相机的展示设备列表以及视频播放相关操作
 */
class CameraFragment : BaseFragment(),
    BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateListener,
    CameraViewCallback, AndroidExtensions {

    /**
     * Replaced on every layout switch. The old instance must be removed from recyclerView before a
     * new one is made, because createSpacingDecoration reads compactLayout at call time.
     */
    lateinit var dividerItemDecoration: RecyclerView.ItemDecoration
    /**
     * Latest cover thumbnails. refreshDeviceThumbnails matches them to devices by serial number
     * and returns early while this is null or empty.
     */
    internal var coverImages: List<DeviceCoverImageModel>? = null

    // Grid metrics: a row is split into spanCount cells; devices take itemWidth cells each.
    private val spanCount = 6
    /**
     * Fallback span that spanSizeFor uses for unknown item types. At 6 it fills a whole row, like
     * spanCount.
     */
    private val spanCountSmall = 6
    /**
     * Span of compact-layout rows (item type 3). With spanCount 6 this gives two devices per row.
     */
    private val columnCount = 3
    private val itemWidth = 2
    /**
     * Hub cells per row. With itemWidth 2, three hubs fill a row of six. Also passed to the
     * spacing decoration and used to size the spacer after the last hub row.
     */
    private val spanCount2 = 3

    /**
     * Serial of the device whose status change triggered the latest device list request from
     * refreshDeviceOnlineStatusFromXlink.
     */
    internal var cameraTag: String? = null
    var showLiveChat: Boolean = false
    /**
     * Receives the top-bar button click with id 2081 and the home-change callback. Released in
     * onDestroyView.
     */
    private var cameraPresenter: NoonlightButtonStateManager? = null
    internal var tipButtonMgr: CameraTipButtonMgr? = null
    internal var recyclerView: RecyclerView? = null
    internal var deviceAdapter: DeviceAdapter? = null
    internal var gridLayoutManager: GridLayoutManager? = null
    private var placeholderView: View? = null
    internal var customRecycleView: CustomerRecycleView? = null
    /**
     * Created on the first home-switch click and then reused. Its items are reset from
     * homeLocations each time it is shown.
     */
    private var titlePopupWindow: TitlePopupWindowWarpper<HomeLocationItem>? = null
    var mNetWorkDialog: CommonCornerDialog? = null
    private var cornerDialog: CommonCornerDialog? = null
    /**
     * Currently selected home. Its homeName is the key into deviceMap, and applyHomeFilter falls
     * back to the all-devices name while it is null.
     */
    internal var homeLocation: HomeLocationBean? = null
    /**
     * User homes followed by the three pseudo entries, refilled in place by updateFilterSelection.
     * handleFlutterCall and the quad page look homes up here by id.
     */
    private var homeLocations: ArrayList<HomeLocationBean>? = ArrayList()
    /**
     * Home id captured when a status-driven device request is sent. It is only logged as the
     * pending home id.
     */
    internal var selectedHomeId: Int? = null
    /**
     * Id of the home that was selected before the latest selectHomeLocation call. Starts at 0.
     */
    var lastHomeId: Int = 0

    // Selected scene mode of the current home, as last reported by the modes request.
    internal var pendingPosition: Int? = null

    /**
     * Set in onViewCreated. Reading modesFeatureView before that throws, because the getter uses
     * `!!`.
     */
    private var _modesFeatureView: ModesFeatureView? = null
    internal val modesFeatureView: ModesFeatureView
        get() = _modesFeatureView!!

    private var badgeView: View? = null
    /**
     * True in the quad grid layout. It selects item type 3 instead of 1, the row spacing and
     * margins. It also blocks orientation-driven full screen and thumbnail requests.
     */
    internal var compactLayout: Boolean = false
    internal lateinit var modesFeatureViewModel: ModesFeatureViewModel
    internal lateinit var notDisturbViewViewModel: NotDisturbViewModel
    internal lateinit var cameraViewModel: CameraViewModel
    private lateinit var audioManager: AudioManager
    private var slidingIconView: SlidingIconView? = null
    private var commonPopwindow: AddDeviceMenu? = null
    private var flutterChannel: MethodChannel? = null
    internal var apDeviceListLayout: LinearLayout? = null
    internal var autoPlayScrollListener: AutoPlayScrollListener? = null
    /**
     * Passed unchanged to jumpToDeviceActivity when a row's settings open.
     */
    private var jumpFlag = false

    private var statusText: TextView? = null
    private var errorContainer: ViewGroup? = null
    private var emptyContainer: ViewGroup? = null
    private var coverImage: ImageView? = null
    private var bottomContainer: ViewGroup? = null

    /**
     * ClickHandler with code 5, posted on recyclerView after a filter while currentUid is set.
     * Removed on pause, when the page becomes invisible and before each refresh, so it cannot run
     * against a list that is being replaced.
     */
    private var firstHolder: ClickHandler? = null
    /**
     * At most one of these is queued on customRecycleView at a time, because refreshDataWithAnim
     * removes the old one before posting.
     */
    private var customRefreshTask: ClickHandler? = null
    /**
     * Drives the do-not-disturb counter text. It is cancelled before a new one starts, when the
     * hide animation starts, and in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created in onCreate by setScreenOriListener. The `!!` uses in the visibility callbacks
     * depend on onCreate having run first.
     */
    private var orientationListener: OrientationListener? = null
    /**
     * Serial of the device to play automatically. Set by startAutoLiving and cleared by
     * scrollToPendingDevice once its search ends.
     */
    private var currentUid: String? = null
    /**
     * Pending marketing-banner job. buildMultiMediaView cancels it before starting a new one, so
     * only the newest request builds the banner.
     */
    var launch: Job? = null

    /**
     * Gate for toggleCompactLayout. It stays false until onViewClicked sets it and is cleared at
     * the start of each switch. onPostedReset sets it again, which limits switches to one per
     * second.
     */
    @Volatile
    var changeModeEnable: Boolean = false

    /**
     * Working copy of the selected home's devices, replaced by applyHomeFilter. fillDeviceItems
     * turns it into rows.
     */
    private var deviceBeans: MutableList<DeviceBean> = ArrayList()
    val mAccountViewModel by lazy { ViewModelUtils.get(AccountViewModel::class.java, this) }
    /**
     * Backing list the adapter was built with. It is only cleared and refilled in place, so the
     * adapter always holds this same instance.
     */
    private var deviceItemList = ArrayList<TypedItem>()

    /**
     * Devices grouped by home name. The linked map keeps groups in insertion order, which fixes
     * their display order.
     */
    internal val deviceMap = LinkedHashMap<String, MutableList<DeviceBean>>()

    /** Set while a device list refresh is in progress */
    internal var isRefreshing = AtomicBoolean(false)
    /**
     * Won with compareAndSet by refreshDeviceOnlineStatusFromXlink, so only one status-driven
     * device request runs at a time. In this class it is cleared only when listDevice throws.
     */
    internal var isLoadingDevices = AtomicBoolean(false)
    /**
     * Elapsed-realtime stamp of the latest status-driven request. 0 means none was sent, and
     * xlinkRefreshRequestAgeMsForLog then returns -1.
     */
    private var lastRefreshTime = 0L

    // Last xlink-triggered refresh time (elapsed realtime) per device sn
    private val xlinkRefreshTimes = LinkedHashMap<String, Long>()
    /**
     * Main-looper handler. The status observer posts its work here, and onDestroy drops every
     * pending message.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Built on first use, in onViewCreated. It owns the toolbar, its texts and the list container
     * styling.
     */
    internal val cameraTextModel: ThemeCameraViewBase by lazy { ThemeCameraViewBase.create() }
    /**
     * Backs findViewByIdCached for the AndroidExtensions interface.
     */
    private val modeTipController = AndroidExtensionsImpl()

    // Refreshes a device's state on the main thread when the signaling link reports a status change.
    private val deviceStatusObserver = object : XLinkSignalConnection.SignalObserver {
        // A null device id ends the call. The serial is masked and only the payload length is
        // logged, then the work is posted to the main handler.
        override fun onDeviceOnlineStatusChanged(deviceId: String?, rawStatus: String?) {
            val sn = deviceId ?: return
            LogUtils.d(
                TAG,
                "[XLinkStatusRefresh] observer notified sn=${maskForLog(sn)} payloadLen=${rawStatus?.length ?: 0} thread=${Thread.currentThread().name}"
            )
            handler.post(TaskDispatcher(8, sn, this@CameraFragment))
        }

        override fun onConnectionStateChanged(state: Int) {
        }

        override fun onMessageReceived(deviceId: String?, rspStr: String?) {
            // The first argument is compared with a method name. Only push_status.change is
            // logged, and the message is not acted on here.
            if (deviceId == "push_status.change") {
                LogUtils.d(
                    TAG,
                    "[XLinkStatusRefresh] onMessageReceived method=$deviceId payloadLen=${rspStr?.length ?: 0}"
                )
            }
        }
    }

    /**
     * The fragment's tag when one is set, otherwise the class name.
     */
    val TAG: String
        get() = tag ?: "CameraFragment"

    val logTag: String
        get() = TAG

    override fun getLayoutId(): Int {
        return R.layout.fragment_device
    }

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return this.modeTipController.findViewByIdCached(owner, id, viewClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenOriListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.getMode()
        audioManager.isSpeakerphoneOn()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化 Flutter MethodChannel
        val engine = FlutterBoost.instance().engine
        // Without a FlutterBoost engine no channel is made. Later invokeMethod calls then go
        // through the null-safe flutterChannel and do nothing.
        if (engine == null) {
            Log.w(TAG, "setupHomeChannel: FlutterBoost engine null, skip")
        } else {
            // Incoming calls go to a CameraFragmentCallbacks handler. The handler is cleared and
            // the channel dropped in onDestroyView.
            flutterChannel = MethodChannel(engine.dartExecutor, "taltelor/live/home").also {
                it.setMethodCallHandler(CameraFragmentCallbacks(this))
            }
        }

        // The host activity must be a BaseActivity, or this cast throws.
        cameraPresenter = NoonlightButtonStateManager(requireActivity() as BaseActivity)
        Tracker.setTrackNode(this, activity?.let {
            it.PageTrackNode(
                "spmB" to "home_page"
            )
        })

        cameraTextModel.onCreate(requireActivity(), view)

        // Queued on the view's message queue, so it runs after the rest of onViewCreated has
        // finished.
        view.post(TaskDispatcher(7, view, this))

        notDisturbViewViewModel = ViewModelUtils.get(NotDisturbViewModel::class.java, this)
        modesFeatureViewModel = ViewModelUtils.get(ModesFeatureViewModel::class.java, this)
        // Scoped to the activity, so its LiveData outlives this fragment's view. The
        // DeviceConfigViewModel on the next line is scoped to the fragment.
        cameraViewModel = ViewModelProvider(requireActivity()).get(CameraViewModel::class.java)
        // The returned instance is discarded. The call only makes sure the fragment-scoped view
        // model exists.
        ViewModelProvider(this).get(DeviceConfigViewModel::class.java)
        badgeView = view.findViewById(R.id.iv_cover)

        // Starts each new view with an empty home list. updateFilterSelection fills it once homes
        // arrive.
        homeLocations = ArrayList()

        val toolbarParent: ViewGroup = view.findViewById(R.id.toobar_group)
        applyTopBarInsets(toolbarParent)

        cameraTextModel.attachToolbar(toolbarParent)

        cameraTextModel.setOnItemClickListener(this)

        // Inflated with no parent. It becomes the adapter's empty view, shown while deviceItemList
        // has no rows.
        placeholderView = LayoutInflater.from(context)
            .inflate(
                R.layout.layout_device_empty_page, null
            )
        // applyHomeFilter toggles between this empty container and the error container when the
        // filtered list is empty.
        emptyContainer = placeholderView?.findViewById(R.id.rl_empty_container)
        placeholderView?.let { parent ->
            errorContainer = parent.findViewById(R.id.ll_error_container)
            statusText = parent.findViewById(R.id.tv_error_tips)
            coverImage = parent.findViewById(R.id.iv_error_icon)
            bottomContainer = parent.findViewById(R.id.ll_error_retry)
            // The retry area under the error message gets click handler code 5.
            bottomContainer?.setOnClickListener(CameraEntryClickListener(this, 5))
        }

        // The add-camera link on the empty page gets click handler code 2.
        placeholderView?.findViewById<TextView>(R.id.add_camera)?.setOnClickListener(CameraEntryClickListener(this, 2))

        customRecycleView = view.findViewById(R.id.recycle_view_device)
        // Pull from the top only. Its refresh listener leads to refreshDevices through the
        // companion's handleRefresh.
        customRecycleView?.mode = PullToRefreshBase.Mode.PULL_FROM_START
        customRecycleView?.loadingLayoutProxy?.setRefreshingLabel(null)
        // 刷新事件
        customRecycleView?.setOnRefreshListener(CameraFragmentCallbacks(this))
        customRecycleView?.loadingLayoutProxy?.setLastUpdatedLabel("")
        recyclerView = customRecycleView?.refreshableView
        cameraTextModel.setListViewContainerBg(view, compactLayout)
        recyclerView?.clipToPadding = false
        // recyclerView comes from the pull-to-refresh view and must be non-null here.
        cameraTextModel.setRecycleViewStyle(false, recyclerView!!)
        dividerItemDecoration = createSpacingDecoration()
        recyclerView?.addItemDecoration(dividerItemDecoration)
        // Each row has spanCount cells, and spanSizeFor decides how many of them an item takes.
        gridLayoutManager = GridLayoutManager(context, spanCount)
        recyclerView?.layoutManager = gridLayoutManager

        // The adapter wraps deviceItemList directly, so every rebuild of that list only needs a
        // notify.
        deviceAdapter = DeviceAdapter(deviceItemList).apply {
            setEmptyView(placeholderView)
            onItemChildClickListener = this@CameraFragment
            // Each item type takes its own share of the grid row.
            setSpanSizeLookup { _, position -> spanSizeFor(this, this@CameraFragment, position) }
            setAddxViewCallBack(CameraPlayerListener(this@CameraFragment))
            bindToRecyclerView(this@CameraFragment.recyclerView)
        }

        LogUtils.d(TAG, "[XLinkStatusRefresh] register observer")
        // Registered here but unregistered only in onDestroy, so status changes can arrive while
        // the view is gone. refreshDeviceOnlineStatusFromXlink checks isAdded and view before
        // acting.
        XLinkSignalConnection.getInstance().register("", deviceStatusObserver)

        addListener()
        addRxObservers()

        // Removed in onDestroyView, so network callbacks stop with the view.
        NetStateChangeHelper.getInstance().addListener(this)

        apDeviceListLayout = view.findViewById(R.id.cv_ap_device_list)
        apDeviceListLayout?.setOnClickListener(CameraEntryClickListener(this, 6))

        // Starts hidden and fully transparent, so the first showHomeModes call runs its fade-in.
        _modesFeatureView = view.findViewById(R.id.scene_modes_container)
        modesFeatureView.visibility = View.GONE
        modesFeatureView.alpha = 0F
        modesFeatureView.setOnModeActionListener(ModesFeatureListener(this))

        // 观察VIP订阅变更事件
        AccountVipManager.get().addVipChangeListener(SubscriptionChangeListener(this), true)
        // This second VIP listener refreshes only while the fragment is added and still has a
        // view.
        AccountVipManager.get().addVipChangeListener(object : AccountVipManager.VipChangeListener {
            override fun onChange(data: UserVipResponse.VipInfo) {
                LogUtils.d(TAG, "VIP订阅状态变更: ${data}")
                if (isAdded && this@CameraFragment.view != null) {
                    refreshDataSilently()
                }
            }
        })

        // 初始化SlidingIconView
        slidingIconView = view.findViewById(R.id.sliding_icon_view)
        slidingIconView?.setOnIconClickListener(SlidingIconViewCallback(this))

        // tv_error_msg must exist in this layout, or the `!!` throws.
        tipButtonMgr = CameraTipButtonMgr(requireContext(), view.findViewById(R.id.tv_error_msg)!!)
        // Tips and the Noonlight entry are updated on every home change.
        cameraPresenter?.initWithHomeChangeListener(NoonlightButtonCallback(this))

        // The silent refresh is requested before the first list build, and the build uses
        // whatever device list is present at that point.
        refreshDataSilently()
        // The banner is built after the first refresh request. It waits one second and needs the
        // fragment to be resumed.
        buildMultiMediaView()
        checkModesTour()
        registerHomeLocationTourChains()
    }

    /**
     * RxBus subscriptions of this page, all keyed on this fragment so onDestroy drops them at once.
     */
    private fun addListener() {
        val bus = RxBus.getDefault()
        // Subscribed in onViewCreated but dropped only in onDestroy, so these events can still
        // arrive between onDestroyView and onDestroy.
        bus.subscribe(this, "LIVE_RECEIVER_VOICE_SWITCH", CameraFragmentVoiceSwitchListener(this))
        bus.subscribe(this, "REFRESH_DEVICE_LIST", CameraFragmentRefreshDeviceListListener(this))
        bus.subscribe(this, "EVENT_SET_NOT_DISTURB", CameraFragmentSetNotDisturbListener(this))
        bus.subscribe(this, "EVENT_WAKE_UP_SLEEP_DEVICE", CameraFragmentWakeUpDeviceListener(this))
        bus.subscribe(this, "EVENT_AP_DEVICE_LIST_REFRESH", CameraFragmentApDeviceListRefreshListener(this))
        bus.subscribe(this, "event_stop_all_player", CameraFragmentStopAllPlayerListener(this))
        bus.subscribe(this, "event_release_all_player", CameraFragmentReleaseAllPlayerListener(this))
        bus.subscribe(this, "event_release_player", CameraFragmentReleasePlayerListener(this))
        bus.subscribe(this, "DELETE_DEVICE", CameraFragmentDeleteDeviceListener(this))
        bus.subscribe(this, "event_home_dialog_chain_completed", CameraFragmentDialogChainCompletedListener(this))
        bus.subscribe(this, "EVENT_REFRESH_HOME_FILTER_LIST", CameraFragmentRefreshHomeFilterListener(this))
        bus.subscribe(this, "event_device_home_info_change", CameraFragmentHomeInfoChangeListener(this))
        bus.subscribe(this, "VIP_FEATURE_CHECK_EVENT", CameraFragmentVipFeatureCheckListener(this))
    }

    /**
     * LiveData observers of this page, bound to the view's lifecycle.
     */
    private fun addRxObservers() {
        // viewLifecycleOwner removes the observers with the view. A recreated view adds fresh ones
        // without doubling them.
        val owner = viewLifecycleOwner
        notDisturbViewViewModel.notDisturbSetResult.observe(owner, ObserverWrapper(CameraFragmentNotDisturbSetObserver(this)))
        notDisturbViewViewModel.notDisturbStatus.observe(owner, CameraObserver(this, 1))
        notDisturbViewViewModel.notDisturbCloseResult.observe(owner, ObserverWrapper(AddRxObserversCallback(this)))
        cameraViewModel.mHomeLocationData.observe(owner, ObserverWrapper(CameraFragmentHomeLocationObserver(this)))
        cameraViewModel.listDeviceLiveData.observe(owner, ObserverWrapper(DeviceListObserver(this)))
        cameraViewModel.mApDeviceListData.observe(owner, ObserverWrapper(CameraFragmentApDeviceListObserver(this)))
        cameraViewModel.mThumbImgData.observe(owner, ObserverWrapper(CameraFragmentThumbnailObserver(this)))
        cameraViewModel.mLiveChatData.observe(owner, CameraObserver(this, 0))
        modesFeatureViewModel.mListHomeModeData.observe(owner, ObserverWrapper(HomeModesObserver(this)))
        modesFeatureViewModel.mSecurityModesData.observe(owner, ObserverWrapper(SwitchModeResultObserver(this)))
        mAccountViewModel.wakeUpDeviceData.observe(owner, ObserverWrapper(WakeUpDeviceObserver(this)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9001 is the request code used by doOpenFlutterQuadLivePage. On return, each player view
        // still referenced by the adapter has its state and UI reset.
        if (requestCode == 9001) {
            // Entries whose get() returns null are skipped.
            deviceAdapter?.playerViews?.forEach {
                val view = it.value.get() as AddxBaseVideoView?
                if (view != null) {
                    view.resetStateAndUI()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // With a full-screen video, back returns it to the list and reports the press as handled.
        // In the normal layout, the list's bottom padding is also recomputed in a coroutine.
        deviceAdapter?.getFullScreenVideoView()?.let {
            it.backToNormal()
            if (!compactLayout) {
                lifecycleScope.launch {
                    relayoutDeviceListBottomPadding()
                }
            }

            return true
        }

        return false
    }

    override fun getPvTrackParams(): Map<String, Any> {
        // Maps the saved home id to a page-view label: -999 is shared, -666 is all, and anything
        // else, including the -1 default, counts as a user home.
        return mapOf(
            "selected_home" to
                when (SharedPrefs.getInstance(context).getInt("KEY_LAST_HOME_LOCATION", -1)) {
                    -999 -> {
                        "shared_devices"
                    }
                    -666 -> {
                        "all_devices"
                    }
                    else -> {
                        "user_home"
                    }
                })
    }

    override fun getPageSpm(): String {
        return "home_page"
    }

    override fun onBackground() {
        super.onBackground()
        mAccountViewModel.stopNetWorkCheck()
    }

    override fun onForeground() {
        super.onForeground()
        // No refresh starts while a video is full screen.
        if (deviceAdapter?.fullScreenVideoView == null) refreshDataWithAnim()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d(tag, "onResume - State: ${lifecycle.currentState} - isVisible: ${isVisible}")
        // A full-screen video that is neither playing nor preparing is restarted. onStop stops the
        // current player when the app goes to the background.
        deviceAdapter?.fullScreenVideoView?.let {
            if (!it.isPlaying && !it.isPrepareing) {
                it.startPlay()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The pending auto-play task and orientation sensing both stop while paused.
        firstHolder?.let { recyclerView?.removeCallbacks(it) }
        orientationListener?.unRegister()
    }

    override fun onStop() {
        super.onStop()
        // Player state is saved before the stop reason is set and the player stopped.
        deviceAdapter?.saveAllPlayerState()
        deviceAdapter?.setStopType("background")
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the handler stops Flutter calls from reaching a fragment without a view.
        flutterChannel?.setMethodCallHandler(null)
        flutterChannel = null
        countDownTimer?.cancel()
        view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.animate()?.cancel()
        NetStateChangeHelper.getInstance().removeListener(this)
        cameraPresenter?.release()
        tipButtonMgr?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        customRefreshTask?.let { customRecycleView?.removeCallbacks(it) }
        firstHolder?.let { recyclerView?.removeCallbacks(it) }
        // Drops all RxBus subscriptions of this fragment at once, because each was made with this
        // fragment as its tag.
        RxBus.getDefault().unregister(this)
        LogUtils.d(tag, "[XLinkStatusRefresh] unregister observer")
        XLinkSignalConnection.getInstance().unregister(deviceStatusObserver)

        // Removes any status refresh still queued by the observer.
        handler.removeCallbacksAndMessages(null)
        // Resets the popup chain state, so both tour chains can be registered again by the next
        // instance.
        PopupChainManager.reset()
    }

    override fun onVisibleFragmentResume() {
        super.onVisibleFragmentResume()
    }

    override fun onFirstAddVisibleResume() {
        super.onFirstAddVisibleResume()
        notDisturbViewViewModel.getNotDisturbStatue()
        // orientationListener is created in onCreate, so it exists by the first visible resume.
        orientationListener!!.register()
        Tracker.postTrack(View(context), SpmEventType.EXP, hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to 0))
    }

    override fun onInvisible() {
        super.onInvisible()
        firstHolder?.let {
            // recyclerView must be set here. Only the pending auto-play task is removed.
            recyclerView!!.removeCallbacks(it)
        }
        deviceAdapter?.setStopType("changePage")
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
        orientationListener!!.unRegister()
    }

    override fun onVisible() {
        super.onVisible()
        deviceAdapter?.refreshAllVideoViewLibraryStatusOnHeader()
        orientationListener!!.register()
        val position: Int = SharedPrefs.getInstance(context).getInt("KEY_LAST_HOME_LOCATION", -1)
        // -999 and -666 mark the shared and all-devices pseudo locations
        val location: String = if (position == -999) "shared_devices" else if (position == -666) "all_devices" else "user_home"
        Tracker.postTrack(View(MyApp.getInstance()), SpmEventType.EXP, hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to 0))
        Tracker.postTrack(View(MyApp.getInstance()), SpmEventType.PV, hashMapOf("spmB" to "home_page", "selected_home" to location))
        // Re-checks the modes row and the live chat button each time the page becomes visible.
        this.checkModes(this.homeLocation)
        this.updateLiveChatVisibility()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
        when (view.id) {
            // Switches the host activity page and posts this row's data on FILTER_RECORD. If the
            // activity is null, nothing happens.
            R.id.iv_library -> {
                val activity = activity as HomeActivity?
                activity?.let {
                    it.selectFragmentPage(11111002)
                    RxBus.getDefault().post(deviceItemList[i].getData<Any>(), "FILTER_RECORD")
                }
            }

            R.id.item_share -> {
                deviceItemList[i].getData<DeviceBean?>()?.let {
                    val currentUserId = AccountManager.getInstance().userId
                    val adminId = it.adminId
                    if (currentUserId != adminId)
                        return
                }
            }
            // The running player is stopped before settings open, then the settings click is
            // tracked as a half-screen action.
            R.id.item_setting, R.id.cl_root -> {
                (adapter as DeviceAdapter?)?.stopCurrentPreparingOrPlayingPlayerView()
                // 进入设置
                val any = deviceItemList[i].getData<DeviceBean>()
                jumpToDeviceActivity(DeviceSettingActivity::class.java, any, jumpFlag)
                val segmentation = TrackManager.get().getSegmentation(TrackManager.ExtraTrackEvents.liveCameraSettingClickEvent)
                segmentation.put("live_player_way", "halfscreen")
                TrackManager.get().reportEvent(segmentation)
            }
        }
    }

    override fun onNetConnected(networkType: Int) {
        val isShowing = false
        LogUtils.d(tag, "onNetConnected  networkType:" + networkType + "  isShowing : " + isShowing)

        // On mobile data without wifi, the show-network-dialog preference is stored and a no-wifi
        // tip is shown.
        val noWifi = NetworkUtil.isMobileData(context) && !NetworkUtils.isWifiConnected(context)
        if (noWifi) AppPreferences.getInstance(context).setShowNetworkDialog(true)
        if (noWifi) {
            deviceAdapter?.netNoWifiTip(context)
        }
        // The current player is stopped on every reconnect, whatever the network type.
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()

        // The list is refreshed only when the phone is not connected to a device's access point.
        if (ApConnectCore.isConnectedWifiToApDevice() == null) {
            LogUtils.d(tag, "onNetConnected----to refreshDataWithAnim")
            refreshDataWithAnim()
        }
    }

    override fun onNetDisconnected() {
        val isShowing = false
        LogUtils.d(tag, "onNetDisconnected  isShowing : " + isShowing)
    }

    override fun onClickListener(view: View, clickId: Int) {
        when (clickId) {
            // Home switcher: opens the popup under the toolbar with items rebuilt from
            // homeLocations, and shows the badge until the popup is dismissed.
            2082 -> {
                Tracker.postTrack(
                    view,
                    SpmEventType.CLK,
                    hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to "switch_home"))
                // The popup is built once. Its item click goes to handlePopupSelection, and its
                // dismiss hides the badge.
                if (titlePopupWindow == null) {
                    //标题栏下拉菜单
                    titlePopupWindow = TitlePopupWindowWarpper<HomeLocationItem>(context)
                    titlePopupWindow?.setOnItemClickListener {
                        handlePopupSelection(this, titlePopupWindow!!)
                    }
                    titlePopupWindow?.setOnDismissListener { restoreAfterTitleDismiss() }
                }
                if (titlePopupWindow != null) {
                    titlePopupWindow!!.setItems(HomeLocationItem.from(homeLocations ?: emptyList()))
                    titlePopupWindow!!.show(
                        findViewByIdCached(this, R.id.toobar_group, FrameLayout::class.java))
                }

                badgeView?.let { it.visibility = View.VISIBLE }
            }
            2083 -> {
                // In the compact layout this switches back out of it. Otherwise LiveQuadRouter
                // chooses between a Flutter and a native quad page, depending on whether any
                // device is a hub.
                if (compactLayout) {
                    openQuadLive()
                } else {
                    val devices = deviceMap.values.flatten()
                    val hasHb = devices.any { it.modelCategory == DeviceCategory.HUB.value }
                    LiveQuadRouter.routeMultiCamView(
                        hasHb,
                        onFlutter = OpenFlutterQuadLivePageCallback(this),
                        onNative = OpenFlutterQuadLivePageFallbackCallback(this))
                }
                Tracker.postTrack(
                    view,
                    SpmEventType.CLK,
                    hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to "multi_cam_view"))

                // A second click event records the device count and whether a hub is present,
                // taken from all groups in deviceMap.
                val groupDevices = deviceMap.values.flatten()
                Tracker.postTrack(
                    view,
                    SpmEventType.CLK,
                    hashMapOf(
                        "spmB" to "home_page",
                        "spmC" to "quad_entry",
                        "spmD" to "quad_entry_btn",
                        "device_count" to groupDevices.size,
                        "is_hb1" to groupDevices.any { dev -> dev.modelCategory == DeviceCategory.HUB.value }))
            }
            // Do-not-disturb button: tracks an exposure and a click, then opens a bottom dialog
            // offering 30 minutes, 1 hour and 12 hours.
            2084 -> {
                Tracker.postTrack(view, SpmEventType.EXP, mapOf("spmB" to "camera_fragment", "spmC" to "menu"))
                Tracker.postTrack(
                    view,
                    SpmEventType.CLK,
                    hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to "do_not_disturb"))

                CommonBottomDialog.Builder(requireActivity())
                    .displayedValues(
                        arrayOf(
                            getString(R.string.min30),
                            getString(R.string.h1),
                            getString(R.string.h12)))
                    .title(getString(R.string.do_not_disturb))
                    .subTitle(getString(R.string.do_not_disturb_describ))
                    .LayoutId(R.layout.dialog_no_disturb_dialog)
                    .itemClick(NotDisturbItemClickListener(this))
                    .create()
                    .apply {
                        setCancelable(true)
                        show()
                    }
            }

            2081 -> {
                cameraPresenter?.onButtonClick()
            }

            // Add button: rotates the icon by -135 degrees, shows the add-device menu under it and
            // dims the window. PopupDismissRestorer gets the window attributes so they can be
            // restored.
            2085 -> {

                // In right-to-left layouts the menu is pinned to the left edge, otherwise to the
                // right. It sits 12 dp in and 5 dp below the icon's bottom.
                var fromLeft =
                    ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

                view.animate().setDuration(200).rotation(-135f).start()
                val location = IntArray(2)
                view.getLocationInWindow(location)

                // The menu is created once and updated before each show.
                if (null == commonPopwindow) {
                    commonPopwindow = AddDeviceMenu(requireActivity(), false)
                }
                commonPopwindow?.update()
                commonPopwindow?.showAtLocation(
                    view,
                    (if (fromLeft) Gravity.LEFT else Gravity.RIGHT) or Gravity.TOP,
                    DensityUtils.dp2px(12f),
                    location[1] + view.height + DensityUtils.dp2px(5f))
                val ll = requireActivity().window.attributes
                ll.alpha = 0.9f
                requireActivity().window.attributes = ll
                commonPopwindow?.setOnDismissListener(
                    PopupDismissRestorer(view, ll, this))
            }
        }
    }

    fun getCommonPopwindow(): AddDeviceMenu? {
        return commonPopwindow
    }

    /**
     * Index of the first device row on screen, or 0 before the list is laid out.
     */
    fun getCurrentCameraIndex(): Int {
        val position = gridLayoutManager?.findFirstVisibleItemPosition() ?: 0
        return if (position < 0) 0 else position
    }

    fun lowerVolume() {
        deviceAdapter?.adjustVolume(false)
    }

    fun raiseVolume() {
        deviceAdapter?.adjustVolume(true)
    }

    fun stopAllPlayer() {
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
    }

    fun onClickStartBtn(sn: DeviceBean): Boolean {
        // In the compact layout, player views are keyed by the serial with an issplit_ prefix.
        val videoView = deviceAdapter?.getVideoView(if (compactLayout) "issplit_" + sn.serialNumber else sn.serialNumber)
        // Returns false only when the compact layout's player limit refuses. In the normal layout
        // every other player is stopped, so one plays at a time.
        if (videoView != null
            && !videoView.isPlaying) {
            return if (compactLayout) {
                deviceAdapter!!.toLimitMaxPlayerCount(compactLayout, videoView)
            } else {
                deviceAdapter?.stopOtherPrepraingOrPlayingView(videoView)
                true
            }
        }
        return true
    }

    fun startAutoLiving(snNo: String?, doAlarm: Boolean) {
        LogUtils.d(TAG, "startAutoLiving snNo=" + snNo + ",doAlarm=" + doAlarm)
        // The serial is kept for applyHomeFilter to play after the refresh. If the refresh is
        // skipped, the serial waits for the next filter.
        this.currentUid = snNo
        this.refreshDataSilently()
    }

    fun setNotDisturb(type: Int) {
        this.notDisturbViewViewModel.setNotDisturb(type)
    }

    fun closeNotDisturbMode() {
        notDisturbViewViewModel.closeNotDisturb()
    }

    fun refreshDataWithAnim() {
        LogUtils.d(TAG, "refreshDataWithAnim---------------------------")
        // Drops any refresh still queued before posting a new one, so at most one pending task
        // is queued on customRecycleView. customRecycleView must be set before this is called, or
        // the `!!` throws.
        customRefreshTask?.let {
            customRecycleView!!.removeCallbacks(it)
        }
        // The header is completed without animation first, so the posted task can start a fresh
        // refresh.
        customRecycleView!!.onRefreshCompleteNoAnim()
        val builder = ClickHandler(this, 2)
        customRefreshTask = builder
        customRecycleView!!.post(builder)
    }

    internal fun refreshDataSilently() {
        LogUtils.d(TAG, "refreshDataWithoutAnim---------------------------")
        // Nothing is requested while logged out.
        if (!AccountManager.getInstance().isLogin) {
            LogUtils.w(TAG, "refreshDataWithoutAnim----Account is not login")
            return
        }
        if (!hasFullScreenVideo() && context != null) {
            // While isRefreshing is true, further calls do nothing. It stays true until a list
            // response resets it.
            if (!isRefreshing.get()) {
                // Playback stops before the flag is set and before the home, access-point device
                // and thumbnail requests go out.
                deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
                isRefreshing.getAndSet(true)
                cameraViewModel.listHome()

                // 获取到对应家庭的时候,还需要获取其AP设备
                cameraViewModel.getApDeviceList()

                // Thumbnails are requested only in the normal layout.
                if (!compactLayout) {
                    cameraViewModel.toRequestAndRefreshThumbImg()
                }
            }
        }
    }

    fun refreshDevices(view: CameraFragment) {
        // Called with the fragment itself. It cancels the pending auto-play task, marks the stop
        // reason as refresh and posts REFRESH_DEVICE_LIST_REQUEST, even when refreshDataSilently
        // skips its requests.
        if (view.firstHolder != null) {
            view.recyclerView!!.removeCallbacks(view.firstHolder)
        }
        LogUtils.d(view.TAG, "devicelist----refreshing---------------------------")
        view.deviceAdapter?.setStopType("refresh")
        view.refreshDataSilently()
        RxBus.getDefault().post("", "REFRESH_DEVICE_LIST_REQUEST")
    }

    fun refreshList(view: CameraFragment) {
        // Setting isRefreshing on the pull-to-refresh view shows its header. customRecycleView
        // must already be set.
        view.customRecycleView!!.isRefreshing = true
    }

    fun showNetWorkDialog() {
        // Built once and reused. The right button gets click handler code 1, and a touch outside
        // does not close it.
        if (mNetWorkDialog == null) {
            mNetWorkDialog = CommonCornerDialog(this.requireContext()).setRightClickListener(CameraEntryClickListener(this, 1)).setLeftText(R.string.no).setRightText(R.string.yes)
                .setMessage(R.string.wlan_enable_play)
            mNetWorkDialog?.setCanceledOnTouchOutside(false)
        }
        // Shown only when not already showing, so repeated calls do not stack the dialog.
        val isShowing = mNetWorkDialog?.isShowing
        if (!isShowing!!) {
            mNetWorkDialog?.show()
        }
    }

    fun showEndDoNotDisturbDialog(view: CameraFragment) {
        // A new dialog is built on every call and kept in cornerDialog.
        view.cornerDialog = CommonCornerDialog(view.requireContext())
            .setLeftText(R.string.cancel)
            .setRightText(R.string.End)
            .setMessage(view.getString(R.string.end_do_not_disturb))
            .setRightClickListener { view.closeNotDisturbMode() }
        // The dialog can only be closed through its buttons. The right button ends do-not-disturb.
        view.cornerDialog?.setCancelable(false)
        view.cornerDialog?.show()
    }

    fun setScreenOriListener() {
        // Only the first call creates the listener. Each orientation callback acts only while the
        // fragment is resumed and not in the compact layout.
        if (orientationListener == null) {
            orientationListener = object : OrientationListener() {
                override fun landscapeReverseScreen() {
                    val fragment = this@CameraFragment
                    LogUtils.d(fragment.TAG, "mOrientationSensorListener-----landscapeReverseScreen")
                    if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED && !fragment.compactLayout) {
                        // The flags differ by orientation: true,true for reverse landscape,
                        // true,false for landscape and false,false for portrait.
                        fragment.deviceAdapter?.changeVideoScreen(true, true)
                    }
                }

                override fun landscapeScreen() {
                    val fragment = this@CameraFragment
                    LogUtils.d(fragment.TAG, "mOrientationSensorListener-----landscapeScreen")
                    if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED && !fragment.compactLayout) {
                        fragment.deviceAdapter?.changeVideoScreen(true, false)
                    }
                }

                override fun portraitScreen() {
                    val fragment = this@CameraFragment
                    LogUtils.d(fragment.TAG, "mOrientationSensorListener-----portraitScreen")
                    if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED && !fragment.compactLayout) {
                        fragment.deviceAdapter?.changeVideoScreen(false, false)
                    }
                }
            }
        }
    }

    fun checkShowApEntryOrNot() {
    }

    fun setAlarmTipData(result: Int, startTime: Long, endTime: Long, noDisturbCongnition: String?, snNo: String?) {
    }

    /**
     * 隐藏角标
     */
    fun hideBadge() {
        // INVISIBLE keeps the badge's space, so the toolbar does not shift when it is shown again.
        badgeView?.visibility = View.INVISIBLE
    }

    // The badge shown while the home switcher is open goes away with the popup.
    private fun restoreAfterTitleDismiss() {
        hideBadge()
    }

    /**
     * 显示免打扰倒计时
     */
    fun showNoDisturbCounter() {
        // The counter replaces the do-not-disturb button in the top bar.
        cameraTextModel.setDisturbViewVisible(View.GONE)
        view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)
            ?.visibility = View.VISIBLE
    }

    fun handleAlarmVideoView(itemView: View): Boolean {
        // Returns true only when the row has no player container or it is empty. Otherwise it
        // returns false, whatever the first child is.
        val rlParent = itemView.findViewById<ViewGroup>(R.id.rl_parent)
        if (rlParent == null || rlParent.childCount == 0) {
            return true // rlParent 为空或没有子元素
        }

        // For a live video view, PIR display is switched on and any other full-screen view is
        // returned first. The view is then flagged as coming from a notification, its full-screen
        // click is simulated, and the host activity's notify bean becomes its alarm data.
        when (val videoView = rlParent.getChildAt(0)) {
            is LiveAddxVideoView -> {
                videoView.setShowPir()
                if (deviceAdapter?.fullScreenVideoView != null) {
                    deviceAdapter?.backToNormalVideoView()
                }
                videoView.fromNotify = true
                videoView.onClick(videoView.fullScreenBtn)
                (activity as? HomeActivity)?.notifyBean?.let { notifyBean ->
                    videoView.alarmData = notifyBean
                }
            }
        }
        return false
    }

    // Plays the device whose row the auto-play scroll brought on screen.
    internal fun playDeviceView(itemView: View) {
        // A row without a player only leads to a log line.
        if (handleAlarmVideoView(itemView)) {
            LogUtils.d(TAG, "autoPlayFromNotify----no video view in row")
        }
    }

    private fun isItemViewReady(itemView: View): Boolean {
        // A laid-out row is played at once; false only when the row holds no video view yet.
        return !handleAlarmVideoView(itemView)
    }

    private fun addHomeLocationOptions(list: ArrayList<HomeLocationBean>) {
        // Appended in this order after the user homes: all (-666), shared (-999), manage (-777).
        list.addAll(
            listOf(
                HomeLocationBean().apply {
                    homeName = getString(R.string.all_device)
                    homeId = -666
                },
                HomeLocationBean().apply {
                    homeName = getString(R.string.shared_devices)
                    homeId = -999
                },
                HomeLocationBean().apply {
                    homeName = getString(R.string.manage_home)
                    homeId = -777
                }
            )
        )
    }

    private fun updateHomeLocationList(locations: ArrayList<HomeLocationBean>) {
        // The pseudo homes (all, shared, manage) follow the user's own homes.
        addHomeLocationOptions(locations)
    }

    fun setupModeLongPress(container: View) {
        // The mode button comes from the theme module's layout. When it exists, a quad-entry
        // exposure with device count and hub flag is tracked on each call.
        val iv = container.findViewById<View>(com.ai.addx.themeMain.R.id.iv_change_mode)
        Log.i("CameraFragmentFlutter", "iv_change_mode found=${iv != null}")
        if (iv != null) {
            val deviceList = deviceMap.values.flatten()
            Tracker.postTrack(
                container,
                SpmEventType.EXP,
                hashMapOf(
                    "spmB" to "home_page",
                    "spmC" to "quad_entry",
                    "device_count" to deviceList.size,
                    "is_hb1" to deviceList.any { it.modelCategory == DeviceCategory.HUB.value }
                )
            )
        }
        if (iv != null) {
            // When native split by long press is not allowed, the listener is cleared and
            // long-clicking is turned off, so an older listener cannot remain.
            if (NativeSplitChecker.canEnterNativeSplitByLongPress()) {
                iv.setOnLongClickListener(CameraLongClickListener(this))
            } else {
                iv.setOnLongClickListener(null)
                iv.isLongClickable = false
            }
        }
    }

    fun onModeLongPress() {
        Log.i("CameraFragmentFlutter", "long-press → 切原生 isSplitMode")
        toggleCompactLayout()
    }

    // The native quad view is the compact grid layout of this page.
    internal fun openQuadLive() {
        toggleCompactLayout()
    }

    fun toggleCompactLayout() {
        // Returns at once unless changeModeEnable is true. Clearing it makes a second call within
        // the one-second window do nothing.
        if (!changeModeEnable) return
        changeModeEnable = false
        // The old decoration is removed before compactLayout flips. createSpacingDecoration reads
        // the new value, and leaving the old one would add its spacing twice.
        recyclerView?.removeItemDecoration(dividerItemDecoration)
        deviceAdapter?.setStopType("changeMode")
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
        this.compactLayout = !this.compactLayout
        cameraTextModel.setUiMode(this.compactLayout)

        // Compact: 1 dp side margins. Normal: no margin, the list style is restored, a silent
        // refresh is requested and the pending auto-play task is removed.
        if (this.compactLayout) {
            setRecyclerMargin(resources.getDimension(R.dimen.dp_1))
            dividerItemDecoration = createSpacingDecoration()
            recyclerView!!.addItemDecoration(dividerItemDecoration)
        } else {
            setRecyclerMargin(0f)
            dividerItemDecoration = createSpacingDecoration()
            recyclerView!!.addItemDecoration(dividerItemDecoration)
            cameraTextModel.setRecycleViewStyle(compactLayout, recyclerView!!)
            refreshDataSilently()
            if (firstHolder != null) recyclerView!!.removeCallbacks(firstHolder)
        }

        // Rows are rebuilt from the same deviceBeans with the new item type. The span cache is
        // cleared because types 1 and 3 take different spans.
        fillDeviceItems(deviceItemList, deviceBeans)
        gridLayoutManager?.spanSizeLookup?.invalidateSpanIndexCache()
        deviceAdapter!!.notifyDataSetChanged()
        // 一秒后才允许再次切换模式
        recyclerView?.postDelayed(ClickHandler(this, 3), 1000)
    }

    fun checkAndShowFragmentDialogs() {
        LogUtils.d(TAG, "checkAndShowFragmentDialogs invoked")
        // Dialogs only run while this page is visible and resumed.
        if (!this.isVisible || this.lifecycle.currentState != Lifecycle.State.RESUMED) {
            LogUtils.d(TAG, "Fragment not visible, skipping dialogs")
            return
        }

        val manager = PopupChainManager
        // 500 is the priority both tour chains are checked against.
        if (!manager.canShowDialogWithPriority(500)) {
            LogUtils.d(TAG, "Cannot show dialog now, higher priority dialogs are active")
            return
        }

        // Chains run one at a time: the feature tour first, then the modes tour once the feature
        // tour reports completion. A null status counts as not complete.
        if (manager.getChainCompletionStatus("feature_tour_dialog_chain") != true) {
            LogUtils.d(TAG, "try to start CHAIN_FEATURE_TOUR chain")
            manager.startChain("feature_tour_dialog_chain")
            return
        }

        if (manager.getChainCompletionStatus("modes_feature_dialog_chain") != true) {
            LogUtils.d(TAG, "try to start CHAIN_MODES_FEATURE chain")
            manager.startChain("modes_feature_dialog_chain")
            return
        }
        LogUtils.d(TAG, "CHAIN_FEATURE_TOUR and CHAIN_MODES_FEATURE all completed")
    }

    // 按 item 类型返回该 item 占用的列数
    fun spanSizeFor(adapter: DeviceAdapter, view: CameraFragment, position: Int): Int = when (adapter.getItemViewType(position)) {
        // Worked example with 6 cells per row: type 1 takes 6 (one per row), type 3 takes 3 (two),
        // type 5 takes 2 (three hubs), and type 7 takes the spacer's own span or 2. Any other type
        // takes 6.
        1 -> {
            view.spanCount
        }

        3 -> {
            view.columnCount
        }

        7 -> {
            val item = adapter.getItem(position)
            if (item is GridSpanItem) {
                item.spanCount
            } else {
                view.itemWidth
            }
        }

        5 -> {
            view.itemWidth
        }

        else -> {
            view.spanCountSmall
        }
    }

    fun showModesView() {
        modesFeatureView.visibility = View.VISIBLE
    }

    fun hideHomeModes() {
        // Returns early when the row is either GONE or fully transparent. Otherwise it forces
        // both.
        if (modesFeatureView.visibility == View.GONE || modesFeatureView.alpha == 0.0f) {
            LogUtils.d(TAG, "hideHomeModes >>>> already gone and opaque")
            return
        }
        modesFeatureView.alpha = 0.0f
        modesFeatureView.visibility = View.GONE
    }

    internal fun showHomeModes() {
        LogUtils.d(TAG, "showHomeModes >>>> invoked")
        // When the row is already fully shown, the modes tour is registered and offered if its
        // flag is not stored. The list then refreshes without animating.
        if (modesFeatureView.visibility == View.VISIBLE && modesFeatureView.alpha == 1.0f) {
            LogUtils.d(TAG, "showHomeModes >>>> already visible and shown")
            if (!SharedPrefs.getInstance(MyApp.getInstance()).getBoolean("KEY_VIP_MODES_TOUR_TIPS", false)) {
                showModesTourTips()
            }
            onHomeModesShown()
            return
        }
        // Empty when no home modes are selected.
        val activeMode = SceneModesManager.getInstance().selectedHomeModes?.getCurrentMode()?.key ?: ""
        Tracker.postTrack(
            View(MyApp.getInstance()), SpmEventType.EXP,
            hashMapOf(
                "spmB" to "home_page",
                "spmC" to "modes_section",
                "spmD" to 0,
                "active_mode" to activeMode
            )
        )
        // Fades in over 150 ms. Visibility becomes VISIBLE as the animation starts, and
        // onHomeModesShown runs when it ends. The final alpha of 1 makes the next call take the
        // early branch.
        modesFeatureView.animate().alpha(1.0f).setDuration(150L)
            .withStartAction { _modesFeatureView?.visibility = View.VISIBLE }
            .withEndAction { onHomeModesShown() }
    }

    // Once the modes row is on screen the device list below it is shown and the modes tour may run.
    private fun onHomeModesShown() {
        showDeviceItemList()
        checkAndShowFragmentDialogs()
    }

    private fun showModesTourTips() {
        registerSceneModesTourChains()
        checkAndShowFragmentDialogs()
    }

    // Rebuilds the rows of the current home and redraws the list.
    internal fun showDeviceItemList() {
        fillDeviceItems(deviceItemList, deviceBeans)
        deviceAdapter?.notifyDataSetChanged()
    }

    private fun resetDeviceItemList() {
        // Clears only the rows. deviceBeans stays, so showDeviceItemList can rebuild them later.
        deviceItemList.clear()
        deviceAdapter?.notifyDataSetChanged()
    }

    private fun checkModesTour() {
        val sp = SharedPrefs.getInstance(MyApp.getInstance())
        // The modes tour chain is registered only until its flag is stored.
        val modesTourTipsFinished = sp.getBoolean("KEY_VIP_MODES_TOUR_TIPS", false)
        if (!modesTourTipsFinished) {
            registerSceneModesTourChains()
        }
        refreshModesFeature()
    }

    private fun refreshModesFeature() {
        checkModes(homeLocation)
    }

    internal fun checkModes(homeLocationBean: HomeLocationBean?) {
        // A home whose name has no devices hides the modes row and clears the list. Exceptions are
        // logged and swallowed.
        try {
            val selectedHome = homeLocationBean?.homeName
            // A missing group and an empty group are both treated as having no devices.
            if (selectedHome == null || deviceMap[selectedHome].isNullOrEmpty()) {
                hideHomeModes()
                resetDeviceItemList()
            } else {
                // Modes are requested by home id. The group is looked up by name.
                modesFeatureViewModel.listHomeModes(homeLocationBean.homeId)
            }
        } catch (ex: Exception) {
            LogUtils.e(TAG, "Failed to checkModes: ${ex.message}")
        }
    }

    /**
     * Any other mode gives an empty string.
     */
    internal fun getModeParamDesc(mode: Int): String = when (mode) {
        1 -> "away_mode"
        2 -> "home_mode"
        3 -> "disarmed_mode"
        else -> ""
    }

    internal fun openModeSettingsFlutterPage(modeId: Int) {
        // Without selected home modes, or without their home id, nothing opens and the reason is
        // logged.
        val selectedHomeModes = SceneModesManager.getInstance().selectedHomeModes
        if (selectedHomeModes == null) {
            LogUtils.e(logTag, "No modes data available")
            return
        }
        val homeId = selectedHomeModes.homeId
        if (homeId != null) {
            GlobalSwap.openFlutterPage("flutter_mode_set", "homeId" to homeId, "modeId" to modeId)
            return
        }
        LogUtils.e(logTag, "No home id available")
    }

    internal fun refreshDeviceOnlineStatusFromXlink(sn: String) {
        LogUtils.d(
            TAG,
            "[XLinkStatusRefresh] enter sn=" + maskForLog(sn) + " login=" + AccountManager.getInstance().isLogin() +
                " isAdded=" + isAdded + " hasView=" + (view != null) + " lifecycle=" + lifecycle.currentState +
                " isFullScreen=" + hasFullScreenVideo() + " isGetDeviceData=" + isRefreshing.get() +
                " xlinkRefreshing=" + isLoadingDevices.get() + " pendingHomeId=" + selectedHomeId +
                " selectedHomeId=" + homeLocation?.homeId + " selectedHomeName=" + homeLocation?.homeName
        )
        // Filters run in this order: login, page state, a running normal refresh, the per-serial
        // throttle, then the in-flight flag.
        if (!AccountManager.getInstance().isLogin()) {
            LogUtils.w(TAG, "[XLinkStatusRefresh] filtered: account is not login sn=" + maskForLog(sn))
            return
        }
        // A full-screen video, a detached fragment or a missing view drops the request.
        if (hasFullScreenVideo() || !isAdded || view == null) {
            LogUtils.d(
                TAG,
                "[XLinkStatusRefresh] filtered: fragment not refreshable sn=" + maskForLog(sn) +
                    " isFullScreen=" + hasFullScreenVideo() + " isAdded=" + isAdded + " hasView=" + (view != null) +
                    " lifecycle=" + lifecycle.currentState
            )
            return
        }
        // A normal refresh already reloads every device, so the status change is dropped.
        if (isRefreshing.get()) {
            LogUtils.d(TAG, "[XLinkStatusRefresh] filtered: normal device refresh in progress sn=" + maskForLog(sn))
            return
        }
        // Throttle per serial. A serial refreshed 1000 ms ago is dropped because 1000 < 1500. A
        // serial seen for the first time gets Long.MAX_VALUE and passes.
        val now = SystemClock.elapsedRealtime()
        val lastTime = xlinkRefreshTimes[sn] ?: 0L
        val elapsed = if (lastTime == 0L) Long.MAX_VALUE else now - lastTime
        if (elapsed < 1500L) {
            LogUtils.d(
                TAG,
                "[XLinkStatusRefresh] filtered: throttle sn=" + maskForLog(sn) + " elapsedMs=" + elapsed + " intervalMs=1500"
            )
            return
        }
        // Only the caller that flips false to true goes on.
        if (!isLoadingDevices.compareAndSet(false, true)) {
            LogUtils.d(TAG, "[XLinkStatusRefresh] filtered: xlink refresh already running sn=" + maskForLog(sn))
            return
        }
        // Timestamps are written only after the flag is won, so a dropped request does not restart
        // the 1.5 s window.
        xlinkRefreshTimes[sn] = now
        lastRefreshTime = now
        // The target serial and the current home id are stored, then logged as the pending
        // request.
        cameraTag = sn
        selectedHomeId = homeLocation?.homeId
        LogUtils.d(
            TAG,
            "[XLinkStatusRefresh] request listDevice sn=" + maskForLog(sn) + " pendingHomeId=" + selectedHomeId +
                " selectedHomeId=" + homeLocation?.homeId + " selectedHomeName=" + homeLocation?.homeName
        )
        try {
            // If listDevice throws, the in-flight flag is cleared here before the error is
            // rethrown.
            cameraViewModel.listDevice(RefreshDeviceOnlineStatusCallback(this, sn))
        } catch (e: Throwable) {
            LogUtils.e(TAG, "[XLinkStatusRefresh] listDevice throw sn=" + maskForLog(sn) + " error=" + e.message)
            isLoadingDevices.set(false)
            throw e
        }
    }

    internal fun xlinkRefreshRequestAgeMsForLog(): Long {
        // -1 means no status-driven request has been sent yet.
        if (lastRefreshTime == 0L) {
            return -1L
        }
        return SystemClock.elapsedRealtime() - lastRefreshTime
    }

    internal fun registerHomeLocationTourChains() {
        LogUtils.d(TAG, "registerHomeLocationTourChains >>>> invoked")
        if (context == null) {
            LogUtils.e(TAG, "Context is null, cannot perform operation")
            return
        }
        // Registered once. Only PopupChainManager.reset in onDestroy lets it be registered again.
        if (PopupChainManager.isChainRegistered("feature_tour_dialog_chain")) {
            return
        }
        val tasks = mutableListOf<PopupDialogTask>()
        tasks.add(
            PopupDialogTask(
                dialogId = "home_feature_tour",
                priority = 500,
                checkCondition = HomeLocationTourCheckCallback(this),
                showDialog = HomeLocationTourShowCallback(this)
            )
        )
        // One task at priority 500, the same value checkAndShowFragmentDialogs asks about.
        PopupChainManager.registerChain(
            "feature_tour_dialog_chain",
            PopupDialogChain(
                id = "feature_tour_dialog_chain",
                type = "camera_feature_tour",
                priority = 500,
                dialogSequence = tasks
            )
        )
    }

    private fun registerSceneModesTourChains() {
        LogUtils.d(TAG, "registerSceneModesTourChains >>>> invoked")
        if (context == null) {
            LogUtils.e(TAG, "Context is null, cannot perform operation")
            return
        }

        val chainManager = PopupChainManager
        // Registering twice is refused. checkModesTour and showModesTourTips can both reach this
        // method.
        if (chainManager.isChainRegistered("modes_feature_dialog_chain")) {
            LogUtils.e(TAG, "CHAIN_MODES_FEATURE isChainRegistered, so return")
            return
        }

        val tasks = mutableListOf<PopupDialogTask>()
        tasks.add(
            PopupDialogTask(
                dialogId = "modes_feature_tour",
                priority = 400,
                checkCondition = { callback: (Boolean) -> Unit ->
                    try {
                        // Shown only when the stored tour flag is false and the modes row is
                        // visible. Any exception counts as do-not-show, so the chain can move on.
                        val shouldShow = !SharedPrefs.getInstance(MyApp.getInstance())
                            .getBoolean("KEY_VIP_MODES_TOUR_TIPS")
                            && modesFeatureView.visibility == View.VISIBLE

                        callback(shouldShow)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "Failed to check modes dialog condition: ${e.message}")
                        callback(false)
                    }
                },
                showDialog = { onComplete: () -> Unit ->
                    Tracker.postTrack(
                        View(MyApp.getInstance()),
                        SpmEventType.EXP,
                        hashMapOf(
                            "spmB" to "home_page",
                            "spmC" to "modes_tutorial_overlay",
                            "spmD" to 0
                        )
                    )
                    try {
                        // The tour highlights every mode item. With no items the task completes at
                        // once, so the chain does not stall.
                        val targetViews: List<View> = modesFeatureView.getAllItemViews()
                        if (targetViews.isEmpty()) {
                            onComplete()
                            return@PopupDialogTask
                        }
                        val helper = FeatureTourHelper.Builder(requireContext())
                            .setTargetViews(targetViews)
                            .setRadius(8)
                            .setTitle(getString(R.string.introduce_modes))
                            .setContent(getString(R.string.mode_intro_on_tutorial))
                            .setButtonText(getString(R.string.set_up_modes_now))
                            // Dismissing the tour opens the mode settings, stores the flag and moves
                            // the chain on.
                            .setDismissCallback(SceneModesTourDismissCallback(this, onComplete))
                            .build()

                        helper?.show()
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "Failed to show modes dialog: ${e.message}")
                        onComplete()
                    }
                }
            )
        )

        // Priority 400 is below the feature tour's 500.
        val chain = PopupDialogChain(
            id = "modes_feature_dialog_chain",
            type = "camera_modes_feature",
            priority = 400,
            dialogSequence = tasks
        )
        chainManager.registerChain("modes_feature_dialog_chain", chain)
    }

    internal fun reportToSettingEvent() {
        // Same event and live_player_way value as the settings click in onItemChildClick.
        val segmentation = TrackManager.get().getSegmentation(TrackManager.ExtraTrackEvents.liveCameraSettingClickEvent)
        segmentation["live_player_way"] = "halfscreen"
        TrackManager.get().reportEvent(segmentation)
    }

    internal fun sortDeviceList(list: List<DeviceBean>): List<DeviceBean> {
        // Ascending by the online field, then by serial number. With compareBy, null values sort
        // first.
        return list.sortedWith(compareBy<DeviceBean> { it.online }.thenBy { it.serialNumber })
    }

    internal fun trackNLIconPV() {
        // Tracking only happens while the fragment has a view.
        val view = view
        if (view != null) {
            payTrack(view, "spmB" to "home_page", "spmC" to "top_bar", "spmD" to "emergency_button")
        }
    }

    internal fun trackNLTipClk() {
        val view = view
        if (view != null) {
            payClickTrack(view, "spmB" to "home_page", "spmC" to "set_up_awareness_protection_bar")
        }
    }

    internal fun trackNLTipPV() {
        val view = view
        if (view != null) {
            payTrack(view, "spmB" to "home_page", "spmC" to "set_up_awareness_protection_bar")
        }
    }

    internal fun updateFilterSelection(list: List<HomeLocationBean>?) {
        // homeLocations is refilled in place: the given list, or nothing when it is null, followed
        // by the pseudo homes.
        homeLocations?.let { locations ->
            locations.clear()
            if (list != null) {
                locations.addAll(list)
            }
            updateHomeLocationList(locations)
        }
        val homeLocationNames = homeLocations?.map { "${it.homeId}-${it.homeName}" }
        LogUtils.d(TAG, "homeLocations list: $homeLocationNames")
        // The saved id may be a pseudo id, such as -666 for all devices.
        val lastHomeId = SharedPrefs.getInstance(context).getInt("KEY_LAST_HOME_LOCATION", -1)
        LogUtils.d(TAG, "SPUtils checked lastHomeId >>>> $lastHomeId")
        // Fall back to the first home when the saved one is no longer in the list
        val selectedHome = homeLocations?.firstOrNull { it.homeId == lastHomeId } ?: run {
            // Only a real home (id > 0) is written back. If the list starts with a pseudo entry,
            // for example all devices (-666) when there are no user homes, it is selected but not
            // saved.
            homeLocations?.firstOrNull()?.takeIf { it.homeId > 0 }?.let {
                SharedPrefs.getInstance(context).put("KEY_LAST_HOME_LOCATION", it.homeId)
            }
            homeLocations?.firstOrNull()
        }
        LogUtils.d(TAG, "selectedHome.homeId >>>> ${selectedHome?.homeId} , selectedHome?.homeId >>>> ${selectedHome?.homeName}")
        // homeLocation is set before Flutter is told about the change.
        homeLocation = selectedHome
        LogUtils.d(TAG, "selectedHomeLocation.homeId >>>> ${selectedHome?.homeId} , selectedHomeLocation?.homeId >>>> ${homeLocation?.homeName}")
        // The top bar shows the selected home's name.
        selectedHome?.homeName?.let { cameraTextModel.setCameraText(it) }
        LogUtils.d(TAG, "SPUtils ready to save selectedHome?.homeId >>>> ${selectedHome?.homeId}")
        // 将切换位置的信息通知给 Flutter
        flutterChannel?.invokeMethod("location_changed", "")
    }

    private fun scrollToPendingDevice() {
        val count = deviceItemList.size
        // Searches device rows for currentUid. An off-screen row gets an AutoPlayScrollListener
        // and a smooth scroll. A row already on screen is played through isItemViewReady.
        for (i in 0 until count) {
            val item = deviceItemList[i]
            // item types 1 and 3 wrap a DeviceBean
            if (item.itemType == 1 || item.itemType == 3) {
                val deviceBean = item.getData<DeviceBean>()
                if (deviceBean.serialNumber != currentUid) continue

                // findViewByPosition returns null for rows not laid out, which is what starts the
                // scroll.
                val view = gridLayoutManager?.findViewByPosition(i)
                if (view == null) {
                    autoPlayScrollListener = AutoPlayScrollListener(this, i)
                    recyclerView?.addOnScrollListener(autoPlayScrollListener!!)
                    recyclerView?.smoothScrollToPosition(i)
                    break
                }
                if (!isItemViewReady(view)) {
                    break
                }
            }
        }
        currentUid = null
    }

    fun handleFlutterCall(call: MethodCall, result: MethodChannel.Result) {
        // Only homeChanged is handled. It succeeds with null even when the id is unknown or not a
        // number, and then the home is left unchanged.
        if (call.method == "homeChanged") {
            val home = call.argument<String>("homeId")?.let {
                // reserved ids of the special home entries
                val id = when (it) {
                    "_all" -> -666
                    "_manage" -> -777
                    "_shared" -> -999
                    else -> it.toIntOrNull()
                }
                // Pseudo ids come from the reserved strings. Any other string must parse as an
                // integer.
                id?.let { id ->
                    homeLocations?.firstOrNull { it.homeId == id }
                }
            }
            home?.let { selectHomeLocation(it) }
            result.success(null)
            return
        }
        // Any other method is reported as not implemented.
        result.notImplemented()
    }

    internal fun startNoDisturbCounter(current: Int) {
        // current is in seconds, and the timer ticks every second. Example: 90 gives a 90000 ms
        // timer, after which the counter is hidden.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(current * 1000L, 1000L) {
            override fun onFinish() {
                startHideNotDisturbCounterAnim()
            }

            override fun onTick(current: Long) {
                // Shows the remaining milliseconds formatted by DateUtils.
                requireView().findViewById<TextView>(R.id.tv_no_disturb_time)?.text = DateUtils.formatTime(current)
            }
        }.also { it.start() }

        // If the counter is already on screen, only the timer restarts. The slide-in runs only
        // when it was hidden.
        if (requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.visibility == View.VISIBLE) {
            return
        }
        // Over 300 ms the counter slides down from -70 dp, fades in and widens from 40 dp toward
        // 128 dp (48 + 80).
        val hiddenWidth = DensityUtils.dp2px(48f + 80f)
        val showWidth = DensityUtils.dp2px(40f)
        val lp: ViewGroup.LayoutParams = requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.layoutParams
        LogUtils.d(TAG, "startShowNotDisturbCounterAnim")
        requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.translationY = DensityUtils.dp2px(-70f).toFloat()
        requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.alpha = 0f
        requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .withStartAction {
                requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.visibility = View.VISIBLE
            }.setUpdateListener {
                // Worked value: at fraction 0.5 the width is 88 × 0.5 + 40 = 84 dp, in pixels.
                val currentHeight = (hiddenWidth - showWidth) * it.animatedFraction + showWidth
                lp.width = currentHeight.toInt()
                requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.layoutParams = lp
            }
            .withEndAction {
            }.start()
    }

    internal fun startHideNotDisturbCounterAnim() {
        // The timer is stopped first. A counter that is not visible is left alone.
        countDownTimer?.cancel()
        if (view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.visibility != View.VISIBLE) {
            return
        }
        val layoutParams = requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.layoutParams
        val hiddenTransX = DensityUtils.dp2px(-70f).toFloat()
        // Step one shrinks the counter from 88 dp to 40 dp. Step two plays the closing Lottie
        // clip. Step three slides it out.
        val expandedWidth: Int = DensityUtils.dp2px(88f)
        val collapsedWidth = DensityUtils.dp2px(40f)
        // Last step: slide the collapsed counter out of sight
        val animStep3: () -> Unit = {
            requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.animate().setDuration(200)
                .setUpdateListener { animation: ValueAnimator ->
                    val fraction = animation.animatedFraction
                    layoutParams.width = collapsedWidth
                    requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.layoutParams =
                        layoutParams
                    requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.translationX =
                        hiddenTransX * fraction
                }.withEndAction(ClickHandler(this, 0)).start()
        }
        // Old listeners are removed before the closing clip plays once. Without that, a reused
        // view would start step three more than once.
        val animStep2: () -> Unit = {
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.removeAllAnimatorListeners()
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.setAnimation(R.raw.close_no_disturb)
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.repeatCount = 0
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.repeatMode = LottieDrawable.REVERSE
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.playAnimation()
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)
                .addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animStep3()
                    }
                })
        }
        // Step one, over 200 ms. Its start action sets the gradient background and loops the
        // counting-down clip. Its end starts step two.
        view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.clearAnimation()
        requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.animate().setDuration(200)
            .setUpdateListener { animation: ValueAnimator ->
                val fraction = animation.animatedFraction
                // Worked value: at fraction 0.25 the width is 88 - 48 × 0.25 = 76 dp.
                val targetValue = expandedWidth - (expandedWidth - collapsedWidth) * fraction
                layoutParams.width = targetValue.toInt()
                requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.layoutParams = layoutParams
            }.withStartAction {
                requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)!!.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient_dialog)
                requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.setAnimation(R.raw.counting_down)
                requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.repeatCount =
                    LottieDrawable.INFINITE
                requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.repeatMode =
                    LottieDrawable.RESTART
                requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)!!.playAnimation()
            }.withEndAction { animStep2() }.start()
    }

    private fun handleLiveChatResult(res: android.util.Pair<Int?, LiveChatResponse?>) {
        // Status 0 uses the response's flag, false when it is missing. 1 and 2 hide the button.
        // Any other status leaves it unchanged.
        when (res.first) {
            0 -> {
                updateLiveChatButton(res.second?.enableLiveChat ?: false)
            }
            2, 1 -> {
                updateLiveChatButton(false)
            }
        }
    }

    private fun onSelectHomePageClosed(it: ActivityLauncher.PageCloseEvent) {
        LogUtils.d("CameraFragment", "flutter_select_home_page PageCloseListener callback")
        // The home list is requested again after the home-selection page closes.
        this.cameraViewModel.listHome()
    }

    private fun handleNotDisturbResponse(response: NotDisturbResponse?) {
        if (response == null) {
            return
        }
        // A negative result shows a failure toast and changes nothing else.
        if (response.result < 0) {
            ToastUtils.showShort(R.string.open_fail_retry)
            return
        }
        if (response.data.isShield) {
            // Remaining seconds = slot length minus time since it was set. Example: slot 3600, set
            // at 1000, now 1600 gives 3000, so the counter runs. At now 4600 it is 0, the counter
            // hides and the button returns.
            val current = response.data.timeSlot - (response.data.currentTime - response.data.timeSet)
            if (current > 0) {
                startNoDisturbCounter(current)
            } else {
                cameraTextModel.setDisturbViewVisible(View.VISIBLE)
                startHideNotDisturbCounterAnim()
            }
        } else {
            cameraTextModel.setDisturbViewVisible(View.VISIBLE)
            startHideNotDisturbCounterAnim()
        }
    }

    internal fun refreshDeviceThumbnails() {
        // Nothing happens without devices or covers.
        if (deviceMap.isEmpty() || coverImages == null || coverImages!!.isEmpty()) {
            return
        }
        // Only the all-devices group is updated. It is found by the same localized name that
        // addHomeLocationOptions gives the all entry.
        val deviceList: MutableList<DeviceBean>? = deviceMap[getString(R.string.all_device)]
        val iterator = deviceList?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val device = iterator.next()
            if (coverImages?.size == 0) {
                deviceAdapter?.setPlayerViewThumbImg(device)
                continue
            }
            val count = coverImages?.size!!
            var i = 0
            // Linear search: the first cover with the same serial sets the thumbnail time and URL.
            // A device without a match keeps its old values but is still pushed to its player
            // view.
            while (i < count) {
                if (device.serialNumber == coverImages?.get(i)?.serialNumber) {
                    device.thumbImgTime = coverImages?.get(i)?.lastPushTime
                    device.thumbImgUrl = coverImages?.get(i)?.lastPushImageUrl
                    break
                }
                i++
            }
            deviceAdapter?.setPlayerViewThumbImg(device)
        }
    }

    private fun updateChatbotEntryVisibility(loggedIn: Boolean) {
        // A failed test check hides the entry.
        val chatbotOn: Boolean = try {
            ABTest.instance.isOn("home_ai_chatbot")
        } catch (e: Exception) {
            LogUtils.e(TAG, "Failed to check ABTest setting: ${e.message}")
            false
        }
        // A failed preference read leaves the entry allowed. The entry needs all three conditions.
        val showVico: Boolean = try {
            AppPreferences.getInstance(MyApp.getInstance()).showVicoOnHomepage
        } catch (e: Exception) {
            LogUtils.e(TAG, "Failed to check Vico visibility setting: ${e.message}")
            true
        }
        val visible = loggedIn && chatbotOn && showVico

        slidingIconView?.visibility = if (visible) View.VISIBLE else View.GONE

        // An exposure is tracked every time this method leaves the entry visible.
        if (visible) {
            payTrack(
                View(MyApp.getInstance()),
                "spmB" to "home_page",
                "spmC" to "chatbot_entry",
            )
        }
    }

    private fun fillDeviceItems(items: ArrayList<TypedItem>, realData: List<DeviceBean>) {
        items.clear()

        // Devices that are not hubs, including those with a null category, become type 1 rows, or
        // type 3 in the compact layout.
        val realItems = realData.filter {
            it.modelCategory == null || it.modelCategory != DeviceCategory.HUB.value
        }.map {
            val itemType = if (compactLayout) 3 else 1
            TypedItem(itemType, it)
        }

        // Hubs are collected separately. In the compact layout they are left out.
        val visibleWaitingDevices: List<DeviceBean> = realData.filter {
            it.modelCategory == DeviceCategory.HUB.value
        }.toList()

        items.addAll(realItems)
        // Hubs follow the other devices; the last grid row is padded with a spacer
        if (visibleWaitingDevices.isNotEmpty() && !compactLayout) {
            // 1 when at least one non-hub row exists, else 0. It is passed with the hub's index to
            // each hub row.
            val hasRealDevice = if (realItems.isNotEmpty()) 1 else 0

            visibleWaitingDevices.forEachIndexed { index, device ->
                items.add(SectionDeviceItem(device, hasRealDevice, index))
            }
            if (visibleWaitingDevices.size % spanCount2 != 0) {
                // Width left blank in the last hub row. Example: 3 hubs a row, 4 hubs gives
                // 4 % 3 = 1, so the spacer is itemWidth * 2.
                val leftSpace = itemWidth * (spanCount2 - visibleWaitingDevices.size % spanCount2)
                items.add(GridSpanItem(leftSpace))
            }
        }
    }

    internal fun updateLiveChatVisibility() {
        // The flag passed as loggedIn is really whether the live chat button is GONE. The chatbot
        // entry is allowed only while that button is hidden.
        updateChatbotEntryVisibility(
            findViewByIdCached(this, R.id.ib_live_chat, ImageButton::class.java).visibility == View.GONE
        )
    }

    private fun selectHomeLocation(target: HomeLocationBean) {
        // The popup closes and playback stops before any selection.
        titlePopupWindow?.dismiss()
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
        // The manage entry opens the Flutter home selection page instead of selecting a home.
        // isFirstOpen is true only on the first open after an app update, and the first-open flag
        // is then stored.
        if (target.homeId == -777) {
            val prefs = SharedPrefs.getInstance(context)
            val isFirst = !prefs.getBoolean("KEY_HOME_SELECT_FIRST_FLAG")
            val isApkUpdate = AppVersionUpdateManager.isAppUpdated()
            LogUtils.d(logTag, "openHomeLocationsFlutterPage with isFirst >>>> $isFirst, isUpdate >>>> $isApkUpdate")
            GlobalSwap.openFlutterPage(
                "flutter_select_home_page",
                "isFirstOpen" to (isApkUpdate && isFirst)
            ).addPageCloseListener(CameraFragmentCallbacks(this))
            SharedPrefs.getInstance(context).put("KEY_HOME_SELECT_FIRST_FLAG", true)
            return
        }
        // The previous home is kept in lastHomeId.
        homeLocation?.let {
            lastHomeId = it.homeId
        }
        homeLocation = target

        // If the error view is visible, apply the filter in error mode and skip persisting the selection.
        checkModes(target)
        if (errorContainer != null && errorContainer?.visibility == View.VISIBLE) {
            val failedAuthentication = getString(R.string.failed_information)
            // Error mode 2 when the visible error text is the failed-information message,
            // otherwise 1 for the network message.
            applyHomeFilter(if (statusText?.text.toString() == failedAuthentication) 2 else 1)
            return
        }

        // Non-error path: persist selection and immediately apply home filter
        homeLocation = target
        // Saves the selection, using -666 if no home is set, then filters with no error.
        SharedPrefs.getInstance(context).put("KEY_LAST_HOME_LOCATION", homeLocation?.homeId ?: -666)
        applyHomeFilter(0)
    }

    private fun setRecyclerMargin(dp: Float) {
        // Only applied when the list sits in a RelativeLayout. Callers pass values already in
        // pixels.
        if (customRecycleView?.getLayoutParams() is RelativeLayout.LayoutParams) {
            (customRecycleView?.getLayoutParams() as RelativeLayout.LayoutParams).setMarginStart(dp.toInt());
            (customRecycleView?.getLayoutParams() as RelativeLayout.LayoutParams).setMarginEnd(dp.toInt())
        }
    }

    fun buildMultiMediaView(entId: String? = null, scene: Int? = null) {
        // Ensure fragment view is available before doing view lookups
        val v = view ?: return
        // Returns quietly when the view or banner container is missing.
        val multimediaContainer = v.findViewById<FrameLayout?>(R.id.marketing_home_banner) ?: return
        launch?.cancel()
        // Runs in the activity's scope. After one second it builds the banner if the fragment is
        // resumed, otherwise it waits for resume.
        launch = activity?.lifecycleScope?.launch {
            delay(1000)
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                MarketMultiMediaPayHelper.get().buildMultiMediaView(requireActivity() as BaseActivity, multimediaContainer)
                LogUtils.d(logTag, "buildMultiMediaView invoked  >>>> marketing chain")
            } else {
                // Not resumed yet: wait on the resume observer
                addResumeObserver()
                LogUtils.d(logTag, "buildMultiMediaView invoked  >>>> addResumeObserver")
            }
        }
    }

    /**
     * Build pay fail view
     *
     * @param productName product name
     * @param productType product type
     */
    fun buildPayFailView(productName: String, productType: SubscriptionFailedView.ProductType) {
        // An empty product name shows nothing.
        if (productName.isEmpty()) return
        val fail = SubscriptionFailedView(requireActivity())
        val lp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each banner gets an 8 dp top margin. Several can stack in pay_container.
        lp.topMargin = ActivityUtils.dip2px(requireActivity(), 8.0f)
        fail.layoutParams = lp
        fail.setProductType(productType, productName)
        fail.setOnCloseClickListener(SubscriptionFailedCloseAction(fail, this))
        fail.setOnPaymentMethodClickListener {
            // The manager opens with 1 for 4G products and 0 otherwise. The click is tracked with
            // the banner's current type.
            VipManagerActivity.start(requireActivity(), if (productType == SubscriptionFailedView.ProductType.SERVICE_4G) 1 else 0, "home_page")
            payClickTrack(View(requireActivity()), *collectParams() + ("spmD" to "check_btn") + ("product_type" to if (fail.currentType == SubscriptionFailedView.ProductType.SERVICE_CLOUD) "cloud" else "4G"))
        }
        val payContainer = view?.findViewById<ViewGroup?>(R.id.pay_container)
        // Without pay_container the banner is built but never shown.
        if (payContainer != null) {
            payContainer.visibility = View.VISIBLE
            payContainer.addView(fail)
            payTrack(payContainer, *arrayOf("spmB" to "home_page", "spmC" to "subscribe_failed_banner") + ("product_type" to if (fail.currentType == SubscriptionFailedView.ProductType.SERVICE_CLOUD) "cloud" else "4G"))
        }
    }

    internal fun applyHomeFilter(errorMode: Int) {
        // Does nothing during full screen, so the list behind the video is not rebuilt.
        if (hasFullScreenVideo()) {
            return
        }

        // No selected home means the all-devices group.
        val selectedHome = homeLocation?.homeName
            ?: getString(R.string.all_device)

        // If the selected home data doesn't exist, don't show cached data
        // Clear the list to avoid showing wrong data when deviceMap is stale
        val hasData = deviceMap.containsKey(selectedHome)
        if (hasData) {
            // toMutableList makes a new list, so the clear() below and other edits to deviceBeans
            // never change the list stored in deviceMap.
            deviceBeans = deviceMap[selectedHome]!!.toMutableList()
            LogUtils.d(
                TAG,
                "[Filter] Home='$selectedHome' found: ${deviceBeans.size} devices"
            )
        } else {
            LogUtils.w(
                TAG,
                "[Filter] Home='$selectedHome' NOT FOUND in deviceMap! Clearing stale data. Available: " +
                    deviceMap.keys.joinToString()
            )
            deviceBeans.clear()
        }
        // The rows are rebuilt from whatever deviceBeans now holds, possibly empty.
        fillDeviceItems(deviceItemList, deviceBeans)

        // Update UI based on whether we have data and error mode
        // If refresh fails but we have old data, just show toast, don't clear UI
        if (deviceItemList.isEmpty()) {
            LogUtils.d(TAG, "[Filter] Result: EMPTY, showing error page")
            // Empty list: 0 shows the empty page, 1 the network error, and 2 or 3 the
            // failed-information error. The error views come from the placeholder, so the `!!`
            // needs onViewCreated to have run.
            when (errorMode) {
                0 -> {
                    // No data and no error - show empty page
                    errorContainer?.visibility = View.INVISIBLE
                    emptyContainer?.visibility = View.VISIBLE
                }
                1 -> {
                    // No data and network error
                    errorContainer?.visibility = View.VISIBLE
                    emptyContainer?.visibility = View.INVISIBLE
                    statusText!!.setText(R.string.error_no_net)
                    coverImage!!.setImageResource(R.mipmap.error_network_unavailable)
                }
                2, 3 -> {
                    // No data and get info failed
                    errorContainer?.visibility = View.VISIBLE
                    emptyContainer?.visibility = View.INVISIBLE
                    statusText!!.setText(R.string.failed_information)
                    coverImage!!.setImageResource(R.mipmap.error_failed_get_info)
                }
            }
        } else {
            LogUtils.d(
                TAG,
                "[Filter] Result: ${deviceItemList.size} items"
            )
            // We have data - show data, only show toast for errors
            when (errorMode) {
                // With rows, modes 1 and 2 only show a toast. Mode 3 shows nothing.
                1 -> {
                    ToastUtils.showShort(R.string.phone_no_net)
                }
                2 -> {
                    ToastUtils.showShort(R.string.failed_to_get_information_and_try)
                }
                // 0 - normal refresh, no toast
            }
        }

        // Do-not-disturb status and thumbnails are refreshed after every filter.
        notDisturbViewViewModel.getNotDisturbStatue()
        refreshDeviceThumbnails()

        deviceAdapter!!.notifyDataSetChanged()
        // The top bar shows the filtered home's name, or the all-devices name.
        cameraTextModel.setCameraText(selectedHome)
        // Auto-play the device opened from a notification
        if (currentUid != null) {
            val isLogin = AccountManager.getInstance().isLogin
            if (!isLogin) {
                LogUtils.w(TAG, "autoPlayFromNotify----Account is not login")
                return
            }
            // The auto-play task is removed and posted again, so repeated filters queue only one.
            // It runs 10 ms after the adapter is notified.
            if (firstHolder != null) {
                recyclerView!!.removeCallbacks(firstHolder)
            } else {
                firstHolder = ClickHandler(this, 5)
            }
            recyclerView!!.postDelayed(firstHolder, 10)
        }
    }

    private fun hasFullScreenVideo(): Boolean {
        // True only while the adapter has a full-screen video view.
        return deviceAdapter != null && deviceAdapter?.fullScreenVideoView != null
    }

    private fun updateLiveChatButton(showLiveChat: Boolean) {
        this.showLiveChat = showLiveChat
        var liveChatVisible = false
        val ibLiveChat = findViewByIdCached(this, R.id.ib_live_chat, ImageButton::class.java)
        if (showLiveChat) {
            // Example: three devices with one lacking live chat keep the button hidden. An empty
            // or missing all-devices group hides it as well.
            if ((deviceMap[getString(R.string.all_device)]?.size ?: 0) > 0) {
                // The button is only shown when every device has live chat enabled
                val deviceWithoutLiveChat = deviceMap[getString(R.string.all_device)]
                    ?.firstOrNull { it.enableLiveChat != true }
                if (deviceWithoutLiveChat != null) {
                    ibLiveChat.visibility = View.GONE
                } else {
                    ibLiveChat.visibility = View.VISIBLE
                    liveChatVisible = true
                }
            } else {
                ibLiveChat.visibility = View.GONE
            }
        } else {
            ibLiveChat.visibility = View.GONE
        }
        // The chatbot entry is allowed only when the live chat button ended up hidden.
        updateChatbotEntryVisibility(!liveChatVisible)
        // The click listener is set again on every call, with handler code 4.
        ibLiveChat.setOnClickListener(CameraEntryClickListener(this, 4))
    }

    /**
     * 创建设备列表的间距装饰器
     */
    private fun createSpacingDecoration(): DeviceSpacingItemDecoration {
        // Edges and horizontal gaps are 8 dp and vertical gaps 5 dp in both layouts.
        val edgeSpacing = resources.getDimension(R.dimen.dp_8).toInt()
        val verticalSpacing = resources.getDimension(R.dimen.dp_5).toInt()
        val horizontalSpacing = resources.getDimension(R.dimen.dp_8).toInt()

        // Only the row gap differs: 5 dp in the compact layout, 16 dp otherwise. The last argument
        // is 2 in compact and 1 otherwise.
        val customRowSpacing =
            resources.getDimension(if (compactLayout) R.dimen.dp_5 else R.dimen.dp_16).toInt()

        return DeviceSpacingItemDecoration(
            Rect(
                edgeSpacing,
                verticalSpacing,
                edgeSpacing,
                verticalSpacing,
            ),
            horizontalSpacing,
            customRowSpacing,
            spanCount2,
            if (compactLayout) 2 else 1
        )
    }

    internal fun doOpenFlutterQuadLivePage() {
        val devicesByHome = LinkedHashMap<String, List<String>>()
        // The manage entry is skipped, so every other home, including the pseudo ones, gets a
        // device list, possibly empty.
        for (home in homeLocations ?: emptyList()) {
            // Skip the manage entry
            if (home.homeId == -777) continue
            val homeKey = toHomeKey(home.homeId)
            // Devices are looked up by home name while the result is keyed by the home key, so
            // homes sharing a name get the same list.
            val devices = home.homeName?.let { deviceMap[it] } ?: emptyList()
            devicesByHome[homeKey] = devices.mapNotNull { device ->
                val serialNumber = device.serialNumber ?: return@mapNotNull null
                // Devices without a serial are dropped. The device name falls back to the serial.
                JSONObject().apply {
                    put("serialNumber", serialNumber)
                    put("deviceName", device.deviceName ?: serialNumber)
                    put("isHub", device.modelCategory == DeviceCategory.HUB.value)
                    device.newestFirmwareId?.takeIf { it.isNotEmpty() }?.let { put("newestFirmwareId", it) }
                    context?.let { ctx ->
                        AddxBaseVideoView.getThumbImagePath(ctx, serialNumber)
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { put("thumbnailPath", it) }
                    }
                    val is4G = device.is4GDevice()
                    // sim4g for 4G devices, wired when deviceNetType is 1, and wifi otherwise.
                    put(
                        "signalKind",
                        if (is4G) "sim4g" else if (device.deviceNetType == 1) "wired" else "wifi"
                    )
                    device.signalStrength?.let { put("signalRssi", it.toInt()) }
                    // The 4G signal level is sent only for 4G devices. RSSI is sent whenever it is
                    // present.
                    if (is4G) {
                        device.signalLevel?.let { put("signalLevel4g", it.toInt()) }
                    }
                    put("is4G", is4G)
                    device.deviceSupport?.deviceSupportResolution
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { put("deviceSupportResolution", JSONArray(it)) }
                    put("isSupportLight", device.isSupportLight)
                    put("isSupportAlarm", device.isSupportAlarm())
                    put("isSupportSportAuto", device.isSupportSportAuto())
                    put("supportManualFloodlight", device.deviceSupport?.supportManualFloodlightSwitch == true)
                    put("isSupportRocker", device.isSupportRocker)
                    device.deviceSupport?.motorCap?.let { put("motorCap", it.toInt()) }
                    put(
                        "supportManualFloodlightLuminance",
                        device.deviceSupport?.supportManualFloodlightLuminance == true
                    )
                    device.manualFloodlightSwitch?.let { put("manualFloodlightSwitch", it) }
                    device.manualFloodlightLuminance?.let { put("manualFloodlightLuminance", it.toInt()) }
                    device.deviceSupport?.floodlightLuminanceRange?.let { range ->
                        put("floodlightLuminanceRange", JSONObject().apply {
                            put("min", range.min)
                            put("max", range.max)
                            put("interval", range.interval)
                        })
                    }
                    put("isAdmin", device.isAdmin())
                    put("isDeviceOnLine", device.isDeviceOnLine())
                    put("deviceTypeLabel", GlobalSwap.getDeviceCategray(context, device.modelCategory ?: 0))
                }.toString()
            }
        }
        // Unlike devicesByHome, the homes list keeps the manage entry, tagged as manageEntry.
        val homes = (homeLocations ?: emptyList()).map { home ->
            JSONObject().apply {
                put("id", toHomeKey(home.homeId))
                put("name", home.homeName ?: "")
                put(
                    "kind", when (home.homeId) {
                        -999 -> "sharedDevices"
                        -777 -> "manageEntry"
                        -666 -> "allDevices"
                        else -> "normal"
                    }
                )
            }.toString()
        }
        // Left out of the params when no home is selected.
        val selectedHomeId = homeLocation?.let { toHomeKey(it.homeId) }
        val params = hashMapOf<String, Any>("homes" to homes, "devicesByHome" to devicesByHome)
        if (selectedHomeId != null) {
            params["selectedHomeId"] = selectedHomeId
        }
        // Nothing opens without an attached activity.
        val activity = activity ?: return
        // Started for a result with 9001, so onActivityResult resets the players on return. The
        // cached engine is kept when the activity closes.
        startActivityForResult(
            FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                .destroyEngineWithActivity(false)
                .url("flutter_quad_live_page")
                .urlParams(params)
                .build(activity),
            9001
        )
    }

    internal fun findViewByStringName(name: String): View? {
        // getIdentifier returns 0 for an unknown name, which gives null here.
        val identifier = resources.getIdentifier(name, "id", requireContext().packageName)
        if (identifier != 0) {
            return view?.findViewById<View>(identifier)
        }
        return null
    }

    internal fun handleAiBotIconClick() {
        payClickTrack(
            View(MyApp.getInstance()),
            "spmB" to "home_page",
            "spmC" to "chatbot_entry"
        )
        // Runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            launchAiBot()
        }
    }

    internal fun maskForLog(value: String?): String = maskTail(value)

    // Registers a resume observer on the fragment lifecycle and removes it again when cancelled.
    private suspend fun addResumeObserver() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val value = CameraFragmentFirstResumeObserver(this)
            lifecycle.addObserver(value)
            // Removing the observer on cancellation keeps it from firing after the coroutine that
            // added it has ended.
            continuation.invokeOnCancellation(CameraFragmentResumeObserverRemover(this, value))
        }
    }

    internal fun checkSmartPushPlusFeatureValid(list: List<DeviceBean>) {
        // Once the batch-requested flag is stored, nothing is posted. Otherwise true is posted
        // when any device supports the feature, and false for none or an empty list.
        if (SharedPrefs.getInstance(context).getBoolean("KEY_SMART_PUSH_PLUS_BATCH_REQUESTED")) {
            return
        }
        val userId = AccountManager.getInstance().userId
        var isValid = false
        for (bean in list) {
            if (bean.isSupportSmartPushPlus(userId)) {
                isValid = true
            }
        }
        RxBus.getDefault().post(isValid, "EVENT_SMART_PUSH_PLUS_FEATURE_VALID")
    }

    internal fun collectParams(): Array<Pair<String, String>> {
        // Base tracking pairs for the subscription-failed banner. buildPayFailView appends the
        // click-specific ones.
        return arrayOf(Pair("spmB", "home_page"), Pair("spmC", "subscribe_failed_banner"))
    }

    companion object {
        const val FIRST_POSITION = 0

        @JvmStatic
        fun maskTail(value: String?): String {
            // Examples: null or empty gives an empty string, "AB12" gives "****", and "SN123456"
            // gives "***3456".
            if (value.isNullOrEmpty()) {
                return ""
            }

            if (value.length <= 4) {
                return "****"
            }

            return "***" + value.takeLast(4)
        }

        /**
         * Key used for a home in the Flutter quad page:
         *  -999  →  "_shared"
         *  -777  →  "_manage"
         *  -666  →  "_all"
         *  any other id  →  "$id"
         */
        @JvmStatic
        private fun toHomeKey(id: Int) = when (id) {
            -999 -> "_shared"
            -777 -> "_manage"
            -666 -> "_all"
            else -> "$id"
        }

        fun handlePopupSelection(
            fragment: CameraFragment,
            titleWindow: TitlePopupWindowWarpper<HomeLocationItem>
        ) {
            // Acts on the popup's current selected item.
            val item = titleWindow.selectedItem
            val target = item.homeLocation
            fragment.selectHomeLocation(target)
        }

        @JvmStatic
        fun handleLongClick(fragment: CameraFragment) {
            fragment.onModeLongPress()
        }

        @JvmStatic
        fun handlePageClose(fragment: CameraFragment, event: ActivityLauncher.PageCloseEvent) {
            fragment.onSelectHomePageClosed(event)
        }

        @JvmStatic
        fun handleMethodCall(fragment: CameraFragment, call: MethodCall, result: MethodChannel.Result) {
            fragment.handleFlutterCall(call, result)
        }

        @JvmStatic
        fun handleRefresh(fragment: CameraFragment) {
            // Pull-to-refresh leads here, and the fragment passes itself as the target.
            fragment.refreshDevices(fragment)
        }

        @JvmStatic
        fun handleLiveChatResult(fragment: CameraFragment, res: android.util.Pair<Int?, LiveChatResponse?>) {
            fragment.handleLiveChatResult(res)
        }

        @JvmStatic
        fun handleNotDisturbResponse(fragment: CameraFragment, response: NotDisturbResponse?) {
            fragment.handleNotDisturbResponse(response)
        }

        // Last step of the do-not-disturb hide animation: the counter leaves the screen.
        @JvmStatic
        fun continueHideStep3(fragment: CameraFragment) {
            // Hiding the counter ends the three-step animation.
            fragment.view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.visibility = View.GONE
        }

        @JvmStatic
        fun onPostedRefresh(fragment: CameraFragment) {
            fragment.refreshDataSilently()
        }

        // Posted by refreshDataWithAnim: shows the pull-to-refresh header, which starts the refresh.
        @JvmStatic
        fun onPostedUpdate(fragment: CameraFragment) {
            fragment.refreshList(fragment)
        }

        // Posted one second after a layout switch: the next switch is allowed again.
        @JvmStatic
        fun onPostedReset(fragment: CameraFragment) {
            fragment.changeModeEnable = true
        }

        // Posted after the list is rebuilt: the device opened from a notification is played.
        @JvmStatic
        fun onPostedResume(fragment: CameraFragment) {
            fragment.scrollToPendingDevice()
        }

        @JvmStatic
        fun onPostedCheck(fragment: CameraFragment) {
            fragment.checkAndShowFragmentDialogs()
        }

        @JvmStatic
        fun onPostedSync(fragment: CameraFragment) {
            fragment.refreshDeviceThumbnails()
        }

        @JvmStatic
        fun showNetworkDialog(fragment: CameraFragment) {
            fragment.showNetWorkDialog()
        }

        @JvmStatic
        fun openAddDeviceMenu(fragment: CameraFragment) {
            // Behaves as if the add icon had been clicked, but only when that icon exists.
            fragment.view?.findViewById<View>(R.id.ic_add_device)?.let {
                fragment.onClickListener(it, 2085)
            }
        }

        // Posted from onViewCreated once the view is laid out.
        @JvmStatic
        fun onViewClicked(fragment: CameraFragment, view: View) {
            // Layout switching is enabled only now, so toggleCompactLayout ignores calls made
            // before this point. The mode long press is then wired.
            fragment.changeModeEnable = true
            fragment.setupModeLongPress(view)
        }
    }
}
