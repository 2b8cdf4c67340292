/*
 * Maps a service-name string to the set of ServiceName values it stands for, by comparing it with
 * the strings in a DeviceSessionServerConfig.
 */
package com.a4x.devicesessionmanager.models

import java.util.EnumSet

enum class ServiceName {
    CAMERA, HUB;

    companion object {
        val hubCamera: EnumSet<ServiceName> = EnumSet.of(CAMERA, HUB)

        fun from(
            value: String?,
            config: DeviceSessionServerConfig = DeviceSessionServerConfig.default
        ): EnumSet<ServiceName> {
            // With the fallback config, "cam" gives {CAMERA} and "bch" gives both values; null and
            // unmatched strings such as "local" give an empty set.
            return if (value == null) EnumSet.noneOf(ServiceName::class.java)
            else if (value == config.serviceNameEnum.hub) EnumSet.of(HUB)
            else if (value == config.serviceNameEnum.camera) EnumSet.of(CAMERA)
            else if (value == config.serviceNameEnum.hubCamera) EnumSet.of(CAMERA, HUB)
            else EnumSet.noneOf(ServiceName::class.java)
        }
    }
}
