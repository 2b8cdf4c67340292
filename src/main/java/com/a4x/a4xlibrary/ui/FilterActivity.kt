/*
 * Shows a screen of library filters and returns the chosen ones in the activity result. The
 * filters cover cameras with their detection zones, video event tags, package and vehicle
 * sub-tags, and extra options. At start, initListener reads the current selection and mode from
 * intent extras and requests the filter options. When the options arrive, the companion's
 * buildFilterList turns them into MultiItemFilterDevice rows, orders them in selectedList and
 * inflates one view per row into content_list. Camera rows then get zone tiles: an all-screen tile
 * first, then the account's zones fetched asynchronously, with each tile's selection kept on its
 * ZoneBean in mAllDeviceAzMap. Confirm drops headers and camera rows, turns selected zones back
 * into DEVICE entries and returns every entry still marked selected.
 */
package com.a4x.a4xlibrary.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.utils.LibraryTagHelper
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceCategory
import com.ai.addx.model.FilterGroupParent
import com.ai.addx.model.FilterItemBean
import com.ai.addx.model.FilterType
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.ZoneGetEntry
import com.ai.addx.model.response.OptionDevice
import com.ai.addx.model.response.TagBean
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.getTagImageByTag
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.applyNavigationBarsBottomAndSideMargin
import com.ai.addxsettings.ui.ZoneActivity
import com.ai.addxsettings.utils.ZoneUtils
import com.ai.addxsettings.viewmodel.ZoneViewModel
import com.ai.addxvideo.addxvideoplay.view.ZoneView
import com.google.android.material.checkbox.MaterialCheckBox
import unnamed.ClickActionListener

/**
 * Private helpers in the companion object receive the activity as a parameter and work on its
 * fields. The instance methods below build and repaint the per-camera zone tiles.
 */
class FilterActivity : BaseToolBarActivity() {

    lateinit var libraryViewModel: LibraryViewModel
    lateinit var zoneViewModel: ZoneViewModel
    /**
     * The selection passed in by the caller under EXTRA_FILTER_LIST. It is only read: to restore
     * checked rows, to find all-screen zone selections and to restore previously selected zones.
     * It is assigned in initListener before any other use.
     */
    lateinit var filterBeans: ArrayList<MultiItemFilterDevice>
    /**
     * Parent row of item type 3 for package sub-tags. It stays null unless the options contain a
     * package AI tag, and its presence alone makes the video-tag group show.
     */
    var packageParent: MultiItemFilterDevice? = null
    /**
     * Pet entry kept outside videoList. It is not counted as a plain video tag, is added to
     * selectedList right after the package parent, and still makes the video-tag group show.
     */
    var pet: MultiItemFilterDevice? = null
    /**
     * Parent row of item type 4 for vehicle sub-tags. It is null unless the options contain a
     * vehicle AI tag.
     */
    var carParent: MultiItemFilterDevice? = null
    /**
     * Serial of the camera whose ZoneActivity was launched. It is set just before launch, read in
     * onActivityResult to reload that camera's zones, and cleared once onZoneStateChanged has
     * applied them.
     */
    private var pendingSerialNumber: String? = null

    /**
     * True when EXTRA_FILTER_ISSDCARD is set. In that mode the camera group, the other group and
     * all zone handling are left out, and the cross-camera tag is always offered.
     */
    private var sdCardMode = false
    /**
     * Every row in display order, headers included. It also holds unselected rows; confirmFilter
     * later keeps only those whose isSelected is true.
     */
    private var selectedList = java.util.ArrayList<MultiItemFilterDevice>()
    /**
     * Views of all type-2 rows, recorded by createFilterView. resetFilterSelection unchecks their
     * checkboxes.
     */
    var mAllViews = java.util.ArrayList<View>()

    /**
     * Chooses the KIWI look: toolbar colors, icon tints, row margins and the settings button
     * label.
     */
    private var kiwiStyle = AppFuntionHelper.features.isKIWIBIT

    /**
     * Camera row view per serial, filled by createFilterView. Each view holds the
     * device_az_container where zone tiles and settings entries are appended.
     */
    var mDeviceAzViews = hashMapOf<String, View>()

    /**
     * Index 0 of each list is the all-screen ZoneBean from initDeviceAzMap, and real zones follow.
     * Because tiles are appended in list order, a tile's child index in the container equals its
     * list index.
     */
    var mAllDeviceAzMap = hashMapOf<String, ArrayList<ZoneBean>>()//包括全部一级区域的分区列表 key=sn

    //选中的区域 key=sn
    var mAllDeviceAzSelectedMap = hashMapOf<String, ArrayList<ZoneBean>>()
    /**
     * OptionDevice per serial for cameras drawn with a non-null deviceBean, filled in initZone. It
     * supplies the admin and bind flags and the serial sent to ZoneActivity.
     */
    var mDeviceZoneList = hashMapOf<String, OptionDevice>()
    /**
     * Serials of cameras that got a row, in option order. addAzToData walks this list to rebuild
     * zone filters at confirm.
     */
    var mDevices = java.util.ArrayList<String>()
    /**
     * Camera group header followed by one row per camera, filled only outside SD-card mode.
     */
    val deviceList = java.util.ArrayList<MultiItemFilterDevice>()
    /**
     * Vehicle sub-tag rows drawn inside carParent's box. A fresh list is created each time a
     * vehicle tag is read.
     */
    var carList = java.util.ArrayList<MultiItemFilterDevice>()
    /**
     * Package sub-tag rows drawn inside packageParent's box.
     */
    var videoPackageList = java.util.ArrayList<MultiItemFilterDevice>()
    /**
     * Other group header (outside SD-card mode) followed by the extra option rows.
     */
    var otherList = java.util.ArrayList<MultiItemFilterDevice>()
    /**
     * Video tag group header followed by the plain video tag rows.
     */
    var videoList = java.util.ArrayList<MultiItemFilterDevice>()

    /**
     * Serial read from EXTRA_FILTER_SN and sent with the mode to getFilterOption.
     */
    private var filterSn = ""

