/*
 * Turns the Zendesk callback for fetching all requests into a coroutine result: the list on
 * success, null on error, so callers must treat null as failure. On success it logs every request
 * before resuming.
 */
package com.ai.feedbackcore

import com.belvovia.common.utils.LogUtils
import com.alibaba.fastjson.JSON
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import com.zendesk.service.ZendeskCallback
import com.zendesk.service.ErrorResponse
import zendesk.support.Request

class GetAllRequestsCallback internal constructor(
    private val continuation: CancellableContinuation<List<Request>?>
) : ZendeskCallback<List<Request>>() {

    override fun onSuccess(requests: List<Request>) {
        // 详细日志：打印所有 Request 的详细信息
        try {
            LogUtils.d("FeedbackCore", "getAllRequestsAsync success - total requests: ${requests.size}")
            requests.forEachIndexed { index, request ->
                try {
                    val requestJson = JSON.toJSONString(request)
                    LogUtils.d("FeedbackCore", "Request[$index]: $requestJson")
                } catch (e: Exception) {
                    // The per-request catch lets the loop go on, and a missing id or subject
                    // prints as null or no subject.
                    LogUtils.d("FeedbackCore", "Request[$index] - ID: ${request.id ?: "null"}, Subject: ${request.subject ?: "no subject"} (JSON serialization failed)")
                }
            }
        } catch (e: Exception) {
            LogUtils.w("FeedbackCore", "Failed to log request details: ${e.message}")
        }
        // Both catches swallow logging errors, so this resume is reached whenever onSuccess runs.
        continuation.resume(requests)
    }

    override fun onError(errorResponse: ErrorResponse) {
        LogUtils.e("FeedbackCore", "Failed to get all requests: ${errorResponse.reason}")
        continuation.resume(null)
    }
}
