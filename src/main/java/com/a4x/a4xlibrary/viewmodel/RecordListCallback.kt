/*
 * Turns a CodeCallback for a RecordPage into a coroutine resumption: success gives the page list,
 * or an empty list when absent, and errors give null.
 */
package com.a4x.a4xlibrary.viewmodel

import com.a4x.a4xlibrary.model.response.RecordBean
import com.ai.addxbase.CodeCallback
import record.RecordPage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 事件列表回调
 */
internal class RecordListCallback(
    private val continuation: CancellableContinuation<List<RecordBean>?>
) : CodeCallback<RecordPage> {

    override fun onSuccess(code: Int, msg: String, page: RecordPage?) {
        continuation.resume(page?.list ?: emptyList<RecordBean>())
    }

    override fun onError(code: Int, e: String?) {
        continuation.resume(null)
    }
}
