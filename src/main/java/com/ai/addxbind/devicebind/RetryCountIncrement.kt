/*
 * A no-argument callback that adds one to the shared retry counter on each call.
 */
package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

/**
 * Counts one more retry.
 */
class RetryCountIncrement(
    private val retryCount: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        retryCount.element++
    }
}
