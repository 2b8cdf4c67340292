/*
 * Turns a Zendesk attachment-upload callback into the result of a suspended coroutine. The upload
 * response is passed on when the upload succeeds, and null is passed on when it fails.
 */
package com.ai.feedbackcore

import com.belvovia.common.utils.LogUtils
import kotlinx.coroutines.CancellableContinuation
import com.zendesk.service.ZendeskCallback
import com.zendesk.service.ErrorResponse
import zendesk.support.UploadResponse

class UploadAttachmentCallback internal constructor(continuation: CancellableContinuation<UploadResponse?>) :
    ZendeskCallback<UploadResponse>() {

    /**
     * Both callbacks resume this continuation, and each resumes it only once, so callers must
     * check the result for null.
     */
    internal val continuation: CancellableContinuation<UploadResponse?>

    init {
        this.continuation = continuation
    }

    override fun onError(errorResponse: ErrorResponse) {
        // The error reason is only logged here and does not reach the suspended caller.
        LogUtils.e("FeedbackCore", "uploadAttachmentAsync failed: " + errorResponse.reason)
        // A failed upload resumes with null instead of an exception
        continuation.resumeWith(Result.success<UploadResponse?>(null))
    }

    override fun onSuccess(uploadResponse: UploadResponse) {
        continuation.resumeWith(Result.success<UploadResponse>(uploadResponse))
    }

}
