/*
 * Supplies library records from device SD cards or local storage. It works in one of two modes: a
 * multi-device mode driven by the SDCardSelectManager selection, or a single-device mode driven by
 * the single* fields. buildFilterEntry turns filters and a time range into a FilterEntry.
 * fetchRecords then passes that entry to A4xSDCardRequestManager, together with a ProgressTracker
 * that is kept across paged calls until a reload or reset. Caching, cancelling and URL rewriting
 * are delegated to the same manager, and reset clears all held state.
 */
package com.a4x.a4xlibrary.provider

import android.os.Parcelable
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.manager.A4xSDCardRequestManager
import com.a4x.a4xlibrary.manager.ProgressTracker
import com.a4x.a4xlibrary.manager.SDCardSelectManager
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.a4x.a4xlibrary.model.response.RecordBean
import record.EventPage
import com.a4x.a4xlibrary.utils.LibraryTrack
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.request.FilterEntry
import com.haibin.calendarview.Calendar

class LocalRecordProvider : LibraryRecordSource {

    override var selectedFilter: ArrayList<MultiItemFilterDevice> = ArrayList()
    override var eventCount: Int = 0
    override var libraryCount: Int = 0
    override var recyclerViewState: Parcelable? = null
    override var schemeDataMap = mutableMapOf<String, Calendar>()

    /**
     * Set by the caller for single-device mode; when singleDeviceName is null or empty,
     * buildFilterEntry leaves serialNumbers empty and fromSDCard unset.
     */
    var singleDeviceName: String? = null
    var singleSerialNumber: String? = null
    var singleDevice: DeviceBean? = null

    override val storeType: String
        get() {
            // Multi-device mode always uses local storage
            if (SDCardSelectManager.instance.isMultiDeviceMode) {
                return "local"
            }
            // Any value other than 1, including a missing device or deviceSupport, yields
            // "sd_card".
            return if (singleDevice?.deviceSupport?.supportDdps == 1) "local" else "sd_card"
        }

    override fun buildFilterEntry(
        from: Int?,
        to: Int?,
        timestamp: LongArray,
        selectedFilter: List<MultiItemFilterDevice>,
        objectName: String?
    ): FilterEntry {
        val filterEntry = FilterEntry()
        filterEntry.from = from
        filterEntry.to = to
        filterEntry.startTimestamp = timestamp[0]
        filterEntry.endTimestamp = timestamp[1]

        val selectManager = SDCardSelectManager.instance
        // Multi-device mode with nothing selected falls through to the single-device branch below.
        if (selectManager.isMultiDeviceMode && selectManager.getSelectedSerialNumbers().isNotEmpty()) {
            applySelectedFilter(filterEntry, selectedFilter)
            filterEntry.fromSDCard = true

            val selectedDevices = selectManager.selectedDevices
            if (selectedDevices.isNotEmpty()) {
                // Only the first selected device's name is used, even when several are selected.
                filterEntry.deviceName = selectedDevices[0].deviceName
            }

            val requestParams = selectManager.buildRequestParams()
            filterEntry.serialNumbers = ArrayList(requestParams.serialNumbers)
            filterEntry.setAssociationSnMap(requestParams.associationSnMap)
            filterEntry.setAssociationSns(requestParams.associationSns)

            // Every requested serial gets an empty zone list, so each one still has an entry in
            // the map.
            val serialNumberToActivityZone = HashMap<String, List<Int>>()
            for (sn in requestParams.serialNumbers) {
                serialNumberToActivityZone[sn] = emptyList()
            }
            filterEntry.serialNumberToActivityZone = serialNumberToActivityZone

            LogUtils.d("LocalRecordProvider", "multi-device mode - " +
                "serialNumbers=${requestParams.serialNumbers}, " +
                "associationSnMap=${requestParams.associationSnMap}")

            // The request event is reported only for paged requests, where from is non-null.
            if (filterEntry.from != null) {
                LibraryTrack.EventBuilder("library_post_request").report()
            }
            return filterEntry
        }

        // Single device mode
        if (!objectName.isNullOrEmpty()) {
            filterEntry.tags = listOf("bird")
            filterEntry.objectNames = listOf(objectName)
        } else {
            applySelectedFilter(filterEntry, selectedFilter)
        }

        val serialNumbers = ArrayList<String>()
        if (!singleDeviceName.isNullOrEmpty()) {
            filterEntry.fromSDCard = true
            filterEntry.deviceName = singleDeviceName ?: ""
            // If singleSerialNumber is null, serialNumbers stays empty even though fromSDCard and
            // deviceName are set.
            singleSerialNumber?.let { serialNumbers.add(it) }
            singleDevice?.let { device ->
                filterEntry.storeType = if (device.deviceSupport?.supportDdps == 1) "local" else "sd_card"
            }
            if (filterEntry.from != null) {
                LibraryTrack.EventBuilder("library_post_request").report()
            }
        }
        filterEntry.serialNumbers = serialNumbers
        return filterEntry
    }

