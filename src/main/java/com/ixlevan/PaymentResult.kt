/*
 * Holds one payment outcome and logs its fields once, when it is built; isSuccess is true only
 * when code is PayCode.Success, and toString also prints any.
 */
package com.ixlevan

import com.belvovia.common.utils.LogUtils

class PaymentResult constructor(
    var code: PayCode,
    var payType: PayType,
    var subCode: Int,
    var message: String?,
    var any: Any? = null
) {
    init {
        LogUtils.d("Payment_Result", "code $code ,payType:$payType" + " , subCode:${subCode} ,message:$message")
    }
    val isSuccess: Boolean
        get() = code == PayCode.Success

    override fun toString(): String {
        return "code $code ,payType:$payType" + " , subCode:${subCode} ," + "message:$message " + "," + "any:$any"
    }
}
