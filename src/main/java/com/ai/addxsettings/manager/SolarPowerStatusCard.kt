/*
 * Shows the solar charging state on one text row, and a tap can retry a failed detection. render
 * may run before or after loadUI: it always stores the state, and loadUI applies a stored state to
 * the new row. A tap goes to a DispatchingClickListener built with code 6 and this card.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.fragment.AutoOnSettingV1Fragment
import com.ai.addxsettings.utils.getTextUI

/**
 * Card with the solar charging state: title and description per state; a failed detection can be
 * retried by tapping the card.
 */
class SolarPowerStatusCard : SettingItemAction {
    var item: CommonSettingItemView? = null
    /**
     * Holds the last state given to render, so loadUI can draw it and execute can check it.
     */
    private var state: SolarPowerSettingUiState? = null

    /** Retries the detection when the last state offers it. */
    override fun execute(activity: Activity) {
        // Returns unless shouldShowRetry is true and the state is DETECT_FAILED. A null state also
        // returns.
        if (state?.shouldShowRetry != true || state?.displayState != SolarPowerSettingDisplayState.DETECT_FAILED) return
        // The fragment is looked up by a tag equal to its class name. If the activity is not a
        // FragmentActivity or no such fragment exists, nothing happens.
        val fragment = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
            ?.findFragmentByTag(AutoOnSettingV1Fragment::class.java.name) as? AutoOnSettingV1Fragment
        fragment?.retrySolarChargingStatus()
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextUI(activity, view)?.apply {
            setOnClickListener(DispatchingClickListener(6, this@SolarPowerStatusCard, activity))
        }
        state?.let { render(it) }
        return item
    }

    fun render(state: SolarPowerSettingUiState) {
        this.state = state
        // With no row yet the state is only saved, and the next loadUI draws it.
        val item = item ?: return
        // The when has no else branch, so any new display state must get its own title and
        // description pair here.
        val (title, desc) = when (state.displayState) {
            SolarPowerSettingDisplayState.CHECKING -> R.string.checking_state_title to R.string.checking_state_desc
            SolarPowerSettingDisplayState.SOLAR_CHARGING -> R.string.solar_charging_state_title to R.string.solar_charging_state_desc
            SolarPowerSettingDisplayState.PLUG_IN_CHARGING -> R.string.plugin_charging_state_title to R.string.plugin_charging_state_desc
            SolarPowerSettingDisplayState.SOLAR_DETECTED_NOT_CHARGING -> R.string.solar_detected_state_title to R.string.solar_detected_state_desc
            SolarPowerSettingDisplayState.BATTERY_POWER_ONLY_OR_NOT_CHARGING -> R.string.battery_power_state_title to R.string.battery_power_state_desc
            SolarPowerSettingDisplayState.DETECT_FAILED -> R.string.detect_fail_state_title to R.string.detect_fail_state_desc
        }
        item.setContentText(item.context.getString(title))
        item.setDescText(item.context.getString(desc))
        // The loading state is 1 only while CHECKING and 0 for every other state.
        item.setLoadingState(if (state.displayState == SolarPowerSettingDisplayState.CHECKING) 1 else 0)
    }
}
