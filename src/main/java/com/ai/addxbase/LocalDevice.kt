package com.ai.addxbase

import com.ai.addx.model.DeviceBean

/**
 * A device as DeviceManager keeps it between runs, with the app's own per-device state: whether
 * its live sound starts muted.
 */
class LocalDevice : DeviceBean() {
    var isNeedMute: Boolean = true
}
