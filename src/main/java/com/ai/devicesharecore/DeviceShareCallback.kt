package com.ai.devicesharecore

/**
 * Answer of a share-code request: the code's expiry time and id on success, the result code and a
 * message on failure.
 */
interface DeviceShareCallback {
    fun onSuccess(code: Int, expireTime: Long, shareId: String)
    fun onError(code: Int, msg: String)
}
