/*
 * Drives a device settings screen whose root view arrives in onCreate. onCreate maps integer item
 * keys to views, some inflated as tiles into the sport Flexbox group and the rest looked up in the
 * layout, and forwards every click to the OnItemClickListener with that key. setDeviceBaseInfo
 * fills the header (battery, per-network-type signal, state, location, icon), the storage rows and
 * the 4G plan notice. setItemVisibleOrNot shows only the requested keys and their groups and sizes
 * the tile grid. setSettingConfigData and updateSettingConfig fill row values and the hub's device
 * list, both reading baseInfo, so setDeviceBaseInfo must run before either.
 */
package com.ai.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixlevan.track.paySPMCTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.DeviceCategory
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addx.themeMain.R
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.BatteryView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxbase.view.refreshview.AddxPullToRefreshScollView
import com.base.resmodule.view.A4XTextView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import app.theme.DeviceTypeConfig
import app.theme.ThemeSettingsViewBase

private const val TAG = "ThemeDeviceSettingsHolder"

/**
 * Implements the ThemeSettingsViewBase hooks. Every method after onCreate assumes context and
 * content were set there, and the lateinit listeners and baseInfo throw if read before their
 * setters run.
 */
class ThemeDeviceSettingsHolder : ThemeSettingsViewBase() {

    private lateinit var context: Context
    /**
     * Computed once on first use: half the screen width minus 20dp. For example, a 1080px screen
     * at density 3 gives 540 - 60 = 480px per tile.
     */
    private val singleItemWidth by lazy {
        DensityUtils.getScreenWidth(context) / 2 - DensityUtils.dp2px(20f)
    }
    /**
     * Full screen width, given only to the last tile when the visible tile count is odd.
     */
    private val fullItemWidth by lazy {
        DensityUtils.getScreenWidth(context)
    }
    /**
     * Receives the item key for every click; it must be set before the first tap, because the
     * click lambdas read it when they fire.
     */
    private lateinit var listener: ThemeSettingsViewBase.OnItemClickListener
    private lateinit var refreshListener: ThemeSettingsViewBase.OnRefreshListener
    /**
     * Item key to view. The key is what the click listener receives, what setItemVisibleOrNot
     * matches against and what the AP-connection list is checked against.
     */
    private lateinit var sportMap: HashMap<Int, View>
    /**
     * Container groups; each is shown only when at least one visible item has it as its direct
     * parent.
     */
    private lateinit var groupViews: HashSet<View>
    private lateinit var content: View
    /**
     * Read in onCreate to decide whether the 2004 tile is created; set to true in
     * setDeviceBaseInfo when the 4G plan notice is shown.
     */
    private var sim4gPlanExpireShown = false
    /**
     * Created on the first AP-restricted tap and reused on every later tap.
     */
    private var apNotifyDialog: NotificationDialog? = null
    /**
     * Only the first spinner start after creation is delayed; later starts are merely posted.
     */
    private var firstRefresh = true
    /**
     * Last info passed to setDeviceBaseInfo; the config methods read its push text, admin flag,
     * category and online state.
     */
    private lateinit var baseInfo: ThemeSettingsViewBase.DeviceBaseInfo
    /**
     * Keeps the 4G reminder tracking event to at most one per holder instance.
     */
    private var spmTracked = false

