/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to it.
 */
package com.ai.guard.taltelor.modules.mine.account

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<E>(private val function: (E) -> Unit) : Observer<E>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: E) {
        function(value)
    }

    /**
     * Two wrappers around the same function are equal and hash alike, so they count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*>
        && other is FunctionAdapter
        && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
