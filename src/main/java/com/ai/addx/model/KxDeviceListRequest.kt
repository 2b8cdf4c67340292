/*
 * Request model with an optional serial number that is null by default.
 */
package com.ai.addx.model

import com.ai.addx.model.request.BaseEntry

class KxDeviceListRequest(
    var serialNumber: String? = null,
) : BaseEntry()
