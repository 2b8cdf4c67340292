package com.ai.feedbackcore

import com.belvovia.common.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import zendesk.support.Request
import zendesk.support.RequestProvider

/**
 * Fetch comments for all requests concurrently
 *
 * @param requests List of Zendesk requests, sorted here by updated_at descending
 * @param core FeedbackCore instance
 * @param provider RequestProvider instance
 * @return FeedbackListResult of (sorted requests, commentsMap)
 */
internal suspend fun CoroutineScope.fetchCommentsForRequests(
    requests: List<Request>,
    core: FeedbackCore,
    provider: RequestProvider?
): FeedbackListResult {
    // Empty input returns early with an empty list and map, skipping the sort.
    if (requests.isEmpty()) {
        return FeedbackListResult(emptyList(), emptyMap())
    }

    // This is a sorted copy; the caller's list is left in its original order.
    val sortedRequests = requests.sortedWith(RequestsByUpdatedAtComparator())

    // Fetch comments asynchronously for all requests
    val commentsDeferred = sortedRequests.mapNotNull { request ->
        request.id?.let { requestId ->
            async {
                // Requests without an id start no fetch. A failed or null fetch yields null, so
                // one failure does not fail awaitAll for the rest.
                try {
                    val comments = core.getCommentsAsync(provider, requestId)
                    comments?.let { requestId to it }
                } catch (e: Exception) {
                    LogUtils.w("FeedbackCore", "Failed to get comments for request $requestId: ${e.message}")
                    null
                }
            }
        }
    }

    // Wait for all comment fetches to complete
    val commentsList = commentsDeferred.awaitAll()
    // Only requests whose comments loaded get an entry; a repeated id keeps the last value.
    val commentsMap = commentsList.filterNotNull().toMap()

    return FeedbackListResult(sortedRequests, commentsMap)
}
