package com.ai.feedbackcore

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CodeCallback

/**
 * Ensure Zendesk basic config and JWT identity, execute callback after completion
 *
 * @param callback Callback after completion
 */
internal suspend fun initZendeskWithAuthJob(
    needJwtAuth: Boolean,
    core: FeedbackCore,
    callback: CodeCallback<String?>
) {
    try {
        // If JWT identity is not needed, only initialize basic configuration
        if (!needJwtAuth) {
            // Success is reported only if initZendesk returns without throwing.
            core.initZendesk()
            core.notifyCallbackSuccess(callback, "Zendesk basic config initialized")
            return
        }

        // Idle is reported as -8203 and Loading as -1. Any other state leaves the callback
        // uncalled.
        when (core.ensureJwtIdentitySet(true)) {
            FeedbackState.Loaded -> {
                core.notifyCallbackSuccess(callback, "Zendesk initialized with JWT auth")
            }
            FeedbackState.Idle -> {
                core.callbackError(callback, -8203, "Account not registered")
            }
            FeedbackState.Loading -> {
                core.callbackError(callback, -1, "JWT authentication failed")
            }
            else -> {
                // No callback for other results
            }
        }
    } catch (e: Exception) {
        // Any exception from basic init or identity setup is reported as -1 with its message.
        LogUtils.e("FeedbackCore", "Error initializing Zendesk", e)
        core.callbackError(
            callback,
            -1,
            "Zendesk initialization failed: ${e.message}"
        )
    }
}
