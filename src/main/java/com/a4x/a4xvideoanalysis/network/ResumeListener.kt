/*
 * Turns CodeCallback reports into a resume of a CancellableContinuation, so a coroutine awaiting a
 * bird search receives the list directly.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addx.model.response.BirdSearchedModel
import com.ai.addxbase.CodeCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

// Resumes the waiting coroutine; an error yields null, an empty result an empty list.
class ResumeListener(private val continuation: CancellableContinuation<List<BirdSearchedModel>?>) : CodeCallback<List<BirdSearchedModel>> {
    override fun onError(code: Int, msg: String?) {
        // The error code and message are dropped; the waiter sees only null.
        continuation.resumeWith(Result.success(null))
    }

    override fun onSuccess(code: Int, msg: String, value: List<BirdSearchedModel>?) {
        // A null or empty success value becomes emptyList, which keeps null meaning failure.
        if (!value.isNullOrEmpty()) {
            continuation.resumeWith(Result.success(value))
        } else {
            continuation.resumeWith(Result.success(emptyList()))
        }
    }
}
