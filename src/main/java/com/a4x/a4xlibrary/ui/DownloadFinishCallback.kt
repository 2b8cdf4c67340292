package com.a4x.a4xlibrary.ui

import com.a4x.a4xlibrary.model.response.RecordBean
import com.belvovia.common.utils.LogUtils

class DownloadFinishCallback(private val activity: LibraryEventPlayActivity,private val records: List<RecordBean>) :
        Downloader.BatchDownloadListener {
        override fun onFinish(
            ok: Boolean,
            files: List<String?>?,
            shareFinishListener: Downloader.ShareFinishListener?
        ) {
            // A null file list skips downloadOnFinish even when ok is true; the log line still
            // runs.
            if (files != null) {
                activity.downloadOnFinish(ok, records, files)
            }
            LogUtils.e(activity.logTag,"onClickShare====onFinish ok:$ok")
        }

        override fun onProgress(current: Int, total: Int, progress: Float) {}

    }
