/*
 * Resumes a waiting coroutine with one request's comments, or with null after logging a warning
 * when Zendesk reports an error.
 */
package com.ai.feedbackcore

import com.belvovia.common.utils.LogUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import com.zendesk.service.ZendeskCallback
import com.zendesk.service.ErrorResponse
import zendesk.support.CommentsResponse

/**
 * requestId is used only in the warning log, to name the request whose comments failed.
 */
class GetCommentsCallback internal constructor(
    private val requestId: String,
    private val continuation: CancellableContinuation<CommentsResponse?>
) : ZendeskCallback<CommentsResponse>() {

    override fun onSuccess(commentsResponse: CommentsResponse) {
        continuation.resume(commentsResponse)
    }

    override fun onError(errorResponse: ErrorResponse) {
        LogUtils.w("FeedbackCore", "Failed to get comments for request $requestId: ${errorResponse.reason}")
        continuation.resume(null)
    }
}
