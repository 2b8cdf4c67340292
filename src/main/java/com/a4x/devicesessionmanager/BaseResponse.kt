package com.a4x.devicesessionmanager

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Generic API response wrapper.
 */
internal data class BaseResponse<T>(
    @JsonFieldName("result") val result: Int,
    @JsonFieldName("msg") val msg: String?,
    @JsonFieldName("data") val data: T?
)
