/*
 * Sends a wakeup for one serial number and its hub through the manager's RTC manager.
 */
package com.a4x.devicesessionmanager

private suspend inline fun performSdStartWakeup(manager: FRPSessionManager, serialNumber: String, hubSn: String) {
    manager.rtcManager.wakeup(listOf(serialNumber), hubSn)
}
