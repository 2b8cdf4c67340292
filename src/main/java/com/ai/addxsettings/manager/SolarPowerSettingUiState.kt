/*
 * Bundles the solar power screen's display state with its retry and check-plug flags.
 */
package com.ai.addxsettings.manager

data class SolarPowerSettingUiState(
    val displayState: SolarPowerSettingDisplayState,
    val shouldShowRetry: Boolean,
    val shouldShowCheckPlug: Boolean,
)
