/*
 * Maps a camera serial to its hub serial through the shared DeviceSessionManager instance; the
 * result may be null.
 */
package com.a4x.devicesessionmanager

private object HubSnResolver : (String) -> String? {
    override fun invoke(cameraSn: String): String? = DeviceSessionManager.instance.resolveHubSn(cameraSn)
}
