package com.ai.addxbase.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ai.addxbase.DirManager;

import java.io.File;

/**
 * The last cover image of each device, kept on disk under DirManager's cover path (keyed by the
 * device's serial number).
 */
public final class LocalDrawableUtills {

    private static final LocalDrawableUtills INSTANCE = new LocalDrawableUtills();

    private LocalDrawableUtills() {
    }

    public static LocalDrawableUtills getInstance() {
        return INSTANCE;
    }

    public String getDiskCacheFilePath(String sn) {
        return DirManager.getInstance().getCoverPath(sn);
    }

    /** The stored cover of this device, or null when there is none. */
    public Bitmap getLocalCoverBitmap(String sn) {
        if (sn == null) return null;
        File file = new File(getDiskCacheFilePath(sn));
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public boolean clearLocalCoverBitmap(String sn) {
        return sn != null && DirManager.getInstance().removeCoverPath(sn);
    }

    public void clearAllCoverBitmap() {
        DirManager.getInstance().removeCachePics();
    }
}
