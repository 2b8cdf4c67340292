/*
 * Shows the camera's indicator setting as an on/off switch row, seeded from a device attribute.
 * loadUI builds the row and keeps it in item. execute later reads the switch state from that saved
 * row and sends it under the attribute's name.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.LightManageV1Activity
import com.ai.addxsettings.utils.getSwitchUI

class IndicatorSwitchItem(
    private val modifiable: DeviceAttributesResponse.Modifiable
) : SettingItemAction {

    /**
     * Set by loadUI; while it is still null, execute sends nothing.
     */
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // If the row or its checked state is missing, nothing is sent; otherwise the activity must
        // be a LightManageV1Activity or the cast throws.
        item?.isSwitchCheck()?.let {
            (activity as LightManageV1Activity).deviceConfigViewModel.updateAttributes(modifiable.name, it)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val switchUI = getSwitchUI(activity, view)
        switchUI?.also {
            it.setContentText(activity.getString(R.string.indicator))
            // The value is cast directly, so an attribute whose value is not a Boolean throws
            // here.
            it.setSwitchCheck(modifiable.value as Boolean)
            it.setOnCheckedChangeListener(CheckedChangeRouter(10, this, activity))
        }
        item = switchUI
        return switchUI
    }
}
