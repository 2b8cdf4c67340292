/*
 * Builds the alarm settings screen and keeps it in step with device attribute updates. Each
 * modifiable device attribute is sorted by name into a command group, and the groups are combined
 * into one AlarmCommandGroup that is executed against the host activity. The fragment then
 * observes the view model's update results to set each row's loading state, reset it or change its
 * visibility. The duration dialogs change a row's tag and the attribute value before the request
 * finishes, and store an undo closure under the attribute name that runs if that update fails. The
 * lateinit groups and mActivity are set in onViewCreated, so the dialog methods rely on it having
 * run.
 */
package com.ai.addxsettings.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.AlarmCommandGroup
import com.ai.addxsettings.manager.AlarmDurationItem
import com.ai.addxsettings.manager.AlarmDurationOptionItem
import com.ai.addxsettings.manager.AlarmSettingsGroup
import com.ai.addxsettings.manager.AlarmSwitchGroup
import com.ai.addxsettings.manager.AlarmSwitchItem
import com.ai.addxsettings.manager.DismantleAlarmSwitchItem
import com.ai.addxsettings.manager.CameraSettingGroup
import com.ai.addxsettings.manager.CommandGroup
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.manager.DismantleSettingGroup
import com.ai.addxsettings.manager.FlashLightSwitchCommand
import com.ai.addxsettings.manager.HubSirenGroup
import com.ai.addxsettings.manager.HubSirenSwitchCommand
import com.ai.addxsettings.manager.NuisanceAlarmSwitchItem
import com.ai.addxsettings.manager.SirenDurationCommand
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class AlarmSettingFragment : SwipeDismissFragment() {
    lateinit var mDeviceConfigViewModel: DeviceConfigViewModel
    lateinit var mAlarmCommands: AlarmSettingsGroup
    lateinit var mDismantleCommands: DismantleSettingGroup
    lateinit var mAnimalAlarmCommands: AlarmSwitchGroup
    lateinit var mAnimalDurationCommands: CommandGroup
    lateinit var mFlashLampCommands: CameraSettingGroup
    lateinit var mHubSirenCommands: HubSirenGroup
    lateinit var mDoorbellDismantleCommand: AlarmCommandGroup
    lateinit var mActivity: Activity
    /**
     * Maps an attribute name to a closure that puts back the row tag and the modifiable value from
     * before a dialog pick; the hub siren closure also puts back the shown text. A new pick for
     * the same name replaces the entry, and an entry is removed only when an error result for that
     * name arrives.
     */
    private val mDurationRestores = HashMap<String?, () -> Unit>()

    override fun getLayoutId(): Int {
        return R.layout.activity_device_base_info
    }

    /**
     * Asks the host DeviceSettingActivity to refresh before normal back handling; the cast throws
     * if another activity hosts this fragment.
     */
    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDeviceConfigViewModel= ViewModelUtils.get(DeviceConfigViewModel::class.java,this)
        val toolBar = view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.alarm_setting)
            .setOnLeftClickListener {
                (activity as DeviceSettingActivity).refreshing()
                // The toolbar back arrow does the same refresh as onBackPressed, then pops this
                // fragment off the back stack.
                parentFragmentManager.popBackStack()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
        if (!AppFuntionHelper.isKIWIBIT()) {
            toolBar.setBackgroundColor(Color.WHITE)
        }
        // Every group is created empty before the attribute loop fills it; later code finds rows
        // in these groups by position or by type.
        mDoorbellDismantleCommand= AlarmCommandGroup()
        mAlarmCommands=AlarmSettingsGroup()
        mAnimalAlarmCommands=AlarmSwitchGroup()
        mAnimalDurationCommands=CommandGroup()
        mDismantleCommands=DismantleSettingGroup()
        mFlashLampCommands= CameraSettingGroup()
        mHubSirenCommands= HubSirenGroup()

        // The safe cast makes isHub false when the host is not a DeviceSettingActivity or has no
        // device, so both hub siren attributes are then skipped.
        val isHub=(activity as? DeviceSettingActivity)?.device?.deviceNetType == 2
        // If attributes or modifiableAttributes is null, no group receives commands; attribute
        // names not listed here are ignored.
        DeviceAttributes.INSTANCE.attributes?.modifiableAttributes?.forEach {
            when (it.name) {
                "alarmDuration" -> {
                    mAlarmCommands.setAlarmDuration(it)
                }
                "alarmFlashLightSwitch" -> {
                    mFlashLampCommands.setFlashLampSwitch(it)
                }
                "hubSirenDuration" -> {
                    if (isHub) {
                        mHubSirenCommands.setHubSirenDuration(it)
                    }
                }
                "nuisanceAnimalAlarmSwitch" -> {
                    mAnimalAlarmCommands.setAlarmSwitch(it)
                }
                "nuisanceAnimalAlarmDuration" -> {
                    mAnimalDurationCommands.setAlarmDuration(it)
                }
                "antiDisassemblyAlarmSwitch" -> {
                    mDismantleCommands.setDismantleSwitch(it)
                }
                "motionAlertSwitch" -> {
                    mAlarmCommands.setAlarmSwitch(it)
                }
                "hubSirenSwitch" -> {
                    if (isHub) {
                        mHubSirenCommands.setHubSirenSwitch(it)
                    }
                }
            }
        }
        // Runs only while the fragment is attached to an activity, and mActivity is assigned only
        // inside this block.
        activity?.let { activity->
            if (!mAnimalAlarmCommands.commands.isEmpty() && DeviceAttributes.INSTANCE.supportAnimalAlarm() && AppFuntionHelper.isKIWIBIT()) {
                mAnimalAlarmCommands.setAnimalTipCard()
                mDoorbellDismantleCommand.setAnimalAlarmCommands(mAnimalAlarmCommands)
                mDoorbellDismantleCommand.setAnimalAlarmDurationCommands(mAnimalDurationCommands)
            } else {
                mDoorbellDismantleCommand.setAlarmCommands(mAlarmCommands)
            }
            mDoorbellDismantleCommand.setDismantleCommands(mDismantleCommands)
            mDoorbellDismantleCommand.setFlashLampCommands(mFlashLampCommands)
            // The hub siren group is added only on a hub that supplied at least one siren
            // attribute.
            if (isHub && !mHubSirenCommands.commands.isEmpty()) {
                mDoorbellDismantleCommand.setHubSirenCommands(mHubSirenCommands)
            }
            mDoorbellDismantleCommand.execute(activity)
            mActivity = activity
        }


        // Each emission pairs an attribute key with a request state. LOADING marks the row busy,
        // ERROR and NET_ERROR show a toast and roll the row back, and SUCCESS finishes the update.
        mDeviceConfigViewModel.updateAttributesData.observe(viewLifecycleOwner){
            // a missing state counts as an error
            when (it.second ?: RxViewModel.State.ERROR) {
                RxViewModel.State.LOADING -> {
                    handleAttributeState(it.first, true, false)
                }

                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    handleAttributeState(it.first, false, true)
                }

                RxViewModel.State.SUCCESS -> {
                    handleAttributeState(it.first, false, false)
                }

                else -> {}
            }
        }
        // Sets the first visibility of the duration rows from the switch states the groups were
        // built with.
        refreshItemVisibility()

    }

    // Duration items are only shown while their alarm switch is on
    private fun refreshItemVisibility() {
        (mAlarmCommands.commands.elementAtOrNull(1) as? AlarmDurationItem)?.item?.let {
            val isAlarmSwitchOn =
                (mAlarmCommands.commands.elementAtOrNull(0) as? AlarmSwitchItem)?.item?.isChecked == true
            it.visibility = if (isAlarmSwitchOn) View.VISIBLE else View.GONE
        }
        // Animal rows are found by type rather than by position, so their order inside the group
        // does not matter.
        val nuisanceAlarmSwitchItem =
            mAnimalAlarmCommands.commands.filterIsInstance<NuisanceAlarmSwitchItem>()
                .firstOrNull()
        mAnimalDurationCommands.commands.filterIsInstance<AlarmDurationOptionItem>()
            .firstOrNull()?.item?.let {
                val isAlarmSwitchOn = nuisanceAlarmSwitchItem?.item?.isChecked == true
                it.visibility = if (isAlarmSwitchOn) View.VISIBLE else View.GONE
            }
        (mHubSirenCommands.commands.elementAtOrNull(1) as? SirenDurationCommand)?.item?.let {
            val isSwitchOn =
                (mHubSirenCommands.commands.elementAtOrNull(0) as? HubSirenSwitchCommand)?.item?.isChecked == true
            it.visibility = if (isSwitchOn) View.VISIBLE else View.GONE
        }
    }

    // Shows the update state of an attribute: failed switches are reset, finished durations show their stored value
    private fun handleAttributeState(key: String?, isLoading: Boolean, isError: Boolean?) {
        // The undo closure runs before the row is updated below, so the tag is restored first;
        // remove ensures a stored closure runs at most once.
        if (!isLoading && isError == true) {
            mDurationRestores.remove(key)?.invoke()
        }
        when (key) {
            "motionAlertSwitch" -> {
                val alarmItem =
                    (mAlarmCommands.commands.elementAtOrNull(0) as? AlarmSwitchItem)?.item
                // The loading state is 1 while a request is in flight and 0 once a result arrives.
                alarmItem?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading) {
                    // A failed request resets the switch; a successful one recomputes visibility
                    // so the duration row follows the new switch state.
                    if (isError == true) {
                        alarmItem?.reset()
                    } else {
                        refreshItemVisibility()
                    }
                }
            }

            "alarmDuration" -> {
                val alarmDuration =
                    (mAlarmCommands.commands.elementAtOrNull(1) as? AlarmDurationItem)?.item
                // isError is false and isLoading false only for SUCCESS. The shown text is then
                // copied from the tag the dialog set. On failure the text was never changed, so
                // restoring the tag alone is enough.
                if (isError == false && !isLoading) {
                    val alarmTime = alarmDuration?.tag as String?
                    alarmDuration?.setDescText(alarmTime)
                }
            }

            "hubSirenSwitch" -> {
                val hubSirenSwitchItem =
                    (mHubSirenCommands.commands.elementAtOrNull(0) as? HubSirenSwitchCommand)?.item
                hubSirenSwitchItem?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading) {
                    if (isError == true) {
                        hubSirenSwitchItem?.reset()
                    } else {
                        refreshItemVisibility()
                    }
                }
            }

            "hubSirenDuration" -> {
                val sirenDuration =
                    ((mHubSirenCommands.commands.elementAtOrNull(1) as? SirenDurationCommand)?.item)
                // The hub siren dialog already set this text when the user picked, so success
                // writes the same tag text again.
                if (isError == false && !isLoading) {
                    sirenDuration?.let { item ->
                        val alarmTime = item.tag as String?
                        item.setDescText(alarmTime)
                    }
                }
            }

            "antiDisassemblyAlarmSwitch" -> {
                val antiDisassemblyAlarmSwitchItem =
                    (mDismantleCommands.commands.elementAtOrNull(0) as? DismantleAlarmSwitchItem)?.item
                antiDisassemblyAlarmSwitchItem?.setLoadingState(if (isLoading) 1 else 0)
                // Anti-disassembly and flash light have no dependent duration row, so they reset
                // on error but never refresh visibility.
                if (!isLoading && isError == true) {
                    antiDisassemblyAlarmSwitchItem?.reset()
                }
            }

            "alarmFlashLightSwitch" -> {
                val alarmFlashLight =
                    (mFlashLampCommands.commands.elementAtOrNull(0) as? FlashLightSwitchCommand)?.item
                alarmFlashLight?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading && isError == true) {
                    alarmFlashLight?.reset()
                }
            }

            "nuisanceAnimalAlarmSwitch" -> {
                val nuisanceAlarmSwitchItem =
                    mAnimalAlarmCommands.commands.filterIsInstance<NuisanceAlarmSwitchItem>()
                        .firstOrNull()?.item
                // Same loading, reset and visibility steps as the motion alert switch, but for the
                // animal switch found by type.
                nuisanceAlarmSwitchItem?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading) {
                    if (isError == true) {
                        nuisanceAlarmSwitchItem?.reset()
                    } else {
                        refreshItemVisibility()
                    }
                }
            }

            "nuisanceAnimalAlarmDuration" -> {
                val alarmDuration =
                    mAnimalDurationCommands.commands.filterIsInstance<AlarmDurationOptionItem>()
                        .firstOrNull()?.item
                if (isError == false && !isLoading) {
                    val alarmTime = alarmDuration?.tag as String?
                    alarmDuration?.setDescText(alarmTime)
                }
            }
        }
    }
    /**
     * Display texts come from options in order, so a dialog position indexes both displayedValues
     * and options. The preselected text is the text for the current value.
     */
    fun showChooseAlarmDurationDialog(modifiable: DeviceAttributesResponse.Modifiable) {
        val displayedValues = ArrayList<String>()
        modifiable.options?.forEach {
            displayedValues.add(DeviceSettingHelper.getTextByOption(mActivity,modifiable.name,it.toString()))
        }
        CommonBottomDialog.Builder(mActivity)
            .displayedValues(displayedValues.toTypedArray())
            .selectedValue(DeviceSettingHelper.getTextByOption(requireActivity(),modifiable.name, modifiable.value.toString()))
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    // Chooses the animal duration row for the animal attribute name and the motion
                    // alarm duration row at index 1 for any other name.
                    val sirenDuration = if (modifiable.name =="nuisanceAnimalAlarmDuration"){
                        mAnimalDurationCommands.commands.filterIsInstance<AlarmDurationOptionItem>()
                            .firstOrNull()?.item
                    } else {
                        (mAlarmCommands.commands.elementAtOrNull(1) as? AlarmDurationItem)?.item
                    }
                    // The tag holds the display text of the current choice, so picking that same
                    // text sends no request.
                    if (value == sirenDuration?.tag) {
                        return
                    }
                    // Old tag and value are captured before being overwritten so a failed request
                    // can undo both.
                    val oldTag = sirenDuration?.tag
                    val oldValue = modifiable.value
                    mDurationRestores[modifiable.name] = {
                        sirenDuration?.tag = oldTag
                        modifiable.value = oldValue
                    }
                    // Example: value 30, options [30, 60], pick position 1. The tag becomes the
                    // text for 60, 60 is sent and value becomes 60. An error result then restores
                    // the old tag and 30.
                    sirenDuration?.tag = value
                    mDeviceConfigViewModel.updateAttributes(modifiable.name, modifiable.options?.get(position))
                    // Setting value right after the request starts makes the next dialog preselect
                    // the new choice.
                    modifiable.value = modifiable.options?.get(position)
                }
            }).show()
    }


    /**
     * Sends one attribute change. Its result comes back through the same updateAttributesData
     * observer as the dialog updates.
     */
    fun updateAttributes(key:String,value:Any){
        mDeviceConfigViewModel.updateAttributes(key,value)
    }

    /**
     * Works like the alarm duration dialog but always targets the hub siren duration row at index
     * 1 of mHubSirenCommands.
     */
    fun showChooseHubSirenDurationDialog(modifiable: DeviceAttributesResponse.Modifiable) {
        val displayedValues = ArrayList<String>()
        modifiable.options?.forEach {
            displayedValues.add(DeviceSettingHelper.getTextByOption(mActivity,modifiable.name,it.toString()))
        }

        val selectedText= DeviceSettingHelper.getTextByOption(requireActivity(),modifiable.name, modifiable.value.toString())

        CommonBottomDialog.Builder(mActivity)
            .displayedValues(displayedValues.toTypedArray())
            .selectedValue(selectedText)
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    val sirenDuration = (mHubSirenCommands.commands.elementAtOrNull(1) as? SirenDurationCommand)?.item
                    if (value == sirenDuration?.tag) {
                        return
                    }
                    val oldTag = sirenDuration?.tag
                    // The shown text is also captured because this dialog changes it at once,
                    // unlike the alarm duration dialog.
                    val oldText = sirenDuration?.descText?.text?.toString()
                    val oldValue = modifiable.value
                    mDurationRestores[modifiable.name] = {
                        sirenDuration?.tag = oldTag
                        sirenDuration?.setDescText(oldText)
                        modifiable.value = oldValue
                    }
                    sirenDuration?.tag = value
                    // The chosen text appears immediately; if the update fails, the stored closure
                    // puts back the old text, tag and value.
                    sirenDuration?.setDescText(value)
                    mDeviceConfigViewModel.updateAttributes(modifiable.name, modifiable.options?.get(position))

                    modifiable.value = modifiable.options?.get(position)
                }
            }).show()
    }

}
