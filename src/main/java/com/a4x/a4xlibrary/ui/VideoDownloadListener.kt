/*
 * Reacts to the end of a batch record download: it tells the download manager the outcome, reports
 * a tracking event built from the first record, and shows a success or failure toast. Progress
 * updates are ignored.
 */
package com.a4x.a4xlibrary.ui

import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.ai.addxbase.util.ToastUtils
import app.download.m3u8.BatchDownloadListener
import app.download.m3u8.DownloadManager
import app.download.m3u8.ShareFinishListener
import taltelor.live.TrackManager

/**
 * Reports the finished record download and tells the user whether it succeeded.
 */
class VideoDownloadListener(
    private val records: List<RecordBean>
) : BatchDownloadListener {
    override fun onProgress(index: Int, count: Int, progress: Float) {}

    override fun onFinish(
        success: Boolean,
        paths: List<String>?,
        shareListener: ShareFinishListener?
    ) {
        DownloadManager.getInstance().downloadCompleted(success)
        // With an empty record list no event is reported, but the toast still shows.
        if (!records.isEmpty()) {
            val model = TrackManager.get()
                .getSegmentation(TrackManager.ExtraTrackEvents.libraryVideoDownloadEvent)
            // toInt truncates, so a period of 12.7 gives "12s".
            model.put("video_duration", records[0].period.toInt().toString() + "s")
            model.put("video_size", (records[0].fileSize / 1024).toString() + "KB")
            model.put("videoId", records[0].traceId)
            model.put("result", success)
            TrackManager.get().reportEvent(model)
        }
        if (!success) {
            ToastUtils.showShort(R.string.download_faild_and_try)
        } else {
            ToastUtils.showShort(R.string.record_success)
        }
    }
}
