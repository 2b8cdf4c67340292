package app.image;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Entry point for getting the {@link Image} behind an {@link ImageProxy2}.
 */
@RequiresApi(19)
public final class ImageExtractor {

    /**
     * Always fails with a {@link NullPointerException}; no {@link Image} is handed out.
     *
     * @param imageProxy The {@link ImageProxy2} to read from.
     */
    @NonNull
    public static Image extract(@NonNull ImageProxy2 imageProxy) {
        // Throwing null raises a NullPointerException, so callers never receive an Image from this
        // method.
        throw null;
    }
}
