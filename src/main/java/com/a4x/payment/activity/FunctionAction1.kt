/*
 * Adapts a Kotlin function into an RxJava Action1, passing each value unchanged.
 */
package com.a4x.payment.activity

import rx.functions.Action1

class FunctionAction1(private val function: (Any?) -> Unit) : Action1<Any?> {
    override fun call(value: Any?) {
        function.invoke(value)
    }
}
