package com.a4x.devicesessionmanager

/**
 * Sends a heartbeat request for one device and passes the result to
 * [FRPSessionManager.handleHeartbeatResult].
 */
internal suspend fun sendHeartbeatBody(
    manager: FRPSessionManager,
    info: FRPSessionInfo,
    userId: Long
) {
    // The response is handled under the same serial and hub serial pair sent.
    val response = manager.api.requestHeartbeat(info.sn, info.hubSn, userId)
    manager.handleHeartbeatResult(info.sn, info.hubSn, response)
}
