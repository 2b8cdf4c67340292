package com.ai.guard.taltelor.modules.mine.account

import rx.functions.Action1

// Adapts a Kotlin function to an RxJava Action1: type 0 forwards the value, any other type passes null
class Function1Adapter(val type: Int, val function: Function1<*, Unit>) : Action1<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(t: Any?) {
        when (type) {
            // Casts are unchecked. A function expecting another type fails with ClassCastException
            // once it uses the value.
            0 -> (function as Function1<Any?, Unit>).invoke(t)
            else -> (function as Function1<Nothing?, Unit>).invoke(null)
        }
    }
}
