/*
 * Stateless check, used through INSTANCE, for whether the smart push plus option is shown.
 */
package com.ai.addxsettings.manager;

public final class SmartPushPlusChecker {

    public static final SmartPushPlusChecker INSTANCE = new SmartPushPlusChecker();

    public final boolean shouldShowSmartPushPlus(boolean hasSupportedProductType, boolean hasPlatformSubscriptionPackage, boolean hasSolarPanelBind) {
        // True only when all three flags are true.
        return hasSupportedProductType && hasPlatformSubscriptionPackage && hasSolarPanelBind;
    }
}
