package com.belvovia.common;

import androidx.annotation.NonNull;

/**
 * The log output that LogUtils and the SDKs write to; the app installs one (CLogger, file log or
 * both) through the SDK config.
 */
public interface Logger {
    void verbose(@NonNull String tag, @NonNull String message);

    void debug(@NonNull String tag, @NonNull String message);

    void info(@NonNull String tag, @NonNull String message);

    void warning(@NonNull String tag, @NonNull String message);

    void error(@NonNull String tag, @NonNull String message);
}
