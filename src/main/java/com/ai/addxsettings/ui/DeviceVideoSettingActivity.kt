/*
 * Runs a device's video settings screen. initListener reads the cached modifiable attributes from
 * DeviceAttributes.INSTANCE, merges the high frame rate resolutions into videoResolution and sorts
 * each attribute into setting groups. It hands those groups to an AVCommandGroup, executes it
 * against this activity, and then calls updateUi to set which rows are visible. The dialog methods
 * store the picked option in the row's tag and in the modifiable, then call
 * deviceConfigViewModel.updateAttributes. The observer in initObserver sends each LOADING, ERROR
 * or SUCCESS result by attribute name to applyAttributeState, which commits, resets or reverts the
 * row. The lateinit groups are assigned only in initListener, so updateUi, the dialogs and
 * applyAttributeState rely on it having run first.
 */
package com.ai.addxsettings.ui

import app.track2.DeviceSettingTracker
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.AmbientLightItem
import com.ai.addxsettings.manager.AntiFlickerGroup
import com.ai.addxsettings.manager.AntiFlickerSetting
import com.ai.addxsettings.manager.AntiFlickerItem
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.manager.AVCommandGroup
import com.ai.addxsettings.manager.Mode12HoursGroup
import com.ai.addxsettings.manager.Mode12hSwitchCommand
import com.ai.addxsettings.manager.NightModeCommandGroup
import com.ai.addxsettings.manager.NightVersionSwitchCommand
import com.ai.addxsettings.manager.NightVisionColorItem
import com.ai.addxsettings.manager.PirRecordingImageQualityItem
import com.ai.addxsettings.manager.RadioCommand
import com.ai.addxsettings.manager.ResolutionItem
import com.ai.addxsettings.manager.SettingItemGroup
import com.ai.addxsettings.manager.SettingsSection
import com.ai.addxsettings.manager.VideoSettingsGroup
import com.ai.addxsettings.manager.ToggleSettingCommand
import com.ai.addxsettings.manager.WatermarkNavigateGroupCommand
import com.ai.addxsettings.manager.WatermarkSettingItem
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getBaseGroupUI
import com.ai.settingcore.ApValues
import com.ai.settingcore.DeviceSettingCore
import com.blankj.rxbus.RxBus

class DeviceVideoSettingActivity : BaseDeviceConfigActivity() {

    /**
     * Set by the watermark update event and cleared in onResume, so the watermark description is
     * rebuilt once per event rather than on every resume.
     */
    private var pendingRefresh = false
    /**
     * Closure built by the sensitivity dialog that restores the previous tag and value.
     * applyAttributeState invokes it when the request fails. Each new selection replaces it, so
     * only the latest change can be reverted.
     */
    private var revertSensitivity: (() -> Unit)? = null
    /**
     * Kept up to date from the "mCurrent" bus event and forwarded to SwitchEncodeActivity as an
     * extra.
     */
    var mCurrent = INITIAL_CURRENT
    lateinit var recordingInfo: VideoSettingsGroup
    private lateinit var mVideoWdrCommands: SettingsSection
    private lateinit var antiInfo: AntiFlickerGroup
    private lateinit var watermarkNavigateCommands: WatermarkNavigateGroupCommand
    private var timeWatermarkEnabled = false
    private var logoWatermarkEnabled = false
    /**
     * Nullable because it is created only when the attributes contain video12HourSwitch. When it
     * stays null, it is never registered with the helper.
     */
    private var hoursChangeCommands: Mode12HoursGroup? = null
    private lateinit var mNightVisionCommands: NightModeCommandGroup
    private lateinit var avLinkageCommand: SettingItemGroup

    override fun getToolBarTitle(): String = getString(R.string.video_settings)
    override fun getLayoutId2(): Int = R.layout.activity_video_setting

