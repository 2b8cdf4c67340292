/*
 * Handles a pick in the doorbell push type bottom dialog. A pick equal to the row's current
 * description text is ignored. Otherwise the item is stored as the row's tag and the option at the
 * same position is sent as the new attribute value.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog

class DoorbellPushTypeSelectListener(val activity: NotificationSettingActivity, val it: DeviceAttributesResponse.Modifiable):CommonBottomDialog.ItemClickListener {
    override fun onItemClick(position: Int, item: String) {
        val findViewById = activity
                .findViewById<CommonSettingItemView>(R.id.doorbell_push_type)
        if (item == findViewById.getDescText()) return
        activity.findViewById<
                CommonSettingItemView>(R.id.doorbell_push_type).tag = item
        // When the attribute has no options list, options?.get(position) passes null as the value.
        activity.deviceConfigViewModel.updateAttributes(it.name, it.options?.get(position))
    }
}
