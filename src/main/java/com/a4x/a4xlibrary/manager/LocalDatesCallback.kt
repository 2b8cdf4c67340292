package com.a4x.a4xlibrary.manager

import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CodeCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for the local status request that resumes the coroutine
 * with a simple date list or empty on failure.
 *
 * @param continuation Coroutine continuation to resume
 */
internal class LocalDatesCallback(
    private val continuation: CancellableContinuation<List<record.CountAndTime>>,
) : CodeCallback<LibraryStatusResponse> {
    override fun onError(
        code: Int,
        msg: String?,
    ) {
        LogUtils.e("SDCardRequestManager", "requestStatusLocal error: code=$code, msg=$msg")
        // Failure resumes with an empty list, the same as a success with no dates, so callers
        // cannot tell the two apart.
        continuation.resume(emptyList())
    }

    override fun onSuccess(
        code: Int,
        msg: String,
        data: LibraryStatusResponse?,
    ) {
        // A null response or missing list also yields an empty list.
        val dates = data?.data?.list ?: emptyList()
        LogUtils.i("SDCardRequestManager", "requestStatusLocal success: ${dates.size} dates")
        continuation.resume(dates)
    }
}
