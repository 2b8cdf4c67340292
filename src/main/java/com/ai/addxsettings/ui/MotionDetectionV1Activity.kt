/*
 * Shows and edits a device's motion detection settings. The attribute list in DeviceAttributes
 * decides which setting groups get filled. MotionSettingsCommands then combines those groups and
 * renders them into this activity. User actions send attribute changes through
 * deviceConfigViewModel or the motion view model. Their results come back as (key, state) pairs,
 * which findKeyUpdateUI turns into loading, revert or refresh steps. updateUi recomputes the
 * visibility that depends on other switches, so it runs after setup and after successful switch
 * changes. The group fields are lateinit and assigned in initListener, so any observer callback
 * that touches them must fire after that.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.response.AiEventResponse
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.devicebind.ui.MultiActionClickListener
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.AutoSleepSwitchCommand
import com.ai.addxsettings.manager.DormancyAutoSleepSwitchCommand
import com.ai.addxsettings.manager.DarkWithoutIvsGroup
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.manager.DetectionPreferenceItem
import com.ai.addxsettings.manager.DormancySettingGroup
import com.ai.addxsettings.manager.MotionDarkSwitchItem
import com.ai.addxsettings.manager.MotionDetectionCommand
import com.ai.addxsettings.manager.MotionDetectionGroup
import com.ai.addxsettings.manager.MotionDetectionSwitchGroup
import com.ai.addxsettings.manager.MotionPreferenceGroup
import com.ai.addxsettings.manager.MotionPreferenceItemGroup
import com.ai.addxsettings.manager.MotionPreferenceItem
import com.ai.addxsettings.manager.MotionPreferenceManager
import com.ai.addxsettings.manager.MotionSettingsCommands
import com.ai.addxsettings.manager.MotionTrackingSwitchCommand
import com.ai.addxsettings.manager.SensitivitySettingItem
import com.ai.addxsettings.manager.SleepScheduleCommand
import com.ai.addxsettings.manager.SportTrackModeCommand
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.viewmodel.MotionDetectionViewModel
import com.ai.settingcore.DetectionPreferences
import com.blankj.rxbus.RxBus

class MotionDetectionV1Activity : BaseDeviceConfigActivity(), MotionPreferenceManager.CheckedChangeListener{

    /**
     * Picks between the V2 preference group (mPreference, filled from the view model) and the
     * other one (mPreferenceVH, filled from the pirAi attribute). It is read once, so the choice
     * holds for the activity's life.
     */
    private val detectionPreferenceV2: Boolean by lazy {
        DetectionPreferences.isV2Enabled()
    }

    private val mViewModel: MotionDetectionViewModel by lazy {
        ViewModelUtils.get(MotionDetectionViewModel::class.java,this)
    }

    /**
     * Holds every group below and renders them. It is built anew in initListener.
     */
    lateinit var  mMotion : MotionSettingsCommands

    lateinit var  mDetection : MotionDetectionGroup

    lateinit var  mDetectionSwitch : MotionDetectionSwitchGroup

    lateinit var  mTimed : DormancySettingGroup

    lateinit var  mPreferenceVH : MotionPreferenceGroup

    lateinit var  mPreference : MotionPreferenceItemGroup

    lateinit var  mDarkWithoutIvs : DarkWithoutIvsGroup

    /**
     * Set by the first enabled recording attribute, so the shoot settings entry is added only
     * once, however many such attributes the device lists.
     */
    var  mIsHaveShootSettings = false

    override fun getToolBarTitle(): String {
        return getString(R.string.motion_detection)
    }

    override fun onCheckedChanged(eventObject: String, isChecked: Boolean) {
        // A missing serial number is sent as an empty string, together with the toggled event
        // object and its new checked state.
        val serialNumber = device.serialNumber.orEmpty()
        mViewModel.updateMotionPreference(serialNumber, eventObject, isChecked)

    }

    internal fun renderMotionPreferences(motionPreferences: List<AiEventResponse.AiEventItem>?) {
        // Null is handled as an empty list. With no items the group is hidden unless force-show is
        // on. The first command whose second element is a MotionPreferenceItem receives the items,
        // with this activity passed in.
        val items = motionPreferences.orEmpty()
        val shouldShow = items.isNotEmpty() || DetectionPreferences.isForceShowAllOptionsEnabled()
        mPreference.setVisibility(if (shouldShow) View.VISIBLE else View.GONE)

        mPreference.commands
            .firstNotNullOfOrNull { it.second as? MotionPreferenceItem }
            ?.initUiState(items,this)


    }

    override fun initObserver() {
        deviceConfigViewModel.updateAttributesData.observe(this) {
            // A null state is treated as an error here, so it shows the retry toast and reverts
            // the control.
            when (it.second ?: RxViewModel.State.ERROR) {

                RxViewModel.State.LOADING -> {
                    findKeyUpdateUI(it.first, true)
                }

                RxViewModel.State.SUCCESS -> {
                    findKeyUpdateUI(it.first, false,false)
                }

                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    findKeyUpdateUI(it.first, false,true)
                }

                else -> {}
            }
        }
        deviceConfigViewModel.sleepMainLiveData.observe(this) {
            // Unlike the attribute observer, this one ignores a null state. Success also posts a
            // device list refresh on RxBus.
            when (it.second ?: return@observe) {

                RxViewModel.State.LOADING -> {
                    findKeyUpdateUI(it.first, true)
                }

                RxViewModel.State.SUCCESS -> {
                    findKeyUpdateUI(it.first, false,false)
                    RxBus.getDefault().post("REFRESH_DEVICE_LIST")
                }

                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    findKeyUpdateUI(it.first, false,true)
                    ToastUtils.showShort(R.string.open_fail_retry)

                }

                else -> {}
            }
        }
        mViewModel.motionPreferences.observe(this){
            renderMotionPreferences(it)
        }
        // Adds one observer per key in motionDataMap and forwards each result to the preference
        // item. The result is asserted non-null, so a null value throws.
        mViewModel.motionDataMap.forEach { (key, value) ->
            value.observe(this){ result ->
                mPreference.commands
                    .firstNotNullOfOrNull { it.second as? MotionPreferenceItem }
                    ?.updateUiState(key, result!!)
            }
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_base_info
    }

    override fun initListener() {
        // Pinned first, so the later motion data request runs under the chosen preference version.
        mViewModel.pinApiVersion(detectionPreferenceV2)
        mMotion = MotionSettingsCommands()
        mDetectionSwitch = MotionDetectionSwitchGroup()
        mPreference = MotionPreferenceItemGroup()
        mPreferenceVH = MotionPreferenceGroup()
        mDetection = MotionDetectionGroup()
        mDarkWithoutIvs = DarkWithoutIvsGroup()
        mTimed= DormancySettingGroup()
        // Each known attribute name fills its group and unknown names are skipped. A null list
        // leaves every group empty.
        DeviceAttributes.INSTANCE.modifiableAttributes?.onEach {
            when(it.name){
                "pirSensitivity" -> {
                    mDetection.setDetectionSensitivity(it)
                }
                "motionTrackingSwitch" -> {
                    mDetection.setMotionTrackSwitch(it)
                }

                "pirAi" -> {
                    // In V2 this attribute is not used; the preference item is built by
                    // setMotionPreference below.
                    if (!detectionPreferenceV2){
                        mPreferenceVH.setMotionPreference(it)
                    }
                }
                "timedDormancySwitch" -> {
                    // Order matters here: updateUi and findKeyUpdateUI read these timed commands
                    // by position 0, 1 and 2.
                    mTimed.setDormancySwitch()
                    mTimed.setTimedDormancySwitch(it)
                    mTimed.setDormancyTime()
                }

                "pirSwitch" -> {
                    mDetectionSwitch.setMotionDetection(it)
                }
                // Any enabled recording attribute adds the shoot settings entry, only once
                "sdCardCooldownSwitch",
                "sdCardVideoModes",
                "sdCardCooldownSeconds",
                "pirCooldownTime",
                "pirRecordTime" ,
                "pirCooldownSwitch" ->{
                    if (!it.disabled && !mIsHaveShootSettings){
                        mIsHaveShootSettings = true
                        mDetection.setShootSettings("setShootSettings")
                    }
                }
                "darkWithoutIvs" -> {
                    mDarkWithoutIvs.setDarkWithoutIvs(it)
                }
            }
        }
        // The groups are set in this order before execute renders them into this activity.
        mMotion.apply {
            setMotionDetectionSwitchCommands(mDetectionSwitch)
            if (detectionPreferenceV2){
                mPreference.setMotionPreference()
                setPreferenceCommands(mPreference)
            }else{
                setPreferenceCommands(mPreferenceVH)
            }
            setMotionDetectionCommands(mDetection)
            setDarkWithoutIvsCommands(mDarkWithoutIvs)
            setTimedDormancyCommands(mTimed)
            execute(this@MotionDetectionV1Activity)
        }
        // Applies the dependent visibility once the items exist.
        updateUi()
        if (detectionPreferenceV2){
            // Only V2 loads preferences from the view model, and the result reaches
            // renderMotionPreferences through its observer.
            mViewModel.getMotionDetectionData(device.serialNumber.orEmpty())
        }
    }

    override fun updateUi() {
        // Timed commands: 0 = sleep state switch, 1 = timed dormancy switch, 2 = sleep schedule
        val getIsAutoSleep = (mTimed.commands.elementAtOrNull(1) as? DormancyAutoSleepSwitchCommand)?.getItem()?.isChecked() == true
        // Example: if the switch at index 1 is unchecked, the schedule at index 2 is hidden. A
        // missing command, or one of another type, also counts as unchecked.
        val sleepScheduleCommand = mTimed.commands.elementAtOrNull(2) as? SleepScheduleCommand
        sleepScheduleCommand?.item?.apply {
            visibility = if (getIsAutoSleep){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
        // If there is no dark-without-IVS item, the method stops here, after the sleep schedule
        // visibility is already applied. Otherwise the item shows only while the pirSwitch command
        // is checked, so turning motion detection off hides it.
        val item =  mDarkWithoutIvs.item ?: return
        val darkWithoutIvsIsShow = if ((mDetectionSwitch.getItem("pirSwitch") as? MotionDetectionCommand)?.item?.isChecked()==true){
            View.VISIBLE
        }else{
            View.GONE
        }
        item.visibility = darkWithoutIvsIsShow
    }

    /**
     * showToast works as the failure flag. initObserver passes false on success and true on error,
     * and loading calls keep the default false. Most keys set loading state 1 while loading and 0
     * otherwise. On failure the control is reset; on success updateUi reapplies the visibility. A
     * null or unknown key does nothing.
     */
    internal fun findKeyUpdateUI(key: String?, showLoading: Boolean,showToast:Boolean?=false) {
        if (key == null) return
        when (key) {
            "pirSensitivity" -> {
                // Only success reaches the text update. Failure (true) or null leaves the old
                // description, and failure clears the tag so the option can be picked again. The
                // tag was already set when the option was picked, so success copies it into the
                // description text.
                val sensitivity = mDetection.getItem(key) as? SensitivitySettingItem
                if (showToast == true) sensitivity?.item?.tag = null
                if (showLoading || showToast != false) return
                sensitivity?.item?.let {
                    it.setDescText(it.tag as String?)
                }
            }
            "motionTrackingSwitch" -> {
                (mDetection.getItem(key) as? MotionTrackingSwitchCommand)?.item?.setLoadingState(if (showLoading) 1 else 0)
                if (!showLoading){
                    if (showToast==true){
                        (mDetection.getItem(key) as? MotionTrackingSwitchCommand)?.item?.apply {
                            reset()
                        }
                    }else{
                        updateUi()
                    }

                }
            }

            "pirSwitch" -> {
                (mDetectionSwitch.getItem(key) as? MotionDetectionCommand)?.item?.setLoadingState(if (showLoading) 1 else 0)
                if (!showLoading){
                    if (showToast==true){
                        (mDetectionSwitch.getItem(key) as? MotionDetectionCommand)?.item?.apply {
                            reset()
                        }
                    }else{
                        updateUi()
                        // Writes the confirmed checked state back into the cached attribute so
                        // later reads see it. If no attribute with this name exists, nothing is
                        // written.
                        val modifiable = DeviceAttributes.INSTANCE.modifiableAttributes?.firstOrNull {
                            it.name == key
                        } ?: return
                        modifiable.value = (mDetectionSwitch.getItem(key) as? MotionDetectionCommand)?.item?.isChecked()
                    }
                }
            }
            "pirAi" -> {
                val item = if (detectionPreferenceV2) {
                    mPreference.commands.firstNotNullOfOrNull { it.second as? MotionPreferenceItem }?.mItem
                } else {
                    (mPreferenceVH.getItem("pirAi") as? DetectionPreferenceItem)?.mItem
                }
                // Trace: loading sets state 1. A finished request sets 0 and then 2, and toggles
                // the item only when showToast is exactly false, so a failure leaves it untoggled.
                item?.setState(if (showLoading) 1 else 0)
                if (!showLoading) {
                    item?.setState(2)
                    if (showToast == false) item?.toggle()
                }
            }
            "timedDormancySwitch" -> {
                val dormancySwitch = mTimed.commands.elementAtOrNull(1) as? DormancyAutoSleepSwitchCommand
                dormancySwitch?.getItem()?.setLoadingState(if (showLoading) 1 else 0)
                if (!showLoading){
                    if (showToast==true){
                        dormancySwitch?.getItem()?.reset()
                    }else{
                        updateUi()
                    }

                }
            }
            "KEY_SLEEP_STATE_SWITCH" -> {
                val sleepSwitch = mTimed.commands.elementAtOrNull(0) as? AutoSleepSwitchCommand
                sleepSwitch?.item?.setLoadingState(if (showLoading) 1 else 0)
                // There is no updateUi call on success here, because updateUi reads none of this
                // switch's state.
                if (!showLoading){
                    if (showToast==true){
                        sleepSwitch?.item?.reset()
                    }
                }
            }
            "darkWithoutIvs" -> {
                val darkSwitch = mDarkWithoutIvs.getItem(key) as? MotionDarkSwitchItem
                darkSwitch?.item?.setLoadingState(if (showLoading) 1 else 0)
                if (!showLoading){
                    if (showToast==true){
                        darkSwitch?.item?.reset()
                    }else{
                        updateUi()
                    }
                }
            }
        }
    }

    private fun getSelectSensitivityText(modifiable: DeviceAttributesResponse.Modifiable): Any? {
        // The tag holds the display text last picked in the sensitivity dialog, or null after a
        // failed update.
        return (mDetection.getItem(modifiable.name) as? SensitivitySettingItem)?.item?.tag
    }

    fun showChooseSensitivityDialog(modifiable: DeviceAttributesResponse.Modifiable){
        val mDisplayedValue = mutableListOf<String>()
        // Display texts are built in option order, so a clicked position indexes options directly.
        // Null options give an empty list.
        modifiable.options?.onEach {
            mDisplayedValue.add(DeviceSettingHelper.getTextByOption(getActivity(),modifiable.name,it.toString()))
        }
        val textByOption = DeviceSettingHelper.getTextByOption(getActivity(), modifiable.name, modifiable.value?.toString() ?: "")
        LogUtils.d(TAG, "textByOption : $textByOption")

        CommonBottomDialog.Builder(this)
            .displayedValues(mDisplayedValue.toTypedArray())
            .selectedValue(textByOption)
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    // Picking the text already in the tag sends nothing. Otherwise the tag is set
                    // before the request, so a success can copy it into the description, and the
                    // local value changes at once. Example: with options [1, 2, 3], picking the
                    // second entry sends 2.
                    if (value == getSelectSensitivityText(modifiable)) return else {
                        (mDetection.getItem(modifiable.name) as? SensitivitySettingItem)?.item?.setTag(value)
                        deviceConfigViewModel.updateAttributes(modifiable.name,modifiable.options?.get(position) )
                        modifiable.value = modifiable.options?.get(position)
                    }
                }
            })
            .show()
    }

    fun showChooseSportTrackModeDialog(modifiable: DeviceAttributesResponse.Modifiable){
        CommonBottomDialog.Builder(this)
            .displayedValues(arrayOf(getString(R.string.action_tracking),getString(R.string.human_tracking)))
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    val sportTrackMode = (mDetection.getItem(modifiable.name) as? SportTrackModeCommand)?.item
                    // Position 0 is action tracking and position 1 is human tracking, and the
                    // position itself is sent as the value. Choosing the text already in the tag
                    // sends nothing.
                    if (value == sportTrackMode?.tag) return else {
                        (mDetection.getItem(modifiable.name) as? SportTrackModeCommand)?.item?.setTag(value)
                        deviceConfigViewModel.updateAttributes(modifiable.name, position)
                        modifiable.value = position

                    }
                }
            })
            .show()
    }

    fun showTurnOffDetectionDialog(modifiable: DeviceAttributesResponse.Modifiable, isChecked: Boolean){
        // Turning detection on is sent at once. Turning it off first asks for confirmation.
        if (isChecked) {
            (getActivity() as MotionDetectionV1Activity).deviceConfigViewModel.updateAttributes(modifiable.name,isChecked)

        }else{
            val dialog = CommonCornerDialog(getActivity())
            // Outside taps don't close the dialog, so it ends only through yes, no or cancel. Yes
            // hands the attribute and its checked state to MultiActionClickListener.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setTitleText(R.string.sure_to_turn_off_detection)
                .setMessage(GlobalSwap.resConfig(R.string.camera_will_not_record).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory)))
                .setLeftText(R.string.no)
                .setRightText(R.string.yes)
                .setLeftClickListener(DeviceConfigDialogClickListener(this,dialog,2))
                .setRightClickListener(
                    MultiActionClickListener(
                        this,
                        modifiable,
                        isChecked,
                        dialog,
                        2
                    )
                )
                .setOnCancelListener(MotionDetectionCancelListener(this))
            dialog.show()
        }
    }


}
