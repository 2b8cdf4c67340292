/*
 * Runs sdStart for every session concurrently on the IO dispatcher within the caller's scope, then
 * waits for all of them.
 */
package com.a4x.devicesessionmanager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend inline fun CoroutineScope.startAllSessions(manager: FRPSessionManager, sessions: List<FRPSessionInfo>): List<Boolean> {
    val deferredList = ArrayList<Deferred<Boolean>>(sessions.size)
    for (s in sessions) {
        deferredList.add(
            async(Dispatchers.IO) {
                manager.sdStart(s.sn, s.hubSn)
            }
        )
    }
    // Results come back in the same order as sessions; an empty list yields an empty result, and
    // any failed sdStart makes awaitAll throw.
    return deferredList.awaitAll()
}
