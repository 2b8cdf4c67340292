/*
 * Builds text variables with covered, uncovered and total device counts for a VIP service, or null
 * when the response does not qualify.
 */
package com.ai.guard.taltelor.modules.mine.account

import com.a4x.ixlevan.model.response.VipServiceResponse

fun coverageVariables(response: VipServiceResponse, currentDevice: Long): Map<String, String>? {
    // If any of these four fields is missing, the function returns null at once.
    val serviceActiveDevice = response.data?.serviceActiveDevice ?: return null
    val coveredCount = serviceActiveDevice.activeDeviceList?.size ?: return null
    val uncoveredCount = response.data?.notInTierDeviceList?.size ?: return null
    val serviceEndTime = serviceActiveDevice.endTime ?: return null
    // The response qualifies only with result 0, at least one uncovered device, maxDeviceNum of 1
    // or 2, and endTime after currentDevice; for example, 2 covered and 3 uncovered give
    // eligibleDeviceCount "5".
    if (response.result == 0 && uncoveredCount > 0 && listOf(1, 2).contains(serviceActiveDevice.maxDeviceNum) && serviceEndTime > currentDevice) {
        return mapOf(
            "coveredDeviceCount" to coveredCount.toString(),
            "uncoveredDeviceCount" to uncoveredCount.toString(),
            "eligibleDeviceCount" to (coveredCount + uncoveredCount).toString()
        )
    }
    return null
}