    override fun initObserver() {
        RxBus.getDefault().subscribe(this, "mCurrent", object : RxBus.Callback<Int>() {
            override fun onEvent(t: Int?) {
                mCurrent = t!!
            }
        })
        // Watermark settings changed elsewhere; the description is refreshed in onResume.
        RxBus.getDefault().subscribe(this, "EVENT_WATER_SETTINGS_UPDATE", object : RxBus.Callback<Boolean>() {
            override fun onEvent(t: Boolean?) {
                pendingRefresh = true
            }
        })

        // Each emission pairs an attribute name with a request state. For example,
        // ("nightVisionSwitch", SUCCESS) becomes applyAttributeState(name, false, false), which
        // clears the loading state and calls updateUi.
        deviceConfigViewModel.updateAttributesData.observe(this) { stringStatePair ->
            val state = stringStatePair.second
            val name = stringStatePair.first
            // A null state is handled as ERROR, so it shows the failure toast and rolls the row
            // back.
            when (state ?: RxViewModel.State.ERROR) {
                RxViewModel.State.LOADING -> applyAttributeState(name, true, null)
                RxViewModel.State.ERROR,
                RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    // ERROR and NET_ERROR are treated the same: show a toast, then pass rollback =
                    // true so the row returns to its previous state.
                    applyAttributeState(name, false, true)
                }
                RxViewModel.State.SUCCESS -> applyAttributeState(name, false, false)
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!pendingRefresh) return
        pendingRefresh = false

        // Re-reads both flags from the cache. The flags are compared with == true, so a null or
        // non-Boolean value counts as disabled.
        DeviceAttributes.INSTANCE.modifiableAttributes?.forEach { item ->
            when (item.name) {
                "timeWatermarkSwitch" -> timeWatermarkEnabled = item.value == true
                "logoWatermarkSwitch" -> logoWatermarkEnabled = item.value == true
            }
        }
        val watermarkDesc = buildWatermarkDesc()
        // If the watermark group holds no WatermarkSettingItem, firstOrNull yields null and
        // nothing is updated.
        val watermarkItem = watermarkNavigateCommands.commands
            .firstOrNull { it is WatermarkSettingItem } as? WatermarkSettingItem
        watermarkItem?.setWatermarkDesc(watermarkDesc)
    }

    /**
     * Returns false only when the current videoResolution value appears in the device's
     * supportHighFramerateResolution list. It returns true when no resolution is cached or the
     * list is missing.
     */
    fun isHdrAvailable(): Boolean {
        var resolution: String? = null
        val attributes = DeviceAttributes.INSTANCE.modifiableAttributes
        if (attributes != null) {
            // The loop does not stop at the first match, so if several entries share the name, the
            // last one's value is used.
            for (modifiable in attributes) {
                if (modifiable.name == "videoResolution") {
                    resolution = modifiable.value.toString()
                }
            }
        }
        val currentResolution = resolution
        // The comparison uses the exact string, so the cached value must match the list entry
        // exactly.
        val isHighFramerate = currentResolution != null &&
            device.deviceSupport?.supportHighFramerateResolution?.any { it == currentResolution } == true
        return !isHighFramerate
    }

