/*
 * Shows a filter picker for the media library and returns the picked filters to the caller.
 * initView reads the previous selection from the Intent and asks LibraryViewModel for filter
 * options. When they arrive, initData builds MultiItemFilterDevice entries into data and inflates
 * a row for each into content_list, then initZone asks ZoneViewModel for each device's activity
 * zones, which are drawn as tiles inside that device's row. Item type 1 is a group header, 2 a
 * selectable entry, and 3 and 4 are the package and vehicle parents whose children sit in a nested
 * box. Clicks flip isSelected and ZoneBean.isSelect in place; the confirm button rebuilds data
 * from those flags and returns the selected entries as the EXTRA_FILTER_LIST result.
 */
package com.ai.guard.taltelor.modules.library

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.ImageDownloader
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Md5Utils
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.FilterGroupParent
import com.ai.addx.model.FilterItemBean
import com.ai.addx.model.FilterType.DEVICE
import com.ai.addx.model.FilterType.OTHER
import com.ai.addx.model.FilterType.VIDEO_TAG
import com.ai.addx.model.FilterType.VIDEO_TAG_CAR
import com.ai.addx.model.FilterType.VIDEO_TAG_PACKAGE
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.response.UserAllAZResponse
import com.ai.addx.model.response.OptionDevice
import com.ai.addx.model.response.OptionTag
import com.ai.addx.model.response.TagBean
import com.ai.addxbase.getTagImageByTag
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.LocalDrawableUtills
import com.ai.addxsettings.ui.ZoneActivity
import com.ai.addxsettings.utils.ZoneUtils
import com.ai.addxsettings.viewmodel.ZoneViewModel
import com.ai.addxvideo.addxvideoplay.view.ZoneView
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.utils.LibraryUtil
import com.ai.guard.taltelor.viewmodel.LibraryViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import java.io.Serializable

/**
 * A device is keyed by its serial number across mDeviceAzViews, mAllDeviceAzMap,
 * mAllDeviceAzSelectedMap, mDeviceZoneList and mDevices, so the same serial string must reach all
 * of them.
 */
class FilterActivity : BaseToolBarActivity() {
    lateinit var libraryViewModel: LibraryViewModel
    /**
     * Entries selected the last time the filter was confirmed; findSelect and initData compare
     * freshly built entries against this list.
     */
    lateinit var filterBeans: ArrayList<MultiItemFilterDevice>
    /**
     * Every entry the screen builds, headers included; the confirm handler trims and reorders it
     * in place before picking the selected ones.
     */
    private var data = arrayListOf<MultiItemFilterDevice>()
    /**
     * Every type-2 row, collected by getChildInfo so the reset button can untick all their
     * checkboxes.
     */
    var mAllViews = arrayListOf<View>()
    /**
     * The inflated row of each device, by serial; zone tiles and the zone-setting button are added
     * into its device_az_container.
     */
    var mDeviceAzViews = hashMapOf<String, View>()
    lateinit var zoneViewModel: ZoneViewModel
    /**
     * Zone list per serial: index 0 is always the "all screen" entry made by initDeviceAzMap, and
     * indices 1 and up are zones from the server. Each index matches the child position of its
     * tile in the device row.
     */
    var mAllDeviceAzMap = hashMapOf<String, ArrayList<ZoneBean>>()
    /**
     * Zones that were selected in the incoming filter, grouped by serial; toRefreshDeviceAZ reads
     * it to light up those tiles again.
     */
    var mAllDeviceAzSelectedMap = hashMapOf<String, ArrayList<ZoneBean>>()
    /**
     * Device option per serial, used by addSettingUI for the bind and admin checks and for
     * navigation.
     */
    var mDeviceZoneList = hashMapOf<String, OptionDevice>()
    /**
     * Serials of devices that got an entry, in option order; addAzToData walks this list to turn
     * chosen zones into result entries.
     */
    var mDevices = arrayListOf<String>()

    override fun getToolBarTitle(): String {
        return getString(R.string.filter)
    }

    override fun initView() {
        super.initView()

        libraryViewModel = ViewModelUtils.get(LibraryViewModel::class.java, this)
        zoneViewModel = ViewModelUtils.get(ZoneViewModel::class.java, this)
        //for selected
        filterBeans =
            intent.getSerializableExtra("EXTRA_FILTER_LIST") as ArrayList<MultiItemFilterDevice>
        // filterBeans must be set before the options arrive, because initData and findSelect read
        // it; the unchecked cast above throws if the caller left the extra out. The options come
        // back through the mFilterOptionData observer in addListeners.
        libraryViewModel.getFilterOption()
        showLoadingDialog()

    }

