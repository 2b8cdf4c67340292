/*
 * Callback that reports a result code, a message and optional data, or an error.
 */
package com.ai.addxbase

interface CodeCallback<T>{
    fun onSuccess(code:Int,msg: String = "",data: T?=null)
    fun onError(code: Int,msg: String? = null)
}
