/*
 * Reads a cached page starting at the first timestamp, or at 0 when the array is empty. It posts
 * the page as a refresh with error code 0.
 */
package com.a4x.a4xlibrary.viewmodel

import com.a4x.a4xlibrary.provider.LibraryRecordSource

suspend fun LibraryViewModel.loadCachedRecords(
    timestamp: LongArray,
    provider: LibraryRecordSource
) {
    val from = timestamp.getOrNull(0) ?: 0L
    val page = provider.loadFromCache(from)
    val condition = LibraryViewModel.RecordFilterCondition().apply {
        isRefresh = true
        this.timestamp = timestamp
    }
    mCachedRecord.postValue(Triple(page, condition, 0))
}
