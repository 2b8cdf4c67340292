/*
 * Wraps one function so RxJava 1 can use it as an Action1, or as a Func1-style mapper through
 * callFunc; every kind value calls the same function with the same argument.
 */
package com.ai.addxbase

import rx.Observable
import rx.functions.Action1

class CallbackAdapter(val kind: Int, val function: (Any?) -> Any?) : Action1<Any?> {
    override fun call(arg: Any?) {
        when (kind) {
            0 -> {
                function(arg)
            }
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> function(arg)
            else -> function(arg)
        }
    }

    // Func1 form: forwards the argument and returns the resulting Observable
    fun callFunc(arg: Any?): Any {
        // Every branch casts the result to Observable, so a function that returns anything else
        // throws ClassCastException here.
        return when (kind) {
            1 -> {
                function(arg) as Observable<*>
            }
            else -> function(arg) as Observable<*>
        }
    }
}
