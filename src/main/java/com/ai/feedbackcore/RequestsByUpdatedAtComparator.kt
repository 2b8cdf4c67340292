package com.ai.feedbackcore

import zendesk.support.Request

/**
 * Comparator for sorting requests by updated_at descending
 */
internal class RequestsByUpdatedAtComparator : Comparator<Request> {
    override fun compare(o1: Request, o2: Request): Int {
        val time1 = o1.updatedAt
        val time2 = o2.updatedAt
        // compareValues puts null before non-null, so with the arguments swapped, a null updatedAt
        // sorts last.
        return compareValues(time2, time1) // Reverse order: newest first
    }
}
