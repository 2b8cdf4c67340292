package com.belvovia.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shrinks pictures for upload.
 */
public final class ImageCompressUtils {

    private ImageCompressUtils() {
    }

    /**
     * The bitmap re-encoded as JPEG at the highest quality (stepping down by 10) whose size is at
     * most maxByteSize bytes, or at the lowest quality tried when none is small enough.
     */
    public static Bitmap compressByQuality(Bitmap src, long maxByteSize) {
        if (src == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxByteSize && quality > 10) {
            quality -= 10;
            out.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
