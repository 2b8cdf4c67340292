package com.ai.addxbind.devicebind

/** How a bind flow ended, as the jump helpers are told. */
object BindConstant {
    const val TYPE_BIND_SUCCESS = 0
    const val TYPE_BIND_FAIL = 1
}
