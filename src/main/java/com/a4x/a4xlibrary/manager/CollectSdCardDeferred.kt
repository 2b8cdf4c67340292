/*
 * Fetches one index window of SD-card records for a single device, looks up its window in ranges
 * by serial number, adds the result to the manager's shared collectedResults under a lock, and
 * returns it.
 */
package com.a4x.a4xlibrary.manager

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.FilterEntry

private suspend fun collectSdCardDeferred(
    device: DeviceBean,
    ranges: Map<String, IntRange>,
    sdCardRequestManager: A4xSDCardRequestManager,
    filterEntry: FilterEntry,
    queryTimestamp: LongArray,
): A4xSDCardRequestManager.DeviceResult {
    // A null serial number throws here, and a serial number absent from ranges throws at getValue.
    val serialNumber = requireNotNull(device.serialNumber)
    val range = ranges.getValue(serialNumber)
    val result = sdCardRequestManager.requestDevice(
        device = device,
        storeType = "sd_card",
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
