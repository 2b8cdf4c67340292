/*
 * Singleton that registers a new DefaultInitializer with the shared BaseCoreCallRegister instance
 * each time register is called.
 */
package com.ai.guard.taltelor;

import com.ai.addxbase.BaseCoreCallRegister;
import com.ai.addxbase.DefaultInitializer;

public final class CoreCallRegistrar {
    public static final CoreCallRegistrar INSTANCE = new CoreCallRegistrar();

    public final void register() {

        BaseCoreCallRegister.Companion.get().registerBaseCoreCall(new DefaultInitializer());
    }
}
