/*
 * Request model pairing a device serial number with a floodlight on or off state.
 */
package com.ai.addx.model

import com.ai.addx.model.request.BaseEntry

class UpdateFloodlightSwitch(
    var serialNumber: String,
    var switchOn: Boolean
) : BaseEntry()
