/*
 * Camera and hub path prefixes nested in DeviceSessionServerConfig; either may be null.
 */
package com.a4x.devicesessionmanager.models

data class PathPrefix(
    val cameraAsset: String?,
    val hubAsset: String?
)
