package com.ai.feedbackcore

import zendesk.support.Request

/**
 * Comparator for sorting requests by updated_at descending
 */
internal class FeedbackListComparator : Comparator<Request> {
    /**
     * Same ordering as RequestsByUpdatedAtComparator: newest first, with a null updatedAt last.
     */
    override fun compare(o1: Request, o2: Request): Int {
        val time1 = o1.updatedAt
        val time2 = o2.updatedAt
        return compareValues(time2, time1) // Reverse order: newest first
    }
}