    override fun initListener() {
        // Collects the groups built below, then binds them all in one execute call.
        val settingHelper = AVCommandGroup()

        recordingInfo = VideoSettingsGroup()
        mVideoWdrCommands = SettingsSection()
        antiInfo = AntiFlickerGroup()
        mNightVisionCommands = NightModeCommandGroup()
        avLinkageCommand = SettingItemGroup()
        watermarkNavigateCommands = WatermarkNavigateGroupCommand()
        // The starlight entry is registered before the attribute loop, so it is in the night
        // vision group whatever order the attributes arrive in.
        if (DeviceAttributes.INSTANCE.supportStarlightSensor == true) {
            mNightVisionCommands.setStarlightSensor("starLightSensor")
        }

        // Merge the high frame rate options into videoResolution's options before the items are bound.
        val attributes = DeviceAttributes.INSTANCE.modifiableAttributes
        // lastOrNull picks the last entry when a name repeats, in both lookups.
        val resolutionModifiable = attributes?.lastOrNull { it.name == "videoResolution" }
        val frameRateModifiable = attributes?.lastOrNull { it.name == "videoResolutionHighFramerate" }
        val tag = TAG

        // Options are appended only when both attributes exist. For example, resolution [A, B] and
        // high frame rate [B, C@60] become [A, B, C@60]. Order is kept, and duplicates are
        // skipped, so running this again adds nothing.
        if (resolutionModifiable != null && frameRateModifiable != null) {
            frameRateModifiable.options?.let { fpsOptions ->
                LogUtils.d(tag, "Found videoResolutionHighFramerate options: $fpsOptions")
                val mutableOptions = resolutionModifiable.options?.toMutableList() ?: mutableListOf()
                fpsOptions.forEach { option ->
                    if (option !in mutableOptions) {
                        mutableOptions.add(option)
                        LogUtils.d(tag, "Added high framerate option: $option to videoResolution")
                    }
                }
                // This assigns the options on the cached object itself, so later readers such as
                // showChooseResolutionDialog see the merged list.
                resolutionModifiable.options = mutableOptions
            }
        }

        // Sends each attribute to its group by name, in list order. Names not listed here are
        // ignored.
        DeviceAttributes.INSTANCE.modifiableAttributes?.forEach { modifiable ->
            when (modifiable.name) {
                "videoResolution" -> recordingInfo.setRotateResolution(modifiable)
                "videoAntiFlickerSwitch" -> antiInfo.setAntiFlicker(modifiable)
                "videoAntiFlickerFrequency" -> antiInfo.setFlickerHZ(modifiable)
                "nightVisionSwitch" -> mNightVisionCommands.setNightVisionSwitch(modifiable)
                "nightVisionMode" -> if (DeviceAttributes.INSTANCE.supportWhiteLight == true) {
                    LogUtils.d(tag, "nightVisionMode----->${modifiable.value}")
                    mNightVisionCommands.setWhiteMode(modifiable, ApValues.INFRARED)
                    mNightVisionCommands.setColorMode(modifiable, ApValues.WHITE)
                }
                "video12HourSwitch" -> {
                    // A new group is created for each matching entry, so if the name repeats, the
                    // last one is kept.
                    Mode12HoursGroup().also { hoursChangeCommands = it }.set12Hours(modifiable)
                }
                "videoFlipSwitch" -> recordingInfo.setRotateVideo()
                "timeWatermarkSwitch" -> timeWatermarkEnabled = modifiable.value == true
                "logoWatermarkSwitch" -> logoWatermarkEnabled = modifiable.value == true
                "pirRecordingImageQuality" -> recordingInfo.setPirRecordingImageQuality(modifiable)
                "videoWdrSwitch" -> mVideoWdrCommands.setVideoWdrSwitch(modifiable)
                "liveStreamCodec" -> avLinkageCommand.setSwitchEncodeCommand()
                "nightVisionSensitivity" -> mNightVisionCommands.setAmbientLightSensitivity(
                    modifiable,
                    "nightVisionSensitivity"
                )
            }
        }

        settingHelper.setRecordingCommands(recordingInfo)
        settingHelper.setVideoWdrCommands(mVideoWdrCommands)
        // The watermark row is added only if the device supports at least one watermark kind.
        // Otherwise the group is created but never registered.
        if (DeviceAttributes.INSTANCE.supportTimeWatermark == true ||
            DeviceAttributes.INSTANCE.supportLogoWatermark == true
        ) {
            val watermarkDesc = buildWatermarkDesc()
            watermarkNavigateCommands.setWatermarkNavigate(watermarkDesc)
            settingHelper.setWatermarkNavigateCommands(watermarkNavigateCommands)
        }
        settingHelper.setAntiFlickerCommands(antiInfo)
        hoursChangeCommands?.let { settingHelper.setHoursChangeCommands(it) }
        settingHelper.setNightVisionCommands(mNightVisionCommands)
        settingHelper.setAVLinkageCommands(avLinkageCommand)
        // updateUi runs after execute so it can read the checked states of the rows just bound. A
        // row whose item is still null is skipped by the safe calls.
        settingHelper.execute(this)
        updateUi()
    }

