/*
 * Shows the doorbell tone row, with the name of the currently selected ring key as its
 * description. Executing it opens the doorbell ring screen of the voice settings activity.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addx.model.response.VoiceReiceverResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVoiceSettingV1Activity
import com.ai.addxsettings.utils.getTextUI
import com.alibaba.fastjson.JSON

/**
 * Description: 门铃提示音
 */
class DoorbellRingItem(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    /**
     * The ring key is parsed once, when the item is built. The attribute value's string form must
     * be JSON for a DoorBellRingKey, or construction fails.
     */
    private val doorBellRingKey: VoiceReiceverResponse.DoorBellRingKey =
        JSON.parseObject(modifiable.value.toString(), VoiceReiceverResponse.DoorBellRingKey::class.java)
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, view: View?): View? {
        val textUI = getTextUI(activity, view)
        textUI?.apply {
            setContentText(activity.getString(R.string.setting_db_tone))
            // The key's id is turned into a string and looked up to get the readable tone name
            // that is shown under the title.
            val rig = DeviceOptionHelper.getRingKeyName(activity, doorBellRingKey.id.toString())
            setDescText(rig)
            setOnClickListener(SwitchingClickListener(17, this@DoorbellRingItem, activity))
        }.apply {
            // This runs even when textUI is null, so setDialogArrow can receive a null view.
            DeviceSettingHelper.setDialogArrow(modifiable, this)
        }
        item = textUI
        return textUI
    }

    /**
     * This only works when the activity is a DeviceVoiceSettingV1Activity. Any other activity
     * throws on the cast.
     */
    override fun execute(activity: Activity) {
        (activity as DeviceVoiceSettingV1Activity).jumpDoorbellRing()
    }
}
