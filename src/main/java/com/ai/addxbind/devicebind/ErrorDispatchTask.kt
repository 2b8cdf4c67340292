/*
 * Runnable that reports one of four fixed errors to a callback, chosen by kind.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.CodeCallback

/**
 * 分发错误
 */
class ErrorDispatchTask(
    private val kind:Int,
    private val callback:CodeCallback<*>
) :Runnable{
    override fun run() {
        // Kinds 0 and 1 give code -10050, kind 2 gives -400 for empty data, and any other value,
        // negatives included, gives -400 for a parse failure.
        when(kind){
            0 -> {
                callback.onError(-10050,"get wifi userSN is null")
            }
            1 -> {
                callback.onError(-10050,"bleIdentifier or userSN is null")
            }
            2 -> {
                callback.onError(-400,"response data is empty")
            }
            else -> {
                callback.onError(-400,"failed to parse response data")
            }
        }
    }

}
