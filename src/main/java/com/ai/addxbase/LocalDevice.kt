package com.ai.addxbase

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.SharedStatueData

/**
 * A device as DeviceManager keeps it between runs, with the app's own per-device state: whether
 * its live sound starts muted, the live resolution chosen and the users it is shared with.
 */
class LocalDevice : DeviceBean() {
    var isNeedMute: Boolean = true
    var liveRatio: String? = null
    var sharedUserBeans: List<SharedStatueData.SharedUserItem>? = null
}
