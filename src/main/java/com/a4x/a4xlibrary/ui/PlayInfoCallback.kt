/*
 * Handles the play-info request result by passing the response to the activity's load handler, or
 * the code to its HTTP error handler. Either way, the shared params map gets the result code and
 * elapsed time before the end event is tracked.
 */
package com.a4x.a4xlibrary.ui

import record.RecordPage
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.CodeCallback
import java.util.HashMap

/**
 * 事件播放信息（getInfo）回调
 */
class PlayInfoCallback(
    private val activity: LibraryEventPlayActivity,
    private val records: ArrayList<*>,
    private val position: Int,
    private val params: HashMap<String, Any?>,
    private val startTime: Long
) : CodeCallback<RecordPage> {

    override fun onSuccess(i: Int, msg: String, filterResponse: RecordPage?) {
        activity.handleMoreLoadSuccess(records, position, filterResponse)
        params["result_code"] = i
        // Milliseconds since the caller's startTime; for example, a start of 1000 and a finish of
        // 1350 gives 350.
        params["elapsed_time"] = System.currentTimeMillis() - startTime
        Tracker.postSelfEventTrack("event_video_play_page_getinfo_end", params)
    }

    override fun onError(i: Int, s: String?) {
        activity.onHttpError(i)
        params["result_code"] = i
        params["elapsed_time"] = System.currentTimeMillis() - startTime
        Tracker.postSelfEventTrack("event_video_play_page_getinfo_end", params)
    }
}
