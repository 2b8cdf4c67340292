/*
 * Stores each image URL it is given on the captured record, replacing the previous value.
 */
package com.a4x.a4xlibrary.manager

import com.a4x.a4xlibrary.model.response.RecordBean

private class RewriteRecordImageUrl(private val record: RecordBean) : (String) -> Unit {
    override fun invoke(imageUrl: String) {
        record.imageUrl = imageUrl
    }
}
