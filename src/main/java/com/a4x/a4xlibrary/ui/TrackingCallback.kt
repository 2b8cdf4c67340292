/*
 * Wraps a record-page callback. Each result goes to the delegate first, then a tracking event is
 * posted with the result code and the time elapsed since startTime.
 */
package com.a4x.a4xlibrary.ui

import record.RecordPage
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.CodeCallback
import java.util.HashMap

class TrackingCallback(
    private val delegate: CodeCallback<RecordPage>,
    private val params: HashMap<String, Any>,
    private val startTime: Long
) : CodeCallback<RecordPage> {
        override fun onError(code: Int, msg: String?) {
            delegate.onError(code, msg)
            // The params map is changed in place, so the caller's map also gets result_code and
            // elapsed_time; elapsed time is in milliseconds if startTime came from
            // currentTimeMillis.
            params["result_code"] = code
            params["elapsed_time"] = System.currentTimeMillis() - startTime
            Tracker.postSelfEventTrack("event_video_play_page_getinfo_end", params)
        }

        override fun onSuccess(
            code: Int,
            msg: String,
            data: RecordPage?
        ) {
            delegate.onSuccess(code, msg, data)
            params["result_code"] = code
            params["elapsed_time"] = System.currentTimeMillis() - startTime
            Tracker.postSelfEventTrack("event_video_play_page_getinfo_end", params)
        }
    }
