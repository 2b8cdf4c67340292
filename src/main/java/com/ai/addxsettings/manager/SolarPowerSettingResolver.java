/*
 * Maps a device's real-time attributes to a SolarPowerSettingUiState. checking gives the
 * placeholder state used before data arrives. isNewPowerSettingSupported tests whether both solar
 * presence values are reported. resolve walks the charging mode, the charging flag and the
 * presence values in a fixed order, and the first match wins. The shared presentValues set {0, 1}
 * is the range both methods accept as a presence reading.
 */
package com.ai.addxsettings.manager;

import com.ai.addx.model.response.DeviceAttributesBean;
import com.ai.addx.model.response.DeviceAttributesResponse;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class SolarPowerSettingResolver {
    public static final SolarPowerSettingResolver INSTANCE = new SolarPowerSettingResolver();

    private static final Set<Integer> presentValues = SetsKt.setOf(0, 1);

    public final SolarPowerSettingUiState checking() {
        return new SolarPowerSettingUiState(SolarPowerSettingDisplayState.CHECKING, false, false);
    }

    /**
     * Null attributes, null real-time data, or a presence value that is null or outside 0 and 1
     * all give false. For example, in 1 with out 0 gives true.
     */
    public final boolean isNewPowerSettingSupported(DeviceAttributesBean attrs) {
        DeviceAttributesResponse.RealTimeAttributes realTimeAttributes;
        if (attrs != null && (realTimeAttributes = attrs.getRealTimeAttributes()) != null) {
            Set<Integer> set = presentValues;
            if (CollectionsKt.contains(set, realTimeAttributes.getSolarInPresent()) && CollectionsKt.contains(set, realTimeAttributes.getSolarOutPresent())) {
                return true;
            }
        }
        return false;
    }

    public final SolarPowerSettingUiState resolve(DeviceAttributesBean deviceAttributesBean) {
        DeviceAttributesResponse.RealTimeAttributes realTimeAttributes;
        SolarPowerSettingDisplayState solarPowerSettingDisplayState;
        if (deviceAttributesBean != null && (realTimeAttributes = deviceAttributesBean.getRealTimeAttributes()) != null) {
            // Mode 3 is tested first, so it wins whatever the charging flag says.
            if (realTimeAttributes.getChargingMode() == 3) {
                solarPowerSettingDisplayState = SolarPowerSettingDisplayState.SOLAR_CHARGING;
            } else if (realTimeAttributes.getCharging() == 1 && SetsKt.setOf(1, 2).contains(realTimeAttributes.getChargingMode())) {
                solarPowerSettingDisplayState = SolarPowerSettingDisplayState.PLUG_IN_CHARGING;
            } else {
                Integer solarInPresent = realTimeAttributes.getSolarInPresent();
                boolean solarPresent = solarInPresent != null && solarInPresent.intValue() == 1;
                if (!solarPresent) {
                    Integer solarOutPresent = realTimeAttributes.getSolarOutPresent();
                    solarPresent = solarOutPresent != null && solarOutPresent.intValue() == 1;
                }
                // Either presence value equal to 1, with charging 0, gives
                // SOLAR_DETECTED_NOT_CHARGING. For example, in 0, out 1, charging 0.
                if (solarPresent && realTimeAttributes.getCharging() == 0) {
                    solarPowerSettingDisplayState = SolarPowerSettingDisplayState.SOLAR_DETECTED_NOT_CHARGING;
                } else {
                    // Reaching this point with charging 0 means neither presence value is 1, so
                    // this branch holds only when both are 0.
                    Set<Integer> set = presentValues;
                    if (CollectionsKt.contains(set, realTimeAttributes.getSolarInPresent())
                            && CollectionsKt.contains(set, realTimeAttributes.getSolarOutPresent())
                            && realTimeAttributes.getCharging() == 0) {
                        solarPowerSettingDisplayState = SolarPowerSettingDisplayState.BATTERY_POWER_ONLY_OR_NOT_CHARGING;
                    } else {
                        solarPowerSettingDisplayState = SolarPowerSettingDisplayState.DETECT_FAILED;
                    }
                }
            }
        } else {
            solarPowerSettingDisplayState = SolarPowerSettingDisplayState.DETECT_FAILED;
        }
        // resolve never yields CHECKING, so the second flag is always true here.
        return new SolarPowerSettingUiState(solarPowerSettingDisplayState,
                solarPowerSettingDisplayState != SolarPowerSettingDisplayState.CHECKING, false);
    }
}