    override fun getLayoutId2(): Int {
        return R.layout.activity_filter
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.filter)
    }

    /**
     * Start-up step. It styles the toolbar, creates both view models, reads the extras and asks
     * for the filter options. It also shows a loading dialog that buildFilterList dismisses once
     * the options arrive.
     */
    override fun initListener() {
        if (kiwiStyle) {
            getMyToolBar().setBgColor(ContextCompat.getColor(context, R.color.surfaceContainerLowest))
                .setTitleColor(resources.getColor(R.color.backgroundOpposite))
                .setLeftDrawable(DrawableTintUtils.tintDrawable(this, R.mipmap.ic_arrow_black, R.color.backgroundOpposite))
        }

        libraryViewModel = ViewModelUtils.get(LibraryViewModel::class.java, this)
        zoneViewModel = ViewModelUtils.get(ZoneViewModel::class.java, this)
        // The caller must supply this extra. Casting a null result to the non-null list type
        // throws.
        filterBeans = intent.getSerializableExtra("EXTRA_FILTER_LIST") as ArrayList<MultiItemFilterDevice>
        sdCardMode = intent.getBooleanExtra("EXTRA_FILTER_ISSDCARD", false)
        filterSn = "${intent.getStringExtra("EXTRA_FILTER_SN")}"
        // The reply arrives through mFilterOptionData, which initObserver routes to
        // buildFilterList.
        libraryViewModel.getFilterOption(sdCardMode, filterSn)
        showLoadingDialog()
    }

    //增加自定义列
    private fun addOtherFilter(@StringRes realName: Int, @DrawableRes icon: Int, requestType: String) {
        val device = MultiItemFilterDevice(
            2,
            FilterItemBean<String>(
                FilterType.OTHER,
                getString(realName),
                icon,
                realName,
                requestType
            )
        )
        // Restoring before the append means the row is created with its final isSelected, which
        // createFilterView later copies into the checkbox.
        restoreSelection(device)
        otherList.add(device)
    }

    /**
     * Builds a type-2 VIDEO_TAG row with no icon, restores its checked state and appends it to
     * videoList. createFilterView later picks its icon from the detection type.
     */
    private fun addVideoTag(@StringRes realName: Int, code: String) {
        val device = MultiItemFilterDevice(
            2,
            FilterItemBean<String>(
                FilterType.VIDEO_TAG,
                getString(realName),
                code,
                realName
            )
        )

        restoreSelection(device)
        videoList.add(device)
    }

    /**
     * Inflates one row and binds it to device. DEVICE rows use the camera layout and everything
     * else uses the plain tag layout. The checkbox mirrors device.isSelected, and its clicks go to
     * a ClickActionListener built with the entry. Only type-2 rows also get a whole-row click
     * listener and are recorded in mAllViews, so parent rows of type 3 and 4 have no row click and
     * are not touched by reset.
     */
    private fun createFilterView(bean: FilterItemBean<*>, device: MultiItemFilterDevice): View {
        val v = if (bean.filterType == FilterType.DEVICE) {
            LayoutInflater.from(this)
                .inflate(R.layout.item_filer_group_device_item, null, false)
        } else {
            LayoutInflater.from(this)
                .inflate(R.layout.item_filer_group_item, null, false)
        }
        var value: String? = null
        if (bean.filterType == FilterType.DEVICE) {
            // Camera rows carry a ZoneBean. Its serial keys mDeviceAzViews so that zone tiles and
            // settings entries can later be appended inside this row.
            val bean1 = bean.data as ZoneBean
            value = bean1.deviceName
            v.findViewById<ImageView>(R.id.iv_icon)
                .setImageDrawable(
                    DrawableTintUtils.tintDrawable(
                        this,
                        bean.iconResId,
                        if (kiwiStyle) R.color.backgroundOpposite else R.color.theme_color
                    )
                )
            // The camera row's own checkbox is hidden; a camera is filtered only through the zone
            // tiles inside it (see addAzToData).
            v.findViewById<MaterialCheckBox>(R.id.cb_library_record).visibility = View.GONE
            mDeviceAzViews[bean1.serialNumber] = v
            v.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Outside KIWI style, camera rows are separated by a 12dp top margin. The cast is
            // valid because the LinearLayout params were set just above.
            if (!kiwiStyle) {
                val params = v.layoutParams
                (params as LinearLayout.LayoutParams).topMargin =
                    v.resources.getDimension(R.dimen.dp_12).toInt()
            }
        } else {
            // Tag rows get a fixed 46dp height, and their data is the display string.
            v.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(46f)
            )
            value = bean.data as String
            // Vehicle and package sub-tag rows get no icon. They are recognised by their string
            // resource, not by filter type.
            if (bean.stringResId == R.string.vehicle_approaching || bean.stringResId == R.string.vehicle_leaving
                || bean.stringResId == R.string.vehicle_parked || bean.stringResId == R.string.package_down
                || bean.stringResId == R.string.package_up || bean.stringResId == R.string.package_detained) {
            } else {
                // The slow-motion icon is tinted onBackground in both styles and center-cropped.
                // Other OTHER icons are tinted only in KIWI style and shown as-is otherwise.
                if (bean.filterType == FilterType.OTHER) {
                    if (kiwiStyle) {
                        val tint =
                            if (bean.iconResId == R.drawable.slow_motion) R.color.onBackground else R.color.backgroundOpposite
                        v.findViewById<ImageView>(R.id.iv_icon).setImageDrawable(
                            DrawableTintUtils.tintDrawable(this, bean.iconResId, tint)
                        )
                    } else if (bean.iconResId == R.drawable.slow_motion) {
                        v.findViewById<ImageView>(R.id.iv_icon).setImageDrawable(
                            DrawableTintUtils.tintDrawable(this, bean.iconResId, R.color.onBackground)
                        )
                    } else {
                        v.findViewById<ImageView>(R.id.iv_icon).setImageResource(bean.iconResId)
                    }
                    if (bean.iconResId == R.drawable.slow_motion) {
                        v.findViewById<ImageView>(R.id.iv_icon)
                            .setScaleType(ImageView.ScaleType.CENTER_CROP) // 自动居中裁剪填充控件
                    }
                } else {
                    // All remaining tags take their icon from getTagImageByTag on the detection
                    // type, tinted only in KIWI style.
                    if (kiwiStyle) {
                        v.findViewById<ImageView>(R.id.iv_icon).setImageDrawable(
                            DrawableTintUtils.tintDrawable(
                                this,
                                getTagImageByTag(bean.detectionType),
                                R.color.backgroundOpposite
                            )
                        )
                    } else {
                        v.findViewById<ImageView>(R.id.iv_icon)
                            .setImageResource(getTagImageByTag(bean.detectionType))
                    }
                }
            }
        }

        // The checkbox starts from the entry's state, so a row restored by restoreSelection
        // appears checked.
        v.findViewById<MaterialCheckBox>(R.id.cb_library_record).isChecked = device.isSelected
        v.findViewById<TextView>(R.id.tv_value).text = value

        v.findViewById<MaterialCheckBox>(R.id.cb_library_record)
            .setOnClickListener(ClickActionListener(device, 11))
        // Only selectable entries get the row click and join mAllViews. Headers never reach this
        // method, and parents use type 3 or 4.
        if (device.itemType == 2) {
            v.setOnClickListener(EventPlayClickListener(1, device, v))
            mAllViews.add(v)
        }
        return v
    }

    /**
     * 恢复ui点选记录
     */
    private fun restoreSelection(device: MultiItemFilterDevice) {
        val data = device.data as FilterItemBean<*>
        if (filterBeans.isNotEmpty()) {
            filterBeans.forEach { item ->
                val data1 = item.data as FilterItemBean<*>
                if(data1.detectionType == data.detectionType && data1.filterType==data.filterType){
                    device.isSelected = true
                }
            }
        }
    }

    /**
     * Draws a parent row with its checkbox and divider hidden, then a rounded box holding the
     * children. The box is indented 22dp at the start and gets 8dp side margins and a 16dp bottom
     * margin (8dp doubled). Child rows go through createFilterView with a transparent background
     * and no divider, so they stay checkable and are recorded in mAllViews.
     */
    private fun addGroupWithChildren(parent: MultiItemFilterDevice, children: ArrayList<MultiItemFilterDevice>) {
        val data = parent.data as FilterItemBean<*>
        val group = findViewById<LinearLayout>(R.id.content_list)
        val view = createFilterView(data, parent)
        view.findViewById<MaterialCheckBox>(R.id.cb_library_record).visibility = View.GONE
        view.findViewById<View>(R.id.bottom_line).visibility = View.GONE
        group.addView(view)

        val margins = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = DensityUtils.dp2px(8f)
        margins.setMargins(
            margin,
            0,
            margin,
            margin * 2
        )
        // This is the same content_list container the parent row was added to, so the box appears
        // directly below the parent.
        val group1 = findViewById<LinearLayout>(R.id.content_list)
        val subLayout = LinearLayout(this)
        subLayout.setBackgroundResource(R.drawable.a4x_shape_rect_graynormal_r8)
        subLayout.setPaddingRelative(DensityUtils.dp2px(22f), 0, 0, 0)
        subLayout.orientation = LinearLayout.VERTICAL
        for (item in children) {
            val data = item.data as FilterItemBean<*>
            val view = createFilterView(data, item)
            view.setBackgroundColor(Color.TRANSPARENT)
            view.findViewById<View>(R.id.bottom_line).visibility = View.GONE
            subLayout.addView(view)
        }
        group1.addView(subLayout, margins)
    }

    /**
     * Wires the reset and confirm buttons and the two LiveData observers. It needs
     * libraryViewModel and zoneViewModel to exist already, which initListener creates.
     */
    override fun initObserver() {
        findViewById<TextView>(R.id.tv_filter_reset).setOnClickListener {
            resetFilterSelection(this)
        }
        findViewById<TextView>(R.id.tv_filter_confirm).setOnClickListener {
            confirmFilter(this)
        }
        libraryViewModel.mFilterOptionData.observe(this) {
            buildFilterList(this, it)
        }
        // 注册ZoneViewModel的观察者========================================================================
        zoneViewModel.zoneListState.observe(this) {
            onZoneStateChanged(this, it)
        }
    }

    companion object {
        @JvmStatic
        internal fun shouldForceCrossCameraFilter(sdCardMode: Boolean): Boolean {
            return sdCardMode
        }

        @JvmStatic
        internal fun shouldShowVideoTagGroup(
            actualVideoTagCount: Int,
            hasPackageTag: Boolean,
            hasPetTag: Boolean,
            hasCarTag: Boolean
        ): Boolean {
            return actualVideoTagCount > 0 ||
                hasPackageTag ||
                hasPetTag ||
                hasCarTag
        }

        /**
         * Turns the fetched options into rows and draws them. The lists are filled first: headers,
         * cameras, device event tags, AI tags, the forced cross-camera tag, then extra options.
         * They are appended to selectedList in the order cameras, video tags, package, pet,
         * vehicle, other, and each row is inflated by item type. Package and vehicle children join
         * selectedList only after drawing. initZone then starts zone loading. A null bean leaves
         * only headers, plus the cross-camera tag in SD-card mode.
         */
        private fun buildFilterList(activity: FilterActivity, bean: TagBean?) {
            activity.dismissLoadingDialog()
            // The header is added before any tag so it is videoList's first element. It is drawn
            // only if shouldShowVideoTagGroup passes.
            activity.videoList.add(
                MultiItemFilterDevice(
                    1,
                    FilterGroupParent(activity.getString(R.string.video_tag))
                )
            )
            if (!activity.sdCardMode) {
                activity.otherList.add(
                    MultiItemFilterDevice(
                        1,
                        FilterGroupParent(activity.getString(R.string.other))
                    )
                )
            }
            // Hub devices are dropped. The result is null when the options carry no device list.
            val optionDevices = bean?.devices?.filterTo(ArrayList()) {
                it.modelCategory != DeviceCategory.HUB.value
            }
            val deviceList = activity.deviceList
            // The camera group exists only outside SD-card mode and only when at least one non-hub
            // camera was returned.
            if (!activity.sdCardMode && optionDevices != null && optionDevices.isNotEmpty()) {
                deviceList.add(
                    MultiItemFilterDevice(
                        1,
                        FilterGroupParent(activity.getString(R.string.camera))
                    )
                )
                // Collects serials for which the incoming selection holds an id-0 zone, the
                // all-screen entry. The list lives across loop iterations; createFilterDevice
                // receives whether the current serial is in it.
                val full = arrayListOf<String?>()
                for (device in optionDevices) {
                    // For each camera, every incoming DEVICE filter is scanned. Zones that were
                    // both isSelect and selected are stored in mAllDeviceAzSelectedMap under their
                    // own serial, so toRefreshDeviceAZ can restore their highlight.
                    if (activity.filterBeans.isNotEmpty()) {
                        activity.filterBeans.forEach { item ->
                            val data = item.data as FilterItemBean<*>
                            if (data.filterType == FilterType.DEVICE) {
                                val bean1 = data.data as ZoneBean
                                if (device.serialNumber == bean1.serialNumber && bean1.id == 0) {
                                    full.add(bean1.serialNumber)
                                }
                                if (bean1.isSelect && item.isSelected) {
                                    if (activity.mAllDeviceAzSelectedMap[bean1.serialNumber] == null) {
                                        activity.mAllDeviceAzSelectedMap[bean1.serialNumber] = arrayListOf()
                                    }
                                    LogUtils.d(activity.TAG, "selectaz" + bean1.zoneName)
                                    activity.mAllDeviceAzSelectedMap[bean1.serialNumber]?.add(bean1)
                                }
                            }
                        }
                    }
                    // A null result means the camera gets no row and no entry in mDevices, so no
                    // zone filters are rebuilt for it at confirm.
                    val multiItemFilterDevice = LibraryTagHelper.createFilterDevice(
                        activity,
                        device,
                        full.contains(device.serialNumber)
                    )
                    if (multiItemFilterDevice != null) {
                        deviceList.add(multiItemFilterDevice)
                        activity.mDevices.add(device.serialNumber)
                    }
                }
            }

            // Only DEVICE_CALL, DOORBELL_PRESS and DOORBELL_REMOVE become rows. Any other device
            // event tag is ignored.
            if (bean?.deviceEventTags != null) {
                for (tag in bean.deviceEventTags) {
                    val videoList = activity.videoList
                    if (tag.name == "DEVICE_CALL") {
                        val device = MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                FilterType.VIDEO_TAG,
                                activity.getString(R.string.library_sign),
                                "DEVICE_CALL",
                                R.string.library_sign
                            )
                        )
                        activity.restoreSelection(device)
                        videoList.add(device)
                    } else if (tag.name == "DOORBELL_PRESS") {
                        val device = MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                FilterType.VIDEO_TAG,
                                activity.getString(R.string.setting_db_ring),
                                "DOORBELL_PRESS",
                                R.string.setting_db_ring
                            )
                        )
                        activity.restoreSelection(device)
                        videoList.add(device)
                    } else if (tag.name == "DOORBELL_REMOVE") {
                        val device = MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                FilterType.VIDEO_TAG,
                                activity.getString(R.string.setting_db_remove),
                                "DOORBELL_REMOVE",
                                R.string.setting_db_remove
                            )
                        )
                        activity.restoreSelection(device)
                        videoList.add(device)
                    }
                }
            }

            // Unknown AI tag names are skipped. Plain tags go to videoList through addVideoTag,
            // while package, pet and vehicle are kept in their own fields and lists.
            if (bean?.aiEventTags != null) {
                for (tag in bean.aiEventTags) {
                    when (tag.name) {
                        "person" -> {
                            activity.addVideoTag(R.string.notification_detection_people, "person")
                        }

                        "bird" -> {
                            activity.addVideoTag(R.string.bird, "bird")
                        }

                        "cross_camera" -> {
                            activity.addVideoTag(R.string.cross_camera, "cross_camera")
                        }

                        "package" -> {
                            // The package parent is created even when subTags is null; its box is
                            // then drawn with no children.
                            activity.packageParent = MultiItemFilterDevice(
                                    3,
                                    FilterItemBean<String>(
                                        FilterType.VIDEO_TAG_PACKAGE,
                                        activity.getString(R.string.package_tag),
                                        "package",
                                        R.string.package_tag
                                    )
                                )

                            // 添加package item
                            if (tag.subTags != null) {
                                // Only the three known package sub-tags become rows; other sub-tag
                                // names are ignored.
                                val packageList = activity.videoPackageList
                                for (subTag in tag.subTags) {
                                    when (subTag.name) {
                                        "package_exist" -> {
                                            val device = MultiItemFilterDevice(
                                                2,
                                                FilterItemBean<String>(
                                                    FilterType.VIDEO_TAG_PACKAGE,
                                                    activity.getString(R.string.package_detained),
                                                    "package_exist",
                                                    R.string.package_detained
                                                )
                                            )
                                            activity.restoreSelection(device)
                                            packageList.add(device)
                                        }

                                        "package_pick_up" -> {
                                            val device = MultiItemFilterDevice(
                                                2,
                                                FilterItemBean<String>(
                                                    FilterType.VIDEO_TAG_PACKAGE,
                                                    activity.getString(R.string.package_up),
                                                    "package_pick_up",
                                                    R.string.package_up
                                                )
                                            )
                                            activity.restoreSelection(device)
                                            packageList.add(device)
                                        }

                                        "package_drop_off" -> {
                                            val device = MultiItemFilterDevice(
                                                2,
                                                FilterItemBean<String>(
                                                    FilterType.VIDEO_TAG_PACKAGE,
                                                    activity.getString(R.string.package_down),
                                                    "package_drop_off",
                                                    R.string.package_down
                                                )
                                            )
                                            activity.restoreSelection(device)
                                            packageList.add(device)
                                        }
                                    }
                                }
                            }
                        }

                        "pet" -> {
                            val device = MultiItemFilterDevice(
                                    2,
                                    FilterItemBean<String>(
                                        FilterType.VIDEO_TAG,
                                        activity.getString(R.string.ai_pet),
                                        "pet",
                                        R.string.ai_pet
                                    )
                                )

                            activity.restoreSelection(device)
                            activity.pet = device
                        }

                        "nuisance_animal" -> {
                            activity.addVideoTag(R.string.ai_nuisance_animal, "nuisance_animal")
                        }

                        "vehicle" -> {
                            // 添加car item
                            activity.carList = java.util.ArrayList<MultiItemFilterDevice>()
                            // carList was just replaced with an empty list; the sub-tags below
                            // fill it, and addGroupWithChildren draws it under this parent.
                            activity.carParent = MultiItemFilterDevice(
                                    4,
                                    FilterItemBean<String>(
                                        FilterType.VIDEO_TAG_CAR,
                                        activity.getString(R.string.ai_car),
                                        "vehicle",
                                        R.string.ai_car
                                    )
                                )

                            if (tag.subTags != null) {
                                val carList = activity.carList
                                for (subTag in tag.subTags) {
                                    when (subTag.name) {
                                        "vehicle_enter" -> {
                                            val device = MultiItemFilterDevice(
                                                2,
                                                FilterItemBean<String>(
                                                    FilterType.VIDEO_TAG_CAR,
                                                    activity.getString(R.string.vehicle_approaching),
                                                    "vehicle_enter",
                                                    R.string.vehicle_approaching
                                                )
                                            )
                                            activity.restoreSelection(device)
                                            carList.add(device)
                                        }

                                        "vehicle_out" -> {
                                            val device = MultiItemFilterDevice(
                                                2,
                                                FilterItemBean<String>(
                                                    FilterType.VIDEO_TAG_CAR,
                                                    activity.getString(R.string.vehicle_leaving),
                                                    "vehicle_out",
                                                    R.string.vehicle_leaving
                                                )
                                            )
                                            activity.restoreSelection(device)
                                            carList.add(device)
                                        }

                                        "vehicle_held_up" -> {
                                            val device = MultiItemFilterDevice(
                                                2,
                                                FilterItemBean<String>(
                                                    FilterType.VIDEO_TAG_CAR,
                                                    activity.getString(R.string.vehicle_parked),
                                                    "vehicle_held_up",
                                                    R.string.vehicle_parked
                                                )
                                            )
                                            activity.restoreSelection(device)
                                            carList.add(device)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // 添加跨摄像头事件
            if (shouldForceCrossCameraFilter(activity.sdCardMode) &&
                activity.videoList.none { it.itemType == 2 && (it.data as FilterItemBean<*>?)?.detectionType == "cross_camera" }
            ) {
                // Added only when no cross-camera row already came from the AI tags, so the tag
                // never appears twice.
                activity.addVideoTag(R.string.cross_camera, "cross_camera")
            }

            // 追加单品参数================================================================================
            bean?.operateOptions?.let { optionTags ->
                optionTags.forEach { tag ->
                    when (tag.name) {
                        "slowMotion" -> {
                            // slowMotion, marked and missing each become an OTHER row, and other
                            // names are ignored. These rows are built even in SD-card mode, but
                            // otherList joins selectedList only outside it.
                            activity.addOtherFilter(
                                R.string.slow_motion,
                                R.drawable.slow_motion,
                                "slowMotion"
                            )
                        }

                        "marked" -> {
                            activity.addOtherFilter(
                                R.string.mark,
                                R.mipmap.library_marked,
                                "mark"
                            )
                        }

                        "missing" -> {
                            activity.addOtherFilter(R.string.missed, R.mipmap.library_missing, "bird")
                        }
                    }
                }
            }

            // Counts real tags only, because the header row is type 1. Example: header plus person
            // and bird gives 2.
            val videoTagCount = activity.videoList.count {
                it.itemType == 2
            }
            val showVideoTagGroup = shouldShowVideoTagGroup(
                actualVideoTagCount = videoTagCount,
                hasPackageTag = activity.packageParent != null,
                hasPetTag = activity.pet != null,
                hasCarTag = activity.carParent != null
            )

            // 将所有数据添加到总列表
            if (!activity.sdCardMode) {
                // Camera rows come first. In SD-card mode deviceList is empty anyway, since it is
                // filled only outside that mode.
                activity.selectedList.addAll(deviceList)
            }
            if (showVideoTagGroup) {
                // Adds the header together with its tags.
                activity.selectedList.addAll(activity.videoList)
            }
            // The package, pet and vehicle entries are appended after the video tags regardless of
            // the group flag; any of them also makes the flag true.
            val packageParent = activity.packageParent
            if (packageParent != null) {
                val selectedList = activity.selectedList
                selectedList.add(packageParent)
            }
            val pet = activity.pet
            if (pet != null) {
                val selectedList = activity.selectedList
                selectedList.add(pet)
            }
            val carParent = activity.carParent
            if (carParent != null) {
                val selectedList = activity.selectedList
                selectedList.add(carParent)
            }
            if (!activity.sdCardMode) {
                // Extra option rows go last, after the header added at the start.
                activity.selectedList.addAll(activity.otherList)
            }

            //动态添加View
            val margin = DensityUtils.dp2px(8f)
            // Type 1 inflates a header showing the group name. Type 2 builds a row through
            // createFilterView with 8dp end padding. Types 3 and 4 draw a parent with its box of
            // children.
            for (item in activity.selectedList) {
                when (item.itemType) {
                    1 -> {
                        val group = activity.findViewById<LinearLayout>(R.id.content_list)
                        val view = LayoutInflater.from(activity)
                            .inflate(R.layout.item_filter_group, null, false)
                        val data = item.data as FilterGroupParent
                        view.findViewById<TextView>(R.id.group_name).text = data.name
                        group.addView(view)
                    }

                    2 -> {
                        val data = item.data as FilterItemBean<*>
                        // 跳过 deviceBean 为 null 的 DEVICE 类型
                        if (data.filterType == FilterType.DEVICE && (data.data as ZoneBean).deviceBean == null) {
                            // A camera without a deviceBean gets no view but stays in
                            // selectedList. initZone also passes over it because it checks
                            // deviceBean too.
                            continue
                        }
                        val group = activity.findViewById<LinearLayout>(R.id.content_list)
                        val view = activity.createFilterView(data, item)
                        view.setPaddingRelative(0, 0, margin, 0)
                        group.addView(view)
                    }

                    3 -> {
                        activity.addGroupWithChildren(item, activity.videoPackageList)
                    }

                    4 -> {
                        activity.addGroupWithChildren(item, activity.carList)
                    }

                    else -> continue
                }
            }
            // Appended only now, so the loop above does not draw them a second time as flat rows,
            // while reset and confirm still reach them.
            activity.selectedList.addAll(activity.videoPackageList)
            activity.selectedList.addAll(activity.carList)
            // Must follow drawing, because zone tiles are appended into the camera views just
            // registered in mDeviceAzViews.
            activity.initZone()
        }

        /**
         * Remembers the serial and starts ZoneActivity with request code 9, which onActivityResult
         * matches to reload this camera's zones. The serial extra comes from mDeviceZoneList, so
         * it is null for a camera not in that map. This path is reached from the tv_toaz link set
         * by addAzJump.
         */
        private fun openZoneSettings(activity: FilterActivity, sn: String) {
            activity.pendingSerialNumber = sn
            val mIntent = Intent(activity, ZoneActivity::class.java)
            val bean1 = activity.mDeviceZoneList[sn]
            mIntent.putExtra("DEVICE_SERIAL_NO", bean1?.serialNumber)
            activity.startActivityForResult(mIntent, 9)
        }

        /**
         * Deselects every type-2 entry, including package and vehicle children, and unchecks every
         * recorded checkbox. It then clears all zone selections and highlights. Nothing is
         * returned to the caller until confirm.
         */
        private fun resetFilterSelection(activity: FilterActivity) {
            for (bean in activity.selectedList) {
                if (bean.itemType == 2) {
                    bean.isSelected = false
                }
            }
            for (view in activity.mAllViews) {
                view.findViewById<MaterialCheckBox>(R.id.cb_library_record).isChecked = false
            }
            activity.resetDeviceAZ()
        }

        /**
         * Builds the result. Headers, parents and camera rows are removed from selectedList.
         * Outside SD-card mode, camera rows are replaced by one DEVICE entry per selected zone
         * from addAzToData. The list is then sorted, and only entries with isSelected go into
         * EXTRA_FILTER_LIST with RESULT_OK.
         */
        private fun confirmFilter(activity: FilterActivity) {
            val group: ArrayList<MultiItemFilterDevice> = arrayListOf()
            for (bean in activity.selectedList) {
                if (bean.itemType == 1 || bean.itemType == 3 || bean.itemType == 4) {
                    group.add(bean)
                } else if (bean.itemType == 2) {
                    if ((bean.data as FilterItemBean<*>).filterType == FilterType.DEVICE) {
                        group.add(bean)
                    }
                }
            }
            // Removing the headers is also required by sortSelectedFilter, which casts every
            // entry's data to FilterItemBean and would fail on a FilterGroupParent.
            activity.selectedList.removeAll(group)
            if (!activity.sdCardMode) {
                // SD-card mode has no zones, so no DEVICE entries are produced there.
                activity.addAzToData()
            }
            activity.sortSelectedFilter()
            val intent = Intent()
            val resultList = java.util.ArrayList<MultiItemFilterDevice>()
            for (bean in activity.selectedList) {
                // Zone entries from addAzToData are created with isSelected true, so they always
                // reach the result.
                if (bean.isSelected) {
                    resultList.add(bean)
                }
            }
            intent.putExtra(
                "EXTRA_FILTER_LIST",
                resultList
            )
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        /**
         * Handles the zone list fetched after returning from ZoneActivity. On success the zones
         * replace those of pendingSerialNumber, which is then cleared. With no pending serial, the
         * first zone's serial is used instead, and an empty list changes nothing. Other states are
         * ignored, and the triple's third value is not read.
         */
        private fun onZoneStateChanged(activity: FilterActivity, pair: Triple<RxViewModel.State, List<ZoneBean>, Int>) {
            val state = pair.first
            val data = pair.second

            if (state == RxViewModel.State.SUCCESS) {
                data?.let { zones ->
                    val sn = activity.pendingSerialNumber
                    if (sn != null) {
                        activity.updateZoneList(sn, zones)
                        activity.pendingSerialNumber = null
                    } else {
                        // 如果没有待处理的 serialNumber，使用第一个区域的 serialNumber
                        if (zones.isNotEmpty()) {
                            val serialNumber = zones[0].serialNumber
                            activity.updateZoneList(serialNumber, zones)
                        }
                    }
                }
            }
        }

        /**
         * Applies the account-wide zone query from initZone. On success with null data, every
         * camera in mDeviceZoneList gets a settings entry. With zones, each is appended after its
         * camera's all-screen entry, creating that entry for unseen serials. A camera holding more
         * than the all-screen entry gets a jump link and tiles from 1 on, since tile 0 was drawn
         * in initZone. The rest get a settings entry. An error state does nothing.
         */
        private fun onDeviceListLoaded(activity: FilterActivity, pair: Pair<RxViewModel.State?, MutableList<ZoneBean>?>) {
            val data = pair.second
            val state = pair.first
            if (state == RxViewModel.State.SUCCESS) {
                if (data == null) {
                    activity.mDeviceZoneList.forEach {
                        if (activity.mDeviceZoneList[it.key] != null) {
                            activity.addSettingUI(it.key)
                        }
                    }
                } else {
                    if (data.isNotEmpty()) {
                        data.forEach {
                            // 初始化全部第一层级的区域为一个全区
                            if (activity.mAllDeviceAzMap[it.serialNumber] == null) {
                                activity.initDeviceAzMap(
                                    it.serialNumber,
                                    it.deviceName,
                                    modelCategory = it.modelCategory
                                )
                            }
                            // The zone's own device name is replaced with the name stored on entry
                            // 0, and its bitmap with the one from LibraryTagHelper.getThumbImg.
                            val mDeviceName = activity.mAllDeviceAzMap[it.serialNumber]?.get(0)?.deviceName
                            it.deviceName = mDeviceName
                            it.bitmap = LibraryTagHelper.getThumbImg(activity, it.serialNumber)
                            activity.mAllDeviceAzMap[it.serialNumber]?.add(it)
                        }
                        LogUtils.d(activity.TAG, "getUserAllZone=====mAllDeviceAzMap.size:${activity.mAllDeviceAzMap.size}")
                        // 刷新各个摄像机的UI ========================================================================
                        for (entry in activity.mAllDeviceAzMap) {
                            // Example: entries [all-screen, zone A, zone B] give size 3, so tiles
                            // 1 and 2 are added after the tile 0 already shown.
                            if (entry.value.size > 1) {
                                activity.addAzJump(entry.key)
                                //有多个分区的情况下 遍历每一个分区 进行初始化
                                activity.refreshDeviceAZ(entry.key, false)
                            } else {
                                activity.addSettingUI(entry.key)
                            }
                        }
                    } else {
                        // 这里是没有区域的情况，但是需要添加设置UI
                        activity.mDeviceZoneList.forEach {
                            activity.addSettingUI(it.key)
                        }
                    }
                }
            }
        }

        /**
         * Same launch as openZoneSettings, reached from the admin settings entry that addSettingUI
         * inflates.
         */
        private fun openZoneSettingsByDevice(activity: FilterActivity, sn: String) {
            activity.pendingSerialNumber = sn
            val mIntent = Intent(activity, ZoneActivity::class.java)
            val bean1 = activity.mDeviceZoneList[sn]
            mIntent.putExtra("DEVICE_SERIAL_NO", bean1?.serialNumber)
            activity.startActivityForResult(mIntent, 9)
        }
    }

    /**
     * Calls super first, then passes the ll_go_pay bar to applyNavigationBarsBottomAndSideMargin.
     */
    override fun initData() {
        super.initData()
        // 导航栏适配
        val goPayView = findViewById<View>(R.id.ll_go_pay)
        applyNavigationBarsBottomAndSideMargin(goPayView)
    }

    /**
     * Starts zone handling for camera rows and returns at once in SD-card mode. Each DEVICE entry
     * with a deviceBean is registered in mDeviceZoneList, gets a fresh all-screen entry and has
     * tile 0 drawn immediately. The account's zones are then queried, and onDeviceListLoaded adds
     * the rest.
     */
    fun initZone() {
        if (sdCardMode) {
            return
        }
        selectedList.forEach { it ->
            if (it.itemType == 2) {
                val bean = it.data as FilterItemBean<*>
                if (bean.filterType != FilterType.DEVICE) {
                } else {
                    val bean1 = (bean.data as ZoneBean)
                    if (bean1.deviceBean != null) {
                        mDeviceZoneList[bean1.serialNumber] = bean1.deviceBean!!
                        initDeviceAzMap(
                            bean1.serialNumber,
                            bean1.deviceName,
                            modelCategory = bean1.modelCategory
                        )
                        refreshDeviceAZ(bean1.serialNumber, true)
                    }
                }
            }
        }
        // Both outcomes are passed to onDeviceListLoaded, which acts only on SUCCESS.
        LibraryCore.sInstance.queryUserActivityZone(object : CodeCallback<List<ZoneBean>> {
            override fun onSuccess(code: Int, msg: String, data: List<ZoneBean>?) {
                onDeviceListLoaded(this@FilterActivity, Pair(RxViewModel.State.SUCCESS, data?.toMutableList()))
            }

            override fun onError(code: Int, msg: String?) {
                onDeviceListLoaded(this@FilterActivity, Pair(RxViewModel.State.ERROR, null))
            }
        })
    }

    /**
     * Resets the serial's list to a single all-screen entry carrying the camera's image, name and
     * category; any zones already stored for it are dropped. zoneNameId is set, so
     * toRefreshDeviceAZ labels the tile from the string resource.
     */
    fun initDeviceAzMap(sn: String, nameText: String?, modelCategory: Int) {
        val list = ArrayList<ZoneBean>()
        val zoneBean = ZoneBean()
        list.add(zoneBean)
        zoneBean.zoneNameId = R.string.all_screen
        zoneBean.serialNumber = sn
        zoneBean.bitmap = LibraryTagHelper.getThumbImg(this, sn)
        zoneBean.deviceName = nameText
        zoneBean.modelCategory = modelCategory
        mAllDeviceAzMap[sn] = list
    }

    /**
     * Draws tile 0 only, or tiles 1 to size minus 1. The second form needs an entry for sn in
     * mAllDeviceAzMap, otherwise the !! throws. Example: 3 entries with onlyFirst false draw tiles
     * 1 and 2.
     */
    fun refreshDeviceAZ(sn: String, onlyFirst: Boolean) {
        if (onlyFirst) {
            toRefreshDeviceAZ(sn, 0)
        } else {
            val mZoneCnt = mAllDeviceAzMap[sn]!!.size
            //这里 从1开始 0那条数据是 全部选项
            for (i in 1 until mZoneCnt) {
                toRefreshDeviceAZ(sn, i)
            }
        }
    }

    /**
     * Clears isSelect on every zone of every camera and hides the highlight on every child of each
     * container. Each child is repainted once per zone entry, and since every entry is now
     * unselected the end state is the same: 3 zones and 3 tiles make 9 calls. Settings entries are
     * unaffected because deviceAzFocusChange ignores missing views. Each camera in the map needs a
     * row in mDeviceAzViews, or the !! throws.
     */
    fun resetDeviceAZ() {
        for (item in mAllDeviceAzMap) {
            for (item1 in item.value) {
                item1.isSelect = false
                val contain = mDeviceAzViews[item.key]?.findViewById<LinearLayout>(R.id.device_az_container)!!
                val childCount1 = contain.childCount
                if (childCount1 > 0) {
                    for (i in 0 until childCount1) {
                        val childAt = contain.getChildAt(i)
                        deviceAzFocusChange(item1, childAt)
                    }
                }
            }
        }
    }

    /**
     * For each camera with a row, adds one DEVICE filter per selected real zone; the all-screen
     * entry counts only when no real zone is selected. Example: [all-screen selected, A selected,
     * B] adds only A. [all-screen selected, A, B] adds the all-screen entry. Nothing selected adds
     * nothing.
     */
    fun addAzToData() {
        for (key in mDevices) {
            val list = mAllDeviceAzMap[key]
            if (list != null) {
                val modelCount = list.size
                var full = false
                //这里  0 保存的就是全区 这里从1开始 默认 是非全
                for (j in 1 until modelCount) {
                    if (list[j].isSelect) {
                        createNewMultiItemFilterDevice(list[j])
                        full = true
                    }
                }
                if (!full) {
                    if (list[0].isSelect) {
                        createNewMultiItemFilterDevice(list[0])
                    }
                }
            }
        }
    }

    /**
     * Stable three-way split: DEVICE entries first, then every other filter type in its existing
     * order, then OTHER entries. Every entry must hold a FilterItemBean.
     */
    fun sortSelectedFilter() {
        val de = ArrayList<MultiItemFilterDevice>()
        val ot = ArrayList<MultiItemFilterDevice>()
        val other = ArrayList<MultiItemFilterDevice>()
        for (bean in selectedList) {
            val filterType = (bean.data as FilterItemBean<*>).filterType
            when (filterType) {
                FilterType.DEVICE -> {
                    de.add(bean)
                }

                FilterType.OTHER -> {
                    ot.add(bean)
                }

                else -> {
                    other.add(bean)
                }
            }
        }
        selectedList.clear()
        selectedList.addAll(de)
        selectedList.addAll(other)
        selectedList.addAll(ot)
    }

    /**
     * Inflates the tile for entry index of camera sn and appends it to that camera's container, so
     * calls must run in index order for child positions to match list indices. The label is the
     * zone's own name when zoneNameId is 0, otherwise the string resource. A missing bitmap falls
     * back to the default cover. Real zones (index above 0) also draw their outline in ZoneView,
     * colored by index minus 1.
     */
    fun toRefreshDeviceAZ(sn: String, index: Int) {
        val deviceAzView = LayoutInflater.from(this)
            .inflate(R.layout.inflater_library_device_filter, null, false)
        val mCurrentItem = mAllDeviceAzMap[sn]?.get(index)
        if (mCurrentItem?.zoneNameId == 0) {
            deviceAzView.findViewById<TextView>(R.id.tv_device_name)
                .setText(mCurrentItem.zoneName)
        } else {
            deviceAzView.findViewById<TextView>(R.id.tv_device_name)
                .setText(mCurrentItem?.let { getString(it.zoneNameId) })
        }
        if (mCurrentItem?.bitmap == null) {
            deviceAzView.findViewById<ImageView>(R.id.iv_bottom)
                .setImageResource(R.mipmap.live_default_cover)
        } else {
            deviceAzView.findViewById<ImageView>(R.id.iv_bottom)
                .setImageBitmap(mCurrentItem.bitmap)
        }
        if (index != 0) {
            val listView = deviceAzView.findViewById<ZoneView>(R.id.zone_view)
            val dataSources = arrayListOf<ZoneView.ZoneItem>()
            val zoneItem = ZoneUtils.parseZone(mCurrentItem)
            ZoneUtils.setZoneColor(deviceAzView.context, zoneItem, index - 1)
            dataSources.add(zoneItem)
            listView.setZones(dataSources)
        }
        // 遍历所保存的所有选择的区域，只要匹配到同格式同id同sn，就可以跳出循环
        mAllDeviceAzSelectedMap[sn]?.let { seleteZone ->
            for (bean1 in seleteZone) {
                Log.i(TAG, "" + bean1.id + bean1.zoneName + mCurrentItem?.zoneName)
                if (bean1.serialNumber.equals(mCurrentItem?.serialNumber)) {
                    if (mCurrentItem?.let { bean1.id == it.id } == true) {
                        mCurrentItem.isSelect = bean1.isSelect
                        break
                    }
                }
            }
        }
        // The highlight follows isSelect, which the loop above may have just copied from the
        // incoming selection when serial and id both match.
        deviceAzFocusChange(mCurrentItem, deviceAzView)
        // The current entry is wrapped in a Kotlin Ref.ObjectRef and passed, with the tile, its
        // index and the serial, to FilterZoneClickListener.
        deviceAzView.setOnClickListener(
            FilterZoneClickListener(
                kotlin.jvm.internal.Ref.ObjectRef<ZoneBean?>().apply { element = mCurrentItem },
                this,
                deviceAzView,
                index,
                sn
            )
        )
        LogUtils.d(TAG, "toRefreshDeviceAZ=======sn:${sn}====index:${index}")
        // If sn has no camera row, the tile is built but never attached.
        mDeviceAzViews[sn]?.findViewById<LinearLayout>(R.id.device_az_container)?.addView(deviceAzView)
    }

    /**
     * Sets one zone's selection and repaints the tile at the same child index, relying on tiles
     * being appended in index order. It does nothing for an unknown serial, and an index past the
     * list throws.
     */
    fun setDeviceAZ(sn: String, index: Int, boolean: Boolean) {
        val mCurrentItem = mAllDeviceAzMap[sn]
        if (mCurrentItem != null) {
            mCurrentItem[index].isSelect = boolean
            val mContainer = mDeviceAzViews[sn]?.findViewById<LinearLayout>(R.id.device_az_container)!!
            val deviceAzView = mContainer.getChildAt(index)
            deviceAzFocusChange(mCurrentItem[index], deviceAzView)
        }
    }

    /**
     * Wraps a zone as a selected DEVICE filter and appends it to selectedList. The ZoneBean itself
     * loses its bitmap here, not a copy, so the image is not carried into the result list.
     */
    fun createNewMultiItemFilterDevice(deviceAz: ZoneBean) {
        deviceAz.bitmap = null
        val tagBean = FilterItemBean<Any>(FilterType.DEVICE, deviceAz, R.mipmap.library_filter_record, 0)
        val additional = MultiItemFilterDevice(2, tagBean)
        additional.isSelected = true
        selectedList.add(additional)
    }

    //设置成选中或不选中
    fun deviceAzFocusChange(mCurrentItem: ZoneBean?, container: View) {
        if (mCurrentItem != null && mCurrentItem.isSelect) {
            container.findViewById<ImageView>(R.id.iv_top)?.visibility = View.VISIBLE
            container.findViewById<View>(R.id.vv_bg)?.visibility = View.VISIBLE
        } else {
            container.findViewById<ImageView>(R.id.iv_top)?.visibility = View.GONE
            container.findViewById<View>(R.id.vv_bg)?.visibility = View.GONE
        }
    }

    /**
     * Shows the tv_toaz link on the camera row, which calls openZoneSettings. It does so only for
     * cameras in mDeviceZoneList whose admin flag is set and which hold at least one real zone
     * besides the all-screen entry.
     */
    fun addAzJump(sn: String) {
        val det = mDeviceZoneList[sn] ?: return
        if (det.admin) {
            val zoneBeans = mAllDeviceAzMap[sn]
            if ((zoneBeans?.size ?: 0) > 1) {
                mDeviceAzViews[sn]?.let { view ->
                    val tvToAz = view.findViewById<TextView>(R.id.tv_toaz)
                    if (tvToAz != null) {
                        tvToAz.visibility = View.VISIBLE
                        tvToAz.setOnClickListener {
                            openZoneSettings(this@FilterActivity, sn)
                        }
                    }
                }
            }
        }
    }

    // 添加区域设置入口
    fun addSettingUI(sn: String) {
        val det = mDeviceZoneList[sn]
        if (det == null || det.isBind) {
            val deviceBean = DeviceManager.getInstance().get(sn)
            if (deviceBean != null && deviceBean.is4GDevice()) {

            } else {
                if (mDeviceZoneList[sn]?.admin == true) {
                    LayoutInflater.from(this)
                        .inflate(
                            R.layout.inflater_library_device_filter_tosetting_btn,
                            mDeviceAzViews[sn]?.findViewById<LinearLayout>(R.id.device_az_container),
                            true
                        )
                        .apply {
                            findViewById<TextView>(R.id.tv_toaz).text = getString(
                                if (kiwiStyle) {
                                    R.string.b_detection_area
                                } else {
                                    R.string.set_az
                                }
                            )
                            setOnClickListener {
                                openZoneSettingsByDevice(this@FilterActivity, sn)
                            }
                        }
                } else {
                    LayoutInflater.from(this)
                        .inflate(
                            R.layout.inflater_library_device_filter_noadmin_tosetting_btn,
                            mDeviceAzViews[sn]?.findViewById<LinearLayout>(R.id.device_az_container),
                            true
                        )
                        .findViewById<TextView>(R.id.tv_toaz)
                        ?.apply {
                            text = getString(R.string.contact_admin_set_az)
                        }
                }
            }
        }
    }

    /**
     * Deselects and repaints every real zone of a camera, leaving the all-screen entry untouched.
     * A tile child must exist at every index of the list and the camera must have a row, or the !!
     * and the non-null view parameter fail.
     */
    fun setClearDeviceAzExcludeAll(sn: String) {
        val zoneBeans = mAllDeviceAzMap[sn]
        if (zoneBeans != null && zoneBeans.isNotEmpty()) {
            val size = zoneBeans.size
            for (i in 1 until size) {
                zoneBeans[i].isSelect = false
                val contain = mDeviceAzViews[sn]?.findViewById<LinearLayout>(R.id.device_az_container)!!
                val childAt = contain.getChildAt(i)
                deviceAzFocusChange(zoneBeans[i], childAt)
            }
        }
    }

    /**
     * Replaces a camera's real zones with a freshly fetched list, keeping the all-screen entry at
     * index 0, then rebuilds every tile. Example: [all, A, B] with zones [C] becomes [all, C], and
     * tiles 0 and 1 plus the jump link (for admins) are drawn. With no zones, only tile 0 and the
     * settings entry remain. Serials without an entry are ignored.
     */
    private fun updateZoneList(sn: String, zones: List<ZoneBean>) {
        val currentAzList = mAllDeviceAzMap[sn] ?: return
        val allBean = currentAzList.firstOrNull()
        currentAzList.clear()
        allBean?.let { currentAzList.add(it) }

        for (item: ZoneBean in zones) {
            item.deviceName = allBean?.deviceName
            item.bitmap = LibraryTagHelper.getThumbImg(this, sn)
            currentAzList.add(item)
        }

        val customViews: LinearLayout? = mDeviceAzViews[sn]?.findViewById(R.id.device_az_container)
        // Emptying the container first keeps child positions equal to list indices once the tiles
        // are redrawn.
        customViews?.removeAllViews()

        if (currentAzList.size > 1) {
            addAzJump(sn)
            toRefreshDeviceAZ(sn, 0)
            for (i in 1 until currentAzList.size) {
                toRefreshDeviceAZ(sn, i)
            }
        } else {
            toRefreshDeviceAZ(sn, 0)
            addSettingUI(sn)
        }
        LogUtils.d(TAG, "updateSingleDeviceAZMap=====sn:$sn, zoneCount:${currentAzList.size}")
    }

    /**
     * For request code 9, the pending camera's zones are requested again whatever the result code.
     * The reply comes back through zoneListState to onZoneStateChanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9) {
            // 从ZoneActivity返回，刷新该摄像机的Zone数据
            pendingSerialNumber?.let { sn ->
                // 重新加载该摄像机的Zone数据
                val entry = ZoneGetEntry()
                entry.serialNumber = sn
                zoneViewModel.getActivityZones(entry)
            }
        }
    }

}
