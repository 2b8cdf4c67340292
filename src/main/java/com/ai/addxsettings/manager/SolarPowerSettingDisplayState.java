/*
 * Display states of a solar power setting row, from the initial check through the resolved
 * outcomes.
 */
package com.ai.addxsettings.manager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SolarPowerSettingDisplayState {
    CHECKING,
    SOLAR_CHARGING,
    PLUG_IN_CHARGING,
    SOLAR_DETECTED_NOT_CHARGING,
    BATTERY_POWER_ONLY_OR_NOT_CHARGING,
    DETECT_FAILED;

    /**
     * Entry list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SolarPowerSettingDisplayState> getEntries() {
        return $ENTRIES;
    }
}
