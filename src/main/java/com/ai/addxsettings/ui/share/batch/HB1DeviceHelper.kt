/*
 * Sorts devices into hubs and hub sub-devices; an admin of either kind is sent to the HB1 mid
 * page.
 */
package com.ai.addxsettings.ui.share.batch

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory

object HB1DeviceHelper {
    fun isHomeBase(device: DeviceBean): Boolean =
        device.modelCategory == DeviceCategory.HUB.value

    fun isHB1SubDevice(device: DeviceBean): Boolean {
        if (isHomeBase(device)) return false
        // Non-hubs count only with a non-blank associationSn.
        return !device.associationSn.isNullOrBlank()
    }

    fun shouldEnterHB1MidPage(device: DeviceBean): Boolean =
        (isHomeBase(device) || isHB1SubDevice(device)) && device.isAdmin()
}
