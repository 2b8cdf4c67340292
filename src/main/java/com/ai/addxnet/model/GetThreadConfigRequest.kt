/*
 * Request body carrying an optional device serial number.
 */
package com.ai.addxnet.model

import com.ai.addx.model.request.BaseEntry

class GetThreadConfigRequest(
    var serialNumber: String? = null
): BaseEntry()
