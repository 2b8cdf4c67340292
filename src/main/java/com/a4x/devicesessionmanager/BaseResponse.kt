package com.a4x.devicesessionmanager

import json.JsonFieldName

/**
 * Generic API response wrapper.
 */
internal data class BaseResponse<T>(
    @JsonFieldName("result") val result: Int,
    @JsonFieldName("msg") val msg: String?,
    @JsonFieldName("data") val data: T?
)
