/*
 * Lets the user edit one floodlight schedule: a start time, an end time and a luminance.
 * `initView` reads the cached `floodlightSchedulePlan` attribute, takes its first entry, builds
 * the time and luminance command groups, runs the command set, and then copies the plan into the
 * activity's five private fields. The picker dialog's `TimeConfirmListener` and `setLuminance`
 * both change those fields and then call `saveSchedule`, which sends the whole plan as a
 * one-element JSON list. The observer set up in `addListeners` writes that last sent plan back
 * into the cached attributes once an update succeeds.
 */
package com.ai.addxsettings.ui

import com.belvovia.common.utils.JsonUtils
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.AddxSeekbar
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.FloodLightCommandSet
import com.ai.addxsettings.manager.FloodLightEndTimeCommand
import com.ai.addxsettings.manager.FloodLightSettingGroup
import com.ai.addxsettings.manager.FloodLightStartTimeCommand
import com.ai.addxsettings.manager.LuminanceCommandGroup
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.view.picker.PickerView
import com.ai.addxsettings.view.picker.WheelView
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class FloodLightScheduleActivity : BaseDeviceConfigActivity() {

    /**
     * These three `lateinit` groups are created in `initView` and must exist before
     * `updateTimeTexts` or `saveSchedule` touches them.
     */
    lateinit var mDeviceFloodLightScheduleCommand: FloodLightCommandSet
    lateinit var mFloodLightScheduleTimeCommands: FloodLightSettingGroup
    lateinit var mFloodLightScheduleLuminanceCommands: LuminanceCommandGroup
    /**
     * Stays null until the first `saveSchedule`; `syncScheduleAttribute` writes whatever this
     * holds when an update succeeds.
     */
    var floodLightSchedule: FloodLightSchedule? = null

    /**
     * The defaults, 20:00 to 06:00 at luminance 30, match those of `FloodLightSchedule` and stay
     * in use when no cached plan exists.
     */
    private var startHour = 20
    private var startMinute = 0
    private var endHour = 6
    private var endMinute = 0
    private var luminance = 30

    override fun getLayoutId2(): Int = R.layout.activity_device_base_info

    override fun getToolBarTitle(): String {
        return getString(R.string.floodlight_settings_schedule_setting_btn)
    }

    override fun initView() {
        mDeviceFloodLightScheduleCommand = FloodLightCommandSet()
        mFloodLightScheduleLuminanceCommands = LuminanceCommandGroup()
        mFloodLightScheduleTimeCommands = FloodLightSettingGroup()
        var schedule: FloodLightSchedule? = null
        // A missing attributes list is treated as empty. The time and luminance commands are set
        // up only when an attribute named `floodlightSchedulePlan` is found.
        for (attribute in DeviceAttributes.INSTANCE.attributes?.modifiableAttributes
            ?: emptyList()) {
            if (attribute.name == "floodlightSchedulePlan") {
                val floodLightSchedules = if (attribute.value != null) {
                    // The value is parsed as a list, but only index 0 is used. An empty list gives
                    // null through `getOrNull`, so the defaults remain.
                    JsonUtils.fromJson<List<FloodLightSchedule>>(attribute.value.toString(),
                        object : TypeToken<List<FloodLightSchedule?>?>() {}.getType())
                } else null
                schedule = floodLightSchedules?.getOrNull(0)
                mFloodLightScheduleTimeCommands.setFloodLightStartTimeSetting()
                mFloodLightScheduleTimeCommands.setFloodLightEndTimeSetting()
                var min: Int = 0
                // If the device reports no luminance range, the slider spans 0 to 100. The initial
                // value is the plan's luminance, or 30 if there is no plan.
                if (device.deviceSupport?.floodlightLuminanceRange != null) {
                    min = device.deviceSupport?.floodlightLuminanceRange?.min ?: 0
                }
                val max = device.deviceSupport?.floodlightLuminanceRange?.max ?: 100
                val defaultValue = schedule?.luminance ?: 30
                mFloodLightScheduleLuminanceCommands.setLuminanceCommand(min, max, defaultValue)
            }
        }
        mDeviceFloodLightScheduleCommand.setFloodLightScheduleTimeCommands(mFloodLightScheduleTimeCommands)
        mDeviceFloodLightScheduleCommand.setFloodLightScheduleLuminanceCommands(mFloodLightScheduleLuminanceCommands)
        // The commands run before the fields are copied from the plan, and `updateTimeTexts` runs
        // after. That method expects the start-time command at index 0 and the end-time command at
        // index 1; any other type there fails the `as?` cast and its label is left unchanged.
        mDeviceFloodLightScheduleCommand.execute(this)
        if (schedule != null) {
            startHour = schedule.startHour
            endHour = schedule.endHour
            startMinute = schedule.startMinute
            endMinute = schedule.endMinute
            luminance = schedule.luminance
        }
        updateTimeTexts()
    }

    fun setLuminance(value: Int) {
        // A plan whose start equals its end, such as 20:00 to 20:00, is not saved: the user sees a
        // toast and the luminance field is left unchanged.
        if (startHour == endHour && startMinute == endMinute) {
            ToastUtils.showShort(R.string.floodlight_schedule_start_end_time_same_toast)
            return
        }
        luminance = value
        saveSchedule()
    }

    fun showTimeDialog(isStartTime: Boolean) {
        // The lists hold "00".."23" and "00".."59", so each item's index equals its numeric value.
        // That is why the current hour and minute can be passed straight in as the preselected
        // positions.
        val hour = if (isStartTime) startHour else endHour
        val minute = if (isStartTime) startMinute else endMinute
        val hours = ArrayList<String>()
        for (i in 0..23) hours.add(calTimeText(i))
        val minutes = ArrayList<String>()
        for (i in 0..59) minutes.add(calTimeText(i))
        val pickerView = PickerView<String>(this)
        pickerView.setFirstList(hours, hour)
        pickerView.findViewById<WheelView>(R.id.first)?.setCyclic(true)
        pickerView.findViewById<WheelView>(R.id.second)?.setCyclic(true)
        pickerView.setSecondList(minutes, minute)
        pickerView.setTitle(if (isStartTime) R.string.sleep_start_time else R.string.sleep_end_time)
        val dialog = CommonBottomDialog.Builder(this).contentView(pickerView).show()
        pickerView.setConfirmListener(TimeConfirmListener(dialog, isStartTime, this))
    }

    // Only a finished, successful update writes the new plan back into the cached attributes.
    private fun syncScheduleAttribute(attribute: String, loading: Boolean, failed: Boolean?) {
        // `LOADING` passes `loading = true`, and errors pass `failed = true`; in both cases
        // nothing is written. The written value is `floodLightSchedule`, as set by the latest
        // `saveSchedule`.
        if (attribute == "floodlightSchedulePlan" && !loading && failed != true) {
            val schedule = floodLightSchedule
            DeviceAttributes.INSTANCE.attributes?.modifiableAttributes
                ?.first { it.name == "floodlightSchedulePlan" }?.value =
                JsonUtils.toJson(mutableListOf(schedule))
        }
    }

    override fun updateUi() {}

    override fun addListeners() {
        val liveData = deviceConfigViewModel.updateAttributesData
        liveData.observe(this) { stringStatePair ->
            val attribute = stringStatePair.first
            // A null state is handled like `ERROR`, and a null attribute becomes an empty string.
            // An empty string never matches the plan name, so nothing is written for it.
            when (stringStatePair.second ?: RxViewModel.State.ERROR) {
                RxViewModel.State.LOADING -> syncScheduleAttribute(attribute ?: "", true, false)
                RxViewModel.State.SUCCESS -> syncScheduleAttribute(attribute ?: "", false, false)
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    syncScheduleAttribute(attribute ?: "", false, true)
                }
                else -> {}
            }
        }
    }

    /**
     * Zero-pads to two digits: 7 gives "07", and 15 stays "15".
     */
    fun calTimeText(value: Int): String {
        return String.format("%02d", value)
    }

    /**
     * Builds a fresh plan object from the current fields on every call and replaces the previous
     * one. It does not check whether start equals end; the callers do that.
     */
    private fun saveSchedule() {
        floodLightSchedule = FloodLightSchedule()
        floodLightSchedule?.startHour = startHour
        floodLightSchedule?.startMinute = startMinute
        floodLightSchedule?.endHour = endHour
        floodLightSchedule?.endMinute = endMinute
        floodLightSchedule?.luminance = luminance
        deviceConfigViewModel.updateAttributes("floodlightSchedulePlan",
            JsonUtils.toJson(mutableListOf(floodLightSchedule)))
    }

    private fun updateTimeTexts() {
        (mFloodLightScheduleTimeCommands.commands.elementAtOrNull(0) as? FloodLightStartTimeCommand)?.item?.setDescText(
            "${calTimeText(startHour)}:${calTimeText(startMinute)}")
        // An end time not after the start time falls on the next day.
        (mFloodLightScheduleTimeCommands.commands.elementAtOrNull(1) as? FloodLightEndTimeCommand)?.item?.setDescText(
            if (startHour > endHour || (startHour == endHour && startMinute >= endMinute)) {
                // With a start of 20:00 and an end of 06:00, 20 > 6, so the label shows the
                // next-day text, a newline and "06:00". With 08:00 to 18:00 it shows just "18:00".
                getString(R.string.floodlight_schedule_next_time_text) + "\n${calTimeText(endHour)}:${calTimeText(endMinute)}"
            } else {
                "${calTimeText(endHour)}:${calTimeText(endMinute)}"
            })
    }

    /**
     * Called after the picker has stored the new hour and minute. It refreshes both labels first,
     * then sends the plan.
     */
    fun setHourMinuteText(isStartTime: Boolean) {
        updateTimeTexts()
        saveSchedule()
    }

    /**
     * Values at or below half of max get the small icon. With max 100, 50 gives the small icon and
     * 51 the full one; with max 5, integer division makes the cut-off 2.
     */
    fun setFloodLightIcon(showFloodSeekbar: AddxSeekbar?, value: Int, max: Int) {
        if (showFloodSeekbar != null) {
            showFloodSeekbar.setLeftIcon(if (value <= max / 2) R.mipmap.setting_flood_light_small else R.mipmap.setting_flood_light)
        }
    }

    class TimeConfirmListener(
        private val dialog: CommonBottomDialog,
        private val isStartTime: Boolean,
        private val activity: FloodLightScheduleActivity
    ) : PickerView.PickerListener {
        override fun onFirstListSelectedListener(value: Int) {}

        override fun onCancelClick() = dialog.dismiss()

        /**
         * If either value is null, the dialog just closes. A picked time equal to the other
         * endpoint shows a toast and changes nothing. The `isStartTime` branch is checked first,
         * so the equality branch applies only when the end time is being picked.
         */
        override fun onConfirmClick(hour: Int?, minute: Int?) {
            if (hour != null && minute != null) {
                when {
                    isStartTime -> {
                        if (hour == activity.endHour && minute == activity.endMinute) {
                            ToastUtils.showShort(R.string.floodlight_schedule_start_end_time_same_toast)
                            dialog.dismiss()
                            return
                        }
                        activity.startHour = hour
                        activity.startMinute = minute
                    }
                    activity.startHour == hour && activity.startMinute == minute -> {
                        ToastUtils.showShort(R.string.floodlight_schedule_start_end_time_same_toast)
                        dialog.dismiss()
                        return
                    }
                    else -> {
                        activity.endHour = hour
                        activity.endMinute = minute
                    }
                }
                activity.setHourMinuteText(isStartTime)
            }
            dialog.dismiss()
        }
    }

    /**
     * Holds one entry of the plan list as it is sent and cached. Its defaults match the activity's
     * fields.
     */
    class FloodLightSchedule : Serializable {
        var startHour = 20
        var endHour = 6
        var startMinute = 0
        var endMinute = 0
        var luminance = 30
    }
}
