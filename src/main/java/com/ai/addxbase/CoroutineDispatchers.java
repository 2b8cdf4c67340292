/*
 * Static shortcuts to Kotlin coroutine dispatchers: worker() gives the IO dispatcher for blocking
 * work and main() gives the main-thread dispatcher.
 */
package com.ai.addxbase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineDispatchers {
    public static final CoroutineDispatchers instance = new CoroutineDispatchers();

    
    public static CoroutineDispatcher worker() {
        return Dispatchers.getIO();
    }

    
    public static MainCoroutineDispatcher main() {
        return Dispatchers.getMain();
    }
}
