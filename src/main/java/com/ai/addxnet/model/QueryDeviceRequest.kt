/*
 * Request body with an optional user serial number and an integer flag.
 */
package com.ai.addxnet.model

import com.ai.addx.model.request.BaseEntry

class QueryDeviceRequest(
    var userSn: String? = null,
    var supportBindFlow: Int = 0
): BaseEntry()
