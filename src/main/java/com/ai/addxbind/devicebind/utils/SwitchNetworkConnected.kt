/*
 * Tells Flutter the app has connected to the device being configured by posting
 * onlineSwitchNetworkSetup/onConnected with no data.
 */
package com.ai.addxbind.devicebind.utils

import com.idlefish.flutterboost.FlutterBoost as ActivityTracker

/**
 * APP 连接配网设备回调
 */
internal object SwitchNetworkConnected : () -> Unit {
    override fun invoke() {
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "onlineSwitchNetworkSetup",
            "subType" to "onConnected"
        ))
    }
}