    /**
     * Must run before any other method: it stores context and the root view that every later
     * lookup uses.
     */
    override fun onCreate(context: Context, view: View) {
        this.context = context
        this.content = view
        sportMap = HashMap()
        // Each createSportItemView call also appends its tile to group_sport, so the order of
        // these lines is the tile order in the grid.
        sportMap[2001] = createSportItemView(R.mipmap.setting_sport, R.string.motion_detection)
        sportMap[2002] = createSportItemView(R.mipmap.setting_notify, R.string.notification_setting)
        sportMap[2017] = createSportItemView(R.mipmap.setting_alarm, R.string.alarm_setting)
        sportMap[2021] = createSportItemView(R.mipmap.setting_video, R.string.video_settings)
        // The 2004 tile is built only while the 4G plan notice has not been shown by this holder.
        if (!sim4gPlanExpireShown) {
            sportMap[2004] = createSportItemView(R.mipmap.setting_sdcard_video, R.string.sdcard_7_24)
        }
        sportMap[2005] = createSportItemView(R.mipmap.setting_sleep, R.string.sleep_setting)
        sportMap[2018] =
            createSportItemView(R.mipmap.setting_device_call, R.string.setting_call_switch)
        sportMap[2019] =
            createSportItemView(R.mipmap.setting_device_ring, R.string.chime_setting_title)

        // The remaining keys point at rows that already exist in the layout rather than inflated
        // tiles.
        sportMap[2006] =
            content.findViewById(R.id.device_info)
        sportMap[2007] = content.findViewById(R.id.cc_sd_management)
        sportMap[2025] = content.findViewById(R.id.cc_local_storage)
        sportMap[2008] = content.findViewById(R.id.device_light)
        sportMap[20081] = content.findViewById(R.id.device_flood_light)
        sportMap[2009] = content.findViewById(R.id.device_voice)
        sportMap[2011] = content.findViewById(R.id.rl_share_device)
        sportMap[2012] = content.findViewById(R.id.tv_unbind_device)
        sportMap[2015] = content.findViewById(R.id.ll_panel_guest)
        sportMap[2016] = content.findViewById(R.id.device_more_settings)
        sportMap[2020] = content.findViewById(R.id.device_auto_on)
        sportMap[2022] = content.findViewById(R.id.cc_device_install_boot)
        sportMap[2023] = content.findViewById(R.id.device_rotate_calibration)
        sportMap[2052] = content.findViewById(R.id.cloud_service)
        sportMap[2061] = content.findViewById(R.id.siren_settings)
        sportMap[2060] =
            content.findViewById(R.id.group_connected_devices)

        // Only these four containers take part in the group show/hide pass of setItemVisibleOrNot.
        groupViews = HashSet()
        groupViews.add(content.findViewById(R.id.group_sport))
        groupViews.add(content.findViewById(R.id.group_device_fireware))
        groupViews.add(content.findViewById(R.id.group_device_light))
        groupViews.add(content.findViewById(R.id.group_settings))

        // Wires every mapped view to report its own key; setApConnState later replaces this
        // listener for AP-restricted keys.
        sportMap.forEach { map ->
            map.value.setOnClickListener {
                listener.onClickListener(it, map.key)
            }
        }

        // The header uses key 2051, which is not in sportMap, so visibility updates and AP dimming
        // never touch it.
        content.findViewById<RelativeLayout>(R.id.rl_deviceinfo_head).setOnClickListener {
            listener.onClickListener(it, 2051)
        }

        // Pull gestures are routed through onPullRefresh so that they are logged before reaching
        // refreshListener.
        content.findViewById<AddxPullToRefreshScollView>(R.id.refresh_scroll_view)
            .setOnRefreshListener { onPullRefresh() }

    }

    /** A pull on the settings scroll view. */
    fun onPullRefresh() {
        LogUtils.d(TAG, "onRefresh")
        // refreshListener is lateinit, so a pull before setRefreshListener throws.
        refreshListener.onRefresh()
    }

    override fun onDestroy() {
        // Only the map is emptied; after this, the map-driven methods find no items to change.
        sportMap.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_setting_main_theme
    }

    /**
     * Dims each item whose key is in the AP-connection type list to 0.4 and replaces its click
     * with the notice dialog, so those keys no longer reach the listener. It also hides the Wi-Fi
     * and position blocks. Nothing here restores the alpha or the original listeners.
     */
    fun setApConnState() {
        sportMap.forEach { map ->
            if (DeviceTypeConfig.typeLists.getTYPE_AP_CONN().contains(map.key)) {
                map.value.alpha = 0.4f
                map.value.setOnClickListener {
                    showNotificationDialog()
                }
            }
        }
        content.findViewById<LinearLayout>(R.id.ll_wifi_container).visibility = View.GONE
        content.findViewById<LinearLayout>(R.id.device_position).visibility = View.GONE
        // With the Wi-Fi and position blocks gone, the state block is pinned to the top of its
        // container.
        content.findViewById<LinearLayout>(R.id.device_state_container).gravity = Gravity.TOP
    }


