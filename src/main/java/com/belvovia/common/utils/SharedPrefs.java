/*
 * Wraps one private preferences file named "NAME_SP_APP" in a process-wide instance. Each typed
 * put writes through a fresh editor, and getters read with fixed defaults when none is given.
 * Writes without a commit flag go through apply.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's common preferences file (Const.Sp.NAME_SP_APP), one instance per process.
 */
public final class SharedPrefs {
    private static volatile SharedPrefs instance;
    private final SharedPreferences prefs;

    private SharedPrefs(Context context) {
        prefs = context.getSharedPreferences("NAME_SP_APP", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on the volatile field builds the instance once. The application
     * context is kept where available, so a passed activity isn't held by the static instance. The
     * context given to later calls is ignored.
     */
    public static SharedPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefs.class) {
                if (instance == null) {
                    instance = new SharedPrefs(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    public void put(String key, String value, boolean commit) {
        // Each put opens its own editor, so a run of puts is not one atomic change.
        apply(prefs.edit().putString(key, value), commit);
    }

    public void put(String key, int value) {
        put(key, value, false);
    }

    public void put(String key, int value, boolean commit) {
        apply(prefs.edit().putInt(key, value), commit);
    }

    public void put(String key, long value) {
        put(key, value, false);
    }

    public void put(String key, long value, boolean commit) {
        apply(prefs.edit().putLong(key, value), commit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    /** With commit set the value is written before this returns; otherwise in the background. */
    public void put(String key, boolean value, boolean commit) {
        apply(prefs.edit().putBoolean(key, value), commit);
    }

    public String getString(String key) {
        // A missing key reads as the empty string, getInt without a default gives -1 and
        // getBoolean gives false, so a stored value equal to these can't be told from a missing
        // one.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        // Removal is always applied in the background, with no commit option.
        prefs.edit().remove(key).apply();
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * commit blocks the calling thread until the disk write ends; apply updates memory at once and
     * writes later.
     */
    private static void apply(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
