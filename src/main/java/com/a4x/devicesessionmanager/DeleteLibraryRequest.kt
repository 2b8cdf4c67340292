/*
 * Gson-mapped request body carrying trace IDs, a serial number and an optional fromService value.
 */
package com.a4x.devicesessionmanager

import com.google.gson.annotations.SerializedName as JsonFieldName

data class DeleteLibraryRequest(
    @JsonFieldName("traceIdList") val traceIdList: List<String>,
    @JsonFieldName("serialNumber") val serialNumber: String,
    @JsonFieldName("fromService") val fromService: String?
)
