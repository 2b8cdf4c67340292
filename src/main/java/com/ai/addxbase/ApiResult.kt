/*
 * Holds a response code, message and optional payload, where only code 0 counts as success; the
 * companion builders fill all three fields in one call.
 */
package com.ai.addxbase

open class ApiResult<T> {
    var code: Int = 0
    var message: String = ""
    var data: T? = null

    fun success(): Boolean = 0 == code

    /**
     * Stricter than success(): a code-0 result whose data is null passes success() but fails here.
     */
    fun successAndHaveData(): Boolean = 0 == code && data != null

    companion object {
        fun <T> success(data: T?): ApiResult<T> {
            val result = ApiResult<T>()
            result.code = 0
            result.message = "success"
            result.data = data
            return result
        }

        fun <T> error(code: Int, message: String, data: T? = null): ApiResult<T> {
            val result = ApiResult<T>()
            result.code = code
            result.message = message
            result.data = data
            return result
        }
    }
}
