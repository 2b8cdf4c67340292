/*
 * Follows the same pattern for watermark navigation. On execute it builds a group only if commands
 * is non-empty, then adds each child's view in insertion order. setWatermarkNavigate adds a
 * WatermarkSettingItem with the given desc.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

class WatermarkNavigateGroupCommand : SettingItemAction {
    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()){
            // loadUI ignores its view argument, so a group is requested from getItemGroupUI on
            // every execute.
            val groupUI = loadUI(activity, null)
            for (command in commands){
                groupUI.addView(command.loadUI(activity, groupUI))
            }
        }
    }

    fun setWatermarkNavigate(desc: String){
        WatermarkSettingItem(desc).also {
            commands.add(it)
        }
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
