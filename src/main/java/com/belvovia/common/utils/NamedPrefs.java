/*
 * Stores ints in a private SharedPreferences file named by the caller, opened through the
 * application context.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences kept in a file of the caller's naming.
 */
public class NamedPrefs {

    private final SharedPreferences prefs;

    public NamedPrefs(Context context, String name) {
        this.prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setInt(String key, int value) {
        // apply writes to disk in the background, while getInt sees the new value at once.
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // Missing keys read as 0, so a stored 0 and an absent key look the same.
        return prefs.getInt(key, 0);
    }
}
