/*
 * Fetches one event's records through fetchSingleEventDetail. loadDownloadDetails treats a null
 * return as a failed load and sets its error flag.
 */
package com.a4x.a4xlibrary.viewmodel

import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.provider.LibraryRecordSource
import com.ai.addx.model.request.FilterEntry

internal suspend fun fetchDownloadResult(
    model: LibraryViewModel,
    bean: RecordEventBean,
    baseFilter: FilterEntry,
    provider: LibraryRecordSource
): List<RecordBean>? = model.fetchSingleEventDetail(bean, baseFilter, provider)
