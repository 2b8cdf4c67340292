/*
 * Shows the anti-flicker switch and frequency row from the cached modifiable attributes and sends
 * changes through deviceConfigViewModel. The switch, row click and update results go to helper
 * objects built with this activity and a numeric code, and the companion holds the handlers. Each
 * update result toggles a loading dialog and redraws from DeviceAttributes through updateUi. The
 * frequency is picked by display text in a bottom dialog and then mapped back to the matching
 * option.
 */
package com.ai.addxsettings.ui

import android.view.View
import android.widget.CompoundButton
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.utils.DeviceAttributes

/**
 * Anti-flicker page: the switch ("videoAntiFlickerSwitch") and, while it is on, the mains
 * frequency ("videoAntiFlickerFrequency") chosen from the device's options.
 */
class AntiFlickerActivity : BaseDeviceConfigActivity() {

    override fun getToolBarTitle(): String = getString(R.string.anti_flicker_setting)

    override fun getLayoutId2(): Int = R.layout.activity_anti_flicker

    /**
     * The page draws from the cached DeviceAttributes list and does not ask for the device config
     * on create.
     */
    override fun shouldLoadDeviceConfigOnCreate(): Boolean = false

    override fun initData() {
        super.initData()
        findViewById<CommonSettingItemView>(R.id.switch_anti_flicker)?.setOnCheckedChangeListener(ToolBarCheckListener(this, 1))
        findViewById<View>(R.id.rl_anti_flicker_rate)?.setOnClickListener(DispatchClickListener(this, 2))
        deviceConfigViewModel.updateAttributesData.observe(this, ActivityObserver(this, 0))
    }

    /**
     * Returns null when the attributes are not loaded or none has this name.
     */
    private fun attribute(name: String) = DeviceAttributes.INSTANCE.getModifiableAttributes()?.find { it.name == name }

    override fun updateUi() {
        // Only true or 1 count as on. A missing attribute, "1" or any other value shows the switch
        // off and hides the frequency row.
        val switchOn = attribute(SWITCH).let { it?.value == true || it?.value == 1 }
        findViewById<CommonSettingItemView>(R.id.switch_anti_flicker)?.apply {
            setContentText(getString(R.string.anti_flicker))
            setSwitchCheck(switchOn)
        }
        findViewById<CommonSettingItemView>(R.id.rl_anti_flicker_rate)?.apply {
            visibility = if (switchOn) View.VISIBLE else View.GONE
            setContentText(getString(R.string.flicker_rate))
            // Without a frequency attribute, the description keeps its previous text.
            attribute(FREQUENCY)?.let { setDescText(DeviceSettingHelper.getTextByOption(this@AntiFlickerActivity, it.name, it.value.toString())) }
        }
    }

    companion object {
        private const val SWITCH = "videoAntiFlickerSwitch"
        private const val FREQUENCY = "videoAntiFlickerFrequency"

        @JvmStatic
        fun onSwitchChanged(activity: AntiFlickerActivity, button: CompoundButton, checked: Boolean) {
            // Only a user's tap is sent; a switch set from code is not echoed back.
            if (button.isPressed) activity.deviceConfigViewModel.updateAttributes(SWITCH, checked)
        }

        /** Opens the frequency choice. */
        @JvmStatic
        fun handleClick(activity: AntiFlickerActivity) {
            val modifiable = activity.attribute(FREQUENCY) ?: return
            // If the attribute or its options list is missing, no dialog opens.
            val texts = modifiable.options?.map { DeviceSettingHelper.getTextByOption(activity, modifiable.name, it.toString()) } ?: return
            CommonBottomDialog.Builder(activity)
                .displayedValues(texts.toTypedArray())
                .selectedValue(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
                .itemClick(EventRelay(activity, 0))
                .show()
        }

        @JvmStatic
        fun onFilterSelected(activity: AntiFlickerActivity, item: String) {
            val modifiable = activity.attribute(FREQUENCY) ?: return
            // The chosen label is mapped back to an option by comparing labels. If two options
            // share a label, the first one is sent. If none matches, nothing is sent.
            val option = modifiable.options?.firstOrNull {
                DeviceSettingHelper.getTextByOption(activity, modifiable.name, it.toString()) == item
            } ?: return
            // The option object itself is sent, not its label.
            activity.deviceConfigViewModel.updateAttributes(FREQUENCY, option)
        }

        @JvmStatic
        fun onFlickerStateChanged(activity: AntiFlickerActivity, pair: Pair<String?, RxViewModel.State>) {
            when (pair.second) {
                RxViewModel.State.LOADING -> activity.showLoadingDialog()
                RxViewModel.State.SUCCESS -> {
                    activity.dismissLoadingDialog()
                    activity.updateUi()
                }
                // On failure the page is also redrawn from the cached attributes, so the switch
                // shows the cached value again.
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    activity.dismissLoadingDialog()
                    ToastUtils.showShort(R.string.open_fail_retry)
                    activity.updateUi()
                }
                else -> {}
            }
        }
    }
}
