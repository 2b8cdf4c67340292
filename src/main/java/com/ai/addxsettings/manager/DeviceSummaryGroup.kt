/*
 * Builds the device summary group from a list of rows: name, location or home, serial, model,
 * battery level and charging mode. Rows render in list order. Because this group uses a list
 * rather than a set, repeated setter calls add repeated rows, and setName also reorders the list
 * after adding.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

class DeviceSummaryGroup : SettingItemAction {

	val commands: MutableList<SettingItemAction> = arrayListOf()

	override fun execute(activity: Activity) {
		if (commands.isNotEmpty()) {
			val parent = loadUI(activity, null)
			for (cmd in commands) parent.addView(cmd.loadUI(activity, parent))
		}
	}

	override fun loadUI(activity: Activity, baseParent: View?): ViewGroup =
		activity.getItemGroupUI()

	fun setName(value: Any?) {
		commands.add(DeviceNameItem(value))
		// Swap the first two items
		if (commands.size > 1) commands[0] = commands[1].also { commands[1] = commands[0] }
	}

	fun setLocation(value: Any?) {
		commands.add(LocationSettingCommand(value))
	}

	fun setSN() {
		commands.add(SerialNumberCommand())
	}

	/**
	 * Home uses the same item type as location, so its value renders through
	 * LocationSettingCommand.
	 */
	fun setHome(value: Any?) {
		commands.add(LocationSettingCommand(value))
	}

	fun setModel(s: String) {
		commands.add(ModelNumberSetting(s))
	}

	fun setBatteryLevel() {
		commands.add(BatteryLevelItem())
	}

	fun setBatteryChargeMode(batteryChargeMode: Int) {
		commands.add(ChargingModeItem(batteryChargeMode))
	}
}
