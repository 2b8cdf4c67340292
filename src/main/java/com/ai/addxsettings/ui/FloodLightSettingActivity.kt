/*
 * This screen edits a device's floodlight settings from its modifiable attributes. On create it
 * requests only device attributes. updateUi then sends each attribute, by name, either to the
 * motion-floodlight group or to the schedule group. It hands both groups to a command set, which
 * it executes against this activity. Replies to attribute updates come back through
 * updateAttributesData as (function name, state) pairs. updateSettingItemState turns each reply
 * into loading states, check resets, tag cleanup and visibility changes. The motion switch is
 * enabled only while pirSwitch is on, and the timer and mode items are shown only while that
 * switch is on and enabled.
 */
package com.ai.addxsettings.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.AllDayModeItem
import com.ai.addxsettings.manager.AutoDayNightCommand
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.manager.FloodLightScheduleCommand
import com.ai.addxsettings.manager.FloodLightScheduleEntryCommand
import com.ai.addxsettings.manager.FloodLightScheduleGroup
import com.ai.addxsettings.manager.FloodLightTimerCommand
import com.ai.addxsettings.manager.FloodlightSwitchCommand
import com.ai.addxsettings.manager.MotionFloodLightCommandSet
import com.ai.addxsettings.manager.MotionFloodLightGroup
import com.ai.addxsettings.utils.DeviceAttributes

class FloodLightSettingActivity: BaseDeviceConfigActivity() {
    /**
     * Builds the setting items; updateUi must give it both groups before it calls execute.
     */
    val mDeviceFloodLightCommand by lazy { MotionFloodLightCommandSet() }
    val mMotionFloodLightCommands by lazy { MotionFloodLightGroup()  }
    val mFloodLightScheduleCommands by lazy { FloodLightScheduleGroup() }

    /**
     * Last known pirSwitch value; onResume compares against it so the motion switch is refreshed
     * only when the value changes.
     */
    var pirSwitchIsOn = false

    override fun getToolBarTitle(): String {
        return getString(R.string.device_settings_floodlight_btn)
    }

