/*
 * Service-name strings that ServiceName.from compares against to choose hub, camera or both.
 */
package com.a4x.devicesessionmanager.models

data class ServiceNameEnum(
    val hub: String?,
    val camera: String?,
    val hubCamera: String?,
    val local: String?
)
