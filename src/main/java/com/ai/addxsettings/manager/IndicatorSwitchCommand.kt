/*
 * Binds one boolean device attribute to the indicator switch row on LightManageV1Activity. loadUI
 * creates the row, shows the stored value and attaches a listener that calls execute. execute
 * reads the switch and passes the attribute name and new state to the page's
 * deviceConfigViewModel.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.LightManageV1Activity
import com.ai.addxsettings.utils.getSwitchUI

class IndicatorSwitchCommand(modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonSettingItemView? = null

    private val attribute = modifiable

    override fun execute(activity: Activity) {
        // Returns without updating if loadUI has not yet stored a row.
        val isChecked = item?.isSwitchCheck ?: return
        val page = activity as LightManageV1Activity
        page.deviceConfigViewModel.updateAttributes(attribute.name, isChecked)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val combItem: CommonSettingItemView? = activity.getSwitchUI(view)
        combItem?.apply {
            setContentText(activity.getString(R.string.indicator))
        }
        combItem?.apply {
            // This is assigned before the listener exists, so the initial value is not sent back
            // through execute.
            isSwitchCheck = attribute.value as Boolean
        }
        combItem
            ?.setOnCheckedChangeListener { _, _ -> execute(activity) }
        this.item = combItem
        return combItem
    }
}
