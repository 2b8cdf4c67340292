/*
 * Bridges shared-preference change events to the Noonlight button state manager, so it can react
 * when a stored setting changes.
 */
package com.ai.guard.taltelor.modules.home.camera;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final NoonlightButtonStateManager manager;

    public PreferenceChangeListener(NoonlightButtonStateManager manager) {
        this.manager = manager;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only the changed key is passed on, and the preferences object is dropped.
        NoonlightButtonStateManager.onPreferenceChanged(this.manager, key);
    }
}
