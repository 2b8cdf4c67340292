package com.belvovia.common.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * The phone's external storage: whether it is mounted and its sizes in MB.
 */
public final class SdCardUtils {

    private SdCardUtils() {
    }

    public static boolean isSDCardEnableByEnvironment() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free space of the external storage in MB; 0 when it isn't mounted. */
    public static long getSDFreeSize() {
        if (!isSDCardEnableByEnvironment()) {
            return 0;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes() / (1024 * 1024);
    }

    /** Total size of the external storage in MB; 0 when it isn't mounted. */
    public static long getSDAllSize() {
        if (!isSDCardEnableByEnvironment()) {
            return 0;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getTotalBytes() / (1024 * 1024);
    }
}
