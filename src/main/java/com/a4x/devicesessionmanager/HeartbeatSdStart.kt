package com.a4x.devicesessionmanager

// The sdStart result is not used here.
suspend inline fun heartbeatSdStart(manager: FRPSessionManager, sn: String, hubSn: String) {
    // Suspends until sdStart completes; any exception it throws reaches the caller.
    manager.sdStart(sn, hubSn)
}
