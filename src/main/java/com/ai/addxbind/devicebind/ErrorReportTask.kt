/*
 * Runnable that passes a stored error code and message to a callback when it runs.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.CodeCallback

/**
 * 上报错误
 * @param kind 任务类型
 */
class ErrorReportTask(
    private val errorMessage: String,
    private val errorCode: Int,
    private val kind:Int,
    private val callback: CodeCallback<*>
) :Runnable{
    override fun run() {
        // Every kind value leads to the same onError call with the stored code and message.
        when(kind){
            0 -> {
                callback.onError(errorCode,errorMessage)
            }
            else -> {
                callback.onError(errorCode,errorMessage)
            }
        }
    }

}
