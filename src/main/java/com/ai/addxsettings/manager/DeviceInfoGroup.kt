/*
 * Groups battery information rows (level, model number, serial number) under a titled container.
 * Rows appear in the order their setters were called, and the container is built only when at
 * least one row is queued.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.getItemGroupUI

class DeviceInfoGroup : SettingItemAction {

	val commands: MutableSet<SettingItemAction> = linkedSetOf()

	override fun execute(activity: Activity) {
		if (commands.isNotEmpty()) {
			val parent = loadUI(activity, null)
			for (cmd in commands) parent.addView(cmd.loadUI(activity, parent))
		}
	}

	/**
	 * The title comes from the battery device-info string.
	 */
	override fun loadUI(activity: Activity, baseParent: View?): ViewGroup =
		getItemGroupUI(
			activity,
			title = GlobalSwap.string(R.string.device_info_battery_subtitle, activity)
		)

	/**
	 * The linked set keeps insertion order, so the order of setter calls decides row order on
	 * screen.
	 */
	fun setBatteryLevel() {
		commands.add(BatteryLevelItem())
	}

	fun setModelNumber() {
		commands.add(BatteryModelSetting())
	}

	fun setSerialNumber() {
		commands.add(BatterySnCommand())
	}

}