    /**
     * Fills the header and the storage rows from one info object and keeps it for the config
     * methods. Later steps can override earlier ones: the battery visibility can be hidden again
     * by showSim4gDeviceInfo, and the weak-net row and text by the plan-expire block.
     */
    override fun setDeviceBaseInfo(baseInfo: ThemeSettingsViewBase.DeviceBaseInfo) {
        LogUtils.d(TAG, "setDeviceBaseInfo : $baseInfo")
        this.baseInfo = baseInfo
        // One alpha value dims the battery, Wi-Fi, state and position blocks together.
        content.findViewById<BatteryView>(R.id.iv_device_power).alpha = baseInfo.baseInfoAlpha
        content.findViewById<TextView>(R.id.tv_device_power).alpha = baseInfo.baseInfoAlpha
        content.findViewById<LinearLayout>(R.id.ll_wifi_container).alpha = baseInfo.baseInfoAlpha

        content.findViewById<LinearLayout>(R.id.device_state_container).alpha =
            baseInfo.baseInfoAlpha
        content.findViewById<LinearLayout>(R.id.device_position).alpha = baseInfo.baseInfoAlpha
        content.findViewById<TextView>(R.id.tv_weaknet).text = baseInfo.deviceWeakNetText
        content.findViewById<A4XTextView>(R.id.tv_unbind_device).text = baseInfo.deviceDeleteText
        // The value is converted to Int and passed as a string resource id for the description.
        baseInfo.moreSettingResId?.let {
            content.findViewById<CommonSettingItemView>(R.id.device_more_settings)
                .setDescText(it.toInt())
        }
        // A null or blank name leaves whatever text the view already shows.
        if (!baseInfo.deviceName.isNullOrBlank()) {
            content.findViewById<TextView>(R.id.tv_device_name).text = baseInfo.deviceName
        }
        if (!baseInfo.supportBattery) {
            content.findViewById<BatteryView>(R.id.iv_device_power).visibility = View.GONE
            content.findViewById<TextView>(R.id.tv_device_power).visibility = View.GONE
        } else {
            content.findViewById<TextView>(R.id.tv_device_power).visibility = View.VISIBLE
            content.findViewById<BatteryView>(R.id.iv_device_power).visibility = View.VISIBLE
            content.findViewById<BatteryView>(R.id.iv_device_power)
                .setCharging(baseInfo.charging, baseInfo.batteryLevel)
            // For example, level 80 while online gives "80%"; the same level while offline gives
            // "80%" followed by the before_offline text.
            content.findViewById<TextView>(R.id.tv_device_power).text =
                baseInfo.batteryLevel.toString() + "%${if (baseInfo.deviceOnline) "" else GlobalSwap.string(R.string.before_offline)}"
        }
        // Hubs show connection-type text instead of a strength word for Wi-Fi.
        val isHub =
            baseInfo.deviceCategory == DeviceCategory.HUB.value
        // Net type 0: the signal icon is driven by image level, which is forced to 0 while
        // offline.
        if (baseInfo.deviceNetType == 0) {
            content.findViewById<ImageView>(R.id.iv_device_signal_strength)
                .setImageLevel(if (baseInfo.deviceOnline) baseInfo.calculateSignalLevel else 0)
            if (isHub) {
                content.findViewById<TextView?>(R.id.wifi_status)
                    ?.text = context.getString(
                    com.base.resmodule.R.string.hub_connected,
                    context.getString(com.base.resmodule.R.string.connection_type_wifi)
                )
            } else {
                // Offline shows the sepvalue text; online maps the level to a word: 0 no signal, 1
                // weak, 2 good, and any other value strong.
                content.findViewById<TextView>(R.id.wifi_status)
                    .setText(
                        context.getString(
                            R.string.signal_strength_value,
                            context.getString(
                                if (!baseInfo.deviceOnline) {
                                    R.string.sepvalue
                                } else {
                                    when (baseInfo.calculateSignalLevel) {
                                        0 -> R.string.no_wifi_signal
                                        1 -> R.string.weak
                                        2 -> R.string.good
                                        else -> R.string.strong
                                    }
                                }
                            )
                        )
                    )
            }
        }

        // Net type 3: levels 0 to 4 pick the matching 4G icon and any other value falls back to
        // icon 0. Unlike types 0 and 2, the level is not zeroed when offline. The text joins the
        // 4G label with the strength word, so level 4 gives icon 4 and "strong".
        if (baseInfo.deviceNetType == 3) {
            content.findViewById<ImageView>(R.id.iv_device_signal_strength).setImageResource(
                when (baseInfo.calculateSignalLevel) {
                    0 -> com.ai.addxvideo.R.mipmap.ic_sim4g_single_0
                    1 -> com.ai.addxvideo.R.mipmap.ic_sim4g_single_1
                    2 -> com.ai.addxvideo.R.mipmap.ic_sim4g_single_2
                    3 -> com.ai.addxvideo.R.mipmap.ic_sim4g_single_3
                    4 -> com.ai.addxvideo.R.mipmap.ic_sim4g_single_4
                    else -> com.ai.addxvideo.R.mipmap.ic_sim4g_single_0
                }
            )
            content.findViewById<TextView>(R.id.wifi_status)
                .setText(
                    context.getString(R.string.device_setting_4g_signal_strength) + context.getString(
                        when (baseInfo.calculateSignalLevel) {
                            0 -> R.string.no_wifi_signal
                            1 -> R.string.weak
                            2 -> R.string.good
                            else -> R.string.strong
                        }
                    )
                )
        }
        // Net type 1: both branches set the same ethernet text, and the icon is always the cable
        // drawable.
        if (baseInfo.deviceNetType == 1) {
            if (isHub) {
                content.findViewById<TextView>(R.id.wifi_status)
                    .setText(
                        context.getString(
                            com.base.resmodule.R.string.hub_connected,
                            context.getString(com.base.resmodule.R.string.connection_type_ethernet)
                        )
                    )
            } else {
                content.findViewById<TextView>(R.id.wifi_status)
                    .setText(
                        context.getString(
                            com.base.resmodule.R.string.hub_connected,
                            context.getString(com.base.resmodule.R.string.connection_type_ethernet)
                        )
                    )
            }
            content.findViewById<ImageView>(R.id.iv_device_signal_strength)
                .setImageResource(com.base.resmodule.R.drawable.cable)
        }
        if (baseInfo.deviceNetType == 2) {
            // Net type 2: offline forces level 0, so an offline device always shows
            // hub_no_network; for example, online level 2 picks hub_medium.
            val levelRes = when (if (baseInfo.deviceOnline) baseInfo.calculateSignalLevel else 0) {
                0 -> {
                    R.drawable.hub_no_network
                }

                1 -> {
                    R.drawable.hub_low
                }

                2 -> {
                    R.drawable.hub_medium
                }

                else -> {
                    R.drawable.hub_strong
                }
            }
            content.findViewById<ImageView>(R.id.iv_device_signal_strength).setImageResource(
                levelRes
            )
            // Offline shows sepvalue; otherwise the same level-to-word mapping as net type 0
            // applies.
            content.findViewById<TextView?>(R.id.wifi_status)
                ?.text = context.getString(
                R.string.signal_strength_value,
                context.getString(
                    if (!baseInfo.deviceOnline) {
                        R.string.sepvalue
                    } else {
                        when (if (baseInfo.deviceOnline) baseInfo.calculateSignalLevel else 0) {
                            0 -> R.string.no_wifi_signal
                            1 -> R.string.weak
                            2 -> R.string.good
                            else -> R.string.strong
                        }
                    }
                )
            )
        }
        // Only an online hub gets the hub state icon and the fixed tint; other devices keep the
        // layout's icon.
        if (isHub && baseInfo.deviceOnline) {
            content.findViewById<ImageView?>(R.id.iv_device_statue)
                ?.setImageResource(R.drawable.ic_hb1)
            content.findViewById<ImageView?>(R.id.iv_device_statue)?.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#5AC4A7"))
        }
        content.findViewById<TextView>(R.id.tv_device_statue)
            .setText(context.getString(R.string.device_state, baseInfo.stateString))

        // The guest row is only ever made visible here, never hidden, so a null string leaves its
        // previous state.
        baseInfo.deviceShareUserString?.let {
            content.findViewById<CommonSettingItemView>(R.id.ll_panel_guest).apply {
                setContentText(it)
                visibility = View.VISIBLE
            }
        }
        if (!baseInfo.locationName.isNullOrBlank()) {
            content.findViewById<TextView>(R.id.tv_position)
                .setText(context.getString(R.string.location_setting) + ": ${baseInfo.locationName}")
        }
        // Loads the icon with a placeholder; a null icon leaves the current image untouched.
        if (baseInfo.deviceIcon != null) {
            Glide.with(context).load(baseInfo.deviceIcon)
                .placeholder(R.mipmap.ic_camera_place_holder_big)
                .into(content.findViewById<ImageView>(R.id.iv_icon))
        }
        // The weak-net row follows showMainThemeWeakNet here, but the plan-expire block below can
        // force it visible again.
        content.findViewById<LinearLayout>(R.id.device_setting_weaknet)
            .setVisibility(if (baseInfo.showMainThemeWeakNet) View.VISIBLE else View.GONE)
        // Hubs reuse the cc_sd_management row, relabelled as local storage; other devices fill the
        // separate cc_local_storage row with the same description and red dot.
        if (baseInfo.deviceCategory == DeviceCategory.HUB.value) {
            content.findViewById<CommonSettingItemView?>(R.id.cc_sd_management)
                ?.setContentText(context.getString(com.base.resmodule.R.string.local_storage))
            content.findViewById<CommonSettingItemView>(R.id.cc_sd_management)
                .setDescText(baseInfo.sdcardManageDesc)
            content.findViewById<CommonSettingItemView>(R.id.cc_sd_management)
                .setRedPointVisible(if (baseInfo.showSdcardFormatTip) View.VISIBLE else View.GONE)
        } else {
            content.findViewById<CommonSettingItemView>(R.id.cc_local_storage)
                .setContentText(context.getString(com.base.resmodule.R.string.local_storage))
            content.findViewById<CommonSettingItemView>(R.id.cc_local_storage)
                .setDescText(baseInfo.sdcardManageDesc)
            content.findViewById<CommonSettingItemView>(R.id.cc_local_storage)
                .setRedPointVisible(if (baseInfo.showSdcardFormatTip) View.VISIBLE else View.GONE)
        }

        // Applied after the rows are filled, so the dimming and the dialog clicks win over the
        // listeners set in onCreate.
        if (this.baseInfo.isApConn) {
            setApConnState()
        }
        // The firmware red dot appears only when newVersion equals 1 and the user is admin.
        content.findViewById<ImageView>(R.id.device_red_pointer).visibility =
            if (baseInfo.newVersion == 1 && baseInfo.isAdmin) View.VISIBLE else View.GONE

        // Hides the whole network and battery area regardless of the supportBattery branch above.
        if (!baseInfo.showSim4gDeviceInfo) {
            content.findViewById<LinearLayout>(R.id.ll_wifi_container).visibility = View.GONE;
            content.findViewById<ImageView?>(R.id.iv_device_signal_strength)
                ?.setVisibility(View.GONE);
            content.findViewById<TextView?>(R.id.wifi_status)?.setVisibility(View.GONE);
            content.findViewById<TextView>(R.id.tv_device_power).setVisibility(View.GONE);
            content.findViewById<BatteryView>(R.id.iv_device_power).setVisibility(View.GONE);
        }
        // Forces the weak-net row visible and replaces the text set earlier from
        // deviceWeakNetText. Admins get an underlined subscribe span whose tap reports key 1016;
        // shared users get plain text with no click handler set here.
        if (baseInfo.showSim4gPlanExpire) {
            content.findViewById<LinearLayout>(R.id.device_setting_weaknet).visibility = View.VISIBLE
            sim4gPlanExpireShown = true
            if (!spmTracked) {
                spmTracked = true
                // A detached View exists only to carry the TrackNode so that paySPMCTrack can
                // report the reminder once.
                val spm = View(context)
                Tracker.setTrackNode(spm, TrackNode("spmB" to "device_settings_page", "spmC" to "4g_non_vip_reminder"))
                spm.paySPMCTrack()
            }
            val notSubscribed =
                StringUtils.getSingleSpanUnderline(
                    context.getString(R.string.cam_no_data_plan_admin_user),
                    context.getString(R.string.device_setting_4g_tap_to_subscribe),
                    context.resources.getColor(R.color.color_3D3E3F)
                )
            if (baseInfo.isAdmin) {
                content.findViewById<TextView>(R.id.tv_weaknet).text =
                    notSubscribed
                content.findViewById<TextView>(R.id.tv_weaknet).setOnClickListener {
                    listener.onClickListener(it, 1016)
                }
            } else {
                content.findViewById<TextView>(R.id.tv_weaknet).text =
                    context.getString(R.string.cam_no_data_plan_shared_user)
            }

        }
    }

