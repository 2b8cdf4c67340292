/*
 * Combines two LiveData results, extension settings and status marks, into one visibility flag for
 * the smart push plus info. Each source change is paired with the other source's latest value and
 * passed to one compute method. That method also stores a batch-requested flag in SharedPrefs and
 * sets a red-dot tip. Sources are attached during construction and stay attached until
 * clearSubscriptions is called.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.util.Pair
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.response.ExtensionResponse
import com.ai.addx.model.response.StatusMarkResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.TipCache

class SmartPushPlusDataHandler(
    internal val statusMarkData: MutableLiveData<Pair<RxViewModel.State, StatusMarkResponse?>>,
    internal val extensionData: MutableLiveData<Pair<RxViewModel.State, ExtensionResponse?>>,
    private val smartPushPlusShowInfo: MediatorLiveData<Boolean?>
) {
    init {
        setupSmartPushPlusData()
    }

    private fun setupSmartPushPlusData() {
        // The mediator forwards these changes only while it has an active observer.
        smartPushPlusShowInfo.addSource(extensionData) { stateResponsePair ->
            updateSmartPushPlusData(stateResponsePair, statusMarkData.value)
        }

        smartPushPlusShowInfo.addSource(statusMarkData) { stateResponsePair ->
            updateSmartPushPlusData(extensionData.value, stateResponsePair)
        }
    }

    // Recomputes the visibility once both sources have loaded successfully
    internal fun updateSmartPushPlusData(
        extensionPair: Pair<RxViewModel.State, ExtensionResponse?>?,
        statusMarkPair: Pair<RxViewModel.State, StatusMarkResponse?>?
    ) {
        var showInfo: Boolean? = null
        val extension = extensionPair?.second?.data
        val statusMarks = statusMarkPair?.second?.data
        // Missing data on either side, including a source that has not emitted yet, hides the
        // info.
        if (extension == null || statusMarks == null) {
            smartPushPlusShowInfo.postValue(false)
            return
        }
        if (extensionPair?.first != RxViewModel.State.SUCCESS || statusMarkPair?.first != RxViewModel.State.SUCCESS) {
            smartPushPlusShowInfo.postValue(false)
            return
        }
        // Example: enable true with clickTimes 0 shows the info, while clickTimes 3 hides it and
        // stores true for the batch-requested key. When several smartAlertsProClick entries exist,
        // the last one decides.
        for (statusMark in statusMarks) {
            val statusKey = statusMark.statusKey
            if (statusKey == "smartAlertsProClick") {
                SharedPrefs.getInstance(MyApp.getInstance())
                    .put("KEY_SMART_PUSH_PLUS_BATCH_REQUESTED", statusMark.clickTimes != 0, true)
                showInfo = extension.enable && statusMark.clickTimes == 0
            } else if (statusKey == "smartAlertsProClickRedDot") {
                TipCache.INSTANCE.setSmartPushPlusTip(extension.enable && statusMark.clickTimes == 0)
            }
        }
        // With no smartAlertsProClick entry nothing is posted, so the previous value stays.
        if (showInfo != null) {
            smartPushPlusShowInfo.postValue(showInfo)
        }
    }

    fun clearSubscriptions() {
        smartPushPlusShowInfo.removeSource(extensionData)
        smartPushPlusShowInfo.removeSource(statusMarkData)
    }
}
