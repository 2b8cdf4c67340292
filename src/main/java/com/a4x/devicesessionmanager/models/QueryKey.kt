/*
 * Query key names for serial numbers and service name, plus flag strings.
 */
package com.a4x.devicesessionmanager.models

data class QueryKey(
    val hubSerialNumber: String?,
    val cameraSerialNumber: String?,
    val serviceName: String?,
    val serviceNameFlags: ServiceNameFlags?
)
