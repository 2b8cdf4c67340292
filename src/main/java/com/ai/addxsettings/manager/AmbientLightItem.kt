/*
 * Shows ambient light sensitivity as a text row. The row's description is the current value mapped
 * to display text through DeviceSettingHelper, and tapping the row opens the sensitivity dialog.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getTextUI

class AmbientLightItem(
	private val modifiable: DeviceAttributesResponse.Modifiable,
) : SettingItemAction {
	var item: CommonSettingItemView? = null

	/**
	 * The host must be DeviceVideoSettingActivity; any other activity makes this cast throw
	 * ClassCastException.
	 */
	override fun execute(activity: Activity) {
		(activity as DeviceVideoSettingActivity).showAmbientLightSensitivityDialog(modifiable)
	}

	override fun loadUI(activity: Activity, baseParent: View?): View? {
		// getTextUI can return null, so the setup calls below are null-safe and a null row is
		// stored and returned unchanged.
		val item = activity.getTextUI(baseParent)
		item?.setContentText(activity.getString(R.string.sensitivity_level))
		item?.setDescText(
			DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString())
		)
		item?.setOnClickListener { execute(activity) }
		DeviceSettingHelper.setDialogArrow(modifiable, item)
		this.item = item
		return item
	}
}
