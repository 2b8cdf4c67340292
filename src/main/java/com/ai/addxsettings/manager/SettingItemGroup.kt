/*
 * Groups setting items under one container view. setSwitchEncodeCommand registers an item, and
 * execute builds the group view and appends each registered item's row in insertion order.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

class SettingItemGroup : SettingItemAction {

    /**
     * The set is insertion-ordered, so rows appear in the order items were registered.
     */
    private val items = linkedSetOf<SettingItemAction>()

    fun setSwitchEncodeCommand() {
        items.add(SwitchEncodeSettingItem())

    }


    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }

    override fun execute(activity: Activity) {
        // With no registered items, no group view is built.
        if (items.isNotEmpty()) {
            val itemGroup = this.loadUI(activity, null)
            items.forEach { commandSet ->
                itemGroup.addView(commandSet.loadUI(activity, itemGroup))
            }
        }
    }

}
