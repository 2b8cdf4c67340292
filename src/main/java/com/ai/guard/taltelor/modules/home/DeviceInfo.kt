/*
 * List item of type 5 holding a device and its section position.
 */
package com.ai.guard.taltelor.modules.home

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.TypedItem

class DeviceInfo(
    data: DeviceBean,
    val sectionIndex: Int,
    val positionInSection: Int
) : TypedItem(5, data)
