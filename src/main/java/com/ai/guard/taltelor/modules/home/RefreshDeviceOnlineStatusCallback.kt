/*
 * Runs when the device list request finishes. It logs the masked serial, the pending and selected
 * home ids and the request age, then clears the fragment's loading-devices flag.
 */
package com.ai.guard.taltelor.modules.home

import com.belvovia.common.utils.LogUtils

internal class RefreshDeviceOnlineStatusCallback(
    private val fragment: CameraFragment,
    private val sn: String
) : () -> Unit {

    override fun invoke() {
        val maskedSn = fragment.maskForLog(sn)
        val pendingHomeId = fragment.selectedHomeId
        val selectedHomeId = fragment.homeLocation?.homeId
        LogUtils.d(
            fragment.TAG,
            "[XLinkStatusRefresh] listDevice finished sn=$maskedSn pendingHomeId=$pendingHomeId selectedHomeId=$selectedHomeId ageMs=${fragment.xlinkRefreshRequestAgeMsForLog()}"
        )
        fragment.isLoadingDevices.set(false)
    }
}
