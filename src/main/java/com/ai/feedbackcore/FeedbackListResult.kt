package com.ai.feedbackcore

import zendesk.support.CommentsResponse
import zendesk.support.Request

/**
 * 反馈列表结果封装类
 * 包含请求列表和每个请求的评论信息
 */
data class FeedbackListResult(
    val requests: List<Request>,
    val comments: Map<String, CommentsResponse>
)
