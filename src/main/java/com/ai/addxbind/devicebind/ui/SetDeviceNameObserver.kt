/*
 * Routes LiveData values on the device naming screen by the index fixed at construction. Index 0
 * forwards a Pair to onDeviceInfoLoaded. Index 1 reads a device name from the Pair's second
 * element and pre-fills the name field. Any other value is cast to RxViewModel.State and passed to
 * onStateChanged. A value of the wrong type throws ClassCastException.
 */
package com.ai.addxbind.devicebind.ui

import android.text.Editable
import android.util.Pair
import androidx.lifecycle.Observer
import com.ai.addx.model.response.DeviceBindInitResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbind.R
import com.google.android.material.textfield.TextInputEditText

class SetDeviceNameObserver(
    val activity: SetDeviceNameActivity,
    val actionIndex: Int
): Observer<Any?>{

    override fun onChanged(o: Any?) {
        when (actionIndex) {
            0 -> {
                stopWidgeProvide(activity, o)
            }
            1 -> {
                deviceInfo(activity, o)
            }
            else -> {
                state(activity, o)
            }
        }
    }

    private fun stopWidgeProvide(activity: SetDeviceNameActivity, o: Any?) {
        SetDeviceNameActivity.onDeviceInfoLoaded(
            activity,
            o as Pair<*, *>
        )
    }

    private fun state(activity: SetDeviceNameActivity, o: Any?) {
        SetDeviceNameActivity.onStateChanged(activity, o as RxViewModel.State)
    }

    // Fills in the device name only when the user has not typed one yet
    private fun deviceInfo(activity: SetDeviceNameActivity, o: Any?) {
        val pair = o as Pair<*, *>

        // The second element must be a DeviceBindInitResponse.DataBean; its deviceName may be null
        // or empty.
        val name = (pair.second as DeviceBindInitResponse.DataBean).deviceName
        val text: Editable? = activity.findViewById<TextInputEditText>(R.id.et_device_name).text
        // Null and empty both count as empty here, so an untouched field and a cleared field are
        // both filled.
        if (text.isNullOrEmpty()) {
            var str = if (name.isNullOrEmpty()){
                // When the server name is missing or empty, the localized default device name from
                // the downloaded resource config is used.
                GlobalSwap.downloadDone.resConfig(R.string.default_device_name).config()
            }else{
                name
            }
            activity.findViewById<TextInputEditText>(R.id.et_device_name).setText(str)
            // The cursor goes to the end of the new text; for a ten-character name the selection
            // is set to 10, so typing continues after the name.
            val position = activity.findViewById<TextInputEditText>(R.id.et_device_name).text?.length
            position?.let { activity.findViewById<TextInputEditText>(R.id.et_device_name).setSelection(it) }
        }
    }
}