    /**
     * Shows or hides the red dot on the device info row; the value is an Android visibility
     * constant.
     */
    override fun setFirewearRedPointVisiblity(visiblity: Int) {
        content.findViewById<CommonSettingItemView>(R.id.device_info)
            .setRedPointVisible(visiblity)
    }

    /**
     * Shows exactly the keys in the set and hides every other mapped view. A group is shown only
     * if it is the direct parent of a visible item, so an item nested deeper keeps its group
     * hidden. Finally it resizes the tiles in the sport grid.
     */
    override fun setItemVisibleOrNot(visibleInfo: HashSet<Int>) {
        LogUtils.d(TAG, "visible info $visibleInfo")
        val visibleGroup = HashSet<View>()
        sportMap.forEach { map ->
            if (visibleInfo.contains(map.key)) {
                map.value.visibility = View.VISIBLE
                val parent = map.value.parent as? View
                if (parent != null) {
                    visibleGroup.add(parent)
                } else {
                    LogUtils.d(TAG, "item parent null : ${map.key}")
                }
            } else
                map.value.visibility = View.GONE
        }
        groupViews.forEach {
            if (visibleGroup.contains(it)) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        // Sizing runs only while the sport group is visible. Every visible tile is set to half
        // width; an odd count stretches the last visible tile to full width. For example, 5
        // visible tiles lay out as two pairs plus one full row, and 4 tiles lay out as two pairs.
        if (content.findViewById<FlexboxLayout>(R.id.group_sport).visibility == View.VISIBLE) {
            var visibleItemCount = 0
            var lastVisibleView: View? = null
            for (index in 0 until content.findViewById<FlexboxLayout>(R.id.group_sport).childCount) {
                val child = content.findViewById<FlexboxLayout>(R.id.group_sport).getChildAt(index)
                if (child.visibility == View.VISIBLE) {
                    visibleItemCount += 1
                    lastVisibleView = child
                    (child.layoutParams as FlexboxLayout.LayoutParams).width = singleItemWidth
                }
            }
            if (visibleItemCount % 2 == 1) {
                (lastVisibleView?.layoutParams as FlexboxLayout.LayoutParams).width = fullItemWidth
            }
        }
    }

    override fun setOnItemClickListener(listener: ThemeSettingsViewBase.OnItemClickListener) {
        this.listener = listener
    }

    override fun setRefreshListener(listener: ThemeSettingsViewBase.OnRefreshListener) {
        this.refreshListener = listener
    }

    /**
     * Passing true while the view is already refreshing ends that refresh instead of starting a
     * new one. Otherwise the spinner is started from the view's message queue: after 900 ms the
     * first time, then by plain post. Passing false posts the completion.
     */
    override fun setRefreshing(refreshing: Boolean) {
        LogUtils.d(TAG, "setRefreshing : $refreshing")
        if (refreshing) {
            val findView =
                content.findViewById<AddxPullToRefreshScollView>(R.id.refresh_scroll_view)
            if (findView.isRefreshing) {
                findView.onRefreshComplete()
            } else {
                if (firstRefresh) {
                    firstRefresh = false
                    findView.postDelayed({ findView.setRefreshing(true) }, 900)
                } else
                    findView.post {
                        findView.setRefreshing(true)
                    }
            }
        } else {
            content.findViewById<AddxPullToRefreshScollView>(R.id.refresh_scroll_view).post {
                content.findViewById<AddxPullToRefreshScollView>(R.id.refresh_scroll_view)
                    .onRefreshComplete()
            }
        }
    }

    /**
     * Reads baseInfo, so setDeviceBaseInfo must have run first or the lateinit read throws.
     */
    override fun setSettingConfigData(data: ThemeSettingsViewBase.SettingConfigData) {
        sportMap[2001]?.findViewById<AppCompatTextView>(R.id.tv_right_block_value)?.text = data.motionString
        // Keeps the first child of the container and removes everything after it, so icons added
        // by an earlier call do not pile up.
        sportMap[2002]?.findViewById<FrameLayout>(R.id.ll_container)?.let { container ->
            container.removeViews(1, container.childCount - 1)
            // The push text is always set; icons are added only when that text is empty and the
            // device supports notification icons.
            container.findViewById<AppCompatTextView>(R.id.tv_right_block_value).apply {
                text = baseInfo.devicePushString
                if (TextUtils.isEmpty(baseInfo.devicePushString)) {
                    if (baseInfo.supportNotifiIconShow) {
                        // Icons are reversed so that the last one sits at the end edge. Each
                        // earlier icon is shifted 16dp further from the end, so for [a, b, c], c
                        // is at 0dp, b at 16dp and a at 32dp, and they read a, b, c from the start
                        // side.
                        data.notificationIcons.reversed().forEachIndexed { index, icon ->
                            val iconImageview = ImageView(this@ThemeDeviceSettingsHolder.context).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    gravity = Gravity.END
                                    marginEnd = DensityUtils.dp2px(16f) * index
                                }
                                // Non-admins see the icons dimmed.
                                alpha = if (baseInfo.isAdmin) 1f else 0.4f
                                setImageResource(icon)
                            }
                            container.addView(iconImageview)
                        }
                    }
                }
            }
        }
        sportMap[2005]?.findViewById<AppCompatTextView>(R.id.tv_right_block_value)?.text =
            data.sleepString

