/*
 * Groups the SIM identity rows, IMEI and ICCID, into an untitled container. Rows appear in setter
 * call order, and the container is built only when at least one row is queued.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

class SimInfoGroup : SettingItemAction {

	val commands: MutableSet<SettingItemAction> = linkedSetOf()

	override fun execute(activity: Activity) {
		if (commands.isNotEmpty()) {
			val parent = loadUI(activity, null)
			for (cmd in commands) parent.addView(cmd.loadUI(activity, parent))
		}
	}

	override fun loadUI(activity: Activity, baseParent: View?): ViewGroup =
		activity.getItemGroupUI()

	fun setIMEI() {
		commands.add(ImeiItem())
	}

	fun setICCID() {
		commands.add(IccidCommand())
	}
}
