/*
 * Sends a shutter test request for one device serial number and reports the outcome to the caller
 * through a callback.
 */
package com.ai.addxsettings.ui.wireless_shutter

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.mapToRxState
import com.ai.addxnet.ApiClient
import kotlinx.coroutines.launch

class WirelessShutterViewModel(application: Application) : RxViewModel(application) {

    /**
     * Built with no entries and read-only, so any lookup on it finds nothing.
     */
    val shutterModeMap = mapOf<String, WirelessShutterModeInfo>()

    fun testShutter(serialNumber: String, resultCallback: (RxViewModel.State) -> Unit) {
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the ViewModel cancels this work before the
            // callback can fire.
            val response = GlobalSwap.await<BaseResponse>(ApiClient.getInstance().testShutter(SerialNoEntry(serialNumber)))
            // A null response logs -1 as the result.
            LogUtils.i(TAG, "testShutter: result: ${response?.result ?: -1}")
            resultCallback.invoke(response.mapToRxState())
        }
    }

}
