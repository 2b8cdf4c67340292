/*
 * Defers an error report: when run, passes the stored code to onError with a message chosen by
 * type, 0 versus any other value.
 */
package com.ai.addxbind.devicebind.utils

class ErrorRunnable internal constructor(
    private val onError: (code: Int, msg: String) -> Unit,
    private val code: Int,
    private val type: Int
) : Runnable {

    override fun run() {
        when(type){
            0->{
                onError.invoke(code, "Ticket 获取失败")
            }
            else->{
                onError.invoke(code, "AUTH failed")
            }
        }
    }
}
