/*
 * Shows the hub siren duration as a text row and opens a duration picker when the row is tapped.
 * loadUI fills the description from DeviceOptionHelper.getTextByOption using the attribute name
 * and value, stores that text as the row's tag, and returns the row hidden. execute finds
 * AlarmSettingFragment by its class-name tag and asks it to show the duration dialog for this
 * attribute. If that fragment is missing, the tap does nothing.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AlarmSettingFragment
import com.ai.addxsettings.utils.getTextUI
import com.base.resmodule.R

class SirenDurationCommand(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    ///the item view of setting item.
    var item: CommonSettingItemView? = null


    override fun execute(activity: Activity) {
        // The host must be a DeviceSettingActivity, or the cast throws ClassCastException.
        val manager = (activity as DeviceSettingActivity).supportFragmentManager
        val fragment = manager.findFragmentByTag(AlarmSettingFragment::class.java.name)
        if (fragment != null && fragment is AlarmSettingFragment) {
            fragment.showChooseHubSirenDurationDialog(modifiable)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = activity.getTextUI(view)
        item?.setContentText(activity.getString(R.string.siren_duration))
        // A null value is passed as the string "null", because Kotlin's toString on a null
        // receiver returns that text.
        val des =
            DeviceOptionHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString())
        item?.setDescText(des)
        // The tag holds the same text that is shown as the description.
        item?.setTag(des)
        item?.setOnClickListener { execute(activity) }
        // The row is returned as GONE, so it stays hidden until some other code changes its
        // visibility.
        item?.setVisibility(View.GONE)
        DeviceOptionHelper.setDialogArrow(modifiable, item)
        return item
    }

}
