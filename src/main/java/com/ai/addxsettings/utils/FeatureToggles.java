/*
 * Singleton whose single query forwards to the app-wide features object. Nothing is cached, so
 * each call reads the flag again.
 */
package com.ai.addxsettings.utils;

import com.ai.addxbase.util.AppFuntionHelper;

public final class FeatureToggles {
    public static final FeatureToggles INSTANCE = new FeatureToggles();

    public final boolean mergeBirdNotification() {
        return AppFuntionHelper.features.isKIWIBIT();
    }
}
