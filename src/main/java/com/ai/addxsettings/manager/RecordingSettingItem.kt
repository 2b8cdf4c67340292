/*
 * Builds the recording-settings row with a description layout and keeps it in item. loadUI sets
 * the row's switch to the device's sleep state. Tapping opens DeviceShootActivity and passes the
 * host's device under the DEVICE_BEAN extra.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceShootActivity
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextWithDesUI

class RecordingSettingItem : SettingItemAction {
    var item: SettingItemView? = null
    override fun loadUI(activity: Activity, old: View?): View? {
        val result = getTextWithDesUI(activity, old)
        result?.setContentText(activity.getString(R.string.recording_setting))
        result?.setOnClickListener { execute(activity) }
        result?.setSwitchCheck(DeviceAttributes.INSTANCE.deviceIsSleep)
        item = result
        return result
    }

    override fun execute(activity: Activity) {
        val intent = Intent(activity, DeviceShootActivity::class.java)
        // The host must be a MotionDetectionV1Activity, or this cast throws.
        intent.putExtra("DEVICE_BEAN",(activity as MotionDetectionV1Activity).device)
        activity.startActivity(intent)
    }
}
