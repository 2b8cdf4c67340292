/*
 * Chooses a permission text key: null for no selection, live-and-recordings if any non-home-base
 * device is selected, else recordings.
 */
package com.ai.addxsettings.ui.share.batch

import com.ai.addx.model.response.DeviceItem

object HB1PermissionKeys {
    fun localizedKey(selected: List<DeviceItem>): String? {
        if (selected.isEmpty()) return null
        val hasCamera = selected.any { !it.isHomeBase }
        return if (hasCamera) "view_live_and_recordings" else "view_recordings"
    }
}
