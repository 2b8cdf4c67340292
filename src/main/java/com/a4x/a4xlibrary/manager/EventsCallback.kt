/*
 * Adapts a callback-based local event request to a coroutine by resuming the continuation with a
 * DeviceResult whose sn and storeType are "local". Each callback path resumes once: errors and a
 * missing list become results that carry an exception instead of throwing, and on success each
 * record goes through the request manager's rewriteEventUrls before the page is returned.
 */
package com.a4x.a4xlibrary.manager


import record.EventPage
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CodeCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for the local group event request that resumes the coroutine
 * with a [A4xSDCardRequestManager.DeviceResult].
 *
 * @param continuation Coroutine continuation to resume
 * @param requestManager Manager used to rewrite the URLs of received events
 */
internal class EventsCallback(
    private val continuation: CancellableContinuation<A4xSDCardRequestManager.DeviceResult>,
    private val requestManager: A4xSDCardRequestManager,
) : CodeCallback<EventPage> {
    override fun onError(
        code: Int,
        msg: String?,
    ) {
        LogUtils.e("SDCardRequestManager", "Local group error: code=$code, msg=$msg")
        // The coroutine resumes normally, not with an exception, so the awaiting caller reads the
        // error and the server code from the result.
        continuation.resume(
            A4xSDCardRequestManager.DeviceResult(
                sn = "local",
                storeType = "local",
                data = null,
                error = RuntimeException("Error $code: $msg"),
                errorCode = code,
            ),
        )
    }

    override fun onSuccess(
        code: Int,
        msg: String,
        eventPage: EventPage?,
    ) {
        LogUtils.i("SDCardRequestManager", "Local group success: events=${eventPage?.list?.size ?: 0}")
        // A null page or a null list takes this branch, but an empty list passes on as a success
        // with zero events.
        eventPage?.list ?: run {
            continuation.resume(
                A4xSDCardRequestManager.DeviceResult(
                    sn = "local",
                    storeType = "local",
                    data = null,
                    error = IllegalStateException("Missing record list"),
                    errorCode = -1,
                ),
            )
            // Returning here prevents a second resume below, which would make the continuation
            // throw IllegalStateException.
            return
        }
        // Each record goes through rewriteEventUrls before the resume, so the caller receives the
        // page only after every record has been processed.
        eventPage.list?.forEach { record -> requestManager.rewriteEventUrls(record) }
        continuation.resume(
            A4xSDCardRequestManager.DeviceResult(
                sn = "local",
                storeType = "local",
                data = eventPage,
            ),
        )
    }
}
