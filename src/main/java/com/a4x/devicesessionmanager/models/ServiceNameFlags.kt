/*
 * Hub and camera flag strings and the string that means true.
 */
package com.a4x.devicesessionmanager.models

data class ServiceNameFlags(
    val hub: String?,
    val camera: String?,
    val trueValue: String?
)
