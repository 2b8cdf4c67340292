/*
 * Shows a row for the device language that displays the current language and opens a language
 * picker on tap. loadUI titles the row with a string chosen by device category, maps the stored
 * value to an entry of the device_language array and stores the row in item. execute starts
 * DeviceLanguageSettingActivity for a result.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceLanguageSettingActivity
import com.ai.addxsettings.ui.DeviceVoiceSettingV1Activity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

class LanguageSettingCommand(val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        val intent = Intent(activity, DeviceLanguageSettingActivity::class.java)
        // The host must be a DeviceVoiceSettingV1Activity; its device is passed under DEVICE_BEAN,
        // and the result comes back to that activity's onActivityResult with request code 1006.
        intent.putExtra("DEVICE_BEAN", (activity as DeviceVoiceSettingV1Activity).device)
        activity.startActivityForResult(intent, 1006)
    }

    override fun loadUI(activity: Activity, logicUI: View?): View? {
        val logicModifiableUI = getTextUI(activity, logicUI)?.apply {
            this.setContentText(activity.getString(R.string.flicker_rate))
        }
        // Replaces the flicker_rate title set just above, so this text is what the row shows.
        logicModifiableUI?.setContentText(
            GlobalSwap.resConfig(R.string.device_language).configWith(
                DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory)
            )
        )
        val modifiable = modifiable

        // The stored value is mapped to an index into the device language list
        logicModifiableUI?.setDescText(
            activity.resources.getStringArray(R.array.device_language)[LanguageUtils.getPosition(
                modifiable.value.toString()
            )]
        )
        logicModifiableUI?.setOnClickListener {
            execute(
                activity
            )
        }
        DeviceOptionHelper.setDialogArrow(modifiable, logicModifiableUI)
        item = logicModifiableUI
        return item
    }

}
