/*
 * Sends a request to change the bird name for traceId from originStdName to correctedStdName, then
 * hides the loading dialog. On success it posts a BirdEditEvent and dismisses the sheet. On
 * failure it shows an error toast and leaves the sheet open.
 */
package com.a4x.a4xvideoanalysis

import com.a4x.a4xvideoanalysis.network.BirdRecognizeCore
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.BirdEditEvent
import com.ai.addxbase.util.ToastUtils
import com.blankj.rxbus.RxBus

import kotlin.jvm.internal.Ref

/**
 * otherOption.element sets the two request flags: 1 turns on the first, 2 the second, and any
 * other value sends both as false.
 */
internal suspend fun AiBirdAnalysisBottomSheetFragment.submitCorrectedBird(
    correctedStdName: String,
    otherOption: Ref.IntRef
) {
    // send request.
    val sendOk = BirdRecognizeCore.instance.editBirdName(
        traceId,
        correctedStdName,
        originStdName,
        otherOption.element == 1,
        otherOption.element == 2
    )

    // This runs before the result is checked, so the dialog closes on both success and failure.
    dismissLoadingDialog()

    if (sendOk) {
        // refresh bird list
        if (videoEventKey.isNotEmpty()) {
            val editBirdEvent = BirdEditEvent.createEditBirdEvent(
                videoEventKey, traceId, originStdName, correctedStdName
            )
            RxBus.getDefault().post(editBirdEvent, "EVENT_BIRD_EDIT")
        } else {
            // With an empty key no event is posted, but the sheet is still dismissed.
            LogUtils.w("AiBirdAnalysisBottomSheetFragment", "videoEventKey is empty, not send refresh event")
        }
        // close sheet
        dismiss()
    } else {
        ToastUtils.showShort(R.string.other_error_with_code)
    }
}
