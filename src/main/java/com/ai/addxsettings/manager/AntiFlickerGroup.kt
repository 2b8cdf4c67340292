/*
 * Groups the anti-flicker switch and the flicker frequency setting under a titled container. The
 * setters queue items in call order, and execute renders them only when at least one is queued.
 * The title depends on the shared DeviceAttributes state, so that state must be set before
 * execute.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getItemGroupUI

class AntiFlickerGroup : SettingItemAction {

	val commands: MutableSet<SettingItemAction> = linkedSetOf()

	override fun execute(activity: Activity) {
		if (commands.isNotEmpty()) {
			val parent = loadUI(activity, null)
			for (cmd in commands) parent.addView(cmd.loadUI(activity, parent))
		}
	}

	/**
	 * The tip string is configured with the device category that DeviceUtil derives from the model
	 * category in DeviceAttributes.INSTANCE.
	 */
	override fun loadUI(activity: Activity, baseParent: View?): ViewGroup =
		getItemGroupUI(
			activity,
			title = GlobalSwap.resConfig(R.string.anti_flicker_tips)
				.configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
		)

	fun setAntiFlicker(modifiable: DeviceAttributesResponse.Modifiable) {
		commands.add(AntiFlickerItem(modifiable))
	}

	fun setFlickerHZ(modifiable: DeviceAttributesResponse.Modifiable) {
		commands.add(AntiFlickerSetting(modifiable))
	}

}
