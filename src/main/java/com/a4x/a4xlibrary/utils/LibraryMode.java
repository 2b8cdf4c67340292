/*
 * Keeps one static library mode shared by every caller; reset returns it to 0, the cloud mode.
 */
package com.a4x.a4xlibrary.utils;

public final class LibraryMode {
    // 0 means the cloud library.
    private static int libraryMode;

    public static final void setLibraryMode(int mode) {
        libraryMode = mode;
    }

    /**
     * Any nonzero mode reports false.
     */
    public static final boolean getIsLibraryCloud() {
        return LibraryMode.libraryMode == 0;
    }

    public static final void reset() {
        libraryMode = 0;
    }
}
