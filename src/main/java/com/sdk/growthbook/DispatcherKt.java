/*
 * Exposes the kotlinx coroutines default dispatcher, read once at class initialization, so every
 * call to getApplicationDispatcher returns the same instance.
 */
package com.sdk.growthbook;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherKt {
    private static final CoroutineDispatcher ApplicationDispatcher = Dispatchers.getDefault();

    public static final CoroutineDispatcher getApplicationDispatcher() {
        return ApplicationDispatcher;
    }
}