    /**
     * Per-group lists filled by initData; the package, pet and vehicle entries are held apart so
     * they can be placed after the video tags.
     */
    val deviceList = arrayListOf<MultiItemFilterDevice>()
    var carList = arrayListOf<MultiItemFilterDevice>()
    var videoPackageList = arrayListOf<MultiItemFilterDevice>()
    var otherList = arrayListOf<MultiItemFilterDevice>()
    var videoList = arrayListOf<MultiItemFilterDevice>()
    var packageParent: MultiItemFilterDevice? = null
    var carParent: MultiItemFilterDevice? = null
    var pet: MultiItemFilterDevice? = null
    /**
     * Runs on each options emission. Headers for the video-tag and other groups are always added,
     * even when no entries follow them, while the camera header appears only when the options list
     * devices. After grouping, the lists are appended to data in display order and rendered one by
     * one.
     */
    private fun initData(filterOption: TagBean) {
        otherList.add(MultiItemFilterDevice(1, FilterGroupParent(getString(R.string.other))))
        videoList.add(
            MultiItemFilterDevice(
                1, FilterGroupParent(getString(
                    R.string.video_tag)
                )
            )
        )
        if (!filterOption.devices.isNullOrEmpty()) {
            deviceList.add(
                MultiItemFilterDevice(
                    1, FilterGroupParent(getString(
                        R.string.camera)
                    )
                )
            )
            // Serials of incoming DEVICE entries whose zone id is 0; a device found here is
            // created already checked.
            val selectedList = arrayListOf<String>()
            for (oldfilter in filterOption.devices) {
                if (filterBeans.isNotEmpty()) {
                    for (multiItemFilterDevice in filterBeans) {
                        // The incoming list holds only FilterItemBean entries, because the confirm
                        // handler builds it that way; a FilterGroupParent here would make this
                        // cast throw.
                        val data = multiItemFilterDevice.data as FilterItemBean<*>
                        if (data.filterType != DEVICE) {
                            continue
                        }
                        val zoneBean = data.data as ZoneBean
                        if (oldfilter.serialNumber == zoneBean.serialNumber && zoneBean.id == 0) {
                            selectedList.add(zoneBean.serialNumber)
                        }
                        // Only zones selected both on the ZoneBean and on the entry are remembered
                        // for restoring tiles.
                        if (!zoneBean.isSelect || !multiItemFilterDevice.isSelected) {
                            continue
                        }
                        if (mAllDeviceAzSelectedMap[zoneBean.serialNumber] == null) {
                            mAllDeviceAzSelectedMap[zoneBean.serialNumber] = arrayListOf()
                        }
                        LogUtils.d(TAG, "selectaz" + zoneBean.zoneName)
                        mAllDeviceAzSelectedMap[zoneBean.serialNumber]?.add(zoneBean)
                    }
                }
                // createFilterDevice may return null; such a device gets no entry and its serial
                // stays out of mDevices, so addAzToData never looks at it.
                val filterDevice = LibraryUtil.createFilterDevice(this, oldfilter, selectedList.contains(oldfilter.serialNumber))
                if (filterDevice != null) {
                    deviceList.add(filterDevice)
                    mDevices.add(oldfilter.serialNumber)
                }
            }
        }
        // Doorbell event tags are mapped by isShowDoorBellTags; names it does not know are
        // dropped.
        if (!filterOption.deviceEventTags.isNullOrEmpty()) {
            for (tag in filterOption.deviceEventTags) {
                isShowDoorBellTags(tag, videoList)
            }
        }
        if (!filterOption.aiEventTags.isNullOrEmpty()) {
            // Shared apply block that ticks a new entry when the incoming list holds an equal one.
            val filterFun: MultiItemFilterDevice.() -> Unit = {
                findSelect(this)
            }
            for (aiEventTag in filterOption.aiEventTags) {
                // Unknown tag names are skipped. The vehicle and package parents of types 4 and 3
                // are not passed to findSelect, so only their children can be ticked.
                when (aiEventTag.name) {
                    "person" -> videoList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                VIDEO_TAG,
                                getString(R.string.notification_detection_people),
                                "person",
                                R.string.notification_detection_people
                            )
                        ).apply(filterFun)
                    )
                    "pet" -> pet = MultiItemFilterDevice(
                        2,
                        FilterItemBean(
                            VIDEO_TAG,
                            getString(R.string.ai_pet),
                            "pet",
                            R.string.ai_pet
                        )
                    ).apply(filterFun)
                    "vehicle" -> {
                        // A fresh list is started here, so only the subtags of the last "vehicle"
                        // tag in the options survive.
                        carList = arrayListOf()
                        carParent = MultiItemFilterDevice(
                            4,
                            FilterItemBean(
                                VIDEO_TAG_CAR,
                                getString(R.string.ai_car),
                                "vehicle",
                                R.string.ai_car
                            )
                        )
                        // Vehicle subtags go into carList and are drawn later inside the carParent
                        // box.
                        isShowVehicleTags(aiEventTag.subTags, carList)
                    }
                    "bird" -> videoList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                VIDEO_TAG,
                                getString(R.string.bird),
                                "bird",
                                R.string.bird
                            )
                        ).apply(filterFun)
                    )
                    "package" -> {
                        packageParent = MultiItemFilterDevice(
                            3,
                            FilterItemBean(
                                VIDEO_TAG_PACKAGE,
                                getString(R.string.package_tag),
                                "package",
                                R.string.package_tag
                            )
                        )
                        // Package subtags go into videoPackageList and are drawn inside the
                        // packageParent box.
                        isShowPackageTags(aiEventTag.subTags, videoPackageList)
                    }
                }
            }
        }
        // Only "missing" and "marked" are recognised. The third FilterItemBean argument is a
        // drawable here, which getChildInfo shows through iconResId for OTHER entries.
        if (!filterOption.operateOptions.isNullOrEmpty()) {
            for (operateOption in filterOption.operateOptions) {
                if (operateOption.name == "missing") {
                    otherList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                OTHER,
                                getString(R.string.missed),
                                R.mipmap.library_missing,
                                R.string.missed
                            )
                        ).apply {
                            findSelect(this)
                        }
                    )
                } else if (operateOption.name == "marked") {
                    otherList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                OTHER,
                                getString(R.string.mark),
                                R.mipmap.library_marked,
                                R.string.mark
                            )
                        ).apply {
                            findSelect(this)
                        }
                    )
                }
            }
        }
        (data as ArrayList).apply {
            addAll(deviceList)
            addAll(videoList)
            if (packageParent != null) {
                add(packageParent!!)
            }
            if (pet != null) {
                add(pet!!)
            }
            if (carParent != null) {
                add(carParent!!)
            }
            addAll(otherList)
            forEach {
                when (it.itemType) {
                    1 -> {
                        // A header inflates item_filter_group and shows the group name from its
                        // FilterGroupParent.
                        val parent = findViewById<LinearLayout>(R.id.content_list)
                        val root = LayoutInflater.from(this@FilterActivity).inflate(R.layout.item_filter_group, null, false)
                        val groupName = (it.data as FilterGroupParent).name
                        root.findViewById<TextView>(R.id.group_name).text = groupName
                        parent.addView(root)
                    }
                    2 -> {
                        val data = it.data as FilterItemBean<*>
                        // A device row is drawn only when its ZoneBean carries deviceBean;
                        // initZone uses the same test, so a device without it gets neither a row
                        // nor zone tiles.
                        if (data.filterType == DEVICE) {
                            val filter = data.data as ZoneBean
                            if (filter.deviceBean != null) {
                                val parent = findViewById<LinearLayout>(R.id.content_list)
                                val root = getChildInfo(data, it)
                                root.setPaddingRelative(0, 0, DensityUtils.dp2px(8f), 0)
                                parent.addView(root)
                            }
                        } else {
                            val parent = findViewById<LinearLayout>(R.id.content_list)
                            val root = getChildInfo(data, it)
                            root.setPaddingRelative(0, 0, DensityUtils.dp2px(8f), 0)
                            parent.addView(root)
                        }
                    }
                    // The package parent draws its own row followed by a box holding
                    // videoPackageList.
                    3 -> {
                        setPackageOrCar(it, videoPackageList)
                    }
                    // The vehicle parent does the same with carList.
                    4 -> {
                        setPackageOrCar(it, carList)
                    }
                }
            }
            // The children are added to data only after the render loop, so they are drawn once
            // inside their parent's box, yet reset and confirm still see them.
            addAll(videoPackageList)
            addAll(carList)
        }
        // Must run after the loop above, because zone tiles go into the device rows that
        // getChildInfo registered in mDeviceAzViews.
        initZone()
    }

    /**
     * Relies on MultiItemFilterDevice's equals: a fresh entry counts as chosen only if the
     * incoming list holds an equal one. An empty list ticks nothing.
     */
    private fun findSelect(
        item: MultiItemFilterDevice
    ) {
        if (filterBeans.isNotEmpty() && filterBeans.contains(item)) {
            item.isSelected = true
        }
    }

    /**获取所有地区**/
    fun initZone() {
        // For each drawn device, records its option, seeds its zone list with the "all screen"
        // entry and adds that tile as child 0 at once. For example, two cameras each show a single
        // tile until the zone query answers in the getUserAllZone observer.
        data.forEach { item ->
            if (item.itemType == 2) {
                val data = item.data as FilterItemBean<*>
                if (data.filterType == DEVICE) {
                    val zoneBean = data.data as ZoneBean
                    if (zoneBean.deviceBean != null) {
                        mDeviceZoneList[zoneBean.serialNumber] = zoneBean.deviceBean
                        initDeviceAzMap(zoneBean.serialNumber, zoneBean.deviceName, zoneBean.modelCategory)
                        refreshDeviceAZ(zoneBean.serialNumber, true)
                    }
                }
            }
        }
        zoneViewModel.queryUserActivityZone()
    }

    override fun addListeners() {
        super.addListeners()
        // Reset unticks every type-2 entry in data, including the package and vehicle children and
        // the device entries, unticks every row checkbox and unselects every zone tile.
        findViewById<TextView>(R.id.tv_filter_reset).setOnClickListener {
            data.forEach {
                if (it.itemType == 2) {
                    it.isSelected = false
                }
            }
            mAllViews.forEach {
                it.findViewById<MaterialCheckBox>(R.id.cb_library_record).isChecked = false
            }
            resetDeviceAZ()
        }
        // Headers, parents and device entries are dropped. The devices come back as one entry per
        // chosen zone, and everything is sorted, so only ticked items reach the result. Example:
        // camera X has zones [all screen, Front, Back] with Back selected, and "person" is ticked;
        // the result is [X/Back, person].
        findViewById<TextView>(R.id.tv_filter_confirm).setOnClickListener {
            val notSelectedList = arrayListOf<MultiItemFilterDevice>()
            data.forEach {
                if (it.itemType == 1
                    || it.itemType == 3
                    || it.itemType == 4
                ) {
                    notSelectedList.add(it)
                } else if (it.itemType == 2 && (it.data as FilterItemBean<*>).filterType == DEVICE) {
                    notSelectedList.add(it)
                }
            }
            data.removeAll(notSelectedList)
            //加入选中的安防地区
            addAzToData()
            //整理顺序，将安防设备放最上面
            sortSelectedFilter()
            // Finishing with RESULT_OK hands the selection back to the caller.
            val intent = Intent()
            val selected = arrayListOf<MultiItemFilterDevice>()
            data.forEach {
                if (it.isSelected) {
                    selected.add(it)
                }
            }
            intent.putExtra("EXTRA_FILTER_LIST", selected as Serializable)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Each emission closes the loading dialog opened in initView and builds the screen.
        libraryViewModel.mFilterOptionData.observe(this, Observer {
            dismissLoadingDialog()
            initData(it)
        })
        //获取安防地区回调
        zoneViewModel.getUserAllZone.observe(this, Observer {
            val userAllAZResponse = it.second
            val allDevice = (userAllAZResponse as UserAllAZResponse?)?.data
            if (it.first == RxViewModel.State.SUCCESS) {
                if (userAllAZResponse != null) {
                    if (allDevice != null && allDevice.isNotEmpty()) {
                        allDevice.forEach { deviceZone ->
                            if (mAllDeviceAzMap[deviceZone.serialNumber] == null) {
                                initDeviceAzMap(deviceZone.serialNumber, deviceZone.deviceName, deviceZone.modelCategory)
                            } else {
                                deviceZone.deviceName = mAllDeviceAzMap[deviceZone.serialNumber]?.get(0)?.deviceName
                            }
                            // Each zone tile uses the camera thumbnail as its background, with the
                            // zone drawn over it.
                            deviceZone.bitmap = getThumbImg(deviceZone.serialNumber)
                            mAllDeviceAzMap[deviceZone.serialNumber]?.add(deviceZone)
                        }
                        LogUtils.d(TAG, "getUserAllZone=====mAllDeviceAzMap.size:" + mAllDeviceAzMap.size)
                        // Example: a list of size 3 adds tiles for indices 1 and 2 after the
                        // existing child 0. A list of size 1 means the device has no zones, so it
                        // gets the zone-setting button instead.
                        mAllDeviceAzMap.forEach{
                            if(it.value.size>1){
                                refreshDeviceAZ(it.key, false)
                            }else{
                                addSettingUI(it.key)
                            }
                        }
                    } else {
                        // Success with no zones: every known device gets the setting button.
                        mDeviceZoneList.keys.forEach {
                            addSettingUI(it)
                        }
                    }
                }else{
                    // Success without a response body is handled the same way for each device that
                    // has an option.
                    mDeviceZoneList.keys.forEach {
                        if (mDeviceZoneList[it] != null) {
                            addSettingUI(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Unselects every zone. Because each pass uses a zone that is now unselected, every tile in
     * the row ends up unmarked. mAllDeviceAzSelectedMap is left as it is, since it is only read
     * when tiles are built.
     */
    fun resetDeviceAZ() {
        mAllDeviceAzMap.iterator().also { iter ->
            while (iter.hasNext()) {
                val deviceEntry = iter.next()
                deviceEntry.value.iterator().also { iter ->
                    while (iter.hasNext()) {
                        val zoneBean = iter.next()
                        zoneBean.isSelect = false
                        val view = mDeviceAzViews[deviceEntry.key]
                        val container = view?.findViewById<LinearLayout>(R.id.device_az_container) ?: continue
                        val childCount = container.childCount
                        repeat(childCount) {
                            deviceAzFocusChange(zoneBean, container.getChildAt(it))
                        }
                    }
                }
            }
        }
    }

    /**
     * The iv_top and vv_bg overlays show a selected tile; a null zone counts as unselected, and
     * views the tile lacks are skipped.
     */
    fun deviceAzFocusChange(zoneBean: ZoneBean?, container: View) {
        if (zoneBean != null && zoneBean.isSelect) {
            container.findViewById<ImageView>(R.id.iv_top)?.apply {
                visibility = View.VISIBLE
            }
            container.findViewById<View>(R.id.vv_bg)?.apply {
                visibility = View.VISIBLE
            }

        } else {
            container.findViewById<ImageView>(R.id.iv_top)?.apply {
                visibility = View.GONE
            }
            container.findViewById<View>(R.id.vv_bg)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Expects the row for sn to exist (the !! throws otherwise) and tile positions to match list
     * indices. Both hold once initZone has added tile 0 and the zone response has added tiles 1
     * and up in order.
     */
    fun setDeviceAZ(sn: String, index: Int, iselect: Boolean) {
        val list = mAllDeviceAzMap[sn]
        if (list != null) {
            list[index].isSelect = iselect
            val view = mDeviceAzViews[sn]
            val container = view!!.findViewById<LinearLayout>(R.id.device_az_container)
            deviceAzFocusChange(list[index], container.getChildAt(index))
        }
    }

    /**
     * Unselects every zone except index 0 and updates the matching tiles; called when the "all
     * screen" tile is tapped.
     */
    fun setClearDeviceAzExcludeAll(sn: String) {
        val list = mAllDeviceAzMap[sn]
        if (list != null && list.isNotEmpty()) {
            repeat(list.size) {
                if (it != 0) {
                    list[it].isSelect = false
                    val view = mDeviceAzViews[sn]
                    val container = view!!.findViewById<LinearLayout>(R.id.device_az_container)
                    deviceAzFocusChange(list[it], container.getChildAt(it))
                }
            }
        }
    }

    /**
     * Builds one tile for zone index of device sn. A tile past index 0 draws its zone shape with
     * colour slot index - 1, so the first real zone takes slot 0.
     */
    fun toRefreshDeviceAZ(sn: String, index: Int) {
        val root = LayoutInflater.from(this)
            .inflate(R.layout.inflater_library_device_filter, null, false)
        val zoneBean = mAllDeviceAzMap[sn]?.get(index)

        root.findViewById<TextView>(com.ai.addxbase.R.id.tv_device_name).text = zoneBean?.zoneName
        if (zoneBean?.bitmap == null) {
            root.findViewById<ImageView>(R.id.iv_bottom)
                .setImageResource(R.mipmap.live_default_cover)
        } else {
            root.findViewById<ImageView>(R.id.iv_bottom).setImageBitmap(zoneBean.bitmap)
        }

        if (index != 0) {
            val zoneView = root.findViewById<ZoneView>(R.id.zone_view)
            val zones = ArrayList<ZoneView.Zone>()
            val zone = ZoneUtils.parseZone(zoneBean)
            ZoneUtils.setZoneColor(root.context, zone, index - 1)
            zones.add(zone)
            zoneView.zones = zones
        }
        // The earlier selection is restored by matching serial and zone name, not id; the first
        // match wins.
        val selectedAzList = mAllDeviceAzSelectedMap[sn]
        Log.i(TAG, "${selectedAzList?.size}eeee")
        if (selectedAzList != null) {
            for (selectedAz in selectedAzList) {
                Log.i(TAG, "${selectedAz.zoneName}qqq")
                Log.i(TAG, "${zoneBean?.zoneName}wwww")
                if (selectedAz.serialNumber == zoneBean?.serialNumber && selectedAz.zoneName == zoneBean?.zoneName) {
                    zoneBean?.isSelect = selectedAz.isSelect
                    break
                }
            }
        }
        deviceAzFocusChange(zoneBean, root)
        // Tapping "all screen" clears the other zones, whether it was just switched on or off.
        // Switching a real zone on switches "all screen" off, so the two never stay selected
        // together.
        root.setOnClickListener {
            zoneBean?.isSelect= !(zoneBean?.isSelect!!)
            deviceAzFocusChange(zoneBean, root)
            if (index == 0) {
                setClearDeviceAzExcludeAll(sn)
            } else {
                if (zoneBean.isSelect) {
                    setDeviceAZ(sn, 0, false)
                }
            }
        }
        LogUtils.d(TAG, "toRefreshDeviceAZ=======sn:$sn====index:$index")
        // When sn has no row in mDeviceAzViews, the tile is built but never attached.
        mDeviceAzViews[sn]?.findViewById<LinearLayout>(R.id.device_az_container)?.addView(root)
    }

    /**
     * isInit adds only tile 0; otherwise tiles 1 to size - 1 are added. The list for sn must
     * already exist, or the !! throws.
     */
    fun refreshDeviceAZ(sn: String, isInit: Boolean) {
        if (isInit) {
            toRefreshDeviceAZ(sn, 0)
        } else {
            val countSize = mAllDeviceAzMap[sn]?.size
            repeat(countSize!!) {
                if (it != 0) {
                    toRefreshDeviceAZ(sn, it)
                }
            }
        }
    }

    /**
     * An unbound device gets nothing. An admin gets a button that opens ZoneActivity for the
     * serial; anyone else gets a "contact admin" notice. A serial without an option skips the bind
     * check and falls to the non-admin branch.
     */
    fun addSettingUI(sn: String) {
        val deviceList = mDeviceZoneList[sn]
        if (deviceList != null && !deviceList.isBind) {
            return
        }
        val device = mDeviceZoneList[sn]
        if (device != null && device.admin) {
            // With attachToRoot set to true, inflate returns the container rather than the new
            // button, so the text lookup and click listener in apply act on the container. When no
            // row exists, inflate returns the new view unattached.
            LayoutInflater.from(this).inflate(R.layout.inflater_library_device_filter_tosetting_btn,
                mDeviceAzViews[sn]?.findViewById<LinearLayout>(R.id.device_az_container) as ViewGroup?, true)
                .apply {
                    findViewById<TextView>(R.id.tv_toaz).text = getString(R.string.set_az)
                    setOnClickListener {
                        val deviceZone = mDeviceZoneList[sn]
                        jumpToActivity(ZoneActivity::class.java, deviceZone?.serialNumber)
                        // The screen closes without setResult, so the caller receives
                        // RESULT_CANCELED.
                        finish()
                    }
                }
        } else {
            LayoutInflater.from(this)
                .inflate(R.layout.inflater_library_device_filter_noadmin_tosetting_btn,
                    mDeviceAzViews[sn]?.findViewById<LinearLayout>(R.id.device_az_container) as ViewGroup?, true)
                .findViewById<TextView>(R.id.tv_toaz)?.text = getString(R.string.contact_admin_set_az)
        }
    }

    /**
     * Tries the cached thumbnail file named by the MD5 of the serial plus ".jpg" in the thumbnail
     * directory, then the local cover, then the default cover resource.
     */
    fun getThumbImg(sn: String): Bitmap {
        var bitmap = BitmapUtils.getBitmap(ImageDownloader.getThumbImgDir(this@FilterActivity).toString() + Md5Utils.md5(sn) + ".jpg")
        if (bitmap == null) {
            bitmap = LocalDrawableUtills.getInstance().getLocalCoverBitmap(sn)
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.mipmap.live_default_cover)
            }
        }
        return bitmap
    }

    /**
     * Replaces any list already stored for sn with one holding only the "all screen" entry, so
     * calling it after zones were added would drop them.
     */
    fun initDeviceAzMap(sn: String, deviceName: String?, modelCategory: Int) {
        mAllDeviceAzMap[sn] =
            arrayListOf<ZoneBean>().apply {
                add(ZoneBean().apply {
                    zoneName = getString(R.string.all_screen)
                    serialNumber = sn
                    bitmap = getThumbImg(sn)
                    this@apply.deviceName = deviceName
                    this@apply.modelCategory = modelCategory
                })
            }
    }

    /**
     * Despite its name, the carList parameter receives the package list too. The parent row loses
     * its checkbox and divider, then the children follow in a grey rounded box indented 22dp, with
     * 8dp side margins and a 16dp (dp8 * 2) bottom margin.
     */
    private fun setPackageOrCar(
        it: MultiItemFilterDevice, carList: ArrayList<MultiItemFilterDevice>
    ) {
        val data1 = it.data as FilterItemBean<*>
        val root = getChildInfo(data1, it)
        root.findViewById<MaterialCheckBox>(R.id.cb_library_record).visibility = View.GONE
        root.findViewById<View>(R.id.bottom_line).visibility = View.GONE
        findViewById<LinearLayout>(R.id.content_list).addView(root)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        val dp8 = DensityUtils.dp2px(8f)
        layoutParams.setMargins(dp8, 0, dp8, dp8 * 2)
        val layout = LinearLayout(this)
        layout.setBackgroundResource(R.drawable.a4x_shape_rect_graynormal_r8)
        layout.setPaddingRelative(DensityUtils.dp2px(22f), 0, 0, 0)
        layout.orientation = LinearLayout.VERTICAL
        carList.forEach {
            val data2 = it.data as FilterItemBean<*>
            val child = getChildInfo(data2, it)
            child.setBackgroundColor(Color.TRANSPARENT)
            child.findViewById<View>(R.id.bottom_line).visibility = View.GONE
            layout.addView(child)
        }
        findViewById<LinearLayout>(R.id.content_list).addView(layout, layoutParams)
    }

    /**
     * Device rows hide the checkbox, register themselves in mDeviceAzViews and show the device
     * name. Other rows are 46dp tall and show the label string carried in data.
     */
    private fun getChildInfo(bean: FilterItemBean<*>, it: MultiItemFilterDevice): View {
        val root: View
        if (bean.filterType == DEVICE) {
            root = LayoutInflater.from(this).inflate(R.layout.item_filer_group_device_item, null, false)
        } else {
            root = LayoutInflater.from(this).inflate(R.layout.item_filer_group_item, null, false)
        }
        val name: String = if (bean.filterType == DEVICE) {
            val deviceAz = bean.data as ZoneBean
            root.findViewById<ImageView>(R.id.iv_icon).setImageDrawable(
                DrawableTintUtils.tintDrawable(
                    this@FilterActivity, bean.iconResId, R.color.theme_color
                )
            )
            root.findViewById<MaterialCheckBox>(R.id.cb_library_record).visibility = View.GONE
            mDeviceAzViews[deviceAz.serialNumber] = root
            root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            (root.layoutParams as LinearLayout.LayoutParams).topMargin = root.resources.getDimension(R.dimen.dp_12).toInt()
            deviceAz.deviceName
        } else {
            root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(46F))
            // Package and vehicle subtags keep the layout's default icon; OTHER entries use their
            // drawable, and the rest use the image for their tag.
            when (bean.stringResId) {
                R.string.package_detained,
                R.string.package_up,
                R.string.package_down,
                R.string.vehicle_leaving,
                R.string.vehicle_approaching,
                R.string.vehicle_parked -> {
                }
                else -> {
                    if (bean.filterType == OTHER) {
                        root.findViewById<ImageView>(R.id.iv_icon).setImageResource(bean.iconResId)
                    } else {
                        root.findViewById<ImageView>(R.id.iv_icon).setImageResource(
                            getTagImageByTag(
                                bean.detectionType
                            )
                        )
                    }
                }
            }
            bean.data as String
        }
        root.findViewById<MaterialCheckBox>(R.id.cb_library_record).isChecked = it.isSelected
        root.findViewById<TextView>(R.id.tv_value).text = name
        // The checkbox flips only the model flag, while a row tap flips the flag and the box
        // together, so the two stay in step. Only type-2 rows respond to taps and get registered
        // for reset; parent rows are display-only.
        root.findViewById<MaterialCheckBox>(R.id.cb_library_record).setOnClickListener { _ -> it.isSelected = !it.isSelected }
        if (it.itemType == 2) {
            root.setOnClickListener { _ ->
                it.isSelected = !it.isSelected
                root.findViewById<MaterialCheckBox>(R.id.cb_library_record).toggle()
            }
            mAllViews.add(root)
        }
        return root
    }

    //加入安防地区
    fun createNewMultiItemFilterDevice(deviceAz: ZoneBean) {
        deviceAz.bitmap = null
        val multiItemFilterDevice = MultiItemFilterDevice(
            2, FilterItemBean(DEVICE,
                deviceAz,
                R.mipmap.library_filter_record,
                0))
        multiItemFilterDevice.isSelected = true
        data.add(multiItemFilterDevice)
    }

    //加入安防地区数据
    fun addAzToData() {
        val iter1 = mDevices.iterator()
        while (iter1.hasNext()) {
            val next1 = iter1.next()
            val deviceAzSublist = mAllDeviceAzMap[next1]
            if (deviceAzSublist != null) {
                var isSelectedAz = false
                var j = 1
                while (j < deviceAzSublist.size) {
                    if (deviceAzSublist[j].isSelect) {
                        createNewMultiItemFilterDevice(deviceAzSublist[j])
                        isSelectedAz = true
                    }
                    j++
                }
                if (!isSelectedAz && deviceAzSublist[0].isSelect) {
                    createNewMultiItemFilterDevice(deviceAzSublist[0])
                }
            }
        }

    }

    //重新排列数据到data中，将安防摄像机的数据放到上面
    fun sortSelectedFilter() {
        val deviceSelectedList = arrayListOf<MultiItemFilterDevice>()
        val otherSelectedList = arrayListOf<MultiItemFilterDevice>()
        val videoTagSelectedList = arrayListOf<MultiItemFilterDevice>()
        val iter = data.iterator()
        while (iter.hasNext()) {
            val multiItemFilterDevice = iter.next()
            val bean = multiItemFilterDevice.data!! as FilterItemBean<*>
            when (bean.filterType) {
                DEVICE -> deviceSelectedList.add(multiItemFilterDevice)
                OTHER -> otherSelectedList.add(multiItemFilterDevice)
                else -> videoTagSelectedList.add(multiItemFilterDevice)
            }
        }
        (data as ArrayList).clear()
        data.addAll(deviceSelectedList)
        data.addAll(videoTagSelectedList)
        data.addAll(otherSelectedList)
    }

    /**
     * Maps the three package subtags to entries; a null list adds nothing. The result is always
     * true.
     */
    private fun isShowPackageTags(subTags: MutableList<OptionTag>?, videoPackageList: ArrayList<MultiItemFilterDevice>): Boolean {
        subTags?.apply {
            for (tag in this) {
                when (tag.name) {
                    "package_exist" -> videoPackageList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                VIDEO_TAG_PACKAGE,
                                getString(R.string.package_detained),
                                "package_exist",
                                R.string.package_detained
                            )
                        ).apply {
                            findSelect(this)
                        }
                    )
                    "package_pick_up" -> videoPackageList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                VIDEO_TAG_PACKAGE,
                                getString(R.string.package_up),
                                "package_pick_up",
                                R.string.package_up
                            )
                        ).apply {
                            findSelect(this)
                        }
                    )
                    "package_drop_off" -> videoPackageList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                VIDEO_TAG_PACKAGE,
                                getString(R.string.package_down),
                                "package_drop_off",
                                R.string.package_down
                            )
                        ).apply {
                            findSelect(this)
                        }
                    )
                }
            }
        }
        return true
    }
