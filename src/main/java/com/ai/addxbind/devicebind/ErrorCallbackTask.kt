package com.ai.addxbind.devicebind

import com.ai.addxbase.CodeCallback

/*
 * Passes the error's message, or "network error" when it has none, to the callback.
 **/
class ErrorCallbackTask(
    private val callback: CodeCallback<*>,
    private val error: Throwable?,
    private val errorCode: Int
) : Runnable {
    override fun run() {
        // Every errorCode, zero included, reports -10000000 with the error message or "network
        // error".
        when(errorCode){
            0 -> {
                callback.onError(-10000000,error?.message ?: "network error")
            }
            else -> {
                callback.onError(-10000000,error?.message ?: "network error")
            }
        }
    }
}
