/*
 * Passes the result of a single-bird query back to the bottom sheet. A non-null bird opens its
 * detail page, and a null payload or an error reports failure.
 */
package com.a4x.a4xvideoanalysis

import com.ai.addx.model.response.BirdModel
import com.ai.addxbase.CodeCallback

class BirdDetailCallback(
    private val sheet: AiBirdAnalysisBottomSheetFragment
) : CodeCallback<BirdModel> {

    override fun onSuccess(code: Int, msg: String, data: BirdModel?) {
        if (data != null) {
            sheet.toDetailPage(data)
        } else {
            // 数据为空，失败
            sheet.onQueryInfoOrPageFailed()
        }
    }

    override fun onError(code: Int, errorMsg: String?) {
        sheet.onQueryInfoOrPageFailed()
    }

}
