package com.a4x.ble

import com.ai.addxbase.ApiResult
import com.ai.addxbase.Callback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class A4xBluetoothManager {
    
    /**
     * 使用 bleToken 通过 A4x BLE 读取数据
     */
    private suspend fun readResult(): ApiResult<A4xBleMessage.ConnectResult> {
        // bleToken must be set before this runs; a null token throws here instead of returning an
        // error result.
        val bleToken = bleToken!!
        return readDataByA4xBleAsync(bleToken)
    }
    
    /**
     * Bridges a Callback to a suspended coroutine: the first of onSuccess or onError resumes it.
     */
    private class ResultCallback<T : Any>(
        private val continuation: CancellableContinuation<ApiResult<T>>
    ) : Callback<T> {
        override fun onSuccess(code: Int, msg: String, data: T?) {
            // After a resume or cancellation the continuation is inactive, so later callbacks are
            // dropped instead of resuming twice, which would throw.
            if (continuation.isActive) {
                // A success with null data throws here.
                continuation.resume(ApiResult.success(data!!))
            }
        }
        
        override fun onError(code: Int, msg: String?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.error(code, msg ?: ""))
            }
        }
    }
    
    private class IntResultCallback(
        private val continuation: CancellableContinuation<ApiResult<Int>>
    ) : Callback<Int> {
        /**
         * data is ignored, so a null payload is accepted here.
         */
        override fun onSuccess(code: Int, msg: String, data: Int?) {
            if (continuation.isActive) {
                // 成功时返回的是 code，而不是 data
                continuation.resume(ApiResult.success(code))
            }
        }
        
        override fun onError(code: Int, msg: String?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.error(code, msg ?: ""))
            }
        }
    }
    
    private class DataResultCallback(
        private val continuation: CancellableContinuation<ApiResult<A4xBleMessage.ScanData>>
    ) : Callback<A4xBleMessage.ScanData> {
        override fun onSuccess(code: Int, msg: String, data: A4xBleMessage.ScanData?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.success(data!!))
            }
        }
        
        override fun onError(code: Int, msg: String?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.error(code, msg ?: ""))
            }
        }
    }
}
