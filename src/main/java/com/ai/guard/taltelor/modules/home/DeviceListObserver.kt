/*
 * Handles each device-list response, given as a type code and a device list. It first ends any
 * pull-to-refresh and clears the fragment's isRefreshing flag. On a failure code it drops the
 * pending home id and passes the code to applyHomeFilter, leaving deviceMap as it was. On success
 * it rebuilds deviceMap into an all-devices group, one group per home for devices whose adminId is
 * the signed-in user, and a shared group, and it posts a tracking event for every device. The
 * rebuilt map reaches the UI through applyHomeFilter(0) only when the pending selectedHomeId
 * equals the current home id. All state it reads and writes belongs to the CameraFragment passed
 * in.
 */
package com.ai.guard.taltelor.modules.home

import android.util.Pair
import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.AccountManager
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R

internal class DeviceListObserver(
    private val cameraFragment: CameraFragment
) : (Pair<Int?, List<DeviceBean>>) -> Unit {
    override fun invoke(pair: Pair<Int?, List<DeviceBean>>) {
        // customRecycleView is force-unwrapped, so this must not run before the fragment has
        // created that view, or it throws.
        if (cameraFragment.customRecycleView!!.isRefreshing) {
            cameraFragment.customRecycleView!!.onRefreshComplete()
        }
        // getAndSet reads and clears the flag in one atomic step; the previous value is only used
        // in the log below.
        val wasGettingDeviceData = cameraFragment.isRefreshing.getAndSet(false)

        LogUtils.d(cameraFragment.tag, "========== Device List API Response ==========")
        // pair is an android.util.Pair, so first and second may be null: a null code logs as
        // UNKNOWN(null) and a null list logs a count of 0.
        LogUtils.d(cameraFragment.tag, "Type: ${when (pair.first) {
            0 -> "SUCCESS"
            2 -> "INTERFACE_ERROR"
            1 -> "NETWORK_ERROR"
            else -> "UNKNOWN(${pair.first})"
        }} | Count: ${pair.second?.size ?: 0}")
        LogUtils.d(cameraFragment.tag, "[HomeSwitchFix] pendingHomeId=${cameraFragment.selectedHomeId}, currentHomeId=${cameraFragment.homeLocation?.homeId}")
        LogUtils.d(
            cameraFragment.tag,
            "[XLinkStatusRefresh] listDeviceLiveData type=${pair.first} count=${pair.second?.size ?: 0} " +
                "wasGettingDeviceData=$wasGettingDeviceData xlinkRefreshing=${cameraFragment.isLoadingDevices.get()} " +
                "lastXlinkSn=${cameraFragment.maskForLog(cameraFragment.cameraTag)} " +
                "xlinkRequestAgeMs=${cameraFragment.xlinkRefreshRequestAgeMsForLog()} " +
                "pendingHomeId=${cameraFragment.selectedHomeId} currentHomeId=${cameraFragment.homeLocation?.homeId} " +
                "currentHomeName=${cameraFragment.homeLocation?.homeName}"
        )

        when (pair.first) {
            // Failure codes leave deviceMap untouched, so groups from the last successful response
            // stay in place.
            2, 1, 3 -> {
                LogUtils.w(cameraFragment.tag, "API Failed! deviceMap NOT cleared (may show stale data) lastXlinkSn=${cameraFragment.maskForLog(cameraFragment.cameraTag)}")
                // Clearing the pending id means the next successful response compares null with
                // the current home id.
                cameraFragment.selectedHomeId = null
                // The code is non-null here because it matched 2, 1 or 3.
                cameraFragment.applyHomeFilter(pair.first!!)
                return
            }
            0 -> {
                // Requested on every successful list, before and regardless of the home-id check
                // below.
                cameraFragment.cameraViewModel.fetchTenantSetting()

                // A success code is assumed to carry a list; a null list would throw here.
                val devices = pair.second!!

                LogUtils.d(cameraFragment.tag, "[BadgeRefreshDbg] listDevice success: ${devices.map { "${it.serialNumber}/vip=${it.deviceInVip}" }}")
                // Cleared first so groups from an earlier home or list cannot survive the rebuild.
                // Groups are refilled in this order: all devices, per-home, then shared.
                cameraFragment.deviceMap.clear()
                val sortedDevices = cameraFragment.sortDeviceList(devices)
                // The all-devices group is a new mutable list holding every device in sorted
                // order, shared ones included.
                cameraFragment.deviceMap[cameraFragment.getString(R.string.all_device)] =
                    sortedDevices.toMutableList()
                val myUserId = AccountManager.instance.userId
                val sharedDevices = arrayListOf<DeviceBean>()

                sortedDevices.filterTo(sharedDevices) {
                    it.adminId != myUserId
                }

                // Only devices the user administers are grouped by home. Example: with user id 7,
                // A(admin 7, home Kitchen), B(admin 7, no home) and C(admin 9) give Kitchen=[A]
                // and unknown=[B], while C appears only in the all-devices and shared groups.
                for (deviceBean in sortedDevices) {
                    if (deviceBean.adminId == myUserId) {
                        // This writes to the DeviceBean itself, so anything else holding the same
                        // bean also sees the name "unknown".
                        if (deviceBean.homeName == null)
                            deviceBean.homeName = "unknown"
                        // The first device of a home creates its list, and later devices of that
                        // home append to it in sorted order.
                        val homeDevices =
                            cameraFragment.deviceMap[deviceBean.homeName] ?: mutableListOf()
                        homeDevices.add(deviceBean)
                        cameraFragment.deviceMap[deviceBean.homeName ?: ""] = homeDevices
                    }
                    // The tracking map is built for every device, owned or shared.
                    val spm = hashMapOf<String, Any?>("spmB" to "home_page",
                        "spmC" to "device_block").apply {
                        put("device_type", "${deviceBean.deviceNetType}")
                        put("device_model", deviceBean.modelNo)
                        put("display_model", deviceBean.displayModelNo)
                        put("serial_number", deviceBean.serialNumber)
                        put("device_location", "${deviceBean.locationName}")
                        put("is_firmware_need_update", deviceBean.needOta())
                        put("device_status", deviceBean.stringEventValue)
                        if (deviceBean.is4GDevice())
                            put("display_network_signal", deviceBean.stringEventValue)
                        else
                            put("display_network_signal", deviceBean.stringEventValue)
                        put("firmware", deviceBean.firmwareId)
                        // The first matching condition wins, so the order decides the status. An
                        // online device that needs a forced OTA and also suggests one reports the
                        // forced-update status. A device that is not online, offline or sleeping
                        // and has no SIM-plan issue gets an empty string.
                        val playerStatus = if (deviceBean.isDeviceOnLine()
                            && deviceBean.needForceOta()
                        )
                            "error_fireware_need_update_tips"
                        else if (deviceBean.isDeviceOnLine()
                            && deviceBean.suggestOta()
                        )
                            "normal_fireware_need_update_tips"
                        else if (deviceBean.isDeviceOnLine()
                            && deviceBean.isFirmwareUpdateing()
                        )
                            "error_device_is_updating"
                        else if (deviceBean.isDeviceOffline)
                            "error_camera_poor_network"
                        else if (deviceBean.isDeviceSleep)
                            "normal_sleeping"
                        else if (deviceBean.needBuySim4gPlan() && deviceBean.isAdmin())
                            "error_cam_no_data_plan_admin_user"
                        else if (deviceBean.needBuySim4gPlan() && !deviceBean.isAdmin())
                            "error_cam_no_data_plan_shared_user"
                        else if (deviceBean.isDeviceOnLine())
                            "normal"
                        else
                            ""
                        put("display_player_status", playerStatus)
                        put("is_admin", deviceBean.isAdmin())
                    }
                    // Each event creates a new View from the application context, which is passed
                    // to postTrack.
                    Tracker.postTrack(View(MyApp.getInstance()), SpmEventType.EXP, spm)
                    // Devices that support a free license also post a payment-tracking event
                    // tagged free_trial_expire_reminder.
                    if (deviceBean.supportFreeLicense()) {
                        val spmg = hashMapOf<String, Any?>("spmB" to "home_page",
                            "spmC" to "device_block").apply {
                            put("spmD", "free_trial_expire_reminder")
                        }
                        com.ixlevan.track.payTrack(View(MyApp.getInstance()),
                            "spmB" to "home_page",
                            "spmC" to "device_block",
                            "spmD" to "free_trial_expire_reminder")

                    }

                }

                // The shared list is refilled with devices whose adminId is not the current user,
                // in sorted order. It is stored under the shared label even when empty.
                sharedDevices.clear()
                sortedDevices.filterTo(sharedDevices) {
                    it.adminId != myUserId
                }
                cameraFragment.deviceMap[cameraFragment.getString(R.string.shared_devices)] =
                    sharedDevices
                LogUtils.d(cameraFragment.tag, "deviceMap rebuilt: ${cameraFragment.deviceMap.keys.joinToString()} (${cameraFragment.deviceMap.size} groups)")

                // Two null ids also compare equal. Example: pending 12 and current 12 update the
                // UI; pending 12 and current 15 skip the update, so the map is rebuilt but not
                // shown.
                if (cameraFragment.selectedHomeId == cameraFragment.homeLocation?.homeId) {
                    LogUtils.d(cameraFragment.tag, "[HomeSwitchFix] HomeId matched (${cameraFragment.selectedHomeId} == ${cameraFragment.homeLocation?.homeId}), updating UI")
                    LogUtils.d(
                        cameraFragment.tag,
                        "[XLinkStatusRefresh] UI refresh allowed pendingHomeId=${cameraFragment.selectedHomeId} " +
                            "currentHomeId=${cameraFragment.homeLocation?.homeId} " +
                            "lastXlinkSn=${cameraFragment.maskForLog(cameraFragment.cameraTag)} " +
                            "xlinkRequestAgeMs=${cameraFragment.xlinkRefreshRequestAgeMsForLog()}"
                    )
                    // The pending id is reset before the filter is applied, so later responses are
                    // compared against null.
                    cameraFragment.selectedHomeId = null
                    cameraFragment.applyHomeFilter(0)

                    // homeLocation may be null here.
                    cameraFragment.checkModes(cameraFragment.homeLocation)
                    // check status of smart push plus feature
                    cameraFragment.checkSmartPushPlusFeatureValid(devices)
                } else {
                    // The pending id is kept, so a later response is still compared against it.
                    LogUtils.w(cameraFragment.tag, "[HomeSwitchFix] HomeId mismatch! Pending=${cameraFragment.selectedHomeId}, Current=${cameraFragment.homeLocation?.homeId}. Skipping UI update (stale data)")
                    LogUtils.w(
                        cameraFragment.tag,
                        "[XLinkStatusRefresh] UI refresh filtered by HomeSwitchFix pendingHomeId=${cameraFragment.selectedHomeId} " +
                            "currentHomeId=${cameraFragment.homeLocation?.homeId} " +
                            "lastXlinkSn=${cameraFragment.maskForLog(cameraFragment.cameraTag)} " +
                            "xlinkRequestAgeMs=${cameraFragment.xlinkRefreshRequestAgeMsForLog()}"
                    )
                    // DO NOT call applyHomeFilter here
                    // DO NOT reset pendingHomeId here
                }
            }
            else -> {
                // Ignore unknown states
            }
        }
    }
}
