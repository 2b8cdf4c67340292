/*
 * Acts as a shared facade that forwards library calls to LibraryCore.sInstance and delivers
 * results through CodeCallback. Every method that takes a FilterEntry first runs
 * fillAssociationSns, which rewrites the entry in place: home-base (hub) serial numbers are split
 * off into associationSns, and serialNumbers is replaced with the camera list. Only
 * getEventRecordByFilter hands back the Subscription from LibraryCore, so callers can cancel that
 * request.
 */
package com.a4x.a4xlibrary

import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.ai.addx.model.request.FilterEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.TagBean
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.DeviceManager
import record.EventPage
import record.RecordPage
import record.RecordQueryResult
import record.RemovalState
import rx.Subscription

class LibraryRepository {


    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so only one repository is created.
         */
        val instance: LibraryRepository by lazy {
            LibraryRepository()
        }
    }

    fun deleteRecord(
        traceIdList: List<String>,
        callBack: CodeCallback<RemovalState>
    ) {
        LibraryCore.sInstance.deleteRecord(traceIdList, callBack)
    }

    fun getEventDetail(
        isFromSDCard: Boolean,
        sn: String?,
        callBack: CodeCallback<RecordPage>
    ) {
        LibraryCore.sInstance.getEventDetail(isFromSDCard, sn, callBack)
    }

    fun getEventRecordByFilter(
        filterEntry: FilterEntry,
        callBack: CodeCallback<EventPage>
    ): Subscription? {
        // 处理关联sn逻辑
        fillAssociationSns(filterEntry)
        // Passes through LibraryCore's Subscription, which may be null, so the caller can
        // unsubscribe.
        return LibraryCore.sInstance.getEventRecordByFilter(filterEntry, callBack)
    }

    fun getLibraryStatus(
        filterEntry: FilterEntry,
        callBack: CodeCallback<LibraryStatusResponse>
    ) {
        // 处理关联sn逻辑
        fillAssociationSns(filterEntry)
        // At this point the entry already carries the camera/hub split from fillAssociationSns.
        LibraryCore.sInstance.getLibraryStatus(filterEntry, callBack)
    }

    fun getVideosByFilter(
        filterEntry: FilterEntry,
        callBack: CodeCallback<RecordQueryResult>
    ) {
        // Rewrites the entry's serial numbers before the video query is forwarded.
        fillAssociationSns(filterEntry)
        LibraryCore.sInstance.getVideosByFilter(filterEntry, callBack)
    }

    fun queryVideoSearchOption(
        isFromSDCard: Boolean,
        serialNumber: String,
        callBack: CodeCallback<TagBean>
    ) {
        LibraryCore.sInstance.queryVideoSearchOption(isFromSDCard, serialNumber, callBack)
    }

    fun splitCrossCameraEvent(
        videoEvent: String,
        deviceSn: String,
        traceId: String,
        callBack: CodeCallback<BaseResponse>
    ) {
        LibraryCore.sInstance.splitCrossCameraEvent(videoEvent, deviceSn, traceId, callBack)
    }

    fun getEventDetail(
        isFromSDCard: Boolean,
        sn: String?,
        traceIds: List<String>?,
        callBack: CodeCallback<RecordPage>
    ) {
        // Forwards the trace ids and passes null as the fourth argument.
        LibraryCore.sInstance.getEventDetail(isFromSDCard, sn, traceIds, null, callBack)
    }

    fun getEventDetail(
        filterEntry: FilterEntry,
        callBack: CodeCallback<RecordPage>
    ) {
        // The FilterEntry overload is the only getEventDetail variant that rewrites serial numbers
        // first.
        fillAssociationSns(filterEntry)
        LibraryCore.sInstance.getEventDetail(filterEntry, callBack)
    }

    /**
     * Mutates the caller's FilterEntry directly, so the caller sees the rewritten lists after the
     * call returns.
     */
    private fun fillAssociationSns(filterEntry:FilterEntry){
        val snList = filterEntry.serialNumbers
        // A null or empty serialNumbers list leaves the entry untouched.
        if (snList.isNullOrEmpty()) return
        // The predicate treats a serial number as a hub only if DeviceManager knows the device and
        // reports it as a home base; unknown serial numbers count as non-hub. A null result leaves
        // the entry unchanged.
        val params = computeAssociationParams(snList) { sn ->
            DeviceManager.getInstance().get(sn)?.isHomeBaseDevice() == true
        } ?: return
        filterEntry.serialNumbers = params.cameraSns
        filterEntry.associationSns = params.hubSns
        filterEntry.associationSnMap = params.associationSnMap
        // Removes hub serial numbers from the activity-zone map in place, so zones are keyed only
        // by the remaining cameras; a null map is skipped.
        filterEntry.serialNumberToActivityZone?.let { map ->
            for (sn in params.hubSns) {
                map.remove(sn)
            }
        }
    }
}
