package app.image;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Entry point for getting the {@link Image} behind an {@link ImageProxy}.
 */
@RequiresApi(19)
public final class ImageExtractor {

    /**
     * Always fails with a {@link NullPointerException}; no {@link Image} is handed out.
     *
     * @param imageProxy The {@link ImageProxy} to read from.
     */
    @NonNull
    public static Image extract(@NonNull ImageProxy imageProxy) {
        // Throwing null raises a NullPointerException, so callers never receive an Image from this
        // method.
        throw null;
    }
}
