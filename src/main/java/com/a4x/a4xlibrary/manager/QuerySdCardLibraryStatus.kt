/*
 * Asks the manager for one device's SD-card count and time status between sliceStart and sliceEnd.
 */
package com.a4x.a4xlibrary.manager

import com.ai.addx.model.DeviceBean

internal suspend fun A4xSDCardRequestManager.querySdCardLibraryStatus(
    device: DeviceBean,
    sliceStart: Long,
    sliceEnd: Long
): List<record.CountAndTime> = requestStatusSDCard(
    device = device,
    startTimestamp = sliceStart,
    endTimestamp = sliceEnd
)
