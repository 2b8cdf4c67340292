/*
 * Stores each image URL it is given on the captured event, replacing the previous value.
 */
package com.a4x.a4xlibrary.manager

import com.a4x.a4xlibrary.model.response.RecordEventBean

private class RewriteEventImageUrl(private val event: RecordEventBean) : (String) -> Unit {
    override fun invoke(imageUrl: String) {
        event.imageUrl = imageUrl
    }
}