override fun getLayoutId(): Int {
        return R.layout.activity_filter
    }

    /**
     * Maps the three doorbell tag names to video-tag entries, ticked when the incoming list has
     * them; other names add nothing.
     */
    private fun isShowDoorBellTags(arg: OptionTag, videoList: ArrayList<MultiItemFilterDevice>) {
        when (arg.name) {
            "DEVICE_CALL" -> videoList.add(MultiItemFilterDevice(
                2,
                FilterItemBean(VIDEO_TAG,
                    getString(R.string.library_sign),
                    "DEVICE_CALL", R.string.library_sign)
            ).apply {
                findSelect(this)
            }
            )
            "DOORBELL_PRESS" -> videoList.add(
                MultiItemFilterDevice(
                    2,
                    FilterItemBean(VIDEO_TAG,
                        getString(R.string.setting_db_ring),
                        "DOORBELL_PRESS", R.string.setting_db_ring)
                ).apply {
                    findSelect(this)
                }
            )
            "DOORBELL_REMOVE" -> videoList.add(
                MultiItemFilterDevice(
                    2,
                    FilterItemBean(VIDEO_TAG,
                        getString(R.string.setting_db_remove),
                        "DOORBELL_REMOVE",
                        R.string.setting_db_remove)
                ).apply {
                    findSelect(this)
                }
            )
        }
    }

    /**
     * Maps the three vehicle subtags to VIDEO_TAG_CAR entries in carList; a null list adds
     * nothing.
     */
    private fun isShowVehicleTags(subTags: MutableList<OptionTag>?, carList: ArrayList<MultiItemFilterDevice>) {
        subTags?.apply {
            for (tag in this) {
                when (tag.name) {
                    "vehicle_held_up" -> carList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                VIDEO_TAG_CAR,
                                getString(R.string.vehicle_parked),
                                "vehicle_held_up",
                                R.string.vehicle_parked
                            )
                        ).apply {
                            findSelect(this)
                        }
                    )
                    "vehicle_enter" -> carList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                VIDEO_TAG_CAR,
                                getString(R.string.vehicle_approaching),
                                "vehicle_enter",
                                R.string.vehicle_approaching
                            )
                        ).apply {
                            findSelect(this)
                        }
                    )
                    "vehicle_out" -> carList.add(
                        MultiItemFilterDevice(
                            2,
                            FilterItemBean(
                                VIDEO_TAG_CAR,
                                getString(R.string.vehicle_leaving),
                                "vehicle_out",
                                R.string.vehicle_leaving
                            )
                        ).apply {
                            findSelect(this)
                        }
                    )
                }
            }
        }
    }

}
