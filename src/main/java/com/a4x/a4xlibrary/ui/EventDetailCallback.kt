/*
 * Takes the paged result of a further record query and passes it, with the stored position, to the
 * play activity. Errors go to the activity's HTTP error handler.
 */
package com.a4x.a4xlibrary.ui

import record.RecordPage
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CodeCallback

/**
 * 事件详情回调（更多分页加载）
 */
class EventDetailCallback(
    private val activity: LibraryEventPlayActivity,
    private val records: ArrayList<*>,
    private val position: Int
) : CodeCallback<RecordPage> {

    override fun onSuccess(i: Int, msg: String, filterResponse: RecordPage?) {
        LogUtils.d(activity.logTag, "more onSuccess code: " + i
                + " msg: " + msg
                + " listob: " + records.size
                + " filterResponse: " + filterResponse?.total)
        // When the record list is empty, the page is not applied and only the loading dialog is
        // closed.
        if (records.isNotEmpty()) {
            activity.handleEventDetailSuccess(filterResponse, position)
        } else {
            activity.dismissLoadingDialog()
        }
    }

    override fun onError(code: Int, msg: String?) {
        activity.onHttpError(code)
    }
}
