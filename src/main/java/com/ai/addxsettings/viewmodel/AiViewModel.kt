/*
 * Reads and changes the AI detection switches of one camera through DeviceAICore and reports each
 * result as LiveData. mDetectionData gets one value per detection type on success. mSwitchData
 * gets LOADING, then the result for the switch that was changed.
 */
package com.ai.addxsettings.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ai.addx.model.request.SwitchAiEventEntry
import com.ai.addx.model.response.AiEventResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.settingcore.DeviceAICore

/**
 * AI detection switches of one camera (person, pet, vehicle, package): read them all, turn one on
 * or off.
 */
class AiViewModel(application: Application) : RxViewModel(application) {

    /** (event object, state, checked) per detection type. */
    val mDetectionData = MutableLiveData<Triple<String, RxViewModel.State, Boolean>>()
    /** (event object, state) of the last switch update. */
    val mSwitchData = MutableLiveData<Pair<String, RxViewModel.State>>()

    fun queryAiEventInfo(serialNumber: String) {
        DeviceAICore.instance.getAnalysisEventConfig(serialNumber, object : CodeCallback<List<AiEventResponse.AiEventItem>> {
            override fun onSuccess(code: Int, msg: String, items: List<AiEventResponse.AiEventItem>?) {
                // setValue is called once per item, so active observers see every type in turn,
                // while an inactive observer later gets only the last one. A null list posts
                // nothing.
                items?.forEach {
                    mDetectionData.value = Triple(it.eventObject ?: "", RxViewModel.State.SUCCESS, it.checked)
                }
            }

            override fun onError(code: Int, msg: String?) {
                // Failure is posted with an empty event object, so observers cannot tie it to one
                // type.
                mDetectionData.value = Triple("", RxViewModel.State.ERROR, false)
            }
        })
    }

    fun updateEventObjectSwitch(serialNumber: String, checked: Boolean, eventObject: String) {
        // LOADING is posted before the request, keyed by eventObject so the page can mark just
        // that switch.
        mSwitchData.value = Pair(eventObject, RxViewModel.State.LOADING)
        DeviceAICore.instance.updateAnalysisEventConfig(serialNumber, SwitchAiEventEntry(serialNumber, checked, eventObject),
            object : CodeCallback<BaseResponse> {
                override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
                    // The response's result is used, or the callback code when the response is
                    // null. Any negative value is ERROR, and onError is NET_ERROR.
                    mSwitchData.value = Pair(eventObject,
                        if ((response?.result ?: code) < 0) RxViewModel.State.ERROR else RxViewModel.State.SUCCESS)
                }

                override fun onError(code: Int, msg: String?) {
                    mSwitchData.value = Pair(eventObject, RxViewModel.State.NET_ERROR)
                }
            })
    }
}
