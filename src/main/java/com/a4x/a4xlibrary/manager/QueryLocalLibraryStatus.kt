/*
 * Asks the manager for the local-storage count and time status of the given devices, dropping any
 * device without a serial number.
 */
package com.a4x.a4xlibrary.manager

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.FilterEntry

internal suspend fun A4xSDCardRequestManager.queryLocalLibraryStatus(
    baseFilter: FilterEntry,
    localDevs: List<DeviceBean>
): List<record.CountAndTime> = requestStatusLocal(
    entry = baseFilter,
    sns = localDevs.mapNotNull(DeviceBean::serialNumber),
)
