/*
 * Each invocation builds a new FeedbackCore, so the class works as a no-argument producer
 * function.
 */
package com.ai.feedbackcore

internal class FeedbackCoreFactory : () -> FeedbackCore {
    override fun invoke(): FeedbackCore {
        return FeedbackCore()
    }
}
