/*
 * Wraps FeedbackCore's attachment upload as a suspending function, usable wherever a
 * FeedbackMediaFile-to-UploadResponse function is expected.
 */
package com.ai.feedbackcore

import zendesk.support.UploadProvider
import zendesk.support.UploadResponse

class AttachmentUploader(
    private val core: FeedbackCore,
    private val uploadProvider: UploadProvider
) : suspend (FeedbackMediaFile) -> UploadResponse {
    override suspend fun invoke(attachment: FeedbackMediaFile): UploadResponse {
        // Every call uses the provider fixed at construction.
        return core.uploadAttachmentAsync(uploadProvider, attachment.displayName, attachment.file, attachment.mimeType)
    }
}
