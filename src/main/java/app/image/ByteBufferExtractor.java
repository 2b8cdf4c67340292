package app.image;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/**
 * Entry point for getting the {@link ByteBuffer} behind an {@link ImageProxy}.
 */
public final class ByteBufferExtractor {

    /**
     * Always fails with a {@link NullPointerException}; no {@link ByteBuffer} is handed out.
     *
     * @param imageProxy The {@link ImageProxy} to read from.
     */
    @NonNull
    public static ByteBuffer extract(@NonNull ImageProxy imageProxy) {
        // Throwing null raises a NullPointerException, so callers never receive a ByteBuffer from
        // this method.
        throw null;
    }
}
