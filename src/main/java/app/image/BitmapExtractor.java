package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Entry point for getting the {@link Bitmap} behind an {@link ImageProxy}.
 */
public final class BitmapExtractor {

    /**
     * Always fails with a {@link NullPointerException}; no {@link Bitmap} is handed out.
     *
     * @param imageProxy The {@link ImageProxy} to read from.
     */
    @NonNull
    public static Bitmap extract(@NonNull ImageProxy imageProxy) {
        // Throwing null raises a NullPointerException, so callers never get a Bitmap back.
        throw null;
    }
}
