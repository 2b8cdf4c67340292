package com.a4x.a4xlibrary.provider

import android.os.Parcelable
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.request.FilterEntry
import com.haibin.calendarview.Calendar
import record.EventPage

/**
 * Where the library's records come from: the cloud (CloudRecordProvider) or the cameras' SD cards
 * and hubs through the phone's local server (LocalRecordProvider). The library screen keeps its
 * filter, counts, scroll state and calendar marks here per source.
 */
interface LibraryRecordSource {
    val storeType: String
    var selectedFilter: ArrayList<MultiItemFilterDevice>
    var eventCount: Int
    var libraryCount: Int
    var recyclerViewState: Parcelable?
    var schemeDataMap: MutableMap<String, Calendar>

    fun buildFilterEntry(
        from: Int?,
        to: Int?,
        timestamp: LongArray,
        selectedFilter: List<MultiItemFilterDevice>,
        extra: String?
    ): FilterEntry

    suspend fun fetchLibraryStatus(filterEntry: FilterEntry): LibraryStatusResponse?

    suspend fun fetchRecords(
        filterEntry: FilterEntry,
        conditionFilter: LibraryViewModel.RecordFilterCondition,
        isRefresh: Boolean
    ): ProviderResult

    suspend fun loadFromCache(timestamp: Long): EventPage?

    fun clearCacheForDay(timestamp: Long)

    fun getErrorToastResId(errorCode: Int): Int

    fun getErrorTextResId(errorCode: Int): Int

    fun useCustomRefreshHeader(): Boolean

    fun prepareForDownload(records: List<RecordBean>)

    fun cancel()

    fun reset()
}
