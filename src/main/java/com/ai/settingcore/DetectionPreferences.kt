package com.ai.settingcore

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ai.addxbase.ABTest
import com.ai.addxbase.contentprovider.MyApp

private const val PREF_NAME = "detection_preference_config"
private const val AB_TEST_KEY = "detection_preference_v2"
private const val DEBUG_OVERRIDE_KEY = "use_v2_debug_override"
private const val FORCE_SHOW_ALL_OPTIONS_KEY = "force_show_all_options"

private val sharedPreferences: SharedPreferences
    get() = MyApp.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

object DetectionPreferences {

    /**
     * V2 is Enabled when:
     * 1. Debug override on, OR
     * 2. Not Debug override but AB Test is On
     */
    fun isV2Enabled(): Boolean {
        val prefs = sharedPreferences
        // Whether the key is present decides, not its value: a stored false forces legacy even when
        // the AB test is on.
        return if (prefs.contains(DEBUG_OVERRIDE_KEY)) {
            // Debug override active
            prefs.getBoolean(DEBUG_OVERRIDE_KEY, false)
        } else {
            // Use AB test normally
            ABTest.getInstance().isOn(AB_TEST_KEY)
        }
    }

    /**
     * Set debug override value
     *
     * @param value true to force V2, false to force legacy, null to clear override
     */
    fun setV2DebugOverride(value: Boolean?) {
        // Passing null removes the key, which hands the decision back to the AB test.
        val editor = sharedPreferences.edit()
        if (value == null) {
            editor.remove(DEBUG_OVERRIDE_KEY)
        } else {
            editor.putBoolean(DEBUG_OVERRIDE_KEY, value)
        }
        // apply() writes to disk asynchronously, but later reads in this process see the new value at
        // once.
        editor.apply()
    }

    fun setForceShowAllOptionsEnabled(enabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(FORCE_SHOW_ALL_OPTIONS_KEY, enabled)
        }
    }

    fun isForceShowAllOptionsEnabled(): Boolean {
        // Defaults to false when never set.
        return sharedPreferences.getBoolean(FORCE_SHOW_ALL_OPTIONS_KEY, false)
    }

    fun isV2DebugOverrideActive(): Boolean {
        return sharedPreferences.contains(DEBUG_OVERRIDE_KEY)
    }
}
