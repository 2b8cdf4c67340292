/*
 * Three fixed page states, idle, loading and loaded, carrying no data.
 */
package com.ai.feedbackcore

/**
 * 反馈页面状态
 */
sealed class FeedbackState {
    object Idle : FeedbackState()
    object Loading : FeedbackState()
    object Loaded : FeedbackState()
}
