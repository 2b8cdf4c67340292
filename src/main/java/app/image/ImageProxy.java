package app.image;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.util.List;

/**
 * Reference-counted image holder. {@link Internal#acquire()} adds a reference and
 * {@link #close()} drops one.
 */
public final class ImageProxy implements Closeable {

    /**
     * Starts at zero; each acquire adds one and each close removes one.
     */
    private int refCount;

    /**
     * Locks on the proxy itself, the same monitor that the synchronized close() holds, so the two
     * never interleave.
     */
    static void incrementRefCount(ImageProxy proxy) {
        synchronized (proxy) {
            proxy.refCount += 1;
        }
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void close() {
        refCount--;
        // Only an exact zero throws; a close with no prior acquire goes to -1 and returns
        // normally.
        if (refCount == 0) {
            // Dropping the last reference always fails.
            throw null;
        }
    }

    /**
     * Always fails with a {@link NullPointerException}.
     */
    @NonNull
    public List<ImageProperties> getContainedImageProperties() {
        throw null;
    }

    /**
     * Always returns 0.
     */
    public int getWidth() {
        return 0;
    }

    /**
     * Always returns 0.
     */
    public int getHeight() {
        return 0;
    }

    /**
     * Always returns 0.
     */
    public int getRotation() {
        return 0;
    }

    /**
     * Returns a {@link Internal} instance to access the internal
     * functionality of the {@link ImageProxy} class.
     */
    @NonNull
    public Internal getInternal() {
        // Each call returns a new Internal bound to this proxy.
        return new Internal(this);
    }

    /**
     * Internal image proxy functionality.
     */
    public static final class Internal {

        private final ImageProxy proxy;

        Internal(ImageProxy proxy) {
            this.proxy = proxy;
        }

        /**
         * Adds one reference to the image proxy.
         */
        public void acquire() {
            incrementRefCount(proxy);
        }
    }
}
