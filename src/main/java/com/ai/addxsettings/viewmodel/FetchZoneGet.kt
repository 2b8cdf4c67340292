/*
 * Requests one device's activity zones by setting its serial number on a query entry, then
 * suspends on GlobalSwap.await for the nullable response.
 */
package com.ai.addxsettings.viewmodel

import com.ai.addx.model.request.ZoneGetEntry
import com.ai.addx.model.response.ZoneGetResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxnet.ApiClient

suspend fun DeviceConfigViewModel.fetchZoneGet(sn: String): ZoneGetResponse? {
    val response =
        ApiClient.getInstance().getActivityZone(ZoneGetEntry().also { it.serialNumber = sn })
    return GlobalSwap.await(response)
}
