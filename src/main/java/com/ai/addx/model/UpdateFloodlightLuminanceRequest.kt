/*
 * Request model pairing a device serial number with a floodlight luminance value.
 */
package com.ai.addx.model

import com.ai.addx.model.request.BaseEntry

class UpdateFloodlightLuminanceRequest(
    var serialNumber: String,
    var luminance: Int
) : BaseEntry()
