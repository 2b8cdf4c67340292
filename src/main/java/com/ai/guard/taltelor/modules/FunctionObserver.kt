/*
 * Wraps a lambda as a LiveData Observer whose equality follows the wrapped function.
 */
package com.ai.guard.taltelor.modules

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)

    /**
     * Two wrappers of the same function instance compare equal, so a new wrapper matches an
     * earlier one wherever observers are compared by equals.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
