/*
 * Camera and hub domain names in DeviceSessionServerConfig; both fields are nullable.
 */
package com.a4x.devicesessionmanager.models

data class VirtualDomain(
    val cameraAsset: String?,
    val hubAsset: String?
)
