package com.belvovia.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Copies saved pictures and clips into the phone's gallery, and sizes and clears cache folders.
 */
public final class AlbumUtils {

    private AlbumUtils() {
    }

    public static void syncVideoToAlbum(Context context, String path, long timeMillis) {
        FileUtils.syncVideoToAlbum(context, path, timeMillis);
    }

    /** Copies an image file into the shared gallery (Pictures), dated with the given time in ms. */
    public static void syncImageToAlbum(Context context, String path, long timeMillis) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            return;
        }
        String ext = FileUtils.getFileExtension(path);
        String mime = "png".equalsIgnoreCase(ext) ? "image/png" : "image/jpeg";
        FileUtils.copyToMediaStore(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mime,
                Environment.DIRECTORY_PICTURES, timeMillis);
    }

    /** The size in the given unit, rounded half up to scale decimals. */
    public static float parseSize(long size, SizeUnit unit, int scale) {
        return BigDecimal.valueOf(size)
                .divide(BigDecimal.valueOf(unit.bytes), scale, RoundingMode.HALF_UP)
                .floatValue();
    }

    /** Bytes of all files under the directory; 0 when it doesn't exist. */
    public static long getDirLength(String dirPath) {
        return dirPath == null ? 0 : lengthOf(new File(dirPath));
    }

    private static long lengthOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += lengthOf(child);
            }
        }
        return total;
    }

    /** Deletes everything inside the directory and keeps the directory itself. */
    public static boolean deleteAllInDir(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return !dir.exists();
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= FileUtils.delete(child.getAbsolutePath());
            }
        }
        return ok;
    }

    public static boolean isFileExists(String path) {
        return FileUtils.isFileExists(path);
    }

    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }
}
