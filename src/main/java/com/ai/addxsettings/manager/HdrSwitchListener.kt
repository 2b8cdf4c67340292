/*
 * Asks the user to confirm an HDR switch change that came from a tap, showing a dialog whose texts
 * match the new switch state. When the tap turns HDR on inside DeviceVideoSettingActivity,
 * isHdrAvailable() is checked first; if it returns false, a short toast appears, the switch is set
 * back off and no dialog opens. Otherwise the left (cancel) button gets a ToggleClickListener
 * built with the host and the new state, and the right button gets a DispatchingClickListener
 * built with the host.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.widget.CompoundButton
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity

class HdrSwitchListener(val activity: Activity, val switchItem: CommonSettingItemView, val host:ToggleSettingCommand):
    CompoundButton.OnCheckedChangeListener {


    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes made while the button is not pressed, such as a state set from code, fall
        // through with nothing done.
        if (buttonView.isPressed) {
            // turning HDR on is refused when the device reports it as unavailable
            if (buttonView.isChecked) {
                // The availability check runs only when the activity is
                // DeviceVideoSettingActivity; in any other activity the dialog opens even if HDR
                // is unavailable.
                if (activity is DeviceVideoSettingActivity) {
                    val available = activity.isHdrAvailable()
                    if (!available) {
                        ToastUtils.showShort(R.string.hdr_unavailable)
                        switchItem.setSwitchCheck(false)
                        return
                    }
                }
            }
            // Shadows the parameter with the button's current state, which all three when blocks
            // and the ToggleClickListener read.
            val isChecked = buttonView.isChecked
            val cancelDialog = CommonCornerDialog(activity)
            val title = when (isChecked) {
                true -> {
                    activity.getString(R.string.enable_hdr_popup_title)
                }
                false -> {
                    activity.getString(R.string.disable_hdr_popup_title)
                }
            }
            val message = when (isChecked) {
                true -> {
                    activity.getString(R.string.enable_hdr_popup_desc)
                }
                false -> {
                    activity.getString(R.string.disable_hdr_popup_desc)
                }
            }

            val cancel = activity.getString(R.string.cancel)

            val sure = when (isChecked) {
                true -> {
                    activity.getString(R.string.hdr_enable_button)
                }
                false -> {
                    activity.getString(R.string.hdr_disable_button)
                }
            }

            // setCancelOutside(false) stops a tap outside the dialog from dismissing it, so an
            // outside tap cannot close it without going through either button listener.
            cancelDialog.setTitleText(title)
                .setMessage(message)
                .setLeftText(cancel)
                .setRightText(sure)
                .setLeftClickListener(ToggleClickListener(host,isChecked))
                .setRightClickListener(DispatchingClickListener(9,host,activity))
                .setCancelOutside(false)
                .show()
        }
    }
}
