/*
 * On each extension update, pairs it with the handler's current status-mark value and passes both
 * to updateSmartPushPlusData.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.util.Pair
import com.ai.addx.model.response.ExtensionResponse
import com.ai.addxbase.mvvm.RxViewModel
import kotlin.jvm.internal.Lambda

internal class SmartPushPlusExtensionObserver(private val this_: SmartPushPlusDataHandler) : Lambda<Unit>(1), (Pair<RxViewModel.State, ExtensionResponse?>?) -> Unit {
    override fun invoke(pair: Pair<RxViewModel.State, ExtensionResponse?>?) {
        // Null pairs are ignored, so the handler is not updated.
        pair ?: return
        val value =  this@SmartPushPlusExtensionObserver.this_.statusMarkData.value
        this_.updateSmartPushPlusData(pair, value)
    }
}
