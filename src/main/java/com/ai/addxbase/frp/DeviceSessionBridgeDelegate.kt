package com.ai.addxbase.frp

import android.util.Log
import com.a4x.devicesessionmanager.DeviceSessionManagerDelegate
import com.ai.addxbase.AccountManager

object DeviceSessionBridgeDelegate : DeviceSessionManagerDelegate {

    /**
     * Wire this from the host app to forward device-session analytics events.
     */
    var eventTracker: ((event: String, data: HashMap<String, Any?>) -> Unit)? = null

    override fun deviceSessionEventTrack(event: String, params: Map<String, Any>) {
        // This copies into a HashMap because the tracker's signature needs one. The tracker's
        // changes never reach params.
        val map = HashMap<String, Any?>(params)
        // Without a tracker, only the event name is logged at debug level and params are dropped.
        eventTracker?.invoke(event, map) ?: Log.d("DeviceSessionBridge", "deviceSessionEventTrack (no tracker): event=$event")
    }

    override fun deviceSessionUserId(): Long? {
        // Only positive user ids are reported.
        return AccountManager.getInstance().userId.let { if (it > 0) it.toLong() else null }
    }
}