    override suspend fun fetchLibraryStatus(filterEntry: FilterEntry): LibraryStatusResponse? {
        val selectedDevices = SDCardSelectManager.instance.selectedDevices
        // Returns null without querying the manager when no device is selected.
        if (selectedDevices.isEmpty()) return null
        return A4xSDCardRequestManager.instance.queryLibraryStatus(filterEntry, selectedDevices)
    }

    override suspend fun loadFromCache(dayTimestamp: Long): EventPage? {
        val cachedDevices = SDCardSelectManager.instance.selectedDevices
        val selectedSerialNumbers = ArrayList<String>()
        for (device in cachedDevices) {
            device.serialNumber?.let { selectedSerialNumbers.add(it) }
        }
        val payload = A4xSDCardRequestManager.instance.loadFromCache(dayTimestamp, selectedSerialNumbers)
        LogUtils.i("LocalRecordProvider", "loadFromCache: ${payload?.list?.size ?: 0} events")
        return payload
    }

    private var pagination: ProgressTracker? = null

    override suspend fun fetchRecords(
        filterEntry: FilterEntry,
        libraryViewModel: LibraryViewModel.RecordFilterCondition,
        reload: Boolean
    ): ProviderResult {
        val selectedDevices = SDCardSelectManager.instance.selectedDevices
        if (selectedDevices.isEmpty()) {
            LogUtils.w("LocalRecordProvider", "No devices selected, skipping fetch")
            // The -1 code marks "nothing selected", and getErrorToastResId maps it to the generic
            // message.
            return ProviderResult(null, -1)
        }

        // A new tracker is built on reload or first use, sized as to minus from; for example, from
        // null and to 20 gives 20. Otherwise the existing tracker is reused, so later pages
        // continue the same progress.
        if (reload || pagination == null) {
            val from = filterEntry.from ?: 0
            pagination = ProgressTracker(libraryViewModel.to - from)
        }
        val tracker = requireNotNull(pagination)

        val result = A4xSDCardRequestManager.instance.queryMultiDeviceRecords(
            selectedDevices, libraryViewModel.timestamp, filterEntry,
            filterEntry.from ?: 0, libraryViewModel.to, reload, tracker)

        // A success with no request issued yields an empty page carrying the tracker's counts. A
        // success with a request yields result.data. Any non-zero code yields null, which leaves
        // eventCount and libraryCount unchanged.
        val effectivePage = if (result.errorCode == 0 && !result.hasRequest) {
            EventPage().apply {
                list = emptyList()
                eventCount = tracker.getEventCount()
                libraryCount = tracker.getLibraryCount()
            }
        } else if (result.errorCode == 0) {
            result.data
        } else null

        effectivePage?.let {
            eventCount = it.eventCount
            libraryCount = it.libraryCount
        }

        return ProviderResult(effectivePage,
            result.errorCode, result.hasMore ?: tracker.hasMore)
    }

    override fun cancel() {
        A4xSDCardRequestManager.instance.cancel()
    }

    override fun clearCacheForDay(dayTimestamp: Long) {
        A4xSDCardRequestManager.instance.clearCacheForDay(dayTimestamp)
    }

    override fun prepareForDownload(records: List<RecordBean>) {
        for (record in records) {
            A4xSDCardRequestManager.instance.rewriteRecordUrls(record)
        }
    }

    override fun reset() {
        // Dropping the tracker forces the next fetchRecords to start a fresh one.
        pagination = null
        selectedFilter = ArrayList()
        eventCount = 0
        libraryCount = 0
        recyclerViewState = null
        schemeDataMap = LinkedHashMap()
        singleDeviceName = null
        singleSerialNumber = null
        singleDevice = null
    }

    override fun useCustomRefreshHeader(): Boolean {
        val sm = SDCardSelectManager.instance
        // Uses the same condition that selects the multi-device branch in buildFilterEntry.
        return sm.isMultiDeviceMode && sm.getSelectedSerialNumbers().isNotEmpty()
    }

    /**
     * Only -2 maps to the timeout text; every other code maps to the generic failure text.
     */
    override fun getErrorToastResId(errorCode: Int): Int =
        if (errorCode == -2) R.string.videolist_timeout else R.string.faied_get_sdvideo

    override fun getErrorTextResId(errorCode: Int): Int =
        if (errorCode == -2) R.string.videolist_timeout else R.string.faied_get_sdvideo

    companion object
}
