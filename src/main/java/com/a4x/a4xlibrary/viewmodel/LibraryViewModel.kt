package com.a4x.a4xlibrary.viewmodel

import com.a4x.a4xlibrary.manager.A4xSDCardRequestManager
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.Callback2
import record.EventPage

class LibraryViewModel : WindowRecordViewModel() {
    internal class FilterRecordCallback(
        private val filterEntry: FilterEntry,
        private val viewModel: LibraryViewModel,
        private val condition: RecordFilterCondition,
        private val startTime: Long,
    ) : Callback2<EventPage?> {
        override fun onSuccess(code: Int, msg: String, data: EventPage?) {
            // SD卡本地记录需改写事件地址
            if (filterEntry.isFromSDCard && filterEntry.storeType == "local" && data != null) {
                // URLs are rewritten in place before posting, so observers only ever see rewritten
                // addresses for local SD card records.
                data.list?.forEach { record ->
                    A4xSDCardRequestManager.getInstance().rewriteEventUrls(record)
                }
            }
            // The condition and response code travel with the page so observers can match the
            // result to its request.
            viewModel.mFilterRecord.postValue(Triple(data, condition, code))
            // SD card review is reported on success and error alike, timed from startTime.
            if (filterEntry.isFromSDCard) {
                reportSDReview(startTime, filterEntry, code)
            }
        }

        override fun onError(code: Int, e: String?) {
            viewModel.mFilterRecord.postValue(Triple(null, condition, code))
            if (filterEntry.isFromSDCard) {
                reportSDReview(startTime, filterEntry, code)
            }
        }
    }
}
