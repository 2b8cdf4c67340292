package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

/**
 * The solar charging status group of the power settings page: one card that shows the detected
 * charging state.
 */
class SolarPowerSection : SettingItemAction {

    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val group = loadUI(activity, null)
            for (command in commands) {
                group.addView(command.loadUI(activity, group))
            }
        }
    }

    fun setSolarChargingStatus() {
        commands.add(SolarPowerStatusCard())
    }

    /** Shows the state on the card, if the card was added. */
    fun renderState(state: SolarPowerSettingUiState) {
        commands.filterIsInstance<SolarPowerStatusCard>().forEach { it.render(state) }
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup = activity.getItemGroupUI()
}
