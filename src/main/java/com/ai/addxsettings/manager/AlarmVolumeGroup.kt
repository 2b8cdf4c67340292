/*
 * Holds the alarm volume seekbar item. On execute it builds a plain group container and adds the
 * item's view to it. An empty group creates no container.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class AlarmVolumeGroup : SettingItemAction {

	val commands: MutableSet<SettingItemAction> = linkedSetOf()

	override fun execute(activity: Activity) {
		if (commands.isNotEmpty()) {
			val parent = loadUI(activity, null)
			for (cmd in commands) parent.addView(cmd.loadUI(activity, parent))
		}
	}

	override fun loadUI(activity: Activity, baseParent: View?): ViewGroup =
		activity.getItemGroupUI()

	/**
	 * Each call queues a new seekbar item built from the given volume attribute.
	 */
	fun setAlarmVolume(modifiable: DeviceAttributesResponse.Modifiable) {
		commands.add(VolumeSeekbarItem(modifiable))
	}
}
