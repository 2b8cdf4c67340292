/*
 * Routes a click to one of seven handlers chosen by caseId, casting target to the type that case
 * expects. Values 0 to 5 are fixed cases, and any other value clears the time-zone search. A wrong
 * target type throws ClassCastException.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.ai.addxbase.view.NotificationDialog

class DispatchClickListener(
    private val target: Any,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseId) {
            0 -> (target as RebindLocationActivity.LocationItemClickHandler).navigateToCreateLocation()
            1 -> AiBotActivity.onStartButtonClicked(target as AiBotActivity)
            2 -> AntiFlickerActivity.handleClick(target as AntiFlickerActivity)
            3 -> DeviceLanguageSettingActivity.handleLanguageClick(target as DeviceLanguageSettingActivity)
            4 -> (target as NotificationDialog).dismiss()
            // This is the only case that uses the clicked view, and the !! throws if onClick
            // receives null.
            5 -> FloodLightSettingActivity.onMotionSwitchClick(target as FloodLightSettingActivity, view!!)
            else -> SelectTimeZoneActivity.clearSearch(target as SelectTimeZoneActivity)
        }
    }
}
