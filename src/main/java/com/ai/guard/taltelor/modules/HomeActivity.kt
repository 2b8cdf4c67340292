/*
 * Hosts the app's bottom-tab home screen. It builds an ordered map from tab type ids to fragments,
 * hands that map to the theme tab manager, and routes tab clicks, event-bus messages and incoming
 * intents (auto live view, doorbell ring, AP device list) to the right tab or screen. initListener
 * builds the map and assigns appConfigViewModel. initObserver dereferences that view model with
 * !!, so it depends on initListener having run first. Intent extras are read in initListener for a
 * fresh launch and again in onNewIntent, and onResume consumes a pending auto-live request once.
 * The companion functions build the intents this activity reads.
 */
package com.ai.guard.taltelor.modules

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.ui.LibraryFragment
import com.ixlevan.CreativeCacheManager
import com.a4x.ixlevan.marketing.ActionLinkOpener
import com.belvovia.common.utils.EncryptUtils
import com.belvovia.common.utils.FragmentUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.Utils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.ABTest
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.AccountManager
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.bluetooth.ApConnectCore
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.theme.MainSupportType
import com.ai.addxbase.permission.CommonPermissionDialog
import com.ai.addxbase.permission.PermissionDialog
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity
import com.ai.addxbind.devicebind.ui.BlankFinishActivity
import com.ai.addxsettings.ADDXSettings
import com.ai.addxsettings.manager.DispatchingClickListener
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper
import com.ai.guard.taltelor.GiveAmarkHelper
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.birds.BirdsFragment
import com.ai.guard.taltelor.modules.home.ApDeviceListActivity
import com.ai.guard.taltelor.modules.home.CameraFragment
import com.ai.guard.taltelor.modules.home.camera.NoonlightAlarmManager
import com.ai.guard.taltelor.modules.home.flutter.FlutterCameraFragment
import com.ai.guard.taltelor.modules.mine.account.AppConfigViewModel
import com.ai.guard.taltelor.modules.mine.account.MineFragment
import com.ai.guard.taltelor.notification.NotificationHandler
import com.ai.guard.taltelor.notification.NotifyBean
import com.ai.guard.taltelor.utils.AppUtils
import com.ai.guard.taltelor.weiget.dialog.AlexaRelationDialog
import com.ai.guard.taltelor.weiget.dialog.RootWarningDialog
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus
import com.bugsnag.android.Bugsnag
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import app.download.m3u8.DownloadManager
import sharerequest.ShareRequestHelper
import app.theme.ThemeMainViewBase
import app.theme.TabState
import taltelor.prefs.AppPreferences
import taltelor.live.DefaultRecorderRegistry
import taltelor.live.TrackManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class HomeActivity : BaseActivity(), ThemeMainViewBase.OnItemClickListener, AndroidExtensions {
    /**
     * Tab type id to fragment, in the order built by initListener. Keys are tab types, so adding a
     * type again replaces its fragment. Reading it before initListener assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSportMap: LinkedHashMap<Int, Fragment>
    /**
     * Created and registered at most once, on the first onResume; the null check stops later
     * resumes from adding duplicate listeners. onDestroy clears NetStateChangeHelper.
     */
    private var netStateListener: NetStateChangeHelper.NetStateListener? = null

    /**
     * Last notification-permission dialog shown. It is kept so onActivityResult can dismiss it
     * once permission is granted, and so onConfigurationChanged can hide and re-show it.
     */
    private var permissionDialog: Dialog? = null
    /**
     * True after a configuration change dismissed a showing permission dialog; the next
     * configuration change shows it again and clears the flag.
     */
    private var pendingDialogRestore = false
    /**
     * Set true by onResume and false by the first back press, so a back-to-background needs two
     * presses with no resume between them.
     */
    private var resumed = false
    private var autoLivingSn: String? = null
    private var doAlarm = false
    /**
     * True when the latest intent carried AUTO_LIVING_SN; onResume consumes it once and starts
     * live view for autoLivingSn with doAlarm.
     */
    private var autoLivingPending = false
    @Volatile
    private var apConnectDialog: CustomLayoutDialog? = null
    private var payDiscountHelper: PayDisacountHelper? = null
    /**
     * Time of the last back press that showed the exit toast, in milliseconds, for the 2-second
     * double-press check.
     */
    private var lastBackPressTime: Long = 0
    internal var jumpToBirdTabFirst = false
    var notifyBean: NotifyBean? = null
    var appConfigViewModel: AppConfigViewModel? = null
    /**
     * Created on first access; getTabManager always returns this same instance.
     */
    private val viewHolder by lazy { ThemeMainViewBase.create() }
    /**
     * Backing cache for findViewByIdCached.
     */
    private val viewCache = AndroidExtensionsImpl()

    /**
     * Handle for the Flutter "HomePage" event listener added when the Flutter camera fragment is
     * created; onDestroy removes it.
     */
    private var flutterEventListener: ListenerRemover? = null

    /**
     * The layout comes from the theme tab manager, so the theme decides the activity's root
     * layout.
     */
    override fun getLayoutId2(): Int {
        return getTabManager().layoutId
    }

    /**
     * Each LiveData observer wraps a handler that is given this activity. Every RxBus subscription
     * is keyed to this activity and released together by RxBus unregister in onDestroy.
     */
    override fun initObserver() {
        appConfigViewModel!!.lastAppData.observe(
            this, FunctionObserver(UpgradeLiveObserver(this))
        )

        appConfigViewModel!!.accountLinkedData.observe(
            this, FunctionObserver(AccountLinkedObserver(this))
        )

        appConfigViewModel!!.giveAMarkData.observe(
            this, FunctionObserver(GiveAMarkObserver(this))
        )

        appConfigViewModel!!.birdsTabLiveData.observe(
            this,
            FunctionObserver(BirdsTabObserver(this)),
        )

        RxBus.getDefault().subscribe(this, "CLOSE_AP_BIND_ACTIVITYS", CloseApBindCallback(this))
        // Only Boolean payloads toggle the library edit panel; other payload types are ignored.
        RxBus.getDefault().subscribe(this, "EVENT_SET_EDIT_PANEL", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                if (event is Boolean) {
                    setEditPanel(event)
                }
            }
        })

        RxBus.getDefault().subscribe(this, "EVENT_RESET_MSG_COUNT", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                NotificationHandler.getInstance().resetMsgCount()
            }
        })

        // Only a Boolean payload reacts, and either value selects the library tab.
        RxBus.getDefault().subscribe(this, "REFRESH_LIBRARY_TO_INDEX", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                if (event is Boolean) {
                    selectFragmentPage(HOME_TAB_LIBRARY)
                }
            }
        })

        // Any payload switches to the birds tab.
        RxBus.getDefault().subscribe(this, "EVENT_OLD_SD_REVIEW", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                selectFragmentPage(HOME_TAB_BIRDS)
            }
        })

        RxBus.getDefault().subscribe(this, "EVENT_OPEN_LIBRARY", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                selectFragmentPage(HOME_TAB_LIBRARY)
            }
        })

        RxBus.getDefault().subscribe(this, "EVENT_BACK_MINE", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                selectFragmentPage(HOME_TAB_MINE)
            }
        })

        RxBus.getDefault().subscribe(this, "EVENT_REFRESH_AB", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
            }
        })

        // A String payload clears the whole pending-bind list and reloads devices through the
        // CameraViewModel scoped to this activity.
        RxBus.getDefault().subscribe(this, "REFRESH_DEVICE_LIST", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                if (event is String) {
                    BindCodeHolder.bindDeviceList.clear()
                    ViewModelUtils.get(CameraViewModel::class.java, this@HomeActivity).listDevice()
                }
            }
        })
        // Removes only the pending-bind entries whose userSn equals the payload, then reloads. For
        // example, a payload "A" drops the entries for "A" and keeps those for other serials.
        RxBus.getDefault().subscribe(this, "REFRESH_DEVICE_LIST_REQUEST", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                if (event is String) {
                    BindCodeHolder.bindDeviceList.removeAll { it.userSn == event }
                    ViewModelUtils.get(CameraViewModel::class.java, this@HomeActivity).listDevice()
                }
            }
        })

        // Handled like REFRESH_DEVICE_LIST: the pending-bind list is cleared in full before the
        // reload.
        RxBus.getDefault().subscribe(this, "EVENT_BIND_SUCCESS", object : RxBus.Callback<Any>() {
            override fun onEvent(event: Any) {
                if (event is String) {
                    BindCodeHolder.bindDeviceList.clear()
                    ViewModelUtils.get(CameraViewModel::class.java, this@HomeActivity).listDevice()
                }
            }
        })
    }

    /**
     * Back-press handler that returns true when it consumed the press. A Flutter camera fragment
     * on top gets the press first, and third-party mode returns false so the default handling
     * runs. Otherwise the first press shows a toast, records the time and clears resumed. A second
     * press within 2000 ms moves the task to the background instead of finishing it. Example:
     * press at t=0 shows the toast, press at t=1500 goes to the background, but a press at t=2500
     * shows the toast again.
     */
    override fun isExchangeDetailPage(): Boolean {
        val fragment = FragmentUtils.getCurrentTopFragment(supportFragmentManager)
        if (fragment is FlutterCameraFragment) {
            fragment.onBackPressed()
            return true
        }

        if (BaseSdk.getInstance().getmIsThrid()) {
            return false
        }
        // resumed must still be false from the previous press; an onResume in between restarts the
        // cycle.
        if (!resumed && System.currentTimeMillis() - lastBackPressTime <= 2000L) {
            moveTaskToBack(true)
            return true
        }
        ToastUtils.showShort(getString(R.string.double_click_exit, "TalteLor"))
        lastBackPressTime = System.currentTimeMillis()
        resumed = false
        return true
    }

    override fun initListener() {
        // Runs on the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            updateZendeskInfoOnHour(this@HomeActivity)
        }
        CreativeCacheManager.cacheCreative(this)
        // Marketing action links are routed through a bridge that holds this activity.
        ActionLinkOpener.setRouterDelegate(HomeNavigationBridge(this))
        mSportMap = LinkedHashMap()
        // Base tab order before optional tabs are inserted: camera, library, mine.
        val typeList = arrayListOf(
            HOME_TAB_IPC, HOME_TAB_LIBRARY, HOME_TAB_MINE
        )

        // The birds tab is added only when preferences ask for it and the bird-migration A/B flag
        // is off.
        val addBirdTab = AppPreferences.getInstance(this).getNeedAddBirdTab() && !isBirdMigrationEnabled()
        if (addBirdTab) {
            typeList.add(1, HOME_TAB_BIRDS)
        }
        val pair = AppFuntionHelper.getExplorePageInfo()
        if (pair != null) {
            val exploreIndex = pair.first
            // The explore index counts positions in the list without birds, so it shifts by one
            // when birds was inserted at or before it. Example: with index 2 and birds present,
            // explore goes to 3, giving [IPC, BIRDS, LIBRARY, EXPLORE, MINE]; without birds it
            // goes to 2, giving [IPC, LIBRARY, EXPLORE, MINE]. The index must lie between 0 and
            // the list size, or ArrayList.add throws.
            typeList.add(if (addBirdTab && exploreIndex >= 1) exploreIndex + 1 else exploreIndex, HOME_TAB_EXPLORE)
        }

        typeList.forEach {
            // Only the explore tab receives a URL, defaulting to an empty string; every other tab
            // gets null.
            mSportMap[it] = getOrCreateFragment(
                it, if (HOME_TAB_EXPLORE == it) (pair?.second ?: "") else null
            )
        }

        notifyBean = intent?.getParcelableExtra("KEY_NOTIFY_BEAN")

        // appConfigViewModel is assigned here, before initObserver and the later calls in this
        // method read it.
        appConfigViewModel = ViewModelUtils.get(AppConfigViewModel::class.java, this)
        // 检测并展示图标
        checkDiscountBanner()

        appConfigViewModel?.queryAiCapability()

        if (BaseSdk.getInstance().isShowImageMagicPix() || BaseSdk.getInstance()
                .isShowVideoMagicPix()
        ) {
            // InitViewCoroutine runs off the main thread on Dispatchers.Default, and only when
            // image or video magic-pix is enabled.
            lifecycleScope.launch(Dispatchers.Default) {
                InitViewCoroutine().invoke(this)
            }
        }

        // Hands the content root and the fragment map to the tab manager. Tab clicks then come
        // back through onClickListener.
        getTabManager().onCreate(this, findViewById(android.R.id.content), mSportMap)
        getTabManager().setOnItemClickListener(this@HomeActivity)

        // Default tab: birds when preferences say to show it and migration is off, otherwise
        // camera. selectInitialPage runs later, so a tab index in the intent overrides this.
        if (AppPreferences.getInstance(this).getNeedShowBirdTab() && !isBirdMigrationEnabled()) {
            selectFragmentPage(HOME_TAB_BIRDS)
            RxBus.getDefault().post("", "EVENT_REFRESH_BIRD_TAB")
        } else {
            selectFragmentPage(HOME_TAB_IPC)
        }

        NoonlightAlarmManager.get().attach(this)
        autoLivingSn = intent.getStringExtra("AUTO_LIVING_SN")
        doAlarm = intent.getBooleanExtra("EXTRA_NOTIFICATION_DO_ALARM", false)
        // The live view is not started here; onResume starts it through the camera fragment.
        if (autoLivingSn != null) {
            autoLivingPending = true
        }

        //设置Bugsnag的user信息
        if (AccountManager.getInstance().isLogin) {
            val user = AccountManager.getInstance().user
            // The user id is hashed with SHA-256 before it reaches Bugsnag. A null user yields the
            // string "null", which is hashed as well.
            Bugsnag.setUser(
                EncryptUtils.encryptSHA256ToString(user?.id.toString()), null, null
            )
        }

        // Receives the result of the queryAiCapability request made above.
        appConfigViewModel?.aiCapabilityState?.observe(
            this,
            FunctionObserver(CheckDeviceRootHandler(this))
        )
        //判断当前连接的网络是否是ap设备
        showApDeviceDialogIfNeeded()
        checkGiveAmark()
        // Called after the default tab selection so the intent's STATE_CHECK_INDEX wins.
        selectInitialPage()
        handleDoorbellRingIntent(intent)
        if (!isBirdMigrationEnabled()) {
            appConfigViewModel?.birdsTabData()
        }

        lifecycleScope.launch {
            requestPayType()
        }
    }

    /**
     * Shows the "connected to device hotspot" dialog only when the current Wi-Fi is an AP device
     * with a non-empty name. The topmost activity must also be a resumed BaseActivity other than
     * ApDeviceListActivity. The OK button is wired through DispatchingClickListener with action
     * 17.
     */
    private fun showApDeviceDialogIfNeeded() {
        val apDeviceEntity = ApConnectCore.isConnectedWifiToApDevice()
        LogUtils.d(TAG, "checkCurrentNetShowOrNotApDeivceDialog----deviceName:" + apDeviceEntity?.deviceName)
        if (apDeviceEntity != null && !TextUtils.isEmpty(apDeviceEntity.deviceName)) {
            val topActivity = Utils.getTopActivityExceptActivityDialog()
            if (topActivity is BaseActivity && topActivity !is ApDeviceListActivity && topActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (apConnectDialog == null) {
                    apConnectDialog = CustomLayoutDialog.Builder(getContext()).layout(R.layout.dialog_jumpto_ap_devicelist).fullScrren(false).build()
                }
                val currentDialog = apConnectDialog
                // The isShowing check keeps repeated network callbacks from showing the same
                // dialog twice.
                if (currentDialog != null && !currentDialog.isShowing) {
                    LogUtils.d(TAG, "checkCurrentNetShowOrNotApDeivceDialog---to show dialog")
                    apConnectDialog?.let { dialog ->
                        val textView: TextView = dialog.findViewById(R.id.tv_connected_todevice)
                        // The text is refreshed on every show, so the dialog names the device
                        // currently connected.
                        textView.text = getString(R.string.home_hotspot_connect, apDeviceEntity.deviceName)
                        dialog.findViewById<TextView>(R.id.tv_btn_ok)
                            .setOnClickListener(DispatchingClickListener(17, dialog, this))
                    }
                    apConnectDialog?.show()
                }
            }
        }
    }

    /**
     * Maps a tab type to a fragment class, with unknown types falling back to WebViewFragment. A
     * fragment already registered under the class name as tag is reused, for example one restored
     * by the FragmentManager after recreation. Otherwise a new instance is built, with special
     * setup for the web view and Flutter fragments.
     */
    private fun getOrCreateFragment(type: Int, saveUrl: String?): Fragment {
        val clazz = when (type) {
            HOME_TAB_IPC -> {
                if (AppFuntionHelper.isKIWIBIT()) {
                    FlutterCameraFragment::class.java
                } else {
                    CameraFragment::class.java
                }
            }

            HOME_TAB_LIBRARY -> LibraryFragment::class.java
            HOME_TAB_EXPLORE -> WebViewFragment::class.java
            HOME_TAB_MINE -> MineFragment::class.java
            HOME_TAB_BIRDS -> BirdsFragment::class.java
            else -> WebViewFragment::class.java
        }
        val findFragmentByTag = supportFragmentManager.findFragmentByTag(clazz.getName())
        LogUtils.d(TAG, "getSavedFragment saved  " + clazz.getName() + "  : " + findFragmentByTag)

        if (findFragmentByTag == null) {
            var fragment: Fragment
            if (clazz == WebViewFragment::class.java) {
                // The web view receives its URL (empty when none was given) and an empty title
                // through arguments.
                fragment = WebViewFragment()
                val bundle = Bundle()
                bundle.putString("WEBVIEW_URL", saveUrl ?: "")
                bundle.putString("EXTRA_ACTIVITY_TITLE", "")
                fragment.arguments = bundle
            } else if (clazz == FlutterCameraFragment::class.java) {
                // When migration is off, every HomePage event from Flutter refreshes the birds tab
                // data.
                flutterEventListener = FlutterBoost.instance().addEventListener("HomePage") { _, args ->
                    if (!isBirdMigrationEnabled()) {
                        args?.containsKey("refreshBirdTabShowInfo")
                        appConfigViewModel?.birdsTabData()
                    }
                }
                // The Flutter camera fragment is built on a cached engine with the "homePage"
                // route.
                fragment = FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterCameraFragment::class.java)
                    .url("homePage")
                    .build()
            } else {
                // All remaining classes are created reflectively through their no-argument
                // constructor.
                fragment = clazz.newInstance() as Fragment
            }
            return fragment
        }
        return findFragmentByTag
    }

    fun getTabManager(): ThemeMainViewBase {
        return viewHolder
    }

    private fun selectInitialPage() {
        // -1 means the intent carries no tab index, and then the current selection is kept.
        val selectPageInit = intent.getIntExtra(STATE_CHECK_INDEX, -1)
        LogUtils.d(TAG, "selectPageInit  $selectPageInit")
        if (selectPageInit != -1) {
            selectFragmentPage(selectPageInit)
        }
    }

    /**
     * Acts only when SOURCE_FROM_DB is true and a non-empty doorbell serial is present. It then
     * opens the doorbell screen with the ring time (0 when absent) and the reject flag from the
     * intent.
     */
    private fun handleDoorbellRingIntent(intent: Intent) {
        val sourceFrom = intent.getBooleanExtra(SOURCE_FROM_DB, false)
        LogUtils.d(TAG, "jumpDBRing()----sourceFrom=$sourceFrom")
        if (sourceFrom) {
            val ringTime = intent.getIntExtra(DB_RING_TIME, 0)
            val sn = intent.getStringExtra("DB_RING_SN")
            val isReject = intent.getBooleanExtra("EXTRA_NOTIFICATION_DB_REJECT", false)
            LogUtils.d(
                TAG, "jumpDBRing()----sn=" + sn + " isReject=" + isReject
            )
            if (sn != null && sn.isNotEmpty()) {
                DoorbellHelper.getJumpDoorbellIntent(
                    getContext(),
                    sn,
                    true,
                    true,
                    isReject,
                    true,
                    ringTime
                ).apply {
                    startActivity(this)
                }
            }
        }
    }

    /**
     * 检查通知权限
     */
    internal fun checkNotificationPermission() {
        // The prompt appears at most once: the shown flag is saved before the dialog opens, so
        // later calls skip it even while notifications stay disabled. KIWIBIT uses
        // CommonPermissionDialog with actionId 0; other builds use PermissionDialog with actionId
        // 1.
        if (!PermissionStepHelper.isNotificationEnabled(this)) {
            if (!AppPreferences.getInstance(this).getShowNotificationSetting()) {
                AppPreferences.getInstance(this).setShowNotificationSetting(true)
                val builder = if (AppFuntionHelper.isKIWIBIT()) {
                    CommonPermissionDialog(this).apply {
                        setHeadImg(com.ai.guard.taltelor.R.mipmap.notification_push)
                        setTitleText(com.ai.guard.taltelor.R.string.push_permission)
                        setMessage(com.ai.guard.taltelor.R.string.get_new_pushes)
                        setRightClickListener(NotificationSettingClickListener(this@HomeActivity, actionId = 0))
                    }
                } else {
                    PermissionDialog(getContext()).apply {
                        setTitle(com.ai.guard.taltelor.R.string.push_permission)
                        setGuideDescGroupVisible(false)
                        setGuideImageBg(com.ai.guard.taltelor.R.mipmap.permission_bg_push)
                        setMessageText(getString(com.ai.guard.taltelor.R.string.get_new_pushes))
                        setGuideImageBgVisible(true)
                        setDismissAfterConfirm(false)
                        setConfirmListener(NotificationSettingClickListener(this@HomeActivity, actionId = 1))
                    }
                }
                // Kept so onActivityResult request 1002 and onConfigurationChanged can reach it.
                permissionDialog = builder
                builder.show()
                track.TrackManager.getInstance<Any>().getTrackInstance(DefaultRecorderRegistry::class.java)?.trace("recordNotificationPermissionNotOpen")
            }
        }
    }

    fun checkGiveAmark(forceCheck: Boolean = false) {
        // Queries only when no give-a-mark data is cached, unless forceCheck is set, as onRestart
        // does.
        if (appConfigViewModel?.giveAMarkData?.value?.second?.data == null || forceCheck) {
            LogUtils.d(TAG, "checkGiveAmark---")
            appConfigViewModel?.checkGiveAMarkQuery()
        }
    }

    val currentFragment: Fragment?
        get() = getTabManager().currentFragment

    /**
     * app有新版本提示
     */
    fun checkNewVersion() {
        LogUtils.d(
            TAG, "checkNewVersion  AppConfigViewModel.featureFlag  " + AppConfigViewModel.featureFlag
        )
        // With the feature flag on, the new-version check is replaced by the
        // notification-permission prompt.
        if (AppConfigViewModel.featureFlag) {
            checkNotificationPermission()
        } else {
            appConfigViewModel!!.checkAppNewVersion()
        }
    }

    /**
     * Any Throwable from the A/B lookup is treated as the flag being off.
     */
    internal fun isBirdMigrationEnabled(): Boolean = try {
        ABTest.getInstance().isOn("open_bird_migration")
    } catch (e: Throwable) {
        false
    }

    /**
     * The give-a-mark prompt is allowed only while the camera tab of the active build variant is
     * current.
     */
    internal fun shouldShowGiveAMark(): Boolean {
        val fragment = getTabManager().currentFragment
        return if (AppFuntionHelper.isKIWIBIT()) {
            fragment is FlutterCameraFragment
        } else {
            fragment is CameraFragment
        }
    }

    internal fun showAlexaDialog() {
        val appAlexaNotification = AppPreferences.getInstance(getContext()).appAlexaNotification
        // One-shot: the stored value is cleared before the dialog shows, so it appears once for
        // each value written.
        if (!appAlexaNotification.isNullOrEmpty()) {
            val dialog = AlexaRelationDialog(this)
            dialog.setOnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            AppPreferences.getInstance(getActivity()).appAlexaNotification = ""
            dialog.show()
        }
    }

    internal fun showRootWarningDialog() {
        val dialog = RootWarningDialog(this)
        // Both buttons go on to checkNewVersion; only the left one also saves the never-show flag
        // for the root warning.
        dialog.setOnClickListener { dialogInterface, which ->
            if (which == R.id.tv_left) {
                SharedPrefs.getInstance(MyApp.getInstance().applicationContext).put("KEY_NOT_SHOW_ROOT_WARNING", true)
                checkNewVersion()
                dialogInterface.dismiss()
            } else if (which == R.id.tv_right) {
                checkNewVersion()
                dialogInterface.dismiss()
            }
        }
        dialog.show()
    }

    internal fun updateExplorePageUrl(customizedMenu: String?) {
        // No-op when there is no explore tab or its fragment is not a WebViewFragment.
        val fragment = mSportMap[HOME_TAB_EXPLORE] as? WebViewFragment ?: return
        var url = ""
        if (!customizedMenu.isNullOrEmpty()) {
            // Strips a one-element JSON array to its content by plain text replacement: ["abc"]
            // becomes abc. An empty menu falls back to the explore page info, and then to an empty
            // URL.
            url = customizedMenu.replace("[\"", "").replace("\"]", "")
        } else {
            AppFuntionHelper.getExplorePageInfo()?.second?.let {
                url = it
            }
        }
        if (!customizedMenu.isNullOrEmpty()) {
            LogUtils.d(TAG, "data.customizedMenu:$customizedMenu")
        }
        fragment.setUrl(url)
        fragment.loadUrl()
    }

    fun setEditPanel(isEdit: Boolean) {
        getTabManager().setLibraryEditOptionsAnim(isEdit)
    }

    /**
     * Delegates to viewCache so cached view lookups share one store.
     */
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(TAG, "onActivityResult  requestCode : $requestCode")
        when (requestCode) {
            // Dismisses the permission dialog only if notifications are enabled now and the dialog
            // is still showing.
            1002 -> {
                if (PermissionStepHelper.isNotificationEnabled(this)) {
                    if (permissionDialog != null) {
                        if (permissionDialog!!.isShowing) {
                            permissionDialog!!.dismiss()
                        }
                    }
                }
            }

            7 -> {
                // Any result other than RESULT_OK moves on to the version check.
                if (resultCode != Activity.RESULT_OK) {
                    checkNewVersion()
                }
            }

            1003 -> {
                startActivity(Intent(this, BlankFinishActivity::class.java))
            }
        }
    }

    /**
     * First, selecting the library tab opens the RTC connection for the library's current serial,
     * and any other id closes it. An empty serial skips both. Then the id picks the action: bind a
     * new camera, refresh the camera tab's banners and give-a-mark prompt, delete or download
     * library videos, or open the friend QR scanner.
     */
    override fun onClickListener(view: View, resId: Int) {
        if (resId == HOME_TAB_LIBRARY) {
            val serialNumber = LibraryCore.sInstance.serialNumber
            if (serialNumber.isNotEmpty()) LibraryCore.sInstance.rtcConnectionOpen(
                serialNumber, null
            )
        } else {
            // Any id other than the library tab, including non-tab buttons, closes the library
            // connection.
            val serialNumber = LibraryCore.sInstance.serialNumber
            if (serialNumber.isNotEmpty()) LibraryCore.sInstance.rtcConnectionClose(
                serialNumber, null
            )
        }
        when (resId) {
            1010 -> {
                val reporter = TrackManager.get()
                reporter.reportEvent(
                    reporter.getSegmentation(
                        TrackManager.TrackEventIds.addCameraClickEvent
                    )
                )
                LogUtils.d(TAG, "ADDXBind lanchBind")
                ADDXBind.lanchBind(getContext(), ADDXBind.BindBuilder().withEnterSource("top_menu_add"), "2")
            }

            HOME_TAB_IPC -> {
                checkDiscountBanner()
                // KIWIBIT builds the marketing view into the home banner container. Other variants
                // pass slot_name and solution_id (-1 when absent) from the current intent to the
                // camera fragment.
                if (AppFuntionHelper.isKIWIBIT()) {
                    MarketMultiMediaPayHelper.get().buildMultiMediaView(
                        this@HomeActivity,
                        findViewById<FrameLayout>(R.id.marketing_home_banner)
                    )
                } else {
                    val slotName = intent.getStringExtra("slot_name")
                    val solutionId = intent.getIntExtra("solution_id", -1)
                    val fragment = getTabManager().currentFragment
                    val cameraFragment = if (fragment is CameraFragment) {
                        fragment
                    } else {
                        null
                    }
                    cameraFragment?.buildMultiMediaView(slotName, solutionId)
                }

                val giveAMark = appConfigViewModel?.giveAMarkData?.value?.second?.data
                // The give-a-mark prompt opens only when cached data exists and its eject flag is
                // set.
                if (giveAMark != null && giveAMark.eject) {
                    GiveAmarkHelper.checkGiveAmarkShow(this, giveAMark.id)
                }
            }

            2062 -> {
                // Acts on the library fragment held by the tab manager, whichever tab is current.
                val fragment = getTabManager().getFragment(
                    HOME_TAB_LIBRARY
                )
                if (fragment is LibraryFragment) {
                    fragment.deleteLibraryVideo()
                }
            }

            2061 -> {
                val fragment = getTabManager().getFragment(
                    HOME_TAB_LIBRARY
                )
                if (fragment is LibraryFragment) {
                    fragment.downloadLibraryVideo()
                }
            }

            1002 -> {
                ADDXSettings.launchScanFriendQRPageForResult(this)
            }
        }
    }

    /**
     * 设置mainViewPager的当前页面
     *
     * @param tabType
     */
    fun selectFragmentPage(tabType: Int) {
        // Choosing the library resets the message count before the tab switch.
        if (tabType == HOME_TAB_LIBRARY) {
            NotificationHandler.getInstance().resetMsgCount()
        }
        getTabManager().setTabSelection(tabType)
    }

    /**
     * Tears down the tab manager, bus subscriptions, network listeners, app-status listener, view
     * models and the Flutter listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getTabManager() as ThemeMainViewBase).onDestroy()
        RxBus.getDefault().unregister(this)
        NetStateChangeHelper.getInstance().clear()
        AppUtils.unregisterAppStatusChangedListener(this)
        this@HomeActivity.viewModelStore.clear()
        flutterEventListener?.remove()
    }

    override fun needsStatusBarColor(): Boolean {
        return !AppFuntionHelper.isKIWIBIT()
    }

    /**
     * Toggles across configuration changes. A showing permission dialog is dismissed and marked,
     * and the next change shows it again. Example: rotating to landscape hides it, and rotating
     * back restores it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.d(TAG, "newConfig = " + JSON.toJSONString(newConfig))
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            pendingDialogRestore = true
            permissionDialog!!.dismiss()
        } else if (pendingDialogRestore) {
            pendingDialogRestore = false
            permissionDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the tab saved by onSaveInstanceState; -1 means none was saved.
        savedInstanceState?.let {
            val selectPageInit = savedInstanceState.getInt(STATE_CHECK_INDEX, -1)
            LogUtils.d(TAG, "selectPageInit onCreate " + savedInstanceState.getInt(STATE_CHECK_INDEX, -1))
            if (selectPageInit != -1) {
                selectFragmentPage(selectPageInit)
            }
        }
        lifecycleScope.launch {
            preBuildAiBotWebView()
        }
    }

    /**
     * setIntent makes later getIntent calls, such as in selectInitialPage and onClickListener, see
     * this new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val isOpenApDevice = intent.getBooleanExtra("EXTRA_OPEN_AP_DEVICE_LIST", false)
        // The AP-list path selects camera, opens ApDeviceListActivity with any USERSN, and returns
        // early, so the other extras are not read.
        if (isOpenApDevice) {
            selectFragmentPage(HOME_TAB_IPC)
            val intent = Intent(this, ApDeviceListActivity::class.java)
            val apSsid = getIntent().getStringExtra("USERSN")
            if (apSsid != null) {
                intent.putExtra("USERSN", apSsid)
            }
            startActivity(intent)
            return
        }
        selectInitialPage()
        // Re-reads the same extras as initListener; a serial marks auto-live pending for the next
        // onResume.
        autoLivingSn = intent.getStringExtra("AUTO_LIVING_SN")
        doAlarm = intent.getBooleanExtra("EXTRA_NOTIFICATION_DO_ALARM", false)
        notifyBean = intent.getParcelableExtra("KEY_NOTIFY_BEAN")
        if (autoLivingSn != null) {
            autoLivingPending = true
        }
        LogUtils.d(TAG, "onNewIntent----sn=$autoLivingSn")
        handleDoorbellRingIntent(intent)
    }

    override fun onRestart() {
        super.onRestart()
        // Forces a fresh give-a-mark query whenever the activity returns from being stopped.
        checkGiveAmark(true)
    }

    override fun onResume() {
        super.onResume()
        ShareRequestHelper.dealShareRequestWithUI(this)
        // Marks the activity as resumed, which restarts the double-back-press cycle in
        // isExchangeDetailPage.
        resumed = true
        RxBus.getDefault().post(Any(), "SET_PUSH_RETRY_TIME")
        AddDeviceQRCodeActivity.tryCount = 0
        //判断是否以前有KEY_ZEN_DESK_RED_POINT_VISIABLE的值
        val show = SharedPrefs.getInstance(MyApp.getInstance().applicationContext).getBoolean("KEY_ZEN_DESK_RED_POINT_VISIABLE")
        val state = if (show) View.VISIBLE else View.GONE
        setMineRedViible(state)

        // The pending request is consumed exactly once. It only reaches a CameraFragment, so on
        // KIWIBIT builds it is dropped.
        if (autoLivingPending) {
            autoLivingPending = false
            if (!AppFuntionHelper.isKIWIBIT()) {
                val fragment = getTabManager().getFragment(HOME_TAB_IPC)
                if (fragment is CameraFragment) {
                    fragment.startAutoLiving(autoLivingSn, doAlarm)
                }
            }
        }
        val alexa = AppPreferences.getInstance(getActivity()).appAlexaNotification
        LogUtils.i(TAG, "alexa$alexa")
        appConfigViewModel?.checkShowAlexa()
        // Pending bind entries are cleared on every resume.
        BindCodeHolder.bindDeviceList.clear()

        if (netStateListener == null) {
            netStateListener = object : NetStateChangeHelper.NetStateListener {
                override fun onNetConnected(type: Int) {
                    //切换网络的时候需要判断当前切换到ap设备的才弹框
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        LogUtils.d(TAG, "checkCurrentNetShowOrNotApDeivceDialog----onNetConnected")
                        showApDeviceDialogIfNeeded()
                    }
                }

                override fun onNetDisconnected() {
                }
            }
            NetStateChangeHelper.getInstance().addListener(netStateListener)
        }
        if (AppFuntionHelper.isKIWIBIT()) {
            // The status bar refresh is posted 300 ms later on KIWIBIT builds.
            LocationUtils.handler.postDelayed({
                getTabManager().refreshStatusBar(null)
            }, 300L)
            if (!isBirdMigrationEnabled()) {
                appConfigViewModel?.birdsTabData()
            }
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        LogUtils.e(TAG, "onSaveInstanceState pageType:" + getTabManager().currentType)
        // Saves nothing when there is no current tab type; onCreate then reads -1 and keeps the
        // default.
        getTabManager().currentType?.let {
            savedInstanceState.putInt(STATE_CHECK_INDEX, it)
        }
    }

    override fun onStart() {
        super.onStart()
        (this.currentFragment as? BaseFragment)?.onForeground()
    }

    override fun onStop() {
        super.onStop()
        (this.currentFragment as? BaseFragment)?.onBackground()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-anchors the download manager's UI to the bottom tab container on every focus change.
        val tabContainer = getActivity().findViewById<View>(R.id.bottom_container)
        DownloadManager.getInstance().setBottomAnchor(tabContainer)
    }

    /**
     * Creates or reuses the birds fragment, adds its tab at position 1 and its fragment. When
     * select is true, the camera tab is selected.
     */
    fun addBirdFragment(select: Boolean) {
        mSportMap[HOME_TAB_BIRDS] = getOrCreateFragment(HOME_TAB_BIRDS, null)
        // 添加 Birds Tab
        getTabManager().addBottomTabByType(HOME_TAB_BIRDS, 1)
        getTabManager().addFragmentByType(HOME_TAB_BIRDS)
        if (select) {
            selectFragmentPage(HOME_TAB_IPC)
        }
    }

    fun removeBirdFragment() {
        // 移除 Birds Tab
        getTabManager().removeBottomTabByType(HOME_TAB_BIRDS)
        // If birds was the current tab, selection falls back to the camera tab so the removed tab
        // is not left selected.
        val currentTabType = TabState.getCurrentTabType().value
        if (currentTabType == HOME_TAB_BIRDS) {
            // 如果当前显示的是 Birds，switch 到 Camera
            getTabManager().setTabSelection(HOME_TAB_IPC)
        }
    }

    /**
     * 检测并展示图标
     */
    fun checkDiscountBanner() {
        // The discount helper is created once and reused on every check.
        if (payDiscountHelper == null) {
            payDiscountHelper = PayDisacountHelper()
        }
        payDiscountHelper?.startDiscountCheck(this)
    }

    fun setMineRedViible(state: Int) {
        getTabManager().setMainRedPointVisible(state)
    }

    companion object {
        /** Tab type ids of the bottom bar (MainSupportType's values; birds is the fifth). */
        const val HOME_TAB_IPC = MainSupportType.TYEP_CAMERA
        const val HOME_TAB_LIBRARY = MainSupportType.TYPE_LIBRARY
        const val HOME_TAB_MINE = MainSupportType.TYPE_MINE
        const val HOME_TAB_EXPLORE = MainSupportType.TYPE_EXPLORE
        const val HOME_TAB_BIRDS = 11111005
        val STATE_CHECK_INDEX = "STATE_CHECK_INDEX"
        val SOURCE_FROM_DB = "SOURCE_FROM_DB"
        val DB_RING_TIME = "DB_RING_TIME"

        /**
         * SINGLE_TOP lets an instance already on top receive onNewIntent, where selectInitialPage
         * applies the index. NEW_TASK is added for non-Activity contexts. A null context throws.
         */
        fun jumpAndSelectIndex(context: Context?, index: Int) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(STATE_CHECK_INDEX, index)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context!!.startActivity(intent)
        }

        /**
         * Opens this activity on the camera tab with the serial, alarm flag and notification bean.
         * initListener or onNewIntent reads them, and the next onResume starts live view.
         */
        fun startAutoLiving(context: Context?, deviceSn: String, isDoAlarm: Boolean, notifyBean: NotifyBean?) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(STATE_CHECK_INDEX, HOME_TAB_IPC)
            intent.putExtra("AUTO_LIVING_SN", deviceSn)
            intent.putExtra("EXTRA_NOTIFICATION_DO_ALARM", isDoAlarm)
            intent.putExtra("KEY_NOTIFY_BEAN", notifyBean)

            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context!!.startActivity(intent)
        }

        /**
         * Opens this activity on the camera tab with doorbell extras, which
         * handleDoorbellRingIntent turns into the doorbell screen launch.
         */
        fun startDBRing(context: Context?, deviceSn: String, isReject: Boolean, ringTime: Int) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                putExtra(STATE_CHECK_INDEX, HOME_TAB_IPC)
                putExtra(SOURCE_FROM_DB, true)
                putExtra(DB_RING_TIME, ringTime)
                putExtra("DB_RING_SN", deviceSn)
                putExtra("EXTRA_NOTIFICATION_DB_REJECT", isReject)

                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            LogUtils.d("HomeActivity", "startDBRing----sn=$deviceSn isReject$isReject ")
            context!!.startActivity(intent)
        }
    }
}
