/*
 * Marks the bird list adapter's first item as mistaken for this traceId. On success it posts edit
 * and tab-refresh events on RxBus and dismisses the sheet; on failure it shows an error toast.
 */
package com.a4x.a4xvideoanalysis

import com.a4x.a4xvideoanalysis.network.BirdRecognizeCore
import com.ai.addxbase.util.ToastUtils
import com.blankj.rxbus.RxBus

//标记误标
internal suspend fun AiBirdAnalysisBottomSheetFragment.markMistake() {
    // If the adapter or its first item is null, an empty name is sent.
    val isSuccess = BirdRecognizeCore.instance.birdTabMarkAsMistake(
        birdListAdapter?.firstItem?.stdName ?: "",
        traceId,
        true
    )
    if (isSuccess) {
        RxBus.getDefault().post(Any(), "EVENT_BIRD_EDIT")
        RxBus.getDefault().post("", "EVENT_REFRESH_BIRD_TAB")
        dismiss()
    } else {
        ToastUtils.showShort(R.string.other_error_with_code)
    }
}
