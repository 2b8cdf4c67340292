/*
 * Stores each video URL it is given on the captured record, replacing the previous value.
 */
package com.a4x.a4xlibrary.manager

import com.a4x.a4xlibrary.model.response.RecordBean

private class RewriteRecordVideoUrl(private val record: RecordBean) : (String) -> Unit {
    override fun invoke(videoUrl: String) {
        record.videoUrl = videoUrl
    }
}
