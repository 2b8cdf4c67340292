/*
 * Drives the account ("mine") tab. It shows the user's name, plan label and expiry, settings
 * entries and red dots, and it opens the matching activity or Flutter page for each tapped item.
 * Plan data comes in through the VipChangeListener, which stores the latest VipInfo in vipData.
 * Click routing, the reminder dialog and profile tracking all read that field. RxBus events and
 * LiveData observers update modesEnabled, feedbackTip and smartPushPlusValid, and
 * refreshMineTabTip folds these flags into the red dot on the host tab. The order is: onCreate
 * registers the listeners, onViewCreated binds the view holder and observers, and then onResume
 * and onVisible refresh the data.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.app.payment.PayOprationHelper
import com.a4x.payment.activity.BaseSimCardActivity
import com.a4x.payment.activity.Sim4GPlanActivity
import com.a4x.payment.activity.ThirdPartSimCardActivity
import com.a4x.payment.activity.TierContrastActivity
import com.a4x.payment.activity.VHSimCardActivity
import com.a4x.payment.activity.Vip4GServiceActivity
import com.a4x.payment.activity.VipServiceActivity
import com.a4x.payment.viewmodel.PayViewModel
import com.ixlevan.PayManager
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payPVTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.AppPackageUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.QueryIdEntry
import com.ai.addx.model.response.GetLastAppResponse
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addx.model.response.cloudsave.UserVipResponse.VipInfo
import com.ai.addxavlinkage.ui.LinkageActivity
import com.ai.addxavlinkage.ui.PlatformActivity
import com.ai.addxbase.AccountManager
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.FlutterAcitity
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.LocalDevice
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.MineViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.parseVipName
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity
import com.ai.addxsettings.ui.AiBotActivity
import com.ai.addxsettings.ui.aiassistant.AiAssistantActivity
import com.ai.feedbackui.ZenDeskViewModel
import com.ai.feedbackui.ui.FeedbackHistoryActivity
import com.ai.feedbackui.ui.SelectionQuestionActivity
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.TipCache
import com.ai.guard.taltelor.modules.CmsPaywallRouter
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.modules.home.addDevice.LocationManagerActivity
import com.ai.guard.taltelor.modules.mine.AppearanceActivity
import com.ai.guard.taltelor.modules.mine.about.AboutActivity
import com.ai.guard.taltelor.modules.mine.appSetting.LanguageSettingActivity
import com.ai.guard.taltelor.modules.mine.device.list.DeviceManagerActivity
import com.ai.guard.taltelor.utils.AppUtils
import com.ai.guard.taltelor.utils.JumpUtils
import com.ai.guard.taltelor.utils.Utils
import com.ai.guard.taltelor.AppVersionUpdateManager
import com.ai.guard.taltelor.GiveAmarkHelper
import com.ai.addxnet.ApiClient
import com.blankj.rxbus.RxBus
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import cache.file.Preferences
import taltelor.prefs.AppPreferences
import app.theme.MineViewBase
import app.zendesk.ChatPageLauncher
import app.zendesk.ZenDeskRequestManager
import rx.schedulers.Schedulers

/**
 * Acts as the fragment, the app foreground/background listener and the click sink for the
 * MineViewBase items. All three roles share the private state fields declared below.
 */
class MineFragment : BaseFragment(), Utils.OnAppStatusChangedListener, MineViewBase.ItemClickListener {
    /**
     * Latest plan info pushed through vipChangeListener. It is null until the first onChange, so
     * click paths check it before use.
     */
    private var vipData: VipInfo? = null
    /**
     * The reminder dialog currently built by chechNotification. Only one is kept, and an open one
     * blocks building another.
     */
    private var popupDialog: CommonCornerDialog? = null
    /**
     * Set once a reminder dialog has been shown. onBackground resets it so the dialog can appear
     * again in the next foreground session.
     */
    private var notificationDialogShown = false
    /**
     * The elapsedRealtime, in milliseconds, of the last VIP query that was sent. refreshVipInfo
     * uses it to throttle queries to one per 200 ms.
     */
    var mLastUpdateTime = 0L
    /**
     * Limits the free-license claim page to once per foreground session. onBackground clears it.
     */
    private var freeLicenseReminderShown = false
    /**
     * Limits the free-trial paywall to once per foreground session. onBackground clears it.
     */
    private var freeTrialReminderShown = false
    /**
     * Last value delivered by EVENT_MODES_REQUEST_FINISHED. onVisible uses it to add or remove the
     * modes settings entry.
     */
    private var modesEnabled = false
    /**
     * True until any profile event has been reported. After that, reportProfileTrack skips further
     * "visible" reports for this fragment instance.
     */
    private var profileEventPending = true
    /**
     * The layout resource comes from the view holder, so the holder decides which layout is
     * inflated.
     */
    protected override fun getLayoutId(): Int = viewHolder.getLayoutId()
    /**
     * Page-view tracking parameters are the common payment parameters, built from a fresh map.
     */
    protected override fun getPvTrackParams(): Map<String, Any> = PaymentTrack.get().getPayCommon(mutableMapOf())


    protected override fun getPageSpm() = "my_profile_page"
    
