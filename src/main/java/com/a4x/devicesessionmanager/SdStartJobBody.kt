package com.a4x.devicesessionmanager

/**
 * Worker run by the lazily started `async {}` job created in [sdStartBody].
 * Delegates to [FRPSessionManager.performSdStart].
 */
internal suspend fun sdStartJobBody(manager: FRPSessionManager, serialNumber: String, resolvedHubSn: String): Boolean {
    // Every caller awaiting this serial number's shared job receives this result.
    return manager.performSdStart(serialNumber, resolvedHubSn)
}
