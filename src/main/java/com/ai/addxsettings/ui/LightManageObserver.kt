/*
 * Wraps a lambda as a LiveData Observer that passes each change to it. Through FunctionAdapter,
 * equals and hashCode depend only on the wrapped lambda.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LightManageObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    // Any observer adapter wrapping the same function counts as equal
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashing only the lambda keeps this in step with equals.
        return function.hashCode()
    }
}
