/*
 * Fetches the bird activity summary for one BirdActivitySummaryEntry by suspending on the API
 * call, then posts success or error into the owning LibraryViewModel's mBirdSummaryData.
 */
package com.a4x.a4xlibrary.viewmodel

import com.ai.addx.model.request.BirdActivitySummaryEntry
import com.ai.addx.model.response.BirdActivitySummaryResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxnet.ApiClient

/**
 * 鸟活动汇总查询任务
 */
internal class BirdActivitySummaryQuery(
    private val entry: BirdActivitySummaryEntry,
    private val viewModel: LibraryViewModel
) {
    suspend fun invoke() {
        val response: BirdActivitySummaryResponse? = BaseCoreSwap.await(
            ApiClient.getInstance().queryBirdActivitySummary(entry)
        )
        val data = response?.data
        // Only result 0 with non-null data succeeds; a null response, another code or missing data
        // posts an error without payload.
        if (response?.result == 0 && data != null) {
            viewModel.mBirdSummaryData.postValue(LoadResult.success(data))
        } else {
            viewModel.mBirdSummaryData.postValue(LoadResult.error(null))
        }
    }
}
