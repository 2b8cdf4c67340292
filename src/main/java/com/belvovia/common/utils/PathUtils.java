package com.belvovia.common.utils;

import android.content.Context;
import android.os.Environment;

/**
 * Paths of the app's internal storage and of the shared DCIM folder.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /** /data/data/package (the app's data directory). */
    public static String getInternalAppDataPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    /** /data/data/package/cache. */
    public static String getInternalAppCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public static String getExternalDcimPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    /** The app's cache folder on external storage; empty when there is none (or no context). */
    public static String getExternalAppCachePath(Context context) {
        java.io.File dir = context == null ? null : context.getExternalCacheDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
