/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, with equals and hashCode based on
 * the wrapped function, so two wrappers of the same function count as the same observer, for
 * example when removing it.
 */
package com.ai.guard.taltelor.modules.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper(private val function: Function1<*, Unit>) : Observer<Any?>,
    FunctionAdapter {

    //Funtion adapter 转换为Java接口
    override fun getFunctionDelegate() = function

    //如果 functionDelegate 相等就代表 Observer 相等
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        (function as Function1<Any?, Unit>).invoke(t)
    }
}
