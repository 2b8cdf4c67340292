package com.ai.guard.taltelor.modules.home

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.TypedItem

/**
 * A hub row of the device grid (item type 5). sectionIndex is 0 when the hubs are the first section
 * of the list; positionInSection counts the hubs from the start of their section.
 */
class SectionDeviceItem(
    device: DeviceBean,
    val sectionIndex: Int,
    val positionInSection: Int
) : TypedItem(5, device)
