/*
 * Forwards player lifecycle events to the play activity and keeps its pause reason, resume flag
 * and adapter play state in step with user actions. Stop sets the pause reason to USER. Start and
 * resume clear the suppress-resume flag and reset the reason to NONE. Errors, retries and
 * automatic completion are logged, tracked or passed to activity handlers, and fullscreen changes
 * hide or reshow the download window.
 */
package com.a4x.a4xlibrary.ui

import app.download.m3u8.DownloadManager
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import java.util.HashMap

/**
 * 播放器生命周期回调
 *
 * 负责：播放错误、完成、全屏切入/退出、启停等回调分发到
 * [LibraryEventPlayActivity] 的处理方法。
 */
class VideoPlayCallback(
    private val activity: LibraryEventPlayActivity
) : GSYSampleCallBack() {

    override fun onClickStop(url: String?, vararg objects: Any?) {
        LogUtils.d(activity.logTag, "onClickStop url: $url")
        super.onClickStop(url, *objects)
        // 用户点击暂停，置 USER
        activity.setPauseReason(BaseLibraryActivity.PauseReason.USER)
        // The adapter item state becomes 0 here and 1 on resume; notifyDataSetChanged redraws
        // every row so the current item reflects it.
        activity.eventAdapter.itemState = 0
        activity.eventAdapter.notifyDataSetChanged()
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        LogUtils.e(activity.logTag, "onPlayError url: $url")
        super.onPlayError(url, *objects)
        activity.handlePlayError(arrayOf(*objects))
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        super.onClickStartError(url, *objects)
        // A fresh player session id is taken before the map is built, so the retry event carries
        // the new id.
        activity.refreshPlayerSessionId()
        val trackMap = HashMap<String, Any?>()
        trackMap["player_session_id"] = activity.playerSessionId
        // A zero sdSessionId is treated as absent, and the key is left out.
        if (activity.sdSessionId != 0L) {
            trackMap["sd_session_id"] = activity.sdSessionId
        }
        // An empty string is sent when recordEvents is null or currentPosition falls outside it.
        trackMap["trace_id"] = activity.recordEvents?.getOrNull(activity.currentPosition)?.traceIds ?: ""
        Tracker.postSelfEventTrack("event_video_play_page_error_retry", trackMap)
        activity.trackEvent("event_video_start_loading")
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        LogUtils.d(activity.logTag, "onAutoComplete adapter itemIndex: ${activity.eventAdapter.itemIndex} " +
                "state: ${activity.eventAdapter.itemState} datasize: ${activity.eventAdapter.data.size} url: $url")
        super.onAutoComplete(url, *objects)
        activity.handleAutoComplete()
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        LogUtils.d(activity.logTag, "onPrepared url: $url")
        super.onPrepared(url, *objects)
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        LogUtils.d(activity.logTag, "onClickStartIcon url: $url")
        super.onClickStartIcon(url, *objects)
        // 用户主动点播放按钮，清空待恢复标志
        activity.setSuppressResume(false)
        activity.setPauseReason(BaseLibraryActivity.PauseReason.NONE)
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        LogUtils.d(activity.logTag, "onClickResume url: $url")
        super.onClickResume(url, *objects)
        // 用户点击恢复，清空待恢复标志
        activity.setSuppressResume(false)
        activity.setPauseReason(BaseLibraryActivity.PauseReason.NONE)
        activity.eventAdapter.itemState = 1
        activity.eventAdapter.notifyDataSetChanged()
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
        LogUtils.i(activity.logTag, "GSYSampleCallBack----onEnterFullscreen")
        DownloadManager.getInstance().hide()
        // The first extra argument is cast to String and used as the fullscreen title; a null
        // currentVideoPlayer or a non-String argument throws.
        activity.currentVideoPlayer!!.currentPlayer.titleTextView.text = objects[0] as String
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)
        LogUtils.i(activity.logTag, "GSYSampleCallBack----onQuitFullscreen")
        // Reshows the download window that was hidden on entering fullscreen, using the activity's
        // anchoring flag.
        DownloadManager.getInstance().show(activity.activity, activity.downloadWindowAnchored)
    }
}
