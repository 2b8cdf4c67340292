/*
 * Builds the recording settings screen from the device's modifiable attributes and keeps each row
 * in step with the result of its update request. initListener sorts the attributes into a cloud
 * group and an SD card group, attaches both to one top-level group, executes it and then sets
 * which dependent rows are visible. When the user picks an option in a bottom dialog, the row's
 * tag_key and tag_value tags hold the pending text and raw value, and the view model is asked to
 * update the attribute. The observer in addListeners passes each LOADING, SUCCESS or ERROR state
 * to applyAttributeChange, which commits or rolls back that row. The three lateinit groups are
 * assigned only in initListener, so any observer event that reaches them before initListener has
 * run would throw.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.CloudVideoDurationCommand
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.manager.RecordDurationCommand
import com.ai.addxsettings.manager.SettingsItemGroup
import com.ai.addxsettings.manager.ShootIntervalCommand
import com.ai.addxsettings.manager.IntervalTimeCommand
import com.ai.addxsettings.manager.ShootIntervalSettingItem
import com.ai.addxsettings.manager.ShootSwitchCommand
import com.ai.addxsettings.manager.ShootingCommandGroup
import com.ai.addxsettings.manager.SwitchCommand
import com.ai.addxsettings.manager.VideoRecordGroup
import com.ai.addxsettings.utils.DeviceAttributes

class DeviceShootActivity : BaseDeviceConfigActivity() {
    /**
     * Top-level group that receives the cloud and SD card groups and is executed once with this
     * activity.
     */
    lateinit var mShootCommand: ShootingCommandGroup
    /**
     * Cloud recording rows, looked up later by attribute name through getItem.
     */
    lateinit var mCloudShootCommand: VideoRecordGroup
    /**
     * SD card recording rows, looked up by attribute name in the same way.
     */
    lateinit var mSDCardShootingCommand: SettingsItemGroup
    override fun getLayoutId(): Int = R.layout.activity_device_base_info
    override fun getToolBarTitle(): String = getString(R.string.recording_setting)

    override fun addListeners() {
        // Each event is a pair of attribute name and request state, so one observer serves every
        // row on the screen.
        deviceConfigViewModel.updateAttributesData.observe(this) { it ->
            val name = it.first
            // A missing state is handled like ERROR, so the user sees the failure toast and the
            // row is rolled back.
            val state = it.second?: RxViewModel.State.ERROR
            when (state) {
                // LOADING only matters to the switch rows, which show a loading state; option rows
                // ignore it.
                RxViewModel.State.LOADING -> {
                    applyAttributeChange(name, true, false)
                }

                RxViewModel.State.SUCCESS -> {
                    applyAttributeChange(name, false, false)
                }
                // Both error kinds show the same retry toast and pass hadError = true, so the row
                // discards its pending choice.
                RxViewModel.State.NET_ERROR, RxViewModel.State.ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    applyAttributeChange(name, false, true)
                }

                else -> {

                }
            }
        }
    }

    override fun initListener() {
        // The groups are created fresh on each call and replace any earlier ones held in the
        // lateinit fields.
        mShootCommand = ShootingCommandGroup()
        mCloudShootCommand = VideoRecordGroup()
        mSDCardShootingCommand = SettingsItemGroup()
        var hasCard = false
        var isEventualMode = false
        // The first pass only detects whether any SD card attribute exists. It has to finish
        // before the second pass because hasCard is passed to cloud rows that can appear earlier
        // in the list.
        DeviceAttributes.INSTANCE.getModifiableAttributes()?.forEach {
            when (it.name) {
                "sdCardVideoModes", "sdCardCooldownSwitch", "sdCardCooldownSeconds" -> hasCard = true
            }
        }

        // The second pass sends each known attribute name to the group that owns its row; unknown
        // names are ignored.
        DeviceAttributes.INSTANCE.getModifiableAttributes()?.forEach {
            when (it.name) {
                "pirCooldownTime" -> {
                    //间隔时间
                    mCloudShootCommand.setIntervalTime(it,hasCard)
                }

                "sdCardPirRecordTime" -> {
                    mSDCardShootingCommand.setRecordDuration(it)
                }

                "pirRecordTime" -> {
                    //录像时长
                    mCloudShootCommand.setRecordDuration(it)
                }

                "pirCooldownSwitch" -> {
                    //录像间隔
                    mCloudShootCommand.setShootingInterval(it,hasCard)
                }

                "sdCardCooldownSwitch" -> {
                    mSDCardShootingCommand.setSDCardShootingInterval(it)
                }

                "sdCardCooldownSeconds" -> {
                    mSDCardShootingCommand.setSDCardShootingIntervalTime(it)
                }

                "sdCardVideoModes" -> {
                    mSDCardShootingCommand.setSDCardShootingMode(it)
                    // Only the value "eventual" counts as event mode. For any other mode the SD
                    // cooldown switch, cooldown seconds and record time rows are hidden below.
                    isEventualMode = it.value == "eventual"
                }
            }
        }
        // Both subgroups must be attached before execute, which receives this activity.
        mShootCommand.setCloudShootingCommands(mCloudShootCommand)
        mShootCommand.setSDCardShootingCommands(mSDCardShootingCommand)
        mShootCommand.execute(this)


        // Visibility is set after execute so that getItem can find the rows; a missing row or a
        // row of another type makes the cast null, and nothing changes.
        updatePirCooldownTimeVisibility(
            mCloudShootCommand,
            (mCloudShootCommand.getItem("pirCooldownSwitch") as? SwitchCommand)?.item?.isChecked == true
        )

        // Cooldown seconds are shown only when the SD cooldown switch is checked and the mode is
        // eventual. For example, checked with "eventual" gives VISIBLE, and checked with any other
        // mode gives GONE.
        updateSdCardCooldownSecondsVisibility(
            mSDCardShootingCommand,
            (mSDCardShootingCommand.getItem("sdCardCooldownSwitch") as? ShootSwitchCommand)?.item?.isChecked == true
                    &&
                    isEventualMode
        )

        updateSdCardCooldownSwitchVisibility(
            mSDCardShootingCommand,
            isEventualMode
        )

        updateSdCardPirRecordTimeVisibility(
            mSDCardShootingCommand,
            isEventualMode
        )
    }

    /**
     * Commits or rolls back the row for one attribute. The switch rows treat only hadError == true
     * as failure, while the option rows test hadError != false, so a null flag also rolls them
     * back.
     */
    private fun applyAttributeChange(name: String?, isLoading: Boolean, hadError: Boolean?) {
        when (name) {
            "pirCooldownSwitch" -> {
                (mCloudShootCommand.getItem(name) as? SwitchCommand)?.item?.loadingState =
                    if (isLoading) 1 else 0
                // Once the request has finished, the switch's loading state is cleared and its
                // outcome is applied.
                if (!isLoading) {
                    val switchCommand = mCloudShootCommand.getItem(name) as? SwitchCommand
                    if (switchCommand == null) return
                    // On failure reset() is called on the switch, and the visibility and value
                    // updates are skipped.
                    if (hadError == true) {
                        switchCommand.item?.reset()
                        return
                    }

                    // The interval time row follows the switch's checked state before the new
                    // value is stored with setValue.
                    updatePirCooldownTimeVisibility(
                        mCloudShootCommand,
                        (mCloudShootCommand.getItem("pirCooldownSwitch") as? SwitchCommand)?.item?.isChecked == true
                    )
                    switchCommand.item?.also {
                        switchCommand.setValue(it.isChecked)
                    }
                }
            }
            "pirCooldownTime" -> {
                // Nothing is applied while loading. On error the chosen text tag is cleared so the
                // same option can be picked again; the tag text and value are applied on success.
                if (isLoading) return
                (mCloudShootCommand.getItem(name) as? IntervalTimeCommand)?.also { command ->
                    if (hadError != false) {
                        command.item?.setTag(R.id.tag_key, null)
                        return
                    }
                    // tag_key holds the display text and tag_value holds the raw option, both
                    // written by the dialog click handler.
                    val key = command.item?.getTag(R.id.tag_key) as String?
                    val value = command.item?.getTag(R.id.tag_value) as String?
                    command.item?.setDescText(key)
                    if (value != null) {
                        command.setValue(value)
                    }
                }
            }
            "sdCardPirRecordTime" -> {
                // Same commit or rollback pattern as the interval time row: clear the pending text
                // on error, and apply the text and value on success.
                if (isLoading) return
                (mSDCardShootingCommand.getItem(name) as? RecordDurationCommand)?.also { command ->
                    if (hadError != false) {
                        command.item?.setTag(R.id.tag_key, null)
                        return
                    }
                    val key = command.item?.getTag(R.id.tag_key) as String?
                    val value = command.item?.getTag(R.id.tag_value) as String?
                    command.item?.setDescText(key)
                    if (value != null) command.setValue(
                        value
                    )
                }
            }
            "sdCardVideoModes" -> {
                // Besides committing the value, a new video mode recomputes visibility for the
                // three dependent SD rows.
                if (isLoading) return
                (mSDCardShootingCommand.getItem(name) as? ShootIntervalSettingItem)?.also { command ->
                    if (hadError != false) {
                        command.item?.setTag(R.id.tag_key, null)
                        return
                    }
                    val key = command.item?.getTag(R.id.tag_key) as String?
                    val value = command.item?.getTag(R.id.tag_value) as String?
                    command.item?.setDescText(key)
                    if (value != null) command.setValue(value)

                    // If tag_value was never set, value is null and the mode counts as not
                    // eventual, so all three dependent rows are hidden.
                    val isOnChargeContinual = value == "eventual"
                    updateSdCardCooldownSecondsVisibility(
                        mSDCardShootingCommand,
                        (mSDCardShootingCommand.getItem("sdCardCooldownSwitch") as? ShootSwitchCommand)?.item?.isChecked == true
                                &&
                                isOnChargeContinual
                    )
                    updateSdCardCooldownSwitchVisibility(mSDCardShootingCommand, isOnChargeContinual)
                    updateSdCardPirRecordTimeVisibility(mSDCardShootingCommand, isOnChargeContinual)
                }
            }
            "sdCardCooldownSwitch" -> {
                (mSDCardShootingCommand.getItem(name) as? ShootSwitchCommand)?.item?.loadingState =
                    if (isLoading) 1 else 0
                // Same flow as the cloud cooldown switch, but this branch drives the SD cooldown
                // seconds row.
                if (!isLoading) {
                    val switchCommand =
                        mSDCardShootingCommand.getItem(name) as? ShootSwitchCommand
                    if (switchCommand == null) return
                    if (hadError == true) {
                        switchCommand.item?.reset()
                        return
                    }

                    // Here visibility is derived from the switch's checked state alone; the video
                    // mode is not consulted.
                    updateSdCardCooldownSecondsVisibility(
                        mSDCardShootingCommand,
                        (mSDCardShootingCommand.getItem("sdCardCooldownSwitch") as? ShootSwitchCommand)?.item?.isChecked == true
                    )

                    switchCommand.item?.also {
                        switchCommand.setValue(it.isChecked)
                    }
                }
            }
            "sdCardCooldownSeconds" -> {
                // Same commit or rollback pattern, applied to the SD cooldown seconds row.
                if (isLoading) return
                (mSDCardShootingCommand.getItem(name) as? ShootIntervalCommand)?.also { command ->
                    if (hadError != false) {
                        command.item?.setTag(R.id.tag_key, null)
                        return
                    }
                    val key = command.item?.getTag(R.id.tag_key) as String?
                    val value = command.item?.getTag(R.id.tag_value) as String?
                    command.item?.setDescText(key)
                    if (value != null) command.setValue(
                        value
                    )
                }
            }
            "pirRecordTime" -> {
                // Same commit or rollback pattern, applied to the cloud record duration row.
                if (isLoading) return
                (mCloudShootCommand.getItem(name) as? CloudVideoDurationCommand)?.also { command ->
                    if (hadError != false) {
                        command.item?.setTag(R.id.tag_key, null)
                        return
                    }
                    val key = command.item?.getTag(R.id.tag_key) as String?
                    val value = command.item?.getTag(R.id.tag_value) as String?
                    command.item?.setDescText(key)
                    if (value != null) command.setValue(
                        value
                    )
                }
            }
        }
    }

    /**
     * Opens a picker for the attribute's options. Disabled options are skipped in both lists, so
     * the display texts and raw values stay aligned by index. For example, options 10, 20 and 30
     * with 20 disabled give two entries, and position 1 sends "30".
     */
    fun showChooseRecordDurationDialog(
        modifiable: DeviceAttributesResponse.Modifiable,
        item: SettingItemView?,
        isSD: Boolean = false
    ) {
        val valueList = ArrayList<String>()
        val list = ArrayList<String>()
        modifiable.options?.forEach { option ->
            if (modifiable.disabledOptions?.contains(option) == true) return@forEach
            val optionValue = DeviceSettingHelper.getTextByOption(
                activity,
                modifiable.name,
                option.toString()
            )
            valueList.add(optionValue)
            list.add(option.toString())
        }

        // The dialog's highlighted entry is the display text of the attribute's current value.
        CommonBottomDialog.Builder(this)
            .displayedValues(valueList.toTypedArray())
            .selectedValue(
                DeviceSettingHelper.getTextByOption(
                    activity,
                    modifiable.name,
                    modifiable.value?.toString() ?: ""
                )
            )
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    // Picking the text that is already pending does nothing. Because an error
                    // clears tag_key, the same choice can be retried after a failure.
                    if (value == item?.getTag(R.id.tag_key)) return
                    item?.setTag(R.id.tag_key, value)
                    item?.setTag(R.id.tag_value, list[position])
                    // The request's states come back through the observer, which finishes the row
                    // in applyAttributeChange.
                    deviceConfigViewModel.updateAttributes(modifiable.name, list[position])
                }
            })
            .show()
    }

    /**
     * Works like the record duration picker but adds a description line under some options.
     */
    fun showChooseShootIntervalDialog(
        modifiable: DeviceAttributesResponse.Modifiable,
        item: CommonSettingItemView?
    ) {
        val valueList = ArrayList<String>()
        val list = ArrayList<String>()
        modifiable.options?.forEach { option ->
            if (modifiable.disabledOptions?.contains(option) == true) return@forEach
            val optionValue = DeviceSettingHelper.getTextByOption(
                activity,
                modifiable.name,
                option.toString()
            )
            valueList.add(optionValue)
            list.add(option.toString())
        }
        // The map is keyed by displayed text, so only the onChargeContinual option gets a
        // description, worded for the device's category.
        val descMap = HashMap<String, String>().apply {
            put(
                getString(R.string.sdCardVideoModes_options_onChargeContinual),
                GlobalSwap.resConfig(R.string.sdCardVideoModes_options_onChargeContinual_des)
                    .configWith(DeviceUtil.getDeviceCategray(device))
            )
        }
        CommonBottomDialog.Builder(this)
            .displayedValues(valueList.toTypedArray())
            .selectedValue(
                DeviceSettingHelper.getTextByOption(
                    activity,
                    modifiable.name,
                    modifiable.value?.toString() ?: ""
                )
            )
            .subDisplayedValues(descMap)
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    // Same duplicate guard and pending tags as the record duration picker.
                    if (value == item?.getTag(R.id.tag_key)) return
                    item?.setTag(R.id.tag_key, value)
                    item?.setTag(R.id.tag_value, list[position])
                    deviceConfigViewModel.updateAttributes(modifiable.name, list[position])
                }
            })
            .show()
    }


    companion object {
        /**
         * The group is passed in as a parameter because these helpers live in the companion. A
         * missing row, or a row of another type, leaves every view unchanged.
         */
        private fun updateSdCardCooldownSecondsVisibility(
            sdCardShootingCommand: SettingsItemGroup,
            visible: Boolean
        ) {
            (sdCardShootingCommand.getItem("sdCardCooldownSeconds") as? ShootIntervalCommand)?.item?.visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Shows or hides the cloud interval time row, which depends on the cloud cooldown switch.
         */
        private fun updatePirCooldownTimeVisibility(
            shootCommand: VideoRecordGroup,
            visible: Boolean
        ) {
            (shootCommand.getItem("pirCooldownTime") as? IntervalTimeCommand)?.item?.visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Shows or hides the SD record time row, which is used only in eventual mode.
         */
        private fun updateSdCardPirRecordTimeVisibility(shootCommand: SettingsItemGroup, visible: Boolean) {
            (shootCommand.getItem("sdCardPirRecordTime") as? RecordDurationCommand)?.item?.visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Shows or hides the SD cooldown switch row, which is also used only in eventual mode.
         */
        private fun updateSdCardCooldownSwitchVisibility(
            sdCardShootingCommand: SettingsItemGroup,
            visible: Boolean
        ) {
            (sdCardShootingCommand.getItem("sdCardCooldownSwitch") as? ShootSwitchCommand)?.item?.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun updateUi() {
    }

}
