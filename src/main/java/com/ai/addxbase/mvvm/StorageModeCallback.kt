/*
 * Posts the storage-mode outcome to storageModeLiveData as a Pair. Success gives code 0 with the
 * response; an error gives code 2 with null.
 */
package com.ai.addxbase.mvvm

import android.util.Pair
import com.ai.addx.model.response.DeviceStorageModeResponse
import com.ai.addxbase.CodeCallback

class StorageModeCallback(val viewModel: CameraViewModel) : CodeCallback<DeviceStorageModeResponse?> {
    override fun onError(errCode: Int, msg: String?) {
        viewModel.storageModeLiveData.postValue(Pair(2, null))
    }

    override fun onSuccess(result: Int, msg: String, response: DeviceStorageModeResponse?) {
        viewModel.storageModeLiveData.postValue(Pair(0, response))
    }
}
