/*
 * Replaces the search adapter's data with a new ArrayList holding the given results.
 */
package com.a4x.a4xvideoanalysis

import com.ai.addx.model.response.BirdSearchedModel

import java.util.ArrayList

//更新列表
internal fun AiBirdAnalysisBottomSheetFragment.updateFeedbackList(birdList: List<BirdSearchedModel>?) {
    // Null and empty results both clear the adapter by passing null.
    if (birdList.isNullOrEmpty()) {
        birdSearchedAdapter.setNewData(null)
        return
    }

    birdSearchedAdapter.setNewData(ArrayList<BirdSearchedModel>().apply { addAll(birdList) })
}
