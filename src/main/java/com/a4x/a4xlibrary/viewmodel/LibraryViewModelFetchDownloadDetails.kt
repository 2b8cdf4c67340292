/*
 * Loads the details of every selected event at the same time and merges them into one list. It
 * posts that list to mDownloadDetails with a flag that is true if any event failed.
 */
package com.a4x.a4xlibrary.viewmodel

import android.util.Pair
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.provider.LibraryRecordSource
import com.ai.addx.model.request.FilterEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadDownloadDetails(
    selectedEvents: List<RecordEventBean>,
    model: LibraryViewModel,
    baseFilter: FilterEntry,
    provider: LibraryRecordSource
) {
    // Each event gets its own async child of the receiver scope. awaitAll keeps the results in the
    // order of selectedEvents.
    val list = selectedEvents.map { async { fetchDownloadResult(model, it, baseFilter, provider) } }.awaitAll()
    var error = false
    // A null result means that event's details failed to load; the rest are still collected.
    val collected = list.flatMap {
        if (it != null) return@flatMap it
        error = true
        emptyList<RecordBean>()
    }
    model.mDownloadDetails.postValue(Pair(collected, error))
}
