package com.a4x.devicesessionmanager

import kotlinx.coroutines.coroutineScope

/**
 * Coordinates both cloud-library deletion and on-device file deletion for a set of trace IDs.
 */
class DeviceDeletionCoordinator(
    private val api: DeviceSessionAPI,
    private val frpManager: FRPSessionManager,
) {

    /**
     * Requests the cloud-library deletion, then the on-device deletion for the given service type.
     * A failed cloud request does not stop the on-device deletion; the result is always `true`.
     */
    suspend fun deleteLibrary(traceIds: List<String>, serialNumber: String, serviceName: String): Boolean = coroutineScope {
        val request = DeleteLibraryRequest(traceIds, serialNumber, serviceName)
        // Its result is not checked.
        api.requestDeleteLibraryCloud(request)
        handleDeviceDeletion(traceIds, serialNumber, serviceName)
        true
    }

    /**
     * Runs the on-device deletion depending on the device type:
     *
     * - **Hub (`hub`)** — one device command, no FRP guard.
     * - **Bridge (`bch`)** — one device command, then a second one if the FRP session starts.
     * - **Camera (`cam`)** — one device command, only if the FRP session starts.
     *
     * Any other service name deletes nothing on the device.
     */
    private suspend fun handleDeviceDeletion(traceIds: List<String>, serialNumber: String, serviceName: String) {
        // The device request passes null where the cloud request passes the service name, with the
        // same trace IDs and serial.
        val deviceReq = DeleteLibraryRequest(traceIds, serialNumber, null)
        val deleteAction: suspend () -> Unit = { api.requestDeleteLibraryDevice(deviceReq) }
        when (serviceName) {

            // ── Hub / Bridge: unguarded device command ───────────────────────
            "hub", "bch" -> {
                deleteAction()
                // For a bridge the unguarded command has already run; the FRP session is started
                // only after it, and a second command runs only if sdStart returns true.
                if (serviceName == "bch" && frpManager.sdStart(serialNumber)) {
                    deleteAction()
                }
            }

            // ── Camera: FRP-guarded device command only ──────────────────────
            "cam" -> {
                // Camera files are deleted only when sdStart returns true.
                if (frpManager.sdStart(serialNumber)) {
                    deleteAction()
                }
            }
        }
    }

}