    /**
     * PayViewModel is scoped to this fragment. It supplies mVipTierReminder, which is observed in
     * onViewCreated.
     */
    private val mAccountViewModel by lazy { ViewModelUtils.get(PayViewModel::class.java, this) }
    /**
     * AppConfigViewModel is scoped to the activity, so other fragments of the same activity share
     * its showSmartPushPlusCard state.
     */
    internal val mAppConfigViewModel by lazy {
        ViewModelUtils.get(AppConfigViewModel::class.java, requireActivity())
    }
    /**
     * Created lazily on first access. onViewCreated binds it to the inflated view through
     * viewHolder.onCreate.
     */
    internal val viewHolder by lazy { MineViewBase.create() }
    /**
     * The coverage entry may only show while a view exists, the fragment is resumed and the page
     * is visible. onPause, onInvisible and onDestroyView clear it, and the visibility callbacks
     * refresh it.
     */
    private val coverageEntry = ProfileCoverageEntryCoordinator(
        isActive = { view != null && isResumed && isPageVisible() }
    )

    /**
     * Runs on every plan update. It persists the tier ids, rebuilds the plan row and, only while
     * resumed, handles pending purchases and reminder popups.
     */
    private val vipChangeListener = object : AccountVipManager.VipChangeListener {
        override fun onChange(data: VipInfo) {
            // Stores the current tier id of the tierDeviceInfoMap entry under key "0", and of the
            // entry under "1" below. Either is 0 when the map or the entry is missing.
            SharedPrefs.getInstance(context).put(
                "KEY_CURRENT_VIP_STATE",
                data.tierDeviceInfoMap?.get("0")?.currentTierId ?: 0
            )
            SharedPrefs.getInstance(context).put(
                "KEY_CURRENT_VIP_4G_STATE",
                data.tierDeviceInfoMap?.get("1")?.currentTierId ?: 0
            )
            vipData = data
            // Picks the plan title. With V4 pay, the KIWIBIT build shows the app name plus the
            // enhancement string. Other V4 builds show the protection plan title when homeInfo.vip
            // is true and the awareness title otherwise. Without V4 pay, the title is parsed from
            // tierName and tierNameKey.
            setPlanInfo(
                data, if (PayManager.get().isV4Pay) {
                    if (AppFuntionHelper.isKIWIBIT()) {
                        AppPackageUtils.getAppName(context) + " " +
                                BaseCoreSwap.string(R.string.b_enhancement, requireContext())
                    } else {
                        if (vipData?.homeInfo?.vip == true) {
                            BaseCoreSwap.resConfig(
                                R.string.awareness_protection_plan,
                                requireContext()
                            )
                                .configWith(R.string.awareness_protection_title)
                        } else {
                            BaseCoreSwap.resConfig(
                                R.string.vip_awareness_title,
                                requireContext()
                            )
                                .configAppName()
                        }
                    }
                } else {
                    parseVipName(requireContext(), data.tierName, data.tierNameKey)
                }, data.desc, R.color.common_desc_normal_color
            )
            // The AI assistant item shows only when vip is exactly true. A null vipData or null
            // vip hides it.
            viewHolder.setAiAssistentVisable(vipData?.vip == true)
            refreshCoverageEntry()

            // From here on the steps touch the activity and show dialogs, so they run only while
            // the fragment is resumed. The plan row above is still updated in the background.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return
            LogUtils.d(TAG, "vip onChange : $data")
            dealLocalGooglePurchase()
            chechNotification()
        }
    }

