/*
 * Runs one library status fetch and always posts a Pair of its filter and the status to
 * mLibraryStatus, with null status when the fetch throws.
 */
package com.a4x.a4xlibrary.viewmodel

import android.util.Pair
import com.a4x.a4xlibrary.provider.LibraryRecordSource
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.FilterEntry

/**
 * 刷新库状态任务
 */
internal class RefreshLibraryStatusTask(
    private val source: LibraryRecordSource,
    private val filterEntry: FilterEntry,
    private val viewModel: LibraryViewModel
) {
    suspend fun invoke() {
        try {
            val status = source.fetchLibraryStatus(filterEntry)
            viewModel.mLibraryStatus.postValue(Pair(filterEntry, status))
        } catch (e: Exception) {
            LogUtils.e(viewModel.TAG, "refreshLibraryStatus error: ${e.message}")
            viewModel.mLibraryStatus.postValue(Pair(filterEntry, null))
        }
    }
}
