/*
 * Passes the outcome of a batch download, together with the records that were downloaded, back to
 * the play activity and logs the outcome.
 */
package com.a4x.a4xlibrary.ui

import com.a4x.a4xlibrary.model.response.RecordBean
import com.belvovia.common.utils.LogUtils
import app.download.m3u8.BatchDownloadListener
import app.download.m3u8.ShareFinishListener

class DownloadFinishCallback(private val activity: LibraryEventPlayActivity,private val records: List<RecordBean>) :
        BatchDownloadListener {
        override fun onFinish(
            ok: Boolean,
            files: List<String?>?,
            shareFinishListener: ShareFinishListener?
        ) {
            // If the file list is null the activity is not told, and only the log line runs.
            if (files != null) {
                activity.downloadOnFinish(ok, records as MutableList<*>, files)
            }
            LogUtils.e(activity.logTag,"onClickShare====onFinish ok:$ok")
        }

        override fun onProgress(current: Int, total: Int, progress: Float) {}

    }
