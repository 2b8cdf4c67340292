package com.a4x.devicesessionmanager

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Wakes all devices concurrently and awaits each result in list order.
suspend fun DeviceSessionManager.wakeup(sns: List<String>): Map<String, Boolean> = coroutineScope {
    // associate keeps the last pair per key, so duplicate serials give one entry.
    sns.map { sn -> async { sn to this@wakeup.wakeup(sn) } }.associate { it.await() }
}
