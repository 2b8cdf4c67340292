/*
 * Collects firmware-related items such as automatic update, update check, system version and MCU
 * version. When run, it builds one untitled item group that holds their views in the order the
 * setters were called. The two getters search the same set by type, so callers can reach a
 * specific item afterwards.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

class FirmwareUpgradeGroup : SettingItemAction {

    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        commands.let {
            if (it.isNotEmpty()) {
                val group = loadUI(activity, null)
                for (command in it) {
                    group.addView(command.loadUI(activity, group))
                }
            }
        }
    }

    fun setUpgrade() {
        commands.add(AutoOtaSetting())
    }

    fun setChooseFirmwareUpgrade() {
        commands.add(FirmwareUpdateItem())
    }

    fun setVersionUpgrade() {
        commands.add(FirmwareUpdateCheckItem())
    }

    fun setSystemVersion() {
        commands.add(SystemVersionSettingItem())
    }

    fun setMUCVersion() {
        commands.add(McuVersionSetting())
    }

    //获取设备自动升级的item
    fun getUpgradeItem(): SettingItemAction? {
        // Checks types in insertion order and returns null if setUpgrade was never called.
        for (command in commands){
            if(command is AutoOtaSetting){
                return command
            }
        }
        return null
    }

    /**
     * Returns the first FirmwareUpdateCheckItem added, or null if setVersionUpgrade was never
     * called.
     */
    fun getVersionUpgradeItem(): SettingItemAction? {
        for (command in commands){
            if(command is FirmwareUpdateCheckItem){
                return command
            }
        }
        return null
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return activity.getItemGroupUI()
    }
}