    override fun updateUi() {
        // Anti-flicker relies on position: index 0 is the switch and index 1 is the frequency row.
        // The frequency row is shown only while the switch is checked.
        val antiFlickerEnabled =
            (antiInfo.commands.elementAtOrNull(0) as? AntiFlickerItem)?.item?.isChecked == true
        (antiInfo.commands.elementAtOrNull(1) as? AntiFlickerSetting)
            ?.item?.visibility = if (antiFlickerEnabled) View.VISIBLE else View.GONE

        // The white, infrared and sensitivity rows are shown only while the night vision switch is
        // checked.
        val nightVisionEnabled =
            (mNightVisionCommands.getItem("nightVisionSwitch") as? NightVersionSwitchCommand)
                ?.item?.isChecked == true
        (mNightVisionCommands.getItem(ApValues.WHITE) as? NightVisionColorItem)
            ?.itemLayout?.visibility = if (nightVisionEnabled) View.VISIBLE else View.GONE
        (mNightVisionCommands.getItem(ApValues.INFRARED) as? RadioCommand)
            ?.itemLayout?.visibility = if (nightVisionEnabled) View.VISIBLE else View.GONE
        (mNightVisionCommands.getItem("nightVisionSensitivity") as? AmbientLightItem)
            ?.item?.visibility = if (nightVisionEnabled) View.VISIBLE else View.GONE

        // The night vision description is the TextView tagged "true". With white light support it
        // is hidden while night vision is on and shows the off text while it is off. Without white
        // light support it shows the on or off text.
        getBaseGroupUI(this)?.let { root ->
            root.findViewWithTag<TextView>("true")?.let { tv ->
                tv.visibility = View.VISIBLE
                if (DeviceAttributes.INSTANCE.supportWhiteLight == true) {
                    if (nightVisionEnabled) tv.visibility = View.GONE
                    else tv.text = getConfiguredString(R.string.night_vision_off_descr)
                } else if (nightVisionEnabled) {
                    tv.text = getConfiguredString(R.string.night_vision_on_descr)
                } else {
                    tv.text = getConfiguredString(R.string.night_vision_off_descr)
                }
            }
        }
    }

    /**
     * Copies the cached videoWdrSwitch value into the first WDR toggle. A value that is not a
     * Boolean sets the toggle to false.
     */
    fun updateHdrSwitchValue() {
        DeviceAttributes.INSTANCE.modifiableAttributes?.forEach { modifiable ->
            if (modifiable.name == "videoWdrSwitch") {
                (mVideoWdrCommands.commands.elementAtOrNull(0) as? ToggleSettingCommand)
                    ?.item?.setSwitchCheck(modifiable.value as? Boolean ?: false)
            }
        }
    }

