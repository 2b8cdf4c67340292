/*
 * On each status-mark update, pairs it with the handler's current extension value and passes both
 * to updateSmartPushPlusData.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.util.Pair
import com.ai.addx.model.response.StatusMarkResponse
import com.ai.addxbase.mvvm.RxViewModel
import kotlin.jvm.internal.Lambda

internal class SmartPushPlusStatusMarkObserver(private val this_: SmartPushPlusDataHandler) : Lambda<Unit>(1), (Pair<RxViewModel.State, StatusMarkResponse?>?) -> Unit {
    override fun invoke(pair: Pair<RxViewModel.State, StatusMarkResponse?>?) {
        // Null pairs are ignored, so the handler is not updated.
        pair ?: return
        val value =  this@SmartPushPlusStatusMarkObserver.this_.extensionData.value
        this_.updateSmartPushPlusData(value, pair)
    }
}
