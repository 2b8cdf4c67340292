/*
 * Declares suspending device-session requests, each returning a Result; every call taking hubSn
 * defaults it to null, so callers may omit it.
 */
package com.a4x.devicesessionmanager

interface DeviceSessionAPI {
    suspend fun requestRtcConnectionOpen(snList: List<String>, hubSn: String? = null): Result<Boolean>
    suspend fun requestRtcConnectionClose(snList: List<String>, hubSn: String? = null): Result<Boolean>

    suspend fun requestDdpsNode(sn: String, hubSn: String? = null): Result<DdpsNode>
    suspend fun requestHeartbeat(sn: String, hubSn: String? = null, interval: Long = -1): Result<Boolean>
    suspend fun requestSdStart(sn: String, hubSn: String? = null): Result<DdpsNode>
    suspend fun requestSdEnd(sn: String, hubSn: String? = null): Result<Boolean>
    /**
     * Device and cloud deletion take the same DeleteLibraryRequest type, so one request object can
     * be passed to both calls.
     */
    suspend fun requestDeleteLibraryDevice(req: DeleteLibraryRequest): Result<Boolean>
    suspend fun requestDeleteLibraryCloud(req: DeleteLibraryRequest): Result<Boolean>

}