    override fun getLayoutId2(): Int = R.layout.activity_device_base_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tags the page with its spmB node before the page-view event is posted, so the event
        // carries that node.
        Tracker.setTrackNode(this, PageTrackNode(this, "spmB" to "floodlight_settings"))
        Tracker.postTrack(this, SpmEventType.PV)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads pirSwitch from the shared DeviceAttributes on every resume. If the attributes,
        // their list or the pirSwitch entry is missing, the method returns without changing
        // anything.
        val switchIsOn =
            DeviceAttributes.INSTANCE.attributes?.modifiableAttributes?.run {
                find { it.name == "pirSwitch" }?.value
            } ?: return
        if (pirSwitchIsOn != switchIsOn) {
            // The cast throws if the attribute value is not a Boolean.
            pirSwitchIsOn = switchIsOn as Boolean
            refreshMotionSwitch()
        }
    }

    /**
     * Only attributes are requested on create; no config is requested, and the UI is not updated
     * directly on create.
     */
    override fun shouldLoadDeviceConfigOnCreate(): Boolean {
        return false
    }

    override fun shouldLoadDeviceAttributeOnCreate(): Boolean {
        return true
    }

    override fun shouldUpdateUiOnCreate(): Boolean {
        return false
    }

    override fun updateUi() {
        val attributes = DeviceAttributes.INSTANCE.attributes

        // Names not matched below are ignored. floodlightMode feeds two items, stored under the
        // keys "auto" and "always", which later lookups use.
        attributes?.modifiableAttributes?.run {
            forEach {
                when(it.name) {
                    "pirSwitch" -> pirSwitchIsOn = it.value as Boolean
                    "floodlightMode" -> {
                        mMotionFloodLightCommands.setDayNightMode(it, "auto")
                        mMotionFloodLightCommands.setAllDayMode(it, "always")
                    }
                    "motionFloodlightTimer" -> mMotionFloodLightCommands.setMotionFloodLightTimer(it)
                    "motionTriggeredFloodlightSwitch" -> mMotionFloodLightCommands.setMotionFloodLightSwitch(it)
                    "floodlightScheduleSwitch" -> mFloodLightScheduleCommands.setFloodLightScheduleSwitch(it)
                }
            }
        }

        // Both groups must be set before execute, since execute builds items from them.
        mDeviceFloodLightCommand.setMotionFloodLightCommands(mMotionFloodLightCommands)
        mDeviceFloodLightCommand.setMFloodLightScheduleCommands(mFloodLightScheduleCommands)

        mDeviceFloodLightCommand.execute(this)

        // These run after execute so the switch and schedule items they look up already exist.
        refreshMotionSwitch()
        updateScheduleVisibility()
    }

    override fun initObserver() {
        deviceConfigViewModel.updateAttributesData.observe(this) {
            val functionName = it.first
            // A missing state counts as ERROR, so it shows the failure toast and rolls back the
            // item.
            when(it.second?: RxViewModel.State.ERROR) {
                RxViewModel.State.LOADING -> {
                    updateSettingItemState(functionName, true, false)
                }
                RxViewModel.State.NET_ERROR,
                RxViewModel.State.ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    updateSettingItemState(functionName, false, true)
                }
                RxViewModel.State.SUCCESS -> {
                    updateSettingItemState(functionName, false, false)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Here 1 means loading and 2 means finished; only the floodlightMode branch uses this number.
     */
    private fun updateSettingItemState(functionName: String?, isLoading: Boolean, isError: Boolean?) {
        val state = if (isLoading) {
            1
        } else{
            2
        }

        // 根据功能名称更新UI
        when (functionName) {
            "motionTriggeredFloodlightSwitch" -> {
                // The motion switch is the third element of the first entry in the motion group.
                // On failure its item is reset; on success the timer and mode items are shown or
                // hidden again.
                val motionSwitch = mMotionFloodLightCommands.commands.elementAtOrNull(0)?.third as? FloodlightSwitchCommand
                motionSwitch?.item?.setLoadingState(if (isLoading) 1 else 0)

                if (!isLoading) {
                    if (isError == true) {
                        motionSwitch?.item?.reset()
                    } else {
                        updateSubItemsVisibility()
                    }
                }
            }
            "floodlightScheduleSwitch" -> {
                // The schedule group's first command is the switch and its second is the schedule
                // entry, which updateScheduleVisibility toggles.
                val scheduleSwitch = mFloodLightScheduleCommands.commands.elementAtOrNull(0) as? FloodLightScheduleCommand
                scheduleSwitch?.item?.setLoadingState(if (isLoading) 1 else 0)

                if (!isLoading) {
                    if (isError == true) {
                        scheduleSwitch?.item?.reset()
                        // On failure the method returns after the reset, so the schedule entry's
                        // visibility is left as it was.
                        return
                    } else {
                        updateScheduleVisibility()
                    }
                }
            }
            "floodlightMode" -> {
                // A tag of true marks the mode item the user just picked that is waiting for a
                // reply. Example: the user picks "auto", so the auto tag is true. LOADING gives
                // state 1. ERROR then gives state 2, which unchecks auto, re-checks always and
                // sets the tag back to false.
                val autoItem = mMotionFloodLightCommands.getItem("auto") as? AutoDayNightCommand
                val alwaysItem = mMotionFloodLightCommands.getItem("always") as? AllDayModeItem
                if (autoItem?.item?.tag == true) {
                    autoItem.item?.setState(state)
                    if (state == 2) {
                        if (isError == true) {
                            autoItem.item?.setChecked(false)
                            alwaysItem?.item?.setChecked(true)
                        } else {
                            autoItem.item?.setChecked(true)
                            alwaysItem?.item?.setChecked(false)
                        }
                        autoItem.item?.setTag(false)
                    }
                }

                if (alwaysItem?.item?.tag == true) {
                    alwaysItem.item?.setState(state)
                    if (state == 2) {
                        if (isError == true) {
                            autoItem?.item?.setChecked(true)
                            alwaysItem.item?.setChecked(false)
                        } else {
                            autoItem?.item?.setChecked(false)
                            alwaysItem.item?.setChecked(true)
                        }
                        alwaysItem.item?.setTag(false)
                    }
                }
            }
            "motionFloodlightTimer" -> {
                // 非错误状态时，用tag中保存的选项更新描述
                if (isLoading) return
                // On failure the tag is set to null. A later pick of the same option then no
                // longer matches the tag, so the dialog sends it again.
                if (isError == false) {
                    // The description switches to the picked option once the request succeeds.
                    // An error keeps the old text.
                    val timerItem = mMotionFloodLightCommands.getItem(functionName) as? FloodLightTimerCommand
                    timerItem?.item?.apply {
                        // The tag holds the display text stored by showChooseFloodLightDialog.
                        setDescText(getTag() as String)
                    }
                } else {
                    (mMotionFloodLightCommands.getItem(functionName) as? FloodLightTimerCommand)?.item?.setTag(null)
                }
            }
        }
    }

    /**
     * Re-attaches the click handler each time. The switch's enabled state and subtitle follow
     * pirSwitchIsOn.
     */
    private fun refreshMotionSwitch() {
        (mMotionFloodLightCommands.commands.elementAtOrNull(0)?.third as? FloodlightSwitchCommand)
            ?.item?.setOnClickListener { onMotionSwitchClick(it) }
        val des = if (pirSwitchIsOn) getActivity().getString(R.string.motion_triggered_floodlight_switch_description)
            else getActivity().getString(R.string.floodlight_settings_motion_off_btn)
        (mMotionFloodLightCommands.commands.elementAtOrNull(0)?.third as? FloodlightSwitchCommand)?.item?.setSwitchEnable(pirSwitchIsOn)
        (mMotionFloodLightCommands.commands.elementAtOrNull(0)?.third as? FloodlightSwitchCommand)?.item?.setSubContentText(des)

        updateSubItemsVisibility()
    }

    // 根据motionTriggeredFloodlightSwitch的状态，更新定时器和模式选项的可见性
    private fun updateSubItemsVisibility() {
        // Both checks must hold, so turning pirSwitch off hides the timer and mode items even when
        // the motion switch stays checked.
        val enable = (mMotionFloodLightCommands.commands.elementAtOrNull(0)?.third as? FloodlightSwitchCommand)?.item?.isChecked == true &&
                (mMotionFloodLightCommands.commands.elementAtOrNull(0)?.third as? FloodlightSwitchCommand)?.item?.switchItem?.isEnabled == true
        (mMotionFloodLightCommands.getItem("motionFloodlightTimer") as? FloodLightTimerCommand)?.item?.setVisibility(if(enable) View.VISIBLE else View.GONE)
        (mMotionFloodLightCommands.getItem("auto") as? AutoDayNightCommand)?.itemLayout?.setVisibility(if(enable) View.VISIBLE else View.GONE)
        (mMotionFloodLightCommands.getItem("always") as? AllDayModeItem)?.itemLayout?.setVisibility(if(enable) View.VISIBLE else View.GONE)
    }

    // 根据floodlightScheduleSwitch的状态，更新定时项的可见性
    private fun updateScheduleVisibility() {
        // If the schedule entry is missing, nothing is changed.
        val start = (mFloodLightScheduleCommands.commands.elementAtOrNull(1) as? FloodLightScheduleEntryCommand)?.item ?: return
        val enable = (mFloodLightScheduleCommands.commands.elementAtOrNull(0) as? FloodLightScheduleCommand )?.item?.isChecked == true
        start.setVisibility(if(enable) View.VISIBLE else View.GONE)
    }

    /**
     * Acts only while pirSwitch is off; a null view throws at the !! below.
     */
    private fun onMotionSwitchClick(v: View?) {
        if (pirSwitchIsOn) return
        Tracker.setTrackNode(v!!, TrackNode("spmD" to "motion_triggered_floodlight_toggle_switch",
            "pirFloodlightStatus" to "disable"))
        Tracker.postTrack(v, SpmEventType.CLK)

        // Opens the motion detection screen and passes this activity's device under "DEVICE_BEAN".
        var intent = Intent(getActivity(), MotionDetectionV1Activity::class.java)
        intent.putExtra("DEVICE_BEAN", (getActivity() as FloodLightSettingActivity).device)
        getActivity().startActivity(intent)
    }

    /**
     * Each raw option becomes a label through DeviceSettingHelper. A picked index maps back to the
     * raw option at the same position, so labels and options must stay in the same order.
     */
    fun showChooseFloodLightDialog(
       modifiable: DeviceAttributesResponse.Modifiable
    ) {
        val options: MutableList<String> = ArrayList()
        for (option in modifiable.options.orEmpty()) {
            options.add(DeviceSettingHelper.getTextByOption(getActivity(), modifiable.name, option.toString()))
        }
        CommonBottomDialog.Builder(this)
            .displayedValues(options.toTypedArray())
            .itemClick(object : CommonBottomDialog.ItemClickListener{
                override fun onItemClick(
                    index: Int,
                    value: String
                ) {
                    val timerItem = mMotionFloodLightCommands.getItem(modifiable.name) as? FloodLightTimerCommand
                    // The timer item's tag holds the last picked label. If the same label is
                    // picked again, no request is sent and no click is tracked.
                    if (value != timerItem?.item?.tag) {
                        (mMotionFloodLightCommands.getItem(modifiable.name)
                                as? FloodLightTimerCommand)?.item?.apply {
                                    // The tag is stored before the request, so a SUCCESS reply can
                                    // copy it into the description.
                                    setTag(value)
                                }
                        // Example: options [30, 60] with index 1 sends 60, and the click event
                        // records timer 60.
                        deviceConfigViewModel.updateAttributes(
                            modifiable.name,
                            modifiable.options?.get(index)
                        )

                        val item = (mMotionFloodLightCommands.getItem(modifiable.name)
                                as?FloodLightTimerCommand)?.item ?: return
                        Tracker.setTrackNode(item, TrackNode("spmD" to "floodlight_timer_option",
                            "timer" to modifiable.options?.get(index)))
                        Tracker.postTrack(item, SpmEventType.CLK)
                    }
                }

            })
            .show()
        // The exposure event is posted as soon as the dialog is shown, apart from any later click.
        // If the timer item is missing, nothing is tracked.
        val item = (mMotionFloodLightCommands.getItem(modifiable.name)
                as?FloodLightTimerCommand)?.item ?: return
        Tracker.setTrackNode(item, TrackNode("spmD" to "floodlight_timer_option"))
        Tracker.postTrack(item, SpmEventType.EXP)
    }

    companion object {
        /** For DispatchClickListener, which hands the motion switch click over by this name. */
        @JvmStatic
        fun onMotionSwitchClick(activity: FloodLightSettingActivity, view: View) = activity.onMotionSwitchClick(view)
    }
}