    /**
     * After any payment result, success or not, the VIP info is queried again. The answer comes
     * back through vipChangeListener.onChange.
     */
    private val payResultListener = object : PayOprationHelper.PayResultListener {
        override fun onPayResult(isSuccess: Boolean) {
            AccountVipManager.get().queryVipInfoAutoCancel(requireActivity() as? BaseActivity)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.registerAppStatusChangedListener(this, this)
        // Matched by removeVipChangeListener in onDestroy, so the listener lives for the whole
        // fragment, not just its view.
        AccountVipManager.get().addVipChangeListener(vipChangeListener)
        // Every RxBus subscription uses this fragment as its tag, so the single unregister in
        // onDestroy removes all of them.
        RxBus.getDefault().subscribe(
            this,
            "EVENT_AVLINKAGE_SHOW",
            object : RxBus.Callback<Any?>() {
                override fun onEvent(obj: Any?) {
                    // Turns the linkage item on as soon as the event arrives. onVisible may later
                    // set it again from the preferences.
                    viewHolder.setShowAlexaItem(true)
                }
            })
        RxBus.getDefault().subscribe(
            this,
            "EVENT_DEVICE_LIST_UPDATE",
            object : RxBus.Callback<Any?>() {
                override fun onEvent(obj: Any?) {
                    // Re-evaluates Smart Push Plus support and the coverage entry against the full
                    // device list each time the device list changes.
                    val deviceList: ArrayList<LocalDevice> = DeviceManager.getInstance().all
                    checkSmartPushPlusFeatureValid(deviceList)
                    refreshCoverageEntry()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes all three registrations made in onCreate, including every RxBus subscription,
        // since they all share this fragment as tag.
        AccountVipManager.get().removeVipChangeListener(vipChangeListener)
        AppUtils.unregisterAppStatusChangedListener(this)
        RxBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Cleared before super, while the view and its container still exist.
        coverageEntry.clear()
        super.onDestroyView()
    }

    override fun onForeground() {
        // Returning to the foreground queries VIP info again. The 200 ms throttle in
        // refreshVipInfo absorbs a simultaneous onResume call.
        refreshVipInfo()
    }

    override fun onBackground() {
        // Re-arms all three once-per-session reminders: the plan dialog, the free-license page and
        // the free-trial paywall.
        notificationDialogShown = false
        freeLicenseReminderShown = false
        freeTrialReminderShown = false
    }

    /**
     * Whether the modes entry shows its "new" tag. It is set from modesEnabled and TipCache when
     * modes load, and cleared when the entry is tapped.
     */
    private var showModeSettingTip = false
    /**
     * Guards the two RxBus subscriptions in onResume so they are added only once per fragment
     * instance.
     */
    private var requestEventsSubscribed = false

    override fun onResume() {
        super.onResume()
        // onResume and onVisible both call this. When they run within 200 ms, only the first sends
        // a query.
        refreshVipInfo()
        refreshUserInfo()
        // The result arrives through zenDeskViewModel.redPointVisible, which is observed in
        // onViewCreated.
        zenDeskViewModel?.hasNewReplay()
        refreshAppUpdateRedPoint()
        // The answer is delivered to mVipTierReminder, and its observer hands it to
        // checkPayFreePage.
        mAccountViewModel.checkVipTierReminder()
        // These two subscriptions are added on the first resume and removed only by
        // unregister(this) in onDestroy.
        if (requestEventsSubscribed) return
        // Set before subscribing, so later resumes return at the check above.
        requestEventsSubscribed = true
        RxBus.getDefault().subscribe(
            this,
            "EVENT_HOME_REQUEST_FINISHED",
            object : RxBus.Callback<Boolean>() {
                override fun onEvent(enabled: Boolean) {
                    LogUtils.d("TAG", "EVENT_HOME_REQUEST_FINISHED - $enabled")
                    refreshMineTabTip()
                }
            })
        RxBus.getDefault().subscribe(
            this,
            "EVENT_MODES_REQUEST_FINISHED",
            object : RxBus.Callback<Boolean>() {
                override fun onEvent(enabled: Boolean) {
                    LogUtils.d("TAG", "EVENT_MODES_REQUEST_FINISHED - $enabled")
                    modesEnabled = enabled
                    // The modes tip is shown only when modes are enabled and the cached tip flag
                    // is still true. For example, enabled=false hides it even if the cache is
                    // true.
                    showModeSettingTip = modesEnabled && TipCache.getModeSettingTipCache()
                    refreshMineTabTip()
                }
            })
    }

    /**
     * Assigned in onViewCreated. Earlier callers such as onResume use safe calls on it.
     */
    private var zenDeskViewModel: ZenDeskViewModel? = null
    /**
     * Whether at least one device supports Smart Push Plus for the current user. It changes only
     * in checkSmartPushPlusFeatureValid and gates the card and its tip.
     */
    private var smartPushPlusValid: Boolean = false
    /**
     * Feedback red-dot state. It starts from TipCache in onViewCreated and follows redPointVisible
     * afterwards.
     */
    private var feedbackTip = false
    private lateinit var mMineViewModel: MineViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches a page tracking node tagged with this page's spm, so the events posted below
        // inherit spmB.
        Tracker.setTrackNode(this, activity?.let { PageTrackNode(it, "spmB" to pageSpm) })
        mMineViewModel = ViewModelUtils.get(MineViewModel::class.java, this)
        // The view holder builds its items for the current tenant id.
        viewHolder.onCreate(requireContext(), view, BaseSdk.getInstance().getmTenantId())
        zenDeskViewModel = ViewModelUtils.get(ZenDeskViewModel::class.java, this)
        feedbackTip = TipCache.getFeedbackTipCache()
        // Shows the last saved FAQ red-dot state right away, before the ZenDesk LiveData reports a
        // fresh value.
        val hasNewReplay = SharedPrefs.getInstance(MyApp.getInstance().applicationContext)
            .getBoolean("KEY_ZEN_DESK_RED_POINT_VISIABLE")
        viewHolder.setFAQRedPoint(if (hasNewReplay) View.VISIBLE else View.GONE)
        viewHolder.setOnItemClickListener(this)

        // Updates are applied only while the view lifecycle is resumed, so values delivered in
        // other states are dropped. 0 and 8 are View.VISIBLE and View.GONE.
        zenDeskViewModel!!.redPointVisible.observe(
            viewLifecycleOwner, Observer { visible: Boolean? ->
                if ((viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) && visible != null) {
                    TipCache.settFeedbackTipCache(visible)
                    feedbackTip = visible
                    viewHolder.setFAQRedPoint(if (feedbackTip) 0 else 8)
                    refreshMineTabTip()
                }
            })

        // Null reminder data is ignored. Non-null data goes to checkPayFreePage, which decides
        // between the license page, the SIM card page or the paywall.
        mAccountViewModel.mVipTierReminder.observe(
            viewLifecycleOwner, Observer { data ->
                data?.let { checkPayFreePage(data) }
            })

        // Result of the support query started by click 1011 in the KIWIBIT build. For each enabled
        // "alexa" display entry it derives a status and device list and then opens
        // PlatformActivity.
        mMineViewModel.supportAlexaLiveData
            .observe(viewLifecycleOwner) {
                // Hides the loading indicator shown by click 1011, whatever the state of the
                // result.
                dismissLoading()
                if (it.first == RxViewModel.State.SUCCESS) {
                    var status = -1
                    val devices = ArrayList<DeviceBean>()
                    it.second.platformDisplayControl?.let { list ->
                        list.forEach { display ->
                            if (display.key == "alexa" && display.value) {
                                // Status 1 means neither map has an alexa list at all.
                                if (it.second.platformLinkedDevicesMap?.alexa == null && it.second.firmwareNotSupportDeviceInfoMap?.alexa == null) {
                                    status = 1
                                } else if ((it.second.platformLinkedDevicesMap?.alexa?.size ?: 0) < 1 && (it.second.firmwareNotSupportDeviceInfoMap?.alexa?.size ?: 0) < 1) {
                                    status = 2
                                } else {
                                    // Linked devices are added first, then the
                                    // firmware-unsupported ones, into the same list passed to
                                    // toAliexa.
                                    it.second.platformLinkedDevicesMap?.let { platformLinkedDevicesMap ->
                                        platformLinkedDevicesMap.alexa?.let { types ->
                                            devices.addAll(
                                                types
                                            )
                                        }
                                    }
                                    it.second.firmwareNotSupportDeviceInfoMap?.let { firmwareNotSupportDeviceInfoMap ->
                                        firmwareNotSupportDeviceInfoMap.alexa?.let { types ->
                                            devices.addAll(
                                                types
                                            )
                                        }
                                    }
                                }
                                // Called once for each matching display entry, with the status and
                                // devices derived for that entry.
                                toAliexa(status, devices)
                            }
                        }
                    }
                } else if (it.first == RxViewModel.State.LOADING) {
                    TODO()
                }
            }
        // Rebuilds the card whenever the shared card flag changes.
        mAppConfigViewModel.showSmartPushPlusCard.observe(viewLifecycleOwner) {
            refreshSmartPushPlusCard()
        }
        // Starts the extension and status-mark queries. The card flag observed above is read in
        // refreshSmartPushPlusCard.
        mAppConfigViewModel.queryExtension("smartAlertsPro")
        mAppConfigViewModel.queryStatusMark("smartAlertsProClick", "smartAlertsProClickRedDot")
        // A first VIP query once the view exists. Its result reaches vipChangeListener.
        refreshVipInfo()
    }

    /**
     * Re-attaches the coverage entry to the holder's container. The coordinator's isActive check
     * decides whether it actually shows.
     */
    private fun refreshCoverageEntry() {
        // The coverage entry exists only in the Taltelor build and needs a live view to find its
        // container.
        if (AppFuntionHelper.IsTaltelor() && view != null) {
            coverageEntry.refresh(viewHolder.getCoverageEntryContainer())
        }
    }

    override fun onInvisible() {
        // Removed when the page becomes invisible, and added back in onVisible or
        // onVisibleFragmentResume.
        coverageEntry.clear()
        super.onInvisible()
    }

    override fun onVisibleFragmentResume() {
        // Resuming while this page is visible refreshes the coverage entry and the user row.
        super.onVisibleFragmentResume()
        refreshCoverageEntry()
        refreshUserInfo()
    }

    override fun onPause() {
        // Cleared before super so the entry never outlives the resumed state that isActive
        // requires.
        coverageEntry.clear()
        super.onPause()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onVisible() {
        super.onVisible()
        refreshCoverageEntry()
        payPVTrack()
        viewHolder.payTrack()
        refreshVipInfo()
        refreshUserInfo()
        // The linkage item shows only when the build supports it and the saved preference allows
        // it.
        viewHolder.setShowAlexaItem(
            AppFuntionHelper.supportAlexa() && AppPreferences.getInstance(
                context
            ).appLinkageShow
        )
        zenDeskViewModel?.hasNewReplay()
        refreshAppUpdateRedPoint()
        // Reports the visible profile event only while profileEventPending is still true.
        reportProfileTrack(isVisible = true)
        // The home and location entry carries the "new" tag only after an app update and while its
        // tip cache is set.
        val showHomeSetting =
            AppVersionUpdateManager.isAppUpdated() && TipCache.getHomeLocationTipCache()
        viewHolder.addSettingItem(
            context?.getString(R.string.home_and_location_title) ?: "",
            R.mipmap.mine_location_manager,
            R.id.layout_parents_setting,
            true,
            requireContext().getResources()
                .getDrawable(R.drawable.bg_feature_new_tag),
            showHomeSetting
        )
        // Posts an exposure event for the home and location entry. It is posted on every onVisible
        // call, with a throwaway View as carrier.
        Tracker.postTrack(
            View(context), SpmEventType.EXP, hashMapOf(
                "spmB" to pageSpm,
                "spmC" to "settings_entry_group",
                "spmD" to "home_and_location_settings"
            )
        )

        // modesEnabled comes from an RxBus event that may arrive after this runs. A change shows
        // up on the next onVisible.
        if (modesEnabled) {
            viewHolder.addSettingItem(
                context?.getString(R.string.modes_settings_title) ?: "",
                R.mipmap.mine_modes_manage,
                R.id.layout_modes_setting,
                true,
                requireContext().getResources()
                    .getDrawable(R.drawable.bg_feature_new_tag),
                showModeSettingTip
            )
            Tracker.postTrack(
                View(context), SpmEventType.EXP, hashMapOf(
                    "spmB" to pageSpm,
                    "spmC" to "settings_entry_group",
                    "spmD" to "mode_settings"
                )
            )
        } else {
            // Removes the modes entry when modes are off, so an entry added in an earlier visit
            // disappears.
            viewHolder.removeSettingItem(R.id.layout_modes_setting)
        }

        // Exposure for the whole settings group, posted after the per-entry events.
        Tracker.postTrack(
            View(context), SpmEventType.EXP, hashMapOf(
                "spmB" to pageSpm,
                "spmC" to "settings_entry_group"
            )
        )
    }

    /**
     * Compares the cached latest release against the installed version code. When nothing is
     * cached, the dot is left unchanged.
     */
    private fun refreshAppUpdateRedPoint() {
        val dataBean = Preferences.getInstance(true)
            .getSerializable("CACHE_APP_LAST_VERSION") as GetLastAppResponse.DataBean?
        if (dataBean == null) return
        // For example, a cached apkId of 120 against an installed version 118 shows the dot. Equal
        // or lower values hide it. INVISIBLE keeps its layout space.
        if (dataBean.apkId > AppUtils.getAppVersionCode()) {
            viewHolder.setRedPointVisible(View.VISIBLE)
        } else {
            viewHolder.setRedPointVisible(View.INVISIBLE)
        }
    }

    /**
     * resId is either a resource id or a numeric item code supplied by the view holder. Codes that
     * match no branch do nothing.
     */
    override fun onClickListener(v: View, resId: Int) {
        when (resId) {
            R.id.mine_item_app_appearance -> jumpToActivity(AppearanceActivity::class.java)

            1001 -> {
                jumpToActivity(DeviceManagerActivity::class.java)
            }

            1003 -> jumpToActivity(LanguageSettingActivity::class.java)
            1004 -> {
                jumpToActivity(LocationManagerActivity::class.java)
            }

            1002 -> {
                // Code 1002 adds shared devices. KIWIBIT opens the Flutter page on a cached engine
                // that outlives the activity, and other builds open the QR share screen outside
                // the registration flow.
                if (AppFuntionHelper.isKIWIBIT()) {
                    val intent: Intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                            .destroyEngineWithActivity(false)
                            .url("AddSharedDevicesPage")
                        .build(getContext())
                    getContext()?.let { context ->
                        context.startActivity(
                            intent
                        )
                    }
                } else {
                    val intent = Intent()
                    intent.putExtra("EXTRA_IS_FLOW_REGISTER", false)
                    ScanQrCodeOtherActivity.startShareQr(
                        requireContext(),
                        intent
                    )
                }
            }

            1008 -> {
                jumpToActivity(AccountSettingActivity::class.java)
            }

            // Code 1006 is the help center and needs a network. Three builds open a web page, and
            // the rest show a loading indicator while ChatPageLauncher loads.
            1006 -> {
                if (!NetworkUtil.isConnected(MyApp.getInstance().applicationContext)) {
                    ToastUtils.showShort(R.string.network_unavailable_and_try)
                    return
                }
                val features = AppFuntionHelper
                if (features.isItron()) {
                    JumpUtils.toWebViewActivity(
                        requireActivity(),
                        getString(R.string.help_center),
                        "https://faq.brand-one.example/nz/en/articles001",
                        false
                    )
                } else if (features.isShenMou()) {
                    JumpUtils.toWebViewActivity(
                        requireActivity(),
                        getString(R.string.help_center),
                        "https://faq.brand-two.example/faq/public/",
                        true
                    )
                } else if (features.isKIWIBIT()) {
                    JumpUtils.toWebViewActivity(
                        requireActivity(),
                        getString(R.string.help_center),
                        "https://support.brand-three.example/hc/",
                        true
                    )
                } else {
                    showLoading()
                    ChatPageLauncher.getInstance().showHelpCenter(activity,
                        object : CodeCallback<String?> {
                            override fun onError(errCode: Int, errMsg: String?) {
                                // The loading indicator is dismissed on both error and success, so
                                // it never stays on screen after the callback.
                                dismissLoading()
                            }

                            override fun onSuccess(
                                bid: Int,
                                msg: String,
                                arg: String?,
                            ) {
                                dismissLoading()
                            }
                        })
                }
            }

            1009 -> {
                // Code 1009 reports the profile event as hidden first, then opens the purchase
                // flow if the host is a BaseActivity.
                reportProfileTrack(isVisible = false)
                val activity = requireActivity()
                if (activity is BaseActivity) {
                    startActivityAfterAB(activity, v)
                }
            }

            // Code 1011 in the KIWIBIT build loads supported devices, and the result is handled by
            // the supportAlexaLiveData observer. Other builds open LinkageActivity directly.
            1011 -> if (AppFuntionHelper.isKIWIBIT()) {
                showLoading()
                mMineViewModel.getSupportAlexaDevices()
            } else {
                context?.startActivity(
                    Intent(
                        getContext(),
                        LinkageActivity::class.java
                    )
                )
            }

            1007 -> {
                jumpToActivity(AboutActivity::class.java)
            }

            1016 -> {
                // The referrer track node from the tapped view is attached to the intent, so the
                // SIM plan page can attribute the visit.
                startActivity(Tracker.putReferrerTrackNode(Intent(getContext(), Sim4GPlanActivity::class.java), v))
            }

            1017 -> {
                startActivity(Intent(getContext(), Vip4GServiceActivity::class.java))
            }

            1019 -> {
                payClickTrack(
                    View(context),
                    "spmB" to "my_profile_page",
                    "spmC" to "settings_entry_group",
                    "spmD" to "chabot_settings_entry"
                )
                jumpToActivity(AiBotActivity::class.java)
            }

            1013 -> {
                // Code 1013 with an active home plan opens the protection control center for the
                // first active home, or home id -1 when the list is empty. Without a home plan it
                // opens VipServiceActivity.
                if (vipData?.homeInfo?.vip == true) {
                    val homeIds = vipData?.homeInfo?.activeHomeList?.firstOrNull()?.homeId ?: -1
                    vipData?.let {
                        val tierId = it.tierId
                        GlobalSwap.openFlutterPage(
                            "flutter_vip_protection_control_center",
                            "homeId" to homeIds,
                            "tierId" to tierId
                        )
                    } ?: ToastUtils.showShort(R.string.network_low)
                    return
                }
                val activity = requireActivity()
                if (activity is BaseActivity) {
                    startActivity(Tracker.putReferrerTrackNode(Intent(getContext(), VipServiceActivity::class.java), v))
                }
            }

            1056 -> {
                // Code 1056 is feedback. Users with earlier requests see their history, and
                // everyone else starts the question flow at step "FIRST".
                if (!NetworkUtil.isConnected(MyApp.getInstance().applicationContext)) {
                    ToastUtils.showShort(R.string.network_unavailable_and_try)
                    return
                }
                if (ZenDeskRequestManager.getInstance().hasRequestHistory()) {
                    FeedbackHistoryActivity.toFeedbackHistoryActivity(this.getContext(), false)
                } else {
                    SelectionQuestionActivity.toSelectionQuestionActivity(
                        requireContext(),
                        "FIRST"
                    )
                }
            }

            2014 -> {
                startActivity(Intent(getContext(), AiAssistantActivity::class.java))
            }

            R.id.layout_parents_setting -> {
                Tracker.postTrack(
                    View(context), SpmEventType.CLK, hashMapOf(
                        "spmB" to pageSpm,
                        "spmC" to "settings_entry_group",
                        "spmD" to "home_and_location_settings"
                    )
                )
                // isFirst is true until the flag is saved at the end of this branch. So
                // isFirstOpen is true only on the first tap after an app update, and every later
                // tap passes false.
                val isFirst =
                    !(SharedPrefs.getInstance(context).getBoolean("KEY_HOME_SELECT_FIRST_FLAG"))
                val isUpdate = AppVersionUpdateManager.isAppUpdated()
                LogUtils.d(
                    TAG,
                    "openHomeLocationsFlutterPage with isFirst >>>> $isFirst, isUpdate >>>> $isUpdate"
                )
                GlobalSwap.openFlutterPage("flutter_select_home_page", "isFirstOpen" to (isUpdate && isFirst))
                    .addPageCloseListener { }
                // Clears the tip in the cache, on the item and on the tab dot, so the "new" tag
                // does not return on the next onVisible.
                TipCache.setHomeLocationTipCache(false)
                viewHolder.refreshItemTip(resId, false)
                refreshMineTabTip()
                SharedPrefs.getInstance(context).put("KEY_HOME_SELECT_FIRST_FLAG", true)
            }

            R.id.layout_modes_setting -> {
                Tracker.postTrack(
                    View(context), SpmEventType.CLK, hashMapOf(
                        "spmB" to pageSpm,
                        "spmC" to "settings_entry_group",
                        "spmD" to "mode_settings"
                    )
                )
                GlobalSwap.openFlutterPage("flutter_mode_settings_page")
                // Clears the modes tip in memory and in the cache. Otherwise the next onVisible or
                // the next modes event would show the tag again.
                showModeSettingTip = false
                TipCache.setModeSettingTipCache(false)
                viewHolder.refreshItemTip(resId, false)
                refreshMineTabTip()
            }
        }
    }

    /**
     * Runs two independent checks on one reminder response. First, a pending free license without
     * a reminder opens the claim page. Then recommendProductType picks the SIM card page (1) or,
     * when shouldReminder is set, the paywall (0).
     */
    private fun checkPayFreePage(data: ShouldReminderResponse.ShouldReminderData) {
        if (!data.shouldReminder && data.hasPendingFreeLicense == true) {
            if (freeLicenseReminderShown) {
                LogUtils.d(TAG, "checkFreeLicenseReminderShow: already shown, skip")
            } else {
                freeLicenseReminderShown = true
                // The claim page is presented modally with the app name. The two receivers get
                // this fragment to handle the claim result and the page close.
                GlobalSwap.openFlutterPage(
                        "flutterFreeLicenseClaimPage",
                        "bundleDisplayName" to com.ai.guard.taltelor.utils.AppUtils.getAppName(),
                        "isPresent" to true,
                        "spmB" to "home_page"
                    )
                    .addListenerAutoRemove("flutterFreeLicenseClaimPage", ClaimFinishReceiver(this@MineFragment))
                    .addPageCloseListener(FreeLicensePageCloseListener(this@MineFragment))
            }
        }

        when (data.recommendProductType) {
            1 -> {
                if (data.recommendProductType == 1) {
                    // An official SIM selects VHSimCardActivity, and any other value, null
                    // included, selects the third-party page. Both get the full reminder data.
                    val DataClass = if (data.containsOfficialSim == true)
                        VHSimCardActivity::class.java
                    else ThirdPartSimCardActivity::class.java
                    startActivity(BaseSimCardActivity.buildIntent(requireActivity(), DataClass, data))
                }
            }
            0 -> {
                if (data.shouldReminder) {
                    if (freeTrialReminderShown) {
                        LogUtils.d(TAG, "checkFreeTrialReminderShow: already shown, skip")
                    } else {
                        freeTrialReminderShown = true
                        if (data.shouldReminder) {
                            val queryId = data.queryId
                            // When a queryId is present, the reminder is reported as shown. The
                            // call runs on the io scheduler and its result is ignored.
                            if (!queryId.isNullOrEmpty()) {
                                val request = QueryIdEntry().apply {
                                    this.queryId = queryId
                                }
                                ApiClient.getInstance().reportVipTierReminder(request)
                                    .subscribeOn(Schedulers.io()).subscribe()
                            }
                            val entrySpm = "purchase"
                            // Opens the CMS paywall for the slot and paywall type in the response,
                            // with source "purchase". The lambda hands off to handlePaymentPage.
                            CmsPaywallRouter.openPurchasePage(
                                activity = activity,
                                slotName = data.slotName,
                                paywallType = data.paywallType,
                                source = entrySpm,
                            ) {
                                handlePaymentPage(data)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkSmartPushPlusFeatureValid(list: List<DeviceBean>) {
        // Skipped entirely once the batch-request flag is saved. smartPushPlusValid then keeps its
        // last value.
        if (!SharedPrefs.getInstance(context).getBoolean("KEY_SMART_PUSH_PLUS_BATCH_REQUESTED")) {
            val userId = AccountManager.getInstance().userId
            var valid = false
            for (bean in list) {
                // valid becomes true if any device supports the feature for the current user, and
                // stays false for an empty list.
                if (bean.isSupportSmartPushPlus(userId)) {
                    valid = true
                }
            }
            LogUtils.d(
                TAG,
                "EVENT_SMART_PUSH_PLUS_FEATURE_VALID - $valid, support spp card: ${mAppConfigViewModel.showSmartPushPlusCard.value}"
            )
            // The card and tab dot are rebuilt only when the result changes.
            if (smartPushPlusValid != valid) {
                smartPushPlusValid = valid
                refreshSmartPushPlusCard()
            }
        }
    }

    private fun openSmartPushPlusPage() {
        // Nothing opens unless the guidance feature is enabled, matching the check that shows the
        // card.
        if (!AppFuntionHelper.shouldShowShortSummaryPostSuccessGuidance()) return
        GlobalSwap.openFlutterPage(
            "flutter_smart_push_plus_info_page",
            "jumpSource" to "accountPage",
            "appIcon" to LocationUtils.getAppIconBase64(context)
        )
            .addListenerAutoRemove("smartPushPlusEvents", PushMessageReceiver(this))
    }

    /**
     * notifyType 0 skips the dialog and goes straight to the pending banners. A dialog already
     * shown this session and now closed also leads to banners. An open dialog blocks everything.
     * Type 1 (expiry) and type 2 (protection) show a dialog gated by a preference. Any other type
     * does nothing.
     */
    private fun chechNotification() {
        if (vipData!!.notifyType == 0) {
            showPendingBanners()
            return
        }
        if (notificationDialogShown && (popupDialog == null || !popupDialog!!.isShowing)) {
            showPendingBanners()
            return
        }
        if (popupDialog != null && popupDialog!!.isShowing) {
            return
        }
        LogUtils.df(
            TAG,
            "chechNotification show dialog is Vip: %s",
            vipData!!.vip
        )
        var popupMessage =
            if (TextUtils.isEmpty(vipData!!.popupMessage)) "" else vipData!!.popupMessage
        if (vipData!!.notifyType == 1) {
            // When the expiry preference says not to show, the banners show instead of the dialog.
            if (!AppPreferences.getInstance(context).shouldShownOverDay()) {
                showPendingBanners()
                return
            }
            popupDialog = CommonCornerDialog(requireContext())
                .setTitleText(Html.fromHtml(popupMessage))
                .enableClose()
                .setCancelOutside(false).setLeftText(R.string.no_tip)
                .setRightText(R.string.payment_to_buy)
                .setLeftClickListener { popupDialog?.dismiss() }
                .setRightClickListener { view ->
                    AppPreferences.getInstance(context).setShownOverDay(true)
                    val activity = requireActivity()
                    if (activity is BaseActivity) {
                        startActivityAfterAB(activity, view!!)
                    }
                    Tracker.setTrackNode(view!!, TrackNode("spmD" to "pay_button"))
                    payClickTrack(view)
                }
            // Closing the dialog in any way leads on to the banners, so banners follow the dialog
            // and never overlap it.
            popupDialog?.setOnDismissListener { showPendingBanners() }
            popupDialog?.show()
            popupDialog?.let {
                // Tags the dialog window as the expiry alert so the payment exposure and click
                // events below carry that spm.
                it.window?.decorView?.let { decorView ->
                    Tracker.setTrackNode(decorView, TrackNode("spmB" to "window", "spmC" to "vip_expire_alert"))
                }
                if (it.window != null) it.window!!.decorView?.let { decorView -> payTrack(decorView) }

            }
            notificationDialogShown = true
        } else if (vipData!!.notifyType == 2) {
            if (!AppPreferences.getInstance(context).shouldShownProtection()) {
                showPendingBanners()
                return
            }
            // The protection dialog closes on either button. Only the dismiss listener acts
            // afterwards.
            popupDialog = CommonCornerDialog(requireContext())
                .setTitleText(Html.fromHtml(popupMessage))
                .enableClose()
                .setCancelOutside(false).setLeftText(R.string.no_tip)
                .setRightText(R.string.payment_download_it)
                .setLeftClickListener { popupDialog?.dismiss() }
                .setRightClickListener { popupDialog?.dismiss() }
            popupDialog!!.setOnDismissListener { showPendingBanners() }
            popupDialog!!.show()
            notificationDialogShown = true
        }
    }

    /**
     * The Askari app always opens its own contrast screen by class name, even without plan data.
     * Other builds need vipData. China pay shows the tier comparison to non-VIP users and the
     * paywall to VIP users, and every other build opens the paywall.
     */
    private fun startActivityAfterAB(activity: BaseActivity, view: View) {
        val features = AppFuntionHelper
        if (features.isAskariApp()) {
            val intent = Intent()
            intent.setClassName(
                context?.packageName ?: "",
                "com.ai.askari.TierAskariContrastActivity"
            )
            activity.startActivity(intent)
            return
        }
        if (vipData == null) {
            return
        }
        if (features.isChinaPay()) {
            if (vipData?.vip == false) {
                val intent = Intent(context, TierContrastActivity::class.java)
                intent.putExtra("HIDE_BUY_BUTTON", false)
                activity.startActivity(intent)
            } else {
                CmsPaywallRouter.openPurchasePage(requireActivity()) {
                    payClickTrack(view)
                }
            }
        } else {
            CmsPaywallRouter.openPurchasePage(requireActivity()) {
                payClickTrack(view)
            }
        }
    }

    private fun dealLocalGooglePurchase() {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Pending purchases are handled only while resumed, because the call needs the host
            // activity.
            PayManager.get().dealUnPurchasedGooglePay(requireActivity() as AppCompatActivity)
        }
    }

    private fun handlePaymentPage(data: ShouldReminderResponse.ShouldReminderData) {
        // Marks the payment source as 1 for the free pay page. onStart resets it to null.
        PaymentTrack.get().mSource = 1
        PayOprationHelper.showFreePayPage(requireActivity(), payResultListener, 1, data)
    }

    private fun setPlanInfo(data: VipInfo, name: String, desc: String?, color: Int) {
        // The second line is empty for non-VIP users. For VIP users it is desc when non-empty,
        // otherwise the formatted end date (endTime is in seconds and is multiplied by 1000), or
        // empty when endTime is 0.
        val endTime =
            if (data.vip) (if (!TextUtils.isEmpty(desc)) desc!! else if (data.endTime > 0L) getString(
                R.string.terminated_day,
                DateUtils.formatYearDay(data.endTime * 1000)
            ) else "") else ""
        viewHolder.setVipInfo(name, endTime, color, data)
    }

    @Synchronized
    internal fun refreshVipInfo() {
        val current = SystemClock.elapsedRealtime()
        if (current.minus(mLastUpdateTime) > 200) {
            mLastUpdateTime = current
            AccountVipManager.get().queryVipInfoAutoCancel(requireActivity() as? BaseActivity)
        }
    }

    private fun refreshUserInfo() {
        // Logged-out users or a missing user object leave the row unchanged. The second line shows
        // the phone number when the account name is empty.
        if (AccountManager.getInstance().isLogin) {
            val userBean = AccountManager.getInstance().user
            if (userBean == null) return
            viewHolder.setUserInfo(
                userBean.name,
                if (TextUtils.isEmpty(userBean.account)) userBean.phone else userBean.account
            )
        }
    }

    /**
     * The tab dot shows when any tip is pending: app update, feedback, home and location (outside
     * KIWIBIT), modes or Smart Push Plus. It is set only when the host is a HomeActivity.
     */
    internal fun refreshMineTabTip() {
        LogUtils.d("MineFragment", "refreshMineTabTip invoked")
        val appUpdate = AppVersionUpdateManager.isAppUpdated() &&
                TipCache.getHomeLocationTipCache() &&
                !AppFuntionHelper.isKIWIBIT()
        val smartPushPlusTip = shouldShowSmartPushPlusTip()
        val show =
            TipCache.getAppUpdateTipCache() || feedbackTip || appUpdate || showModeSettingTip || smartPushPlusTip
        val home = activity
        if (home is HomeActivity) {
            home.setMineRedViible(if (show) View.VISIBLE else View.GONE)
        }
    }

    internal fun shouldShowSmartPushPlusTip(): Boolean {
        // All three must hold: the feature is enabled, the tip cache is set and a supporting
        // device exists.
        return AppFuntionHelper.shouldShowShortSummaryPostSuccessGuidance()
                && TipCache.INSTANCE.getSmartPushPlusTipCache() && smartPushPlusValid
    }

    internal fun refreshSmartPushPlusCard() {
        // The card shows only when the feature is enabled, a device supports it and the shared
        // config flag is exactly true.
        val shouldShow =
            AppFuntionHelper.shouldShowShortSummaryPostSuccessGuidance()
                    && smartPushPlusValid && mAppConfigViewModel.showSmartPushPlusCard.value == true
        viewHolder.updateSmartPushPlus(isOn = shouldShow) {
            openSmartPushPlusPage()
        }
        // Updates the card's own tip first, then the tab dot, which uses the same tip value.
        viewHolder.updateSmartPushPlusRedTip(shouldShowSmartPushPlusTip())
        refreshMineTabTip()
    }

    private fun reportProfileTrack(isVisible: Boolean) {
        // A "visible" report goes out only while pending. Hidden reports from click 1009 always go
        // out. Either kind clears the pending flag.
        if (isVisible && !profileEventPending) return

        when {
            // Status 0 is VIP, 1 is a recommended product not yet received, and 2 is everything
            // else, including a null vipData.
            vipData?.vip == true -> PaymentTrack.get().reportProfileEvent(isShow = isVisible, status = 0)
            vipData?.recommendProduct != null && vipData?.tierReceive != true -> {
                PaymentTrack.get().reportProfileEvent(isShow = isVisible, status = 1)
            }
            else -> PaymentTrack.get().reportProfileEvent(isShow = isVisible, status = 2)
        }

        profileEventPending = false
    }


    override fun onStart() {
        super.onStart()
        // Clears any payment source left by handlePaymentPage when the fragment starts again.
        PaymentTrack.get().mSource = null
    }

    /**
     * Passes the status (-1, 1 or 2) and the device list to PlatformActivity, with the platform
     * fixed to "alexa".
     */
    fun toAliexa(status: Int, mSupportAlexaDevices: ArrayList<DeviceBean>) {
        val intent = Intent(context, PlatformActivity::class.java)
        intent.putExtra("STATUS", status)
        intent.putExtra("SUPPORT_PLATFORM", mSupportAlexaDevices)
        intent.putExtra("PLATFORM", "alexa")
        startActivity(intent)
    }
    
    private fun showPendingBanners() {
        // Marks the give-a-mark prompt as prepared, then checks it and, outside KIWIBIT, the
        // discount banner on the home activity.
        GiveAmarkHelper.setPrepardShown(true)
        val activity = requireActivity()
        if (activity is BaseActivity) {
            GiveAmarkHelper
                .checkGiveAmarkShow(activity, null)
            if (!AppFuntionHelper.isKIWIBIT()) {
                if (activity is HomeActivity) activity.checkDiscountBanner()
            }
        }
    }
}
