/*
 * Lets one listener class serve several switches: actionId picks the handler and target holds the
 * screen it acts on, so target's type must match actionId. Actions 0 and 1 update a feedback
 * submit button, and 2 copies the state into a LoadingSwitchView. Actions 3 to 5 pass the button
 * and state to a settings fragment's static handler, and 6 writes the shutter remote switch
 * through the device config view model.
 */
package com.a4x.a4xlibrary.ui

import android.widget.CompoundButton
import android.widget.TextView
import com.a4x.a4xlibrary.R
import com.ai.a4xstandarddesign.LoadingSwitchView
import com.ai.addxsettings.ui.fragment.AutoOtaFragment
import com.ai.addxsettings.ui.fragment.DoorbellDismantleFragment
import com.ai.addxsettings.ui.fragment.RingtoneSettingFragment
import com.ai.addxsettings.ui.wireless_shutter.WirelessShutterActivity

// Routes a checked change to the handler selected by actionId.
class CheckedChangeDispatcher(
    val target: Any?,
    val actionId: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // An id outside 0 to 6 treats target as a plain listener and forwards the event, and a
        // null target ignores it.
        when (actionId) {
            0 -> {
                (target as LibraryFeedBackActivity).let {
                    // Submit stays enabled only while the box is checked.
                    it.findViewById<TextView>(R.id.submit).isEnabled = isChecked
                }
            }
            1 -> {
                (target as ShortSummaryFeedbackFragment).updateSubmitBtn()
            }
            2 -> {
                // LoadingSwitchView keeps its listener private; its state is recorded as its own wrapper does.
                (target as LoadingSwitchView).setChecked(isChecked)
            }
            3 -> {
                AutoOtaFragment.onSwitchChanged(target as AutoOtaFragment, buttonView, isChecked)
            }
            4 -> {
                DoorbellDismantleFragment.onSwitchChanged(target as DoorbellDismantleFragment, buttonView, isChecked)
            }
            5 -> {
                RingtoneSettingFragment.onSwitchChanged(target as RingtoneSettingFragment, buttonView, isChecked)
            }
            6 -> {
                target as WirelessShutterActivity
                target.deviceConfigViewModel.updateAttributes("shutterRemoteFeatureSwitch", isChecked)
            }
            else -> {
                (target as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
