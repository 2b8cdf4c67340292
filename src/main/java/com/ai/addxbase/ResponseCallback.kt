/*
 * Routes a successful response by its code: four reserved negative codes go to logoutWhenError
 * with a mapped value, and every other code reaches doOnSuccess.
 */
package com.ai.addxbase

abstract class ResponseCallback<T> : CodeCallback<T> {

    abstract override fun onError(code: Int, msg: String?)


    abstract fun doOnSuccess(code: Int, msg: String?, data: T?)

    abstract fun logoutWhenError(code: Int)

    override fun onSuccess(code: Int, msg: String, data: T?) {
        // For example, code -1024 calls logoutWhenError(-2), while -1025 and -1022 both map to 0.
        when(code) {
            -1025 ->  logoutWhenError(0)

            -1024 ->  logoutWhenError(-2)

            -1023 ->  logoutWhenError(-1)

            -1022 ->    logoutWhenError(0)

            //不需要登录
            else ->  doOnSuccess(code, msg, data)
        }
    }
}
