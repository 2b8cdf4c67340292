/*
 * Passes a bird list query to the bottom sheet's suggestions, dismissing the sheet on error.
 */
package com.a4x.a4xvideoanalysis

import com.ai.addx.model.response.BirdModel
import com.ai.addxbase.CodeCallback

class BirdListCallback(
    private val sheet: AiBirdAnalysisBottomSheetFragment
) : CodeCallback<List<BirdModel>> {

    override fun onSuccess(code: Int, msg: String, data: List<BirdModel>?) {
        // A null list stays null through the safe call and is passed on as is.
        sheet.populateSuggestions(
            // 过滤掉当前stdName的鸟
            data?.filter { it.stdName != sheet.originStdName }
        )
    }

    override fun onError(code: Int, errorMsg: String?) {
        sheet.dismiss() // 返回错误
    }
}
