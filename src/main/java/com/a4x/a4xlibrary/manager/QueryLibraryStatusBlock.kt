/*
 * Runs all library status queries at once in the given scope and gathers their counts into the
 * shared allResults list. At most one query is started for the local group, plus one SD-card query
 * per device with its start and end times. Results are appended in launch order.
 */
package com.a4x.a4xlibrary.manager

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.FilterEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private suspend inline fun queryLibraryStatusBlock(
    scope: CoroutineScope,
    localDevs: List<DeviceBean>,
    hasAssociation: Boolean,
    sdCardDevs: List<Triple<DeviceBean, Long, Long>>,
    allResults: MutableList<record.CountAndTime>,
    manager: A4xSDCardRequestManager,
    baseFilter: FilterEntry,
) {
    val deferred = mutableListOf<Deferred<List<record.CountAndTime>>>()
    // Query the local device group when there are local or associated devices to check.
    if (localDevs.isNotEmpty() || hasAssociation) {
        // Devices with a null serialNumber are left out of the local query.
        deferred.add(scope.async { manager.requestStatusLocal(baseFilter, localDevs.mapNotNull { it.serialNumber }) })
    }
    for ((device, start, end) in sdCardDevs) {
        deferred.add(scope.async { manager.requestStatusSDCard(device, start, end) })
    }
    // Each query is awaited in turn, so a failing one is logged and skipped while the others still
    // add their results.
    for (d in deferred) {
        try {
            allResults.addAll(d.await())
        } catch (e: Exception) {
            LogUtils.e("SDCardRequestManager", "queryLibraryStatus partial error: ${e.message}")
        }
    }
}
