package com.a4x.a4xlibrary.manager

import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CodeCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for the SD card status request that resumes the coroutine
 * with available dates or empty on failure.
 *
 * @param source Source identifier for logging
 * @param continuation Coroutine continuation to resume
 */
internal class SdCardStatusCallback(
    private val source: String,
    private val continuation: CancellableContinuation<List<record.CountAndTime>>,
) : CodeCallback<LibraryStatusResponse> {
    override fun onError(
        code: Int,
        msg: String?,
    ) {
        LogUtils.e(
            "SDCardRequestManager",
            "requestStatusSDCard $source error: code=$code, msg=$msg",
        )
        // Errors never reach the caller as exceptions. They resume with an empty list, which is
        // indistinguishable from a card that has no dates.
        continuation.resume(emptyList())
    }

    override fun onSuccess(
        code: Int,
        msg: String,
        data: LibraryStatusResponse?,
    ) {
        // A null response or missing list is treated as no dates. The source only appears in log
        // lines.
        val dates = data?.data?.list ?: emptyList()
        LogUtils.i(
            "SDCardRequestManager",
            "requestStatusSDCard $source success: ${dates.size} dates",
        )
        continuation.resume(dates)
    }
}
