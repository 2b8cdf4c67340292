/*
 * Fetches one index window of records for a group of local devices, adds the result to the
 * manager's shared collectedResults under a lock, and returns it.
 */
package com.a4x.a4xlibrary.manager

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.FilterEntry

private suspend fun collectLocalDeferred(
    localToRequest: List<DeviceBean>,
    ranges: Map<String, IntRange>,
    sdCardRequestManager: A4xSDCardRequestManager,
    filterEntry: FilterEntry,
    queryTimestamp: LongArray,
): A4xSDCardRequestManager.DeviceResult {
    // Throws if ranges has no "local" key.
    val range = ranges.getValue("local")
    // The inclusive range 2..5 is sent as from 2, to 6.
    val result = sdCardRequestManager.requestLocalGroup(
        devices = localToRequest,
        filterEntry = filterEntry,
        queryTimestamp = queryTimestamp,
        from = range.first,
        // end index is exclusive
        to = range.last + 1,
    )
    synchronized(sdCardRequestManager.collectedResults) {
        sdCardRequestManager.collectedResults += result
    }
    return result
}
