/*
 * Collects nuisance-alarm setting items and renders them into one padded group container. The
 * setters only queue items. execute builds the container and then adds the view each queued item
 * returns, so nothing appears unless execute runs after the setters.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.util.TypedValue
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class AlarmSwitchGroup : SettingItemAction {

	val commands: MutableSet<SettingItemAction> = linkedSetOf()

	override fun execute(activity: Activity) {
		if (commands.isNotEmpty()) {
			val parent = loadUI(activity, null)
			for (cmd in commands) parent.addView(cmd.loadUI(activity, parent))
		}
	}

	override fun loadUI(activity: Activity, baseParent: View?): ViewGroup =
		activity.getItemGroupUI().also {
			// 16 dp is converted to pixels for the screen density; for example, at density 2 it
			// becomes 32 px on every side.
			val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics)
				.toInt()
			it.setPadding(padding, padding, padding, padding)
		}

	fun setAlarmSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
		commands.add(NuisanceAlarmSwitchItem(modifiable))
	}

	fun setAnimalTipCard() {
		commands.add(NuisanceAnimalTipItem())
	}
}
