package com.a4x.a4xlibrary.view

import com.a4x.a4xlibrary.model.DeviceSelectorRole
import com.ai.addx.model.DeviceBean

/**
 * Rows of the device selector: independent cameras, hubs as group headers and the cameras under
 * a hub as sub-devices.
 */
object DeviceSelectorModel {

    interface SelectorEntry

    data class DeviceEntry(
        val device: DeviceBean,
        val role: DeviceSelectorRole,
        /** The hub this row belongs to; null for an independent camera. */
        val hubSn: String? = null,
        val showCheckbox: Boolean = false,
        val isSelectable: Boolean = false,
        val isLastInGroup: Boolean = false
    ) : SelectorEntry {
        val isGroupHeader: Boolean get() = role == DeviceSelectorRole.HUB_HEADER
        val isSubDevice: Boolean get() = role == DeviceSelectorRole.HUB_CHILD
    }
}
