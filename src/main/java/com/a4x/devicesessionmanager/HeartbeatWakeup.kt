/*
 * Wakes one camera through the RTC manager, passing its serial as a one-element list plus its hub
 * serial.
 */
package com.a4x.devicesessionmanager

suspend inline fun heartbeatWakeup(manager: FRPSessionManager, sn: String, hubSn: String) {
    manager.rtcManager.wakeup(listOf(sn), hubSn)
}
