package com.belvovia.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Locale of the system, as opposed to the one the app may have set on its own resources.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Locale getSystemLocale(Context context) {
        Configuration config = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }
}
