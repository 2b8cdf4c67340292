/*
 * Wraps a server reply, where code zero means success, with an optional payload and order.
 */
package com.ixlevan

open class ApiResponse<T>(var code: Int, var message: String? = "") {
    var subCode: Int? = null
    var data: T? = null
    var order: PurchaseInfo? = null
    val isSuccess: Boolean get() = code == 0
}