    fun showChooseResolutionDialog(modifiable: DeviceAttributesResponse.Modifiable) {
        // Display texts follow the order of options, so a clicked position maps back to the same
        // option index.
        val displayValues = modifiable.options.orEmpty().map { opt ->
            DeviceSettingHelper.getTextByOption(this, modifiable.name, opt.toString())
        }.toTypedArray()

        // Keyed by the displayed option text. Each value is the slow motion description shown
        // under that option.
        val subDisplayedValues = hashMapOf<String, String>()
        var addedHighFramerateDesc = false

        // Try to find high framerate options from videoResolutionHighFramerate attribute
        DeviceAttributes.INSTANCE.modifiableAttributes?.find { it.name == "videoResolutionHighFramerate" }
            ?.let { frameRateModifiable ->
                frameRateModifiable.options?.forEach { framerateOption ->
                    val optionString = framerateOption.toString()

                    // Only options carrying a frame rate after "@" get a description
                    if (optionString.contains("@")) {
                        // The frame rate is the text after the last "@". For example, "X@120"
                        // gives "120", which is formatted into slow_motion_desc.
                        val fps = optionString.split("@").last()
                        val name = DeviceSettingHelper.getTextByOption(this, modifiable.name, optionString)
                        val desc = this.getString(R.string.slow_motion_desc, fps)
                        subDisplayedValues[name] = desc
                        LogUtils.d(TAG, "Added high framerate description: $optionString -> ${fps}fps")
                        addedHighFramerateDesc = true
                    }
                }
            }

        // Fallback: use supportHighFramerateResolution list if the modifiable didn't populate descriptions
        if (!addedHighFramerateDesc) {
            val supportHighFramerateResolution = device.deviceSupport?.supportHighFramerateResolution
            supportHighFramerateResolution?.forEach { vo ->
                val fps = vo.split("@").last()
                val name = DeviceSettingHelper.getTextByOption(this, modifiable.name, vo)
                val desc = this.getString(R.string.slow_motion_desc, fps)
                subDisplayedValues[name] = desc
            }
        }

        CommonBottomDialog.Builder(this)
            .displayedValues(displayValues)
            .subDisplayedValues(subDisplayedValues)
            .selectedValue(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
            .itemClick(DeviceVideoSettingItemClickListener(this, modifiable))
            .show()
    }

    /**
     * Lets the user pick a night vision sensitivity. The choice is applied to the row and the
     * cache before the request, and it is undone if the request fails.
     */
    fun showAmbientLightSensitivityDialog(modifiable: DeviceAttributesResponse.Modifiable) {
        val displayValues = modifiable.options.orEmpty().map { opt ->
            DeviceSettingHelper.getTextByOption(activity, modifiable.name, opt.toString())
        }.toTypedArray()
        CommonBottomDialog.Builder(this)
            .displayedValues(displayValues)
            .selectedValue(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    val nightSensitivity = mNightVisionCommands.getItem(modifiable.name) as? AmbientLightItem
                    // Choosing the option that is already stored in the row's tag sends no
                    // request.
                    if (value == nightSensitivity?.item?.tag) {
                        return
                    }
                    // The old tag and value are saved before the change, so revertSensitivity can
                    // restore both if the request fails.
                    val oldTag = nightSensitivity?.item?.tag
                    val oldValue = modifiable.value
                    revertSensitivity = {
                        nightSensitivity?.item?.tag = oldTag
                        modifiable.value = oldValue
                    }
                    (mNightVisionCommands.getItem(modifiable.name) as? AmbientLightItem)?.item?.tag = value
                    // The position indexes options because the display list was mapped from
                    // options in the same order. If options is null, the value becomes null.
                    modifiable.value = modifiable.options?.get(position)
                    deviceConfigViewModel.updateAttributes(modifiable.name, modifiable.options?.get(position))
                }
            })
            .show()
    }

    /**
     * Shows a one-button information dialog about the starlight sensor. The button only dismisses
     * it.
     */
    fun showStarLightSensorDialog() {
        NotificationDialog(context).apply {
            setTitleText(R.string.starlight_sensor_title)
            setMessage(R.string.starlight_sensor_descr)
            setBtnText(R.string.close_btn)
            show()
            setOnButtonClickedListener { dismiss() }
        }
    }

    /**
     * Lets the user pick the PIR recording image quality. The choice goes into the row's tag and
     * is copied into descText only when applyAttributeState receives SUCCESS.
     */
    fun showChoosePirRecordingImageQualityDialog(modifiable: DeviceAttributesResponse.Modifiable) {
        val displayValues = modifiable.options.orEmpty().map { opt ->
            DeviceSettingHelper.getTextByOption(this, modifiable.name, opt.toString())
        }.toTypedArray()
        CommonBottomDialog.Builder(this)
            .displayedValues(displayValues)
            .selectedValue(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    val imageQuality = recordingInfo.commands.firstOrNull { it is PirRecordingImageQualityItem }
                    val imageQualityItem = imageQuality as? PirRecordingImageQualityItem
                    // Compares with the committed descText rather than the tag, so re-picking the
                    // shown value sends no request.
                    if (value == imageQualityItem?.item?.getDescText()) {
                        return
                    }
                    imageQualityItem?.item?.tag = value
                    modifiable.value = modifiable.options?.get(position)
                    deviceConfigViewModel.updateAttributes(modifiable.name, modifiable.options?.get(position))
                }
            })
            .show()
    }

    /**
     * Lets the user pick the anti-flicker frequency from the row at index 1 of the anti-flicker
     * group.
     */
    fun showChooseAntiFlickerDialog(modifiable: DeviceAttributesResponse.Modifiable) {
        val displayValues = modifiable.options.orEmpty().map { opt ->
            DeviceSettingHelper.getTextByOption(activity, modifiable.name, opt.toString())
        }.toTypedArray()
        CommonBottomDialog.Builder(this)
            .displayedValues(displayValues)
            .selectedValue(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    val antiFlicker = antiInfo.commands.elementAtOrNull(1) as? AntiFlickerSetting
                    if (value == antiFlicker?.item?.getDescText()) {
                        return
                    }
                    (antiInfo.commands.elementAtOrNull(1) as? AntiFlickerSetting)
                        ?.item?.tag = value
                    // Unlike the other dialogs, this one stores and sends the selected display
                    // string itself rather than options[position].
                    modifiable.value = value
                    deviceConfigViewModel.updateAttributes(modifiable.name, value)
                }
            })
            .show()
    }

    /**
     * Opens SwitchEncodeActivity with the device bean and the latest mCurrent value.
     */
    fun toSwitchEncodeActivity(context: Context, bean: DeviceBean) {
        context.startActivity(
            Intent(context, SwitchEncodeActivity::class.java).apply {
                putExtra("DEVICE_BEAN", bean)
                putExtra("mCurrent", mCurrent)
            }
        )
    }

    /**
     * Updates the item of the changed attribute. [rollback] is true when the update failed
     * and false when it succeeded.
     */
    private fun applyAttributeState(name: String?, isLoading: Boolean, rollback: Boolean?) {
        // r is 1 while loading and 2 once finished. Only the nightVisionMode branch uses it.
        val r = if (isLoading) 1 else 2
        if (name == null) return
        when (name) {
            "videoResolution" -> {
                // LOADING passes rollback = null, so this branch runs only when the request
                // succeeds. It copies the tag into descText, reports result 0 and fetches the
                // attributes again.
                if (rollback == false) {
                    val resolution =
                        recordingInfo.commands.elementAtOrNull(0) as? ResolutionItem
                    resolution?.item?.let { it.setDescText(it.tag as String?) }
                    val descText = (recordingInfo.commands.elementAtOrNull(0) as? ResolutionItem)
                        ?.item?.descText
                    device.serialNumber?.let { serialNumber ->
                        DeviceSettingTracker.trackModifyAttributeResult(
                            serialNumber,
                            "videoResolution",
                            descText,
                            0
                        )
                    }
                    showLoadingDialog()
                    DeviceSettingCore.getInstance()
                        .getDeviceAttributes(device.serialNumber ?: "", VideoSettingCallback(this))
                } else if (rollback == true) {
                    // Report the failed change with the value that was requested
                    val resolution =
                        recordingInfo.commands.elementAtOrNull(0) as? ResolutionItem
                    val requested = resolution?.item?.tag
                    device.serialNumber?.let { serialNumber ->
                        DeviceSettingTracker.trackModifyAttributeResult(
                            serialNumber,
                            "videoResolution",
                            requested,
                            -1
                        )
                    }
                }
            }

            "video12HourSwitch" -> {
                val hours = hoursChangeCommands?.commands?.elementAtOrNull(0) as? Mode12hSwitchCommand
                // The switch shows loading state 1 during the request and 0 afterwards. Only a
                // finished, failed request resets it.
                hours?.item?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading && rollback == true && hours != null) hours.item?.reset()
            }

            "videoAntiFlickerSwitch" -> {
                val antiFlicker = antiInfo.commands.elementAtOrNull(0) as? AntiFlickerItem
                antiFlicker?.item?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading) {
                    if (rollback == true) {
                        antiFlicker?.item?.reset()
                    } else {
                        // On success, updateUi runs again so the frequency row follows the new
                        // switch state.
                        updateUi()
                    }
                }
            }

            "videoAntiFlickerFrequency" -> {
                // Like videoResolution, this runs only on SUCCESS, because LOADING passes
                // rollback = null.
                if (rollback == false) {
                    val antiFlicker = antiInfo.commands.elementAtOrNull(1) as? AntiFlickerSetting
                    // Commits the chosen frequency by copying the pending tag into descText.
                    antiFlicker?.item?.let { it.setDescText(it.tag as String?) }
                }
            }

            "pirRecordingImageQuality" -> {
                // Commits the chosen quality only on success.
                if (rollback == false) {
                    val imageQuality = recordingInfo.commands
                        .firstOrNull { it is PirRecordingImageQualityItem } as? PirRecordingImageQualityItem
                    imageQuality?.item?.let { it.setDescText(it.tag as String?) }
                }
            }

            "nightVisionSwitch" -> {
                // Same pattern as anti-flicker: loading state while pending, reset on failure, and
                // on success updateUi to show or hide the dependent rows.
                val nightVision = mNightVisionCommands.getItem(name) as? NightVersionSwitchCommand
                nightVision?.item?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading) {
                    if (rollback == true) {
                        nightVision?.item?.reset()
                    } else {
                        updateUi()
                    }
                }
            }

            "nightVisionMode" -> {
                val nightVisionWhite =
                    mNightVisionCommands.getItem(ApValues.WHITE) as? NightVisionColorItem
                val nightVisionInfrared =
                    mNightVisionCommands.getItem(ApValues.INFRARED) as? RadioCommand
                // A tag of true marks the option whose change is pending. For example, after the
                // user taps white, LOADING sets state 1. SUCCESS then sets state 2, checks white,
                // unchecks infrared and clears the tag. On ERROR the checks are swapped back
                // instead.
                if (nightVisionWhite?.item?.tag == true) {
                    nightVisionWhite?.item?.setState(r)
                    if (r == 2) {
                        if (rollback == true) {
                            nightVisionInfrared?.item?.setChecked(true)
                            nightVisionWhite?.item?.setChecked(false)
                        } else {
                            nightVisionWhite?.item?.setChecked(true)
                            nightVisionInfrared?.item?.setChecked(false)
                        }
                        // Clearing the tag makes later results skip this option until a new change
                        // marks it again.
                        nightVisionWhite?.item?.tag = false
                    }
                }
                // The mirror case, where the infrared option started the change.
                if (nightVisionInfrared?.item?.tag == true) {
                    nightVisionInfrared?.item?.setState(r)
                    if (r == 2) {
                        if (rollback == true) {
                            nightVisionWhite?.item?.setChecked(true)
                            nightVisionInfrared?.item?.setChecked(false)
                        } else {
                            nightVisionInfrared?.item?.setChecked(true)
                            nightVisionWhite?.item?.setChecked(false)
                        }
                        nightVisionInfrared?.item?.tag = false
                    }
                }
            }

            "nightVisionSensitivity" -> {
                val sensitivity =
                    mNightVisionCommands.getItem(name) as? AmbientLightItem
                // On success the tag is copied into descText. On failure the saved closure
                // restores the previous tag and modifiable value.
                if (rollback == false && sensitivity != null) {
                    sensitivity.item?.let { it.setDescText(it.tag as String?) }
                }
                if (rollback == true) revertSensitivity?.invoke()
            }

            "videoWdrSwitch" -> {
                // A finished, failed request resets the WDR toggle; success only clears its
                // loading state.
                val wdr = mVideoWdrCommands.commands.elementAtOrNull(0) as? ToggleSettingCommand
                wdr?.item?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading && rollback == true && wdr != null) wdr.item?.reset()
            }
        }
    }

    /**
     * Builds the description shown in the watermark row from the enabled watermarks.
     */
    private fun buildWatermarkDesc(): String = when {
        // Both watermarks enabled gives the combined text, and neither enabled gives the off text.
        timeWatermarkEnabled && logoWatermarkEnabled ->
            GlobalSwap.string(R.string.video_settings_watermark_time_logo, this)
        timeWatermarkEnabled -> this.getString(R.string.video_settings_watermark_time)
        logoWatermarkEnabled -> GlobalSwap.string(R.string.video_settings_watermark_logo, this)
        else -> GlobalSwap.string(R.string.video_settings_watermark_off, this)
    }

    companion object {
        /**
         * Starting value of mCurrent before any bus event arrives.
         */
        const val INITIAL_CURRENT = 0

        /** Resolves a string resource configured for the device's model category. */
        private fun getConfiguredString(id: Int): String =
            GlobalSwap.resConfig(id).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
    }
}