        val cloudView = content.findViewById<CommonSettingItemView>(R.id.cloud_service)
        cloudView.setContentText(data.cloudServiceText)
        // A type of 0 or below leaves the description styling untouched. Types 1 and 2 draw white
        // text on the theme pill with no arrow. Type 3 clears the background and padding and shows
        // the arrow without setting text. Types 4 and 5 use the yellow pill with a fixed text
        // color. Any other positive type only gets the minimum width and centering.
        if (data.cloudServiceButtonType > 0) {
            cloudView.descText.apply {
                minWidth = GlobalSwap.dp(90f)
                gravity = Gravity.CENTER
            }
            when (data.cloudServiceButtonType) {
                1, 2 -> {
                    cloudView.descText.setBackgroundResource(R.drawable.a4x_shape_rect_theme_half_circle)
                    cloudView.setDescContent(data.cloudServiceButtonText, R.color.white)
                    cloudView.setArrowVisible(View.GONE)
                    cloudView.descText.setPadding(
                        GlobalSwap.dp(10f), GlobalSwap.dp(10f), GlobalSwap.dp(10f), GlobalSwap.dp(10f)
                    )
                }

                3 -> {
                    cloudView.descText.setBackgroundResource(0)
                    cloudView.setArrowVisible(View.VISIBLE)
                    cloudView.descText.setPadding(0, 0, 0, 0)
                }

                4, 5 -> {
                    cloudView.descText.setBackgroundResource(R.drawable.a4x_cloud_yellow_half_circle)
                    cloudView.setDescText(data.cloudServiceButtonText)
                    cloudView.descText.setTextColor(0xFFF09E45.toInt())
                    cloudView.setArrowVisible(View.GONE)
                    cloudView.descText.setPadding(
                        GlobalSwap.dp(10f), GlobalSwap.dp(10f), GlobalSwap.dp(10f), GlobalSwap.dp(10f)
                    )
                }
            }
        }
    }

    /**
     * The base handling runs first. Only the two keys below change views here, and both read
     * baseInfo.
     */
    override fun updateSettingConfig(key: String, data: Any) {
        super.updateSettingConfig(key, data)
        // Offline devices always hide the paired row. When online, the row is shown only when data
        // is a non-blank String.
        if (key == "associatedDevice") {
            val llPairedTo = content.findViewById<View?>(R.id.ll_paired_to)
            val tvPairedDevice = content.findViewById<TextView?>(R.id.tv_paired_device)
            if (!baseInfo.deviceOnline) {
                llPairedTo?.visibility = View.GONE
                return
            }

            val pairedDevice = data as? String
            if (!pairedDevice.isNullOrBlank()) {
                llPairedTo?.visibility = View.VISIBLE
                tvPairedDevice?.text = pairedDevice
            } else {
                llPairedTo?.visibility = View.GONE
            }
        } else if (key == "hubConnectedDevices") {
            val llConnectedDevices = content.findViewById<LinearLayout>(R.id.ll_connected_devices_container)
            val groupConnectedDevices = content.findViewById<View>(R.id.group_connected_devices)
            
            // Either view may be missing from the layout, in which case the update is skipped.
            if (llConnectedDevices == null || groupConnectedDevices == null) return

            // A non-hub or offline device clears any rows built earlier and hides the section.
            if (baseInfo.deviceCategory != DeviceCategory.HUB.value || !baseInfo.deviceOnline) {
                llConnectedDevices.removeAllViews()
                groupConnectedDevices.visibility = View.GONE
                return
            }

            // Each missing or wrongly typed entry becomes null. The list and lambda casts are
            // unchecked because of generic erasure, so wrong element types would only fail when
            // they are used.
            val map = data as? Map<*, *>
            val deviceList = map?.get("list") as? List<DeviceAttributesResponse.SubDevice>
            val maxSubDeviceNum = map?.get("maxSubDeviceNum") as? Int
            val onClick = map?.get("onClick") as? ((sn: String?, name: String?) -> Unit)
            val onAddDevice = map?.get("onAddDevice") as? (() -> Unit)

            // Rows are rebuilt from scratch on every call so that repeated updates do not
            // duplicate them.
            llConnectedDevices.removeAllViews()
            
            // 设置HUB连接设备的cell状态
            LogUtils.d(TAG, "updateSettingConfig hubConnectedDevices: deviceList = $deviceList, maxSubDeviceNum = $maxSubDeviceNum")
            // The section is shown even when the list is null or empty, in which case only the add
            // row can appear.
            groupConnectedDevices.visibility = View.VISIBLE
            
            // 动态添加 HUB 连接的设备
            deviceList?.forEach { device ->
                val sn = device.sn ?: return@forEach
                // Entries without an sn were skipped just above; a missing name falls back to the
                // fixed English label.
                val deviceName = device.deviceName ?: "Unknown Device"

                // Each row has 16dp top and bottom margins and an icon loaded with a placeholder.
                // A tap passes the sn and name to onClick, and does nothing when no onClick was
                // given.
                val deviceItem = CommonSettingItemView(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, GlobalSwap.dp(16f), 0, GlobalSwap.dp(16f))
                    }

                    setContentText(deviceName)
                    titleIcon.visibility = View.VISIBLE
                    // 加载设备图标
                    Glide.with(this@ThemeDeviceSettingsHolder.context)
                        .load(device.icon)
                        .placeholder(R.mipmap.ic_camera_place_holder_small)
                        .into(titleIcon)

                    setOnClickListener {
                        onClick?.invoke(sn, deviceName)
                    }
                }

                llConnectedDevices.addView(deviceItem)
            }
            
            // 检查是否可以添加设备，添加"添加设备" cell
            val currentDeviceCount = deviceList?.size ?: 0
            
            // The count uses the full list size, including skipped entries without an sn. With a
            // maximum of 4, a list of 3 adds the row and a list of 4 does not; a missing maximum
            // never adds it.
            if (maxSubDeviceNum != null && currentDeviceCount < maxSubDeviceNum) {
                val addDeviceItem = CommonSettingItemView(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, GlobalSwap.dp(16f), 0, GlobalSwap.dp(16f))
                    }
                    
                    setContentText(GlobalSwap.string(com.base.resmodule.R.string.add_device_btn))
                    titleIcon.visibility = View.VISIBLE
                    titleIcon.setImageResource(com.base.resmodule.R.drawable.add_devices)
                    setOnClickListener {
                        onAddDevice?.invoke()
                    }
                }
                llConnectedDevices.addView(addDeviceItem)
            }
        }
    }

    /**
     * Always reports that the detail settings UI should be shown.
     */
    override fun shouldShowDetailSettingsUI(): Boolean {
        return true
    }

    /**
     * show() returns Unit, which is non-null, so the elvis branch runs only when no dialog is
     * cached yet. That first call builds the non-cancelable dialog, stores it and shows it.
     */
    private fun showNotificationDialog() {
        apNotifyDialog?.show()
            ?: NotificationDialog(context).apply {
                apNotifyDialog = this
                setCancelable(false)
                setMessage(this@ThemeDeviceSettingsHolder.context.getString(R.string.setting_ap_change))
                setOnButtonClickedListener {
                    apNotifyDialog!!.dismiss()
                }
                setOnDismissListener {
                    apNotifyDialog!!.dismiss()
                }
                show()
            }
    }

    /**
     * Inflates with the sport group as parent so that Flexbox layout params are produced, but with
     * attachToRoot false, then appends the tile itself. content must be set before this runs.
     */
    private fun createSportItemView(iconResId: Int, resId: Int): View {
        return LayoutInflater.from(context).inflate(
            R.layout.item_setting_item_theme_main,
            content.findViewById<FlexboxLayout>(R.id.group_sport),
            false
        ).apply {
            findViewById<ImageView>(R.id.iv_ic).setImageResource(iconResId)
            findViewById<com.base.resmodule.view.A4XTextView>(R.id.tv_ic).setText(resId)
            content.findViewById<FlexboxLayout>(R.id.group_sport).addView(this)
        }
    }

    companion object {

        const val DEFAULT_ZERO = 0
    }
}
