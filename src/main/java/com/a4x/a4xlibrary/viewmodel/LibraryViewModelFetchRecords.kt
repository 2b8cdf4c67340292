/*
 * Fetches a page of records for the filter and updates hasMore, loadedRecordCount and
 * lastTimestamp. It then posts the data, condition and error code to mFilterRecord.
 */
package com.a4x.a4xlibrary.viewmodel

import com.a4x.a4xlibrary.provider.LibraryRecordSource
import com.a4x.a4xlibrary.utils.RecordTimeUtils
import com.ai.addx.model.request.FilterEntry

suspend fun LibraryViewModel.applyFetchedRecords(
    provider: LibraryRecordSource,
    baseFilter: FilterEntry,
    condition: LibraryViewModel.RecordFilterCondition
) {
    val loadMore = condition.isRefresh
    val result = provider.fetchRecords(baseFilter, condition, loadMore)
    hasMore = result.hasMore
    // If data or its list is null, the count and anchor stay unchanged, but the result is still
    // posted.
    result.data?.list?.let { list ->
        if (condition.isRefresh) {
            // A refresh restarts the count at this page's size. Otherwise pages add up, so 20 then
            // 20 gives 40.
            loadedRecordCount = list.size
            lastTimestamp = RecordTimeUtils.anchorFrom(
                list,
                condition.timestamp.getOrNull(1) ?: 0L,
                System.currentTimeMillis() / 1000
            )
        } else {
            loadedRecordCount += list.size
        }
    }
    mFilterRecord.postValue(Triple(result.data, condition, result.errorCode))
}
