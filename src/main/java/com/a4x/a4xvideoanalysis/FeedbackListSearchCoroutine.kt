/*
 * Waits one second, reads the feedback input and stops if it is empty. Otherwise it sets the typed
 * text as the adapter's colorItem, runs a fuzzy bird-name search with that text and 10, and passes
 * the result to updateFeedbackList.
 */
package com.a4x.a4xvideoanalysis

import com.a4x.a4xvideoanalysis.network.BirdRecognizeCore
import com.ai.addx.model.response.BirdSearchedModel
import com.ai.addxbase.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 网络请求搜索鸟列表
 */
internal suspend fun AiBirdAnalysisBottomSheetFragment.searchFeedbackList(scope: CoroutineScope) {
    // The pause comes before the input is read, so the search uses whatever text is present after
    // that second.
    delay(1000L)
    val feedbackInputText = getFeedbackInputText()
    if (feedbackInputText.isEmpty()) return

    birdSearchedAdapter.colorItem = feedbackInputText

    val searchResult: List<BirdSearchedModel>? =
        BirdRecognizeCore.instance.fuzzySearchBirdName(feedbackInputText, 10)

    // The list update is launched on the main dispatcher of the passed scope, and this function
    // returns without waiting for it.
    scope.launch(CoroutineDispatchers.main()) {
        updateFeedbackList(searchResult)
    }
}
