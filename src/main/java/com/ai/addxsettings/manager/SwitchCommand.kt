/*
 * Shows a boolean attribute as a switch, labelled by whether cloud is set, and writes the switch
 * state back through the device config view model. loadUI takes the starting state and the
 * disabled flag from the attribute, hides the row when disabled, routes changes to a
 * CheckedChangeRouter built with this command, and keeps the view in item. execute needs a
 * DeviceShootActivity. setValue changes only the local attribute copy.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceShootActivity
import com.ai.addxsettings.utils.getSwitchUI

class SwitchCommand(private val modifiable: DeviceAttributesResponse.Modifiable, private val cloud: Boolean) : SettingItemAction {

    var item: CommonSettingItemView? = null
    /**
     * Null until loadUI copies modifiable.disabled into it.
     */
    var disabled: Boolean? = null

    override fun execute(activity: Activity) {
        item?.run {
            val value = isSwitchCheck
            (activity as DeviceShootActivity).deviceConfigViewModel.updateAttributes(modifiable.name,value)

        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val switchItem = getSwitchUI(activity, view)
        if (cloud){
            switchItem?.setContentText(activity.getString(R.string.shooting_interval_cloud))
        }else{
            switchItem?.setContentText(activity.getString(R.string.shooting_interval))
        }
        // The cast throws ClassCastException if value is not a Boolean.
        switchItem?.setSwitchCheck(modifiable.value as Boolean)
        switchItem?.setOnCheckedChangeListener(CheckedChangeRouter(25, this, activity))
        disabled = modifiable.disabled
        if (modifiable.disabled){
            switchItem?.visibility = View.GONE
        }
        // item is assigned even when the returned view is null.
        return switchItem.also { item = it }
    }

    fun setValue(check:Boolean){
        modifiable.value = check
    }
}
